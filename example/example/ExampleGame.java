/*
 * Boots a 320 by 240 game and runs it through the GameMain lifecycle. load takes a ball texture, a
 * font, a click sound and theme music from the pools. beginRun starts the theme at half volume and
 * builds a card sprite with a circular mouse symbol tied to its position. Each update plays the
 * click sound when the symbol reports a primary click, turns the card, and asks to exit at frame
 * 40. With a StubInput the game also clicks its own ball once.
 */
package example;

import game.base.common.GameConfigure;
import game.base.font.Font;
import game.base.graphic.BatchGraphicContext;
import game.base.graphic.Texture;
import game.base.graphic.TextureFactory;
import game.base.main.GameBooterFactory;
import game.base.main.GameBooterInterface;
import game.base.main.GameMain;
import game.base.sound.Music;
import game.base.sound.MusicPlayer;
import game.base.sound.MusicPlayerFactory;
import game.base.sound.Sound;
import game.base.sound.SoundPlayer;
import game.base.sound.SoundPlayerFactory;
import game.base.sprite.Sprite;
import game.base.symbol.MouseSymbol;
import game.base.symbol.MouseSymbolLayer;
import game.base.symbol.SymbolCircle;
import stub.StubInput;

/**
 * A short game: a card that turns, a click on its ball that plays a sound, and music throughout.
 */
public class ExampleGame extends GameMain {

	private Texture ball;
	private Font font;
	private Sound click;
	private Music theme;
	private MusicPlayer musicPlayer;
	private SoundPlayer soundPlayer;
	private Card card;
	private MouseSymbol symbol;
	/**
	 * Counts update calls from 1. update uses it for the scripted click at 5 and the exit at 40,
	 * and Card reads it through ExampleGame.this to start turning after 10.
	 */
	private int frame = 0;

	public static void main(String[] args) {
		GameConfigure configure = new GameConfigure();
		configure.setWidth(320);
		configure.setHeight(240);
		GameBooterInterface booter = new GameBooterFactory().create();
		booter.setMain(new ExampleGame());
		booter.setConfig(configure);
		booter.run();
	}

	@Override
	public void load() {
		this.ball = this.getGraphicPool().getResource("example/assets/ball.png");
		this.font = this.getFontPool().getResource("Dialog:16");
		this.click = this.getSoundPool().getResource("example/assets/click.wav");
		this.theme = this.getMusicPool().getResource("example/assets/theme.wav");
	}

	@Override
	public void beginRun() {
		this.musicPlayer = new MusicPlayerFactory().create();
		this.soundPlayer = new SoundPlayerFactory().create();
		this.musicPlayer.play(this.theme, 0.5);
		this.card = new Card();
		this.card.setX(100);
		this.card.setY(90);
		MouseSymbolLayer layer = new MouseSymbolLayer();
		layer.setActive(true);
		this.symbol = new MouseSymbol(this, layer);
		// Centred 24, 30 from the card's origin with radius 16, as MouseSymbolTest shows for these
		// arguments. The scripted click in update aims at the same offsets, so change both
		// together.
		this.symbol.getAreas().add(new SymbolCircle(24, 30, 16));
		this.symbol.setOrigin(this.card);
		this.symbol.setActive(true);
	}

	@Override
	public void update() {
		this.frame++;
		// The stand-in input device has no user, so the game clicks its ball once itself.
		if (this.frame == 5 && this.getInput() instanceof StubInput) {
			StubInput device = (StubInput) this.getInput();
			device.moveMouse(this.card.getX() + 24, this.card.getY() + 30);
			// Press and release in one frame make StubInput report a click after its next refresh,
			// which the booter runs before frame 6's update. The sound therefore plays in frame 6,
			// while the card is still unturned.
			device.pressMouse(StubInput.PRIMARY);
			device.releaseMouse(StubInput.PRIMARY);
		}
		this.symbol.update();
		if (this.symbol.isMousePrimaryClicked()) {
			this.soundPlayer.play(this.click, 1.0);
		}
		this.card.update();
		// The booter loop shown here checks isExit only after draw and commit, so frame 40 is
		// still drawn.
		if (this.frame >= 40) {
			this.exit();
		}
	}

	@Override
	public void draw() {
		BatchGraphicContext context = this.getGraphicContext();
		// Colors are 0xRRGGBBAA. The last argument is z, and the batch draws higher z later, so
		// this fill covers anything queued at z 0 in the same place.
		context.clear(0x203048FF);
		context.fill(0xE0C040FF, 240, 170, 60, 50, 1);
		this.card.draw(context);
	}

	@Override
	public void endRun() {
		this.musicPlayer.stop();
	}

	private class Card extends Sprite {

		Card() {
			this.content = new TextureFactory().create(140, 60);
		}

		@Override
		public void update() {
			// Turns a little each frame once the click is done.
			if (ExampleGame.this.frame > 10) {
				// Turns one degree per update from frame 11, so by the exit at frame 40 the card
				// has turned 30 degrees.
				this.setRotate(this.getRotate() + 1);
			}
		}

		@Override
		protected void updateContent() {
			this.content.clear(0x3070C0FF);
			this.content.drawImage(ExampleGame.this.ball, 8, 14);
			this.content.drawText("game.base", ExampleGame.this.font, 0xFFFFFFFF, 44, 20);
		}
	}

}
