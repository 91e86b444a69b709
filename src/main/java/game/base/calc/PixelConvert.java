/*
 * Converts between packed int pixels and byte arrays, and swaps red and blue between RGB and BGR
 * orders. Callers supply output arrays large enough for the pixel count. For example, toBytes4
 * needs 4 bytes per int.
 */
package game.base.calc;

import game.base.exception.ApplicationRuntimeException;

public class PixelConvert {

	/**
	 * Reads each int as 0xAARRGGBB and writes bytes R, G, B, A. For example, 0x80112233 becomes 11
	 * 22 33 80.
	 */
	public static void toBytes4(int[] input, byte[] output) {
		for (int i = 0; i < input.length; i++) {
			int v = input[i];
			output[i * 4 + 2] = (byte) (0xFF & (v));
			output[i * 4 + 1] = (byte) (0xFF & (v >>> 8));
			output[i * 4 + 0] = (byte) (0xFF & (v >>> 16));
			output[i * 4 + 3] = (byte) (0xFF & (v >>> 24));
		}
	}
	
	/**
	 * Writes R, G, B per int and drops the top byte.
	 */
	public static void toBytes3 (int[] input, byte[] output) {
		for (int i = 0; i < input.length; i++) {
			int v = input[i];
			output[i * 3 + 2] = (byte) (0xFF & (v));
			output[i * 3 + 1] = (byte) (0xFF & (v >>> 8));
			output[i * 3 + 0] = (byte) (0xFF & (v >>> 16));
		}
	}

	/**
	 * Does the inverse of toBytes4. The loop is driven by output.length, and k steps 4 bytes per
	 * pixel.
	 */
	public static void toInts4(byte[] input, int[] output) {
		for (int i = 0, k = 0; i < output.length; i++) {
			output[i] = (input[k++] & 0xFF) << 16 | (input[k++] & 0xFF) << 8
					| (input[k++] & 0xFF) | (input[k++] & 0xFF) << 24;
		}
	}
	
	/**
	 * Forces the top byte to 255, so every pixel comes out fully opaque.
	 */
	public static void toInts3(byte[] input, int[] output) {
		for (int i = 0, k = 0; i < output.length; i++) {
			output[i] = 255 << 24 | (input[k++] & 0xFF) << 16 | (input[k++] & 0xFF) << 8
					| (input[k++] & 0xFF);
		}
	}

	/**
	 * Swaps bytes 0 and 2 of each triple and throws ApplicationRuntimeException when the lengths
	 * differ or are not multiples of 3.
	 */
	public static void convertRGB2BGR(byte[] src, byte[] dst) {

		if (src.length != dst.length || src.length % 3 != 0
				|| dst.length % 3 != 0) {
			throw new ApplicationRuntimeException("format error");
		}

		for (int i = 0; i < src.length; i += 3) {
			dst[i] = src[i + 2];
			dst[i + 1] = src[i + 1];
			dst[i + 2] = src[i];
		}

	}

	/**
	 * Reuses the RGB swap, because exchanging bytes 0 and 2 is its own inverse.
	 */
	public static void convertBGR2RGB(byte[] src, byte[] dst) {

		convertRGB2BGR(src, dst);

	}

	/**
	 * Does the same swap on 4-byte groups and copies byte 3 (alpha) unchanged.
	 */
	public static void convertRGBA2BGRA(byte[] src, byte[] dst) {

		if (src.length != dst.length || src.length % 4 != 0
				|| dst.length % 4 != 0) {
			throw new ApplicationRuntimeException("format error");
		}

		for (int i = 0; i < src.length; i += 4) {
			dst[i] = src[i + 2];
			dst[i + 1] = src[i + 1];
			dst[i + 2] = src[i];
			dst[i + 3] = src[i + 3];
		}

	}

	public static void convertBGRA2RGBA(byte[] src, byte[] dst) {

		convertRGBA2BGRA(src, dst);

	}

}
