/*
 * Checks Sprite through a test Card whose content has three known pixels. It covers how opacity is
 * written into content alpha, rotation about the sprite's centre, rebuilding only when marked, and
 * hidden sprites drawing nothing.
 */
package game.base.sprite;

import static game.base.graphic.GraphicTest.BLACK;
import static game.base.graphic.GraphicTest.GREEN;
import static game.base.graphic.GraphicTest.RED;
import static game.base.graphic.GraphicTest.pixel;
import static org.junit.jupiter.api.Assertions.assertEquals;

import game.base.graphic.BatchGraphicContext;
import game.base.graphic.ColorSpace;
import game.base.graphic.DrawableTexture;
import game.base.graphic.TextureFactory;

import org.junit.jupiter.api.Test;

class SpriteTest {

	/**
	 * A red card whose top left 2x2 corner is green and third pixel clear, with its children drawn on
	 * it; it counts its rebuilds.
	 */
	static class Card extends Sprite {

		/**
		 * Counts updateContent calls, so the tests can tell when the content was rebuilt.
		 */
		int updates = 0;

		Card(int width, int height) {
			this.content = new TextureFactory().create(width, height);
		}

		@Override
		public void update() {
		}

		@Override
		protected void updateContent() {
			this.updates++;
			this.content.clear(RED);
			this.content.fill(GREEN, 0, 0, 2, 2);
			// Four zero bytes make pixel (2, 0) fully clear, which the opacity test needs to show
			// that alpha 0 stays 0.
			this.content.reset(new byte[4], ColorSpace.RGB_ALPHA, 2, 0, 1, 1);
			// Children are painted into the card's own content, so they change the card's pixels
			// only when this method runs again.
			for (Sprite child : this.children) {
				child.draw(this.content);
			}
		}
	}

	@Test
	void opacityReplacesEveryNonZeroAlpha() {
		Card card = new Card(4, 1);
		card.setOpacity(100);
		card.draw(new BatchGraphicContext(new TextureFactory().create(4, 1)));
		// Opacity 100 is written as alpha 0x64 in place of the green and red pixels' 0xFF. The
		// check reads the content itself, so draw changes the content texture.
		assertEquals(0x00FF0064, pixel(card.content, 0, 0));
		assertEquals(0, pixel(card.content, 2, 0) & 0xFF);
		assertEquals(0xFF000064, pixel(card.content, 3, 0));
	}

	@Test
	void rotatedSpriteTurnsAboutItsCentre() {
		DrawableTexture screen = new TextureFactory().create(100, 100);
		BatchGraphicContext context = new BatchGraphicContext(screen);
		context.clear(BLACK);
		Card card = new Card(100, 50);
		card.setY(25);
		card.setRotate(90);
		card.draw(context);
		context.commit();
		// rotated 90 about (50, 50): x 25 to 75, y 0 to 100, its top left corner at (75, 0)
		assertEquals(GREEN, pixel(screen, 74, 1));
		// The bottom right corner goes the other way, to (25, 100), so red is found there.
		assertEquals(RED, pixel(screen, 26, 98));
		assertEquals(BLACK, pixel(screen, 24, 50));
		assertEquals(BLACK, pixel(screen, 76, 50));
	}

	@Test
	void contentIsRebuiltOnlyWhenMarkedAndHiddenDrawsNothing() {
		DrawableTexture screen = new TextureFactory().create(8, 8);
		BatchGraphicContext context = new BatchGraphicContext(screen);
		Card card = new Card(4, 4);
		Card child = new Card(4, 1);
		card.children.add(child);
		card.draw(context);
		card.draw(context);
		// setRotate alone does not call updateContent; the count is still 1 here.
		card.setRotate(0);
		assertEquals(1, card.updates);
		// Marking only the child is enough for the card to rebuild on its next draw, and the draw
		// after that finds nothing marked.
		child.needUpdate();
		card.draw(context);
		assertEquals(2, card.updates);
		card.draw(context);
		assertEquals(2, card.updates);

		context.clear(BLACK);
		card.setVisible(false);
		card.draw(context);
		context.commit();
		assertEquals(BLACK, pixel(screen, 1, 1));
		assertEquals(2, card.updates);
	}

}
