package game.base.common;

/**
 * Configuration that a booter receives and hands to the game: the size of the screen it opens.
 */
public class GameConfigure {

	/**
	 * Values are kept as given, with no check for zero or negative sizes.
	 */
	private int width;
	private int height;

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

}
