/*
 * Defines the drawing operations of a pixel surface.
 */
package game.base.graphic;

import game.base.calc.AffineMatrix;
import game.base.font.Font;

public interface Drawable extends Pictorial {
	
	public abstract void clear(int color);

	/**
	 * Colors are ints in the layout the implementation uses.
	 */
	public abstract void fill(int color, int targetX, int targetY, int targetWidth, int targetHeight);
	
	/**
	 * Each drawImage overload narrows the next. The shortest copies the whole texture, and the
	 * middle one copies a source rectangle unscaled.
	 */
	public abstract void drawImage(Texture texture, int targetX, int targetY);

	public abstract void drawImage(Texture texture, int srcX, int srcY,
			int srcWidth, int srcHeight, int targetX, int targetY);

	public abstract void drawImage(Texture texture, int srcX, int srcY,
			int srcWidth, int srcHeight, int targetX, int targetY,
			int targetWidth, int targetHeight);
	
	public abstract void drawText(String text, Font font, int color, int targetX, int targetY);
	
	/**
	 * Callers such as BatchGraphicContext pass null to remove the transform.
	 */
	public abstract void setAffine(AffineMatrix affine);
	
	/**
	 * Replaces the surface's pixels with bytes in the given ColorSpace.
	 */
	public abstract void reset(byte[] bytes, ColorSpace type);

	public abstract void reset(byte[] bytes, ColorSpace type, int offsetX,
			int offsetY, int imageWidth, int imageHeight);
	
}
