/*
 * Checks the pools a booted game carries: the graphic pool's cache and its least-recently-used
 * eviction by texture size, the font key format, and failures on missing files. It also checks
 * GameBaseUtils' color channel reads and how PairKeyMap counts two-part keys.
 */
package game.base.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import game.base.exception.ApplicationRuntimeException;
import game.base.font.FontPool;
import game.base.graphic.GraphicPool;
import game.base.graphic.Texture;
import game.base.main.GameMain;
import game.base.main.GameMainTest;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommonTest {

	/**
	 * JUnit builds a new instance for each test method, so every test boots its own game with
	 * fresh pools.
	 */
	private GameMain game = GameMainTest.booted();

	@Test
	void poolKeepsWhatItLoadedAndDropsLeastRecentlyUsedPast200MiB(@TempDir Path dir) throws Exception {
		// 4096 x 4096 pixels take 64 MiB as a texture
		File image = dir.resolve("a.png").toFile();
		// A one-bit PNG stays small on disk, but 4096 times 4096 pixels at 4 bytes each come to
		// 67,108,864 bytes as a texture.
		ImageIO.write(new BufferedImage(4096, 4096, BufferedImage.TYPE_BYTE_BINARY), "png", image);
		for (String name : new String[] { "b", "c", "d" }) {
			// The copies give distinct paths, and each path is its own cache key.
			Files.copy(image.toPath(), dir.resolve(name + ".png"));
		}
		GraphicPool pool = game.getGraphicPool();
		Texture a = pool.getResource(dir + "/a.png");
		Texture b = pool.getResource(dir + "/b.png");
		Texture c = pool.getResource(dir + "/c.png");
		// Fetching a again makes it more recent than b and c, which decides what is dropped when d
		// loads.
		assertSame(a, pool.getResource(dir + "/a.png"));
		// 256 MiB: b, then c go, down to 100 MiB or less
		Texture d = pool.getResource(dir + "/d.png");
		assertSame(a, pool.getResource(dir + "/a.png"));
		assertSame(d, pool.getResource(dir + "/d.png"));
		// A new instance means the old one was dropped and the file was loaded again.
		assertNotSame(c, pool.getResource(dir + "/c.png"));
		assertNotSame(b, pool.getResource(dir + "/b.png"));
	}

	@Test
	void fontKeyGivesItsSizeOrTen() {
		FontPool pool = game.getFontPool();
		// The number after the colon is the size; a key without a colon gets size 10.
		assertEquals(16f, pool.getResource("Dialog:16").getFontSize());
		assertEquals(10f, pool.getResource("Dialog").getFontSize());
		// A size that is not a number fails with the parser's NumberFormatException, not with an
		// ApplicationRuntimeException.
		assertThrows(NumberFormatException.class, () -> pool.getResource("Dialog:big"));
	}

	@Test
	void poolsFailOnMissingFiles() {
		assertThrows(ApplicationRuntimeException.class, () -> game.getGraphicPool().getResource("missing.png"));
		assertThrows(ApplicationRuntimeException.class, () -> game.getSoundPool().getResource("missing.wav"));
	}

	@Test
	void colorChannelsReadRgbaBytes() {
		int color = 0x80402010;
		// The top byte is red and the low byte alpha, each divided by 255 into the range 0 to 1,
		// so 0x80 gives about 0.502.
		assertEquals(0x80 / 255d, GameBaseUtils.getRd(color));
		assertEquals(0x40 / 255d, GameBaseUtils.getGd(color));
		assertEquals(0x20 / 255d, GameBaseUtils.getBd(color));
		assertEquals(0x10 / 255d, GameBaseUtils.getAlphad(color));
	}

	@Test
	void pairKeyMapCountsPairsAcrossKeys() {
		PairKeyMap<String, Integer, String> map = new PairKeyMap<>();
		map.put("a", 1, "x");
		map.put("a", 2, "y");
		map.put("b", 1, "z");
		map.put("a", 1, "w");
		// Putting a, 1 twice replaces x with w, so three pairs are counted, not four.
		assertEquals(3, map.size());
		assertEquals("w", map.get("a", 1));
		assertEquals("z", map.get("b", 1));
		assertTrue(map.containsKey("b", 1));
		assertFalse(map.containsKey("b", 2));
		// The one-argument containsKey asks about the first key alone.
		assertFalse(map.containsKey("c"));
		assertNull(map.get("c", 1));
	}

}
