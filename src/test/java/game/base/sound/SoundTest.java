/*
 * Plays a loaded sound and music through the factories' players while System.out is captured, then
 * checks the lines they print. This includes that a second stop, and a volume change after stop,
 * print nothing.
 */
package game.base.sound;

import static org.junit.jupiter.api.Assertions.assertEquals;

import game.base.main.GameMain;
import game.base.main.GameMainTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class SoundTest {

	@Test
	void playersFromTheFactoriesPlayWhatThePoolsLoaded() {
		GameMain game = GameMainTest.booted();
		Sound click = game.getSoundPool().getResource("example/assets/click.wav");
		Music theme = game.getMusicPool().getResource("example/assets/theme.wav");
		SoundPlayer soundPlayer = new SoundPlayerFactory().create();
		MusicPlayer musicPlayer = new MusicPlayerFactory().create();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Autoflush sends each printed line into the buffer at once.
		System.setOut(new PrintStream(out, true));
		try {
			soundPlayer.play(click, 0.5);
			musicPlayer.play(theme, 0.25);
			musicPlayer.changeVolume(0.75);
			musicPlayer.stop();
			musicPlayer.stop();
			musicPlayer.changeVolume(1);
		} finally {
			System.setOut(console);
		}
		String n = System.lineSeparator();
		// Only one stop line and no volume 1 line appear, so once stopped the player prints
		// nothing for stop or changeVolume. Volumes print as the doubles given.
		assertEquals("sound play: example/assets/click.wav volume 0.5" + n
				+ "music play: example/assets/theme.wav volume 0.25" + n
				+ "music volume: example/assets/theme.wav volume 0.75" + n
				+ "music stop: example/assets/theme.wav" + n, out.toString());
	}

}
