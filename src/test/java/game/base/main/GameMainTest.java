/*
 * booted() gives other tests a game with the booter's context, input and pools in place. The test
 * checks that a booter calls the lifecycle methods in order until exit.
 */
package game.base.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import game.base.common.GameConfigure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

public class GameMainTest {

	/**
	 * Boots a game that exits before its first frame, so the test holds what the booter injected.
	 */
	public static GameMain booted() {
		GameMain game = new GameMain();
		game.exit();
		GameConfigure configure = new GameConfigure();
		// A 4 by 4 screen keeps the screen texture the booter builds small.
		configure.setWidth(4);
		configure.setHeight(4);
		GameBooterInterface booter = new GameBooterFactory().create();
		booter.setMain(game);
		booter.setConfig(configure);
		booter.run();
		return game;
	}

	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void booterRunsTheLifecycleUntilExit() {
		List<String> calls = new ArrayList<>();
		GameConfigure configure = new GameConfigure();
		configure.setWidth(16);
		configure.setHeight(8);
		GameMain game = new GameMain() {
			@Override
			public void initialize(GameConfigure given) {
				// The booter must pass the very object given to setConfig.
				assertSame(configure, given);
				calls.add("initialize");
			}

			@Override
			public void load() {
				calls.add("load");
			}

			@Override
			public void beginRun() {
				calls.add("beginRun");
			}

			@Override
			public void update() {
				calls.add("update");
				// initialize, load and beginRun make 3 entries. The first update makes 4 and its
				// draw 5, so the second update makes 6 and exits. That frame's draw still runs
				// before the loop stops, as the expected list shows.
				if (calls.size() > 5) {
					this.exit();
				}
			}

			@Override
			public void draw() {
				calls.add("draw");
				this.getGraphicContext().clear(0);
			}

			@Override
			public void endRun() {
				calls.add("endRun");
			}

			@Override
			public void unload() {
				calls.add("unload");
			}
		};
		GameBooterInterface booter = new GameBooterFactory().create();
		booter.setMain(game);
		booter.setConfig(configure);
		booter.run();
		assertEquals(Arrays.asList("initialize", "load", "beginRun", "update", "draw", "update", "draw",
				"endRun", "unload"), calls);
	}

}
