package game.base.common;

public class GameBaseUtils {

	/**
	 * Reads the top byte of the int as 0 to 1, e.g. 0x80 gives about 0.502; after the mask the
	 * value is never negative, so the else branch is never reached.
	 */
	public static double getRd(int color) {
		int X = color >> 24;
		X = X & 0xFF;
		if (X >= 0) {
			return X / 255d;
		} else {
			return (X + 256) / 255d;
		}
	}

	public static double getGd(int color) {
		int X = color >> 16;
		X = X & 0xFF;
		if (X >= 0) {
			return X / 255d;
		} else {
			return (X + 256) / 255d;
		}
	}

	public static double getBd(int color) {
		int X = color >> 8;
		X = X & 0xFF;
		if (X >= 0) {
			return X / 255d;
		} else {
			return (X + 256) / 255d;
		}
	}

	/**
	 * Reads the lowest byte, so these helpers take colors in RGBA byte order.
	 */
	public static double getAlphad(int color) {
		int X = color >> 0;
		X = X & 0xFF;
		if (X >= 0) {
			return X / 255d;
		} else {
			return (X + 256) / 255d;
		}
	}
	
}
