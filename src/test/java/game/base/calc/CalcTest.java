/*
 * Checks how PixelConvert moves pixels between ints and byte arrays, its channel swaps and its
 * length checks. It also checks the order in which AffineMatrix.calc combines two transforms.
 */
package game.base.calc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import game.base.exception.ApplicationRuntimeException;

import org.junit.jupiter.api.Test;

class CalcTest {

	@Test
	void pixelConvertPacksAndSwapsChannels() {
		byte[] four = new byte[4];
		PixelConvert.toBytes4(new int[] { 0x11223344 }, four);
		// PixelConvert ints hold alpha in the top byte, and the bytes come out R, G, B, A, so
		// 0x11223344 gives 22 33 44 11. The draw calls elsewhere take 0xRRGGBBAA instead.
		assertArrayEquals(new byte[] { 0x22, 0x33, 0x44, 0x11 }, four);
		int[] ints = new int[1];
		PixelConvert.toInts4(four, ints);
		assertEquals(0x11223344, ints[0]);
		byte[] three = new byte[3];
		PixelConvert.toBytes3(ints, three);
		PixelConvert.toInts3(three, ints);
		// Three-byte pixels carry no alpha, so toInts3 fills it with 0xFF.
		assertEquals(0xFF223344, ints[0]);
		byte[] swapped = new byte[3];
		PixelConvert.convertRGB2BGR(three, swapped);
		assertArrayEquals(new byte[] { 0x44, 0x33, 0x22 }, swapped);
		swapped = new byte[4];
		PixelConvert.convertRGBA2BGRA(four, swapped);
		assertArrayEquals(new byte[] { 0x44, 0x33, 0x22, 0x11 }, swapped);
	}

	@Test
	void pixelConvertRefusesMismatchedOrPartialPixels() {
		// A 3-byte source against a 6-byte target fails, and 6 bytes are not a whole number of
		// 4-byte pixels.
		assertThrows(ApplicationRuntimeException.class, () -> PixelConvert.convertRGB2BGR(new byte[3], new byte[6]));
		assertThrows(ApplicationRuntimeException.class, () -> PixelConvert.convertBGRA2RGBA(new byte[6], new byte[6]));
	}

	@Test
	void affineCalcAppliesThisThenTarget() {
		AffineMatrix rotate = new AffineMatrix();
		rotate.rotate(90);
		AffineMatrix translate = new AffineMatrix();
		translate.translate(5, 0);
		double[][] m = translate.calc(rotate).getMatrix();
		// (0, 0) moves to (5, 0), then turns to (0, 5)
		assertArrayEquals(new double[] { 0, -1, 0 }, m[0], 1e-9);
		// Rows give x' and y' with the offset last: x' = -y and y' = x + 5, which is translating
		// by 5 and then rotating 90 degrees.
		assertArrayEquals(new double[] { 1, 0, 5 }, m[1], 1e-9);
	}

}
