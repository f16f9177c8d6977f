/*
 * Holds one grid vertex's resting texture coordinate, set by RippleMesh.initSurface and read by
 * update as the base for displacement.
 */
package com.velmerex.lwp.draghilib;

final class WaveTexCoord 
{
	final RippleMesh owner;
	float texCoord[];
	WaveTexCoord( RippleMesh meshOwner )
	{
		this.owner = meshOwner;
		this.texCoord = new float[2];
	}
}
