package stub;

import game.base.sound.Music;
import game.base.sound.MusicPool;

/**
 * Stand-in for the platform backend's music loading: a track is the file's bytes, named by the file.
 */
public class StubMusicPool extends MusicPool {

	@Override
	protected Music load(String fileName) {
		StubFile file = new StubFile(fileName);
		return new Music() {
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
