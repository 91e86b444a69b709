package stub;

import game.base.font.Font;
import game.base.font.FontPool;

/**
 * Stand-in for the platform backend's font loading: the path names a Java2D font such as Dialog.
 */
public class StubFontPool extends FontPool {

	@Override
	protected Font load(String path, float fontSize) {
		return new StubFont(path, fontSize);
	}

	public static class StubFont extends Font {

		private final String name;
		private final float fontSize;

		StubFont(String name, float fontSize) {
			this.name = name;
			this.fontSize = fontSize;
		}

		public String getName() {
			return name;
		}

		@Override
		public float getFontSize() {
			return fontSize;
		}

		/**
		 * A Java2D font is the platform's own, so it holds no file data in the pool.
		 */
		@Override
		public int getSize() {
			return 0;
		}
	}

}
