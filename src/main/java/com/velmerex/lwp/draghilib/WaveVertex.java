/*
 * Stores, for one grid offset, the unit direction and wave delay that RippleMesh.initSurface
 * computes and update uses.
 */
package com.velmerex.lwp.draghilib;

final class WaveVertex 
{
	final RippleMesh owner;
	float direction[];
	int delay;
	WaveVertex( RippleMesh meshOwner )
	{
		this.owner = meshOwner;
		this.direction = new float[2];
		this.delay = 0;
	}
}
