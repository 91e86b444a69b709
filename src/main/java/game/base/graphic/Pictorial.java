/*
 * Exposes an image's size and its pixel bytes in a chosen ColorSpace.
 */
package game.base.graphic;

public interface Pictorial {

	public abstract int getWidth();
	
	public abstract int getHeight();
	
	public abstract byte[] getBytes(ColorSpace type);

	public byte[] getBytes(ColorSpace type, int offsetX, int offsetY, int imageWidth, int imageHeight);
	
}
