/*
 * Background choices; custom uses an image path, all others bundled images.
 */
package com.velmerex.lwp.draghilib;

public enum BackgroundType {
	rocks, ice, sky, galaxy, fire, paper, metal, wood, sand, custom;
}
