/*
 * Gives a texture the drawing surface of a GraphicContext.
 */
package game.base.graphic;

public abstract class DrawableTexture extends Texture implements GraphicContext {

	public DrawableTexture() {
	
	}

	/**
	 * TextureFactory calls this signature reflectively, so subclasses must provide it.
	 */
	public DrawableTexture(int width, int height) {
	
	}

	/**
	 * Covers the full width and height.
	 */
	public void reset(byte[] bytes, ColorSpace type) {
		this.reset(bytes, type, 0, 0, this.getWidth(), this.getHeight());
	}

	@Override
	public void commit() {
	
	}

}
