/*
 * Records one ripple's grid cell, its current age, and the maxAge past twice which
 * RippleMesh.update removes it.
 */
package com.velmerex.lwp.draghilib;

final class RippleDrop
{
	final RippleMesh owner;
	public int age;
	public int maxAge;
	public int x;
	public int y;
	public RippleDrop( RippleMesh meshOwner, int diagonal )
	{
		this.owner = meshOwner;
		// addDrop replaces this starting age with RippleMesh.ageStep right after construction.
		this.age = 2048 + diagonal;
	}	
}
