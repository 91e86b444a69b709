/*
 * Holds one texture draw: the source rectangle to read from the texture, the target rectangle to
 * place it in, and a z. It is tagged IMAGE so a queue can tell it from fills and text.
 */
package game.base.graphic;

/**
 * A queued draw of a source rectangle of a texture into a target rectangle.
 */
public class DrawImageEvent extends DrawEvent {

	/**
	 * Stored by reference; the event holds no copy of the pixels.
	 */
	private Texture texture;
	private int srcX;
	private int srcY;
	private int srcWidth;
	private int srcHeight;
	private int targetX;
	private int targetY;
	private int targetWidth;
	private int targetHeight;

	/**
	 * Arguments run source rectangle, then target rectangle, then z. Swapping the two groups still
	 * compiles but reads the wrong region.
	 */
	public DrawImageEvent(Texture texture, int srcX, int srcY, int srcWidth, int srcHeight,
			int targetX, int targetY, int targetWidth, int targetHeight, int z) {
		super(DrawEventType.IMAGE);
		this.texture = texture;
		this.srcX = srcX;
		this.srcY = srcY;
		this.srcWidth = srcWidth;
		this.srcHeight = srcHeight;
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetWidth = targetWidth;
		this.targetHeight = targetHeight;
		this.setZ(z);
	}

	public Texture getTexture() {
		return texture;
	}

	public int getSrcX() {
		return srcX;
	}

	public int getSrcY() {
		return srcY;
	}

	public int getSrcWidth() {
		return srcWidth;
	}

	public int getSrcHeight() {
		return srcHeight;
	}

	public int getTargetX() {
		return targetX;
	}

	public int getTargetY() {
		return targetY;
	}

	public int getTargetWidth() {
		return targetWidth;
	}

	public int getTargetHeight() {
		return targetHeight;
	}

}
