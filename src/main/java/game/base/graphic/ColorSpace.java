/*
 * Names byte layouts for pixel data: RGB or BGR, each with or without alpha.
 */
package game.base.graphic;

public enum ColorSpace {

	RGB, RGB_ALPHA,
	BGR, BGR_ALPHA,

}
