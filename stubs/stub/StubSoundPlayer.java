package stub;

import game.base.sound.Sound;
import game.base.sound.SoundPlayer;

/**
 * Stand-in for the platform backend's audio device: prints what it plays.
 */
public class StubSoundPlayer extends SoundPlayer {

	@Override
	public void play(Sound se, double volume) {
		System.out.println("sound play: " + se + " volume " + volume);
	}

}
