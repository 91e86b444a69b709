package stub;

import game.base.sound.Sound;
import game.base.sound.SoundPool;

/**
 * Stand-in for the platform backend's sound loading: a sound is the file's bytes, named by the file.
 */
public class StubSoundPool extends SoundPool {

	@Override
	protected Sound load(String fileName) {
		StubFile file = new StubFile(fileName);
		return new Sound() {
			@Override
			public int getSize() {
				return file.getSize();
			}

			@Override
			public void close() {
			}

			@Override
			public String toString() {
				return file.toString();
			}
		};
	}

}
