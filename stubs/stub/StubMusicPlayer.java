package stub;

import game.base.sound.Music;
import game.base.sound.MusicPlayer;

/**
 * Stand-in for the platform backend's audio device: keeps the music that plays and prints what it
 * does with it.
 */
public class StubMusicPlayer extends MusicPlayer {

	private Music music;
	private double volume;

	@Override
	public void play(Music music, double volume) {
		this.music = music;
		this.volume = volume;
		System.out.println("music play: " + music + " volume " + volume);
	}

	@Override
	public void stop() {
		if (this.music == null) {
			return;
		}
		System.out.println("music stop: " + this.music);
		this.music = null;
	}

	@Override
	public void changeVolume(double volume) {
		if (this.music == null) {
			return;
		}
		this.volume = volume;
		System.out.println("music volume: " + this.music + " volume " + this.volume);
	}

}
