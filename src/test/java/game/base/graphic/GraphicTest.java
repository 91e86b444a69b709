/*
 * Checks the draw order of BatchGraphicContext and how it applies an affine to each event. Also
 * checks DrawableTexture's reset and getBytes in every ColorSpace and sub-region. SpriteTest
 * reuses its colors and pixel helper.
 */
package game.base.graphic;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import game.base.calc.AffineMatrix;
import game.base.font.Font;
import game.base.main.GameMainTest;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class GraphicTest {

	/**
	 * Colors are 0xRRGGBBAA, made opaque by FF in the low byte.
	 */
	public static final int BLACK = 0x000000FF;
	public static final int RED = 0xFF0000FF;
	public static final int GREEN = 0x00FF00FF;
	public static final int BLUE = 0x0000FFFF;

	/**
	 * Reads one pixel back as 0xRRGGBBAA.
	 */
	public static int pixel(Pictorial texture, int x, int y) {
		byte[] b = texture.getBytes(ColorSpace.RGB_ALPHA, x, y, 1, 1);
		return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | (b[3] & 0xFF);
	}

	@Test
	void batchDrawsByZThenCallOrderWithEachEventsOwnAffine() {
		DrawableTexture screen = new TextureFactory().create(64, 32);
		BatchGraphicContext context = new BatchGraphicContext(screen);
		DrawableTexture image = new TextureFactory().create(2, 2);
		image.clear(BLUE);
		Font font = GameMainTest.booted().getFontPool().getResource("Dialog:12");
		AffineMatrix shift = new AffineMatrix();
		shift.translate(20, 0);

		context.clear(BLACK);
		// Red is queued before green, yet red at z 2 wins over green at z 1, so higher z draws
		// later whatever the call order.
		context.fill(RED, 0, 0, 8, 8, 2);
		context.fill(GREEN, 0, 0, 8, 8, 1);
		context.fill(GREEN, 8, 0, 4, 4, 0);
		// At equal z the later call wins.
		context.fill(RED, 8, 0, 4, 4, 0);
		context.drawImage(image, 12, 0, 0);
		// The affine set when a call is made stays with that event. This fill moves 20 right,
		// while the one after setAffine(null) does not.
		context.setAffine(shift);
		context.fill(GREEN, 0, 10, 2, 2, 0);
		context.setAffine(null);
		context.fill(RED, 0, 14, 2, 2, 0);
		// The upper right 32 by 16 block must stay blank and the lower one must change, so the
		// text's y is its top, not its baseline.
		context.drawText("MM", font, GREEN, 32, 16, 0);
		context.commit();

		assertEquals(RED, pixel(screen, 1, 1));
		assertEquals(RED, pixel(screen, 9, 1));
		assertEquals(BLUE, pixel(screen, 12, 0));
		assertEquals(BLUE, pixel(screen, 13, 1));
		assertEquals(BLACK, pixel(screen, 14, 0));
		assertEquals(GREEN, pixel(screen, 21, 11));
		assertEquals(BLACK, pixel(screen, 1, 11));
		assertEquals(RED, pixel(screen, 1, 15));
		assertEquals(BLACK, pixel(screen, 30, 30));
		DrawableTexture blank = new TextureFactory().create(32, 16);
		blank.clear(BLACK);
		// A cleared texture of the quarter's size gives the bytes that an untouched black region
		// must match.
		byte[] empty = blank.getBytes(ColorSpace.RGB_ALPHA);
		assertArrayEquals(empty, screen.getBytes(ColorSpace.RGB_ALPHA, 32, 0, 32, 16));
		assertFalse(Arrays.equals(empty, screen.getBytes(ColorSpace.RGB_ALPHA, 32, 16, 32, 16)));
	}

	@Test
	void resetAndGetBytesRoundTripInEachColorSpaceAndRegion() {
		DrawableTexture texture = new TextureFactory().create(2, 2);
		for (ColorSpace type : ColorSpace.values()) {
			// RGB and BGR take 3 bytes a pixel; the alpha spaces take 4.
			int channels = type == ColorSpace.RGB || type == ColorSpace.BGR ? 3 : 4;
			byte[] bytes = new byte[4 * channels];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) (i * 17 + channels);
			}
			texture.reset(bytes, type);
			assertArrayEquals(bytes, texture.getBytes(type), type.name());
		}
		texture.reset(new byte[] { 1, 2, 3 }, ColorSpace.BGR, 1, 0, 1, 1);
		// The BGR bytes 1, 2, 3 give blue 1, green 2 and red 3. Alpha is filled to 255 since the
		// source has none.
		assertEquals(0x030201FF, pixel(texture, 1, 0));
		assertArrayEquals(new byte[] { 1, 2, 3, (byte) 255 }, texture.getBytes(ColorSpace.BGR_ALPHA, 1, 0, 1, 1));

		DrawableTexture region = new TextureFactory().create(4, 4);
		region.clear(BLACK);
		region.reset(new byte[] { 9, 9, 9, 9, 9, 9, 9, 9 }, ColorSpace.RGB_ALPHA, 1, 2, 2, 1);
		assertEquals(0x09090909, pixel(region, 2, 2));
		assertEquals(BLACK, pixel(region, 0, 2));
		assertEquals(BLACK, pixel(region, 1, 1));
		// Reading row 2 as RGB drops alpha: (0, 2) gives 0 0 0 and (1, 2) gives 9 9 9.
		assertArrayEquals(new byte[] { 0, 0, 0, 9, 9, 9 }, region.getBytes(ColorSpace.RGB, 0, 2, 2, 1));
	}

}
