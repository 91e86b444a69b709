package game.base.graphic;

import game.base.font.Font;

/**
 * A queued draw of a text in a font and color at a position.
 */
public class DrawTextEvent extends DrawEvent {

	private String text;
	private Font font;
	private int rgba;
	/**
	 * The text is drawn below and right of this point, so it marks the top of the text, not its
	 * baseline.
	 */
	private int targetX;
	private int targetY;

	public DrawTextEvent(String text, Font font, int rgba, int targetX, int targetY, int z) {
		super(DrawEventType.TEXT);
		this.text = text;
		this.font = font;
		this.rgba = rgba;
		this.targetX = targetX;
		this.targetY = targetY;
		// Higher z is drawn later on commit.
		this.setZ(z);
	}

	public String getText() {
		return text;
	}

	public Font getFont() {
		return font;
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

}
