package stub;

import game.base.common.GameConfigure;
import game.base.exception.ApplicationRuntimeException;
import game.base.graphic.BatchGraphicContext;
import game.base.graphic.DrawableTexture;
import game.base.graphic.TextureFactory;
import game.base.main.GameBooterInterface;
import game.base.main.GameMain;

import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for the platform backend's window: runs the game's frames on an off-screen screen
 * texture and, when the loop ends, writes the last frame to screen.png in the working directory.
 */
public class StubGameBooter implements GameBooterInterface {

	private GameMain main;
	private GameConfigure configure;
	private volatile boolean running;

	@Override
	public void setMain(GameMain main) {
		this.main = main;
	}

	@Override
	public void setConfig(GameConfigure configure) {
		this.configure = configure;
	}

	@Override
	public void run() {
		this.running = true;
		DrawableTexture screen = new TextureFactory().create(configure.getWidth(), configure.getHeight());
		BatchGraphicContext context = new BatchGraphicContext(screen);
		StubInput input = new StubInput();
		main.setGraphicContext(context);
		main.setInput(input);
		main.setGraphicPool(new StubGraphicPool());
		main.setFontPool(new StubFontPool());
		main.setSoundPool(new StubSoundPool());
		main.setMusicPool(new StubMusicPool());
		main.initialize(configure);
		main.load();
		main.beginRun();
		while (this.running && !main.isExit()) {
			input.refresh();
			main.update();
			main.draw();
			context.commit();
		}
		main.endRun();
		main.unload();
		try {
			ImageIO.write(StubTexture.toImage(screen), "png", new File("screen.png"));
		} catch (IOException e) {
			throw new ApplicationRuntimeException(e);
		}
	}

	@Override
	public void stop() {
		this.running = false;
	}

}
