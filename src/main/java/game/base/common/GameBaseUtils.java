package game.base.common;

public class GameBaseUtils {

	/**
	 * Reads the top byte of the int as 0 to 1, e.g. 0x80 gives about 0.502; after the mask the
	 * channel is never negative, so the else branch is never reached.
	 */
	public static double getRd(int color) {
		int channel = color >> 24;
		channel = channel & 0xFF;
		if (channel >= 0) {
			return channel / 255d;
		} else {
			return (channel + 256) / 255d;
		}
	}

	public static double getGd(int color) {
		int channel = color >> 16;
		channel = channel & 0xFF;
		if (channel >= 0) {
			return channel / 255d;
		} else {
			return (channel + 256) / 255d;
		}
	}

	public static double getBd(int color) {
		int channel = color >> 8;
		channel = channel & 0xFF;
		if (channel >= 0) {
			return channel / 255d;
		} else {
			return (channel + 256) / 255d;
		}
	}

	/**
	 * Reads the lowest byte, so these helpers take colors in RGBA byte order.
	 */
	public static double getAlphad(int color) {
		int channel = color >> 0;
		channel = channel & 0xFF;
		if (channel >= 0) {
			return channel / 255d;
		} else {
			return (channel + 256) / 255d;
		}
	}
	
}
