/*
 * Drives StubInput by hand, one frame at a time, and checks the flags a MouseSymbol reports for a
 * circle under a two-level origin. It also checks that switching off the symbol or its layer
 * silences it.
 */
package game.base.symbol;

import static org.junit.jupiter.api.Assertions.assertEquals;

import game.base.common.HasAbsoluteXY;
import game.base.common.HasXY;
import game.base.main.GameMain;
import game.base.main.GameMainTest;
import stub.StubInput;

import org.junit.jupiter.api.Test;

class MouseSymbolTest {

	private GameMain game = GameMainTest.booted();
	/**
	 * The cast holds only while the booter injects a StubInput.
	 */
	private StubInput device = (StubInput) game.getInput();
	private MouseSymbolLayer layer = new MouseSymbolLayer();
	private MouseSymbol symbol = new MouseSymbol(game, layer);

	/**
	 * One frame: the device's events, the input's refresh, then the symbol's update; returns the
	 * flags as "over enter exit primary secondary".
	 */
	private String frame(Runnable events) {
		events.run();
		// Refreshing before symbol.update matches the booter's order, so the symbol reads this
		// frame's input.
		game.getInput().refresh();
		symbol.update();
		return (symbol.isMouseOver() ? "O" : "-") + (symbol.isMouseEnter() ? "E" : "-")
				+ (symbol.isMouseExit() ? "X" : "-") + (symbol.isMousePrimaryClicked() ? "P" : "-")
				+ (symbol.isMouseSecondaryClicked() ? "S" : "-");
	}

	private void click(int button) {
		device.pressMouse(button);
		device.releaseMouse(button);
	}

	@Test
	void reportsEventsInsideItsAreaWhileItAndItsLayerAreActive() {
		HasXY parent = point(100, 100, null);
		// The origin adds up through its parent to (105, 105), so the circle's centre is (115,
		// 115) with radius 5.
		symbol.setOrigin(point(5, 5, parent));
		symbol.getAreas().add(new SymbolCircle(10, 10, 5));
		symbol.setActive(true);
		layer.setActive(true);

		// (110, 110) is about 7.07 from the centre, so it lies outside.
		assertEquals("-----", frame(() -> device.moveMouse(110, 110)));
		// (115, 120) is exactly 5 away and counts as over. Enter shows only in the first frame
		// over.
		assertEquals("OE---", frame(() -> device.moveMouse(115, 120)));
		assertEquals("O----", frame(() -> { }));
		assertEquals("O--P-", frame(() -> click(StubInput.PRIMARY)));
		assertEquals("O---S", frame(() -> click(StubInput.SECONDARY)));
		// Leaving and clicking in one frame reports exit but no click, since the mouse is already
		// outside when the click is seen.
		assertEquals("--X--", frame(() -> { device.moveMouse(0, 0); click(StubInput.PRIMARY); }));
		assertEquals("-----", frame(() -> click(StubInput.PRIMARY)));

		layer.setActive(false);
		assertEquals("-----", frame(() -> { device.moveMouse(115, 115); click(StubInput.PRIMARY); }));
		layer.setActive(true);
		symbol.setActive(false);
		assertEquals("-----", frame(() -> click(StubInput.PRIMARY)));
		symbol.setActive(true);
		// Enter fires again once the symbol is switched back on with the mouse unmoved, so being
		// inactive cleared its over state.
		assertEquals("OE-P-", frame(() -> click(StubInput.PRIMARY)));
	}

	private static HasAbsoluteXY point(int x, int y, HasXY parent) {
		return new HasAbsoluteXY() {
			@Override
			public int getX() {
				return x;
			}

			@Override
			public int getY() {
				return y;
			}

			@Override
			public HasXY getParent() {
				return parent;
			}
		};
	}

}
