/*
 * Holds the arguments of one rectangle fill: an 0xRRGGBBAA color and a target rectangle. It is
 * tagged FILL so a draw queue can tell it from image and text events, and carries a z that orders
 * it among them.
 */
package game.base.graphic;

/**
 * A queued fill of a rectangle with one color.
 */
public class DrawFillEvent extends DrawEvent {

	private int rgba;
	private int targetX;
	private int targetY;
	private int targetWidth;
	private int targetHeight;

	public DrawFillEvent(int rgba, int targetX, int targetY, int targetWidth, int targetHeight, int z) {
		super(DrawEventType.FILL);
		this.rgba = rgba;
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetWidth = targetWidth;
		this.targetHeight = targetHeight;
		this.setZ(z);
	}

	public int getRgba() {
		return rgba;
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
