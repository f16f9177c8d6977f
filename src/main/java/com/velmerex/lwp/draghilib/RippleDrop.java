package com.velmerex.lwp.draghilib;

final class RippleDrop
{
	final RippleMesh owner;
	public int age;
	public int maxAge;
	public int x;
	public int y;
	/**
	 * addDrop overwrites this starting age with ageStep.
	 */
	public RippleDrop( RippleMesh meshOwner, int diagonal )
	{
		this.owner = meshOwner;
		this.x = 0;
		this.y = 0;
		this.age	= 0;
		this.maxAge	= 0;
		this.age = 2048 + diagonal;
		this.x = 0;
		this.y = 0;
		this.maxAge = 0;
	}	
}
