/*
 * Parses cache keys of the form "path:size" into a path and a float size. For example, "a.ttf:12"
 * loads a.ttf at 12.
 */
package game.base.font;

import game.base.common.ResourcePool;

public abstract class FontPool extends ResourcePool<Font> {

	@Override
	protected Font load(String key) {
		String[] split = key.split(":");
		// Used when the key has no ":" part.
		float fontSize = 10;
		if(1 < split.length) {
			fontSize = Float.parseFloat(split[1]);
		}
		return this.load(split[0], fontSize);
	}

	protected abstract Font load(String path, float fontSize);
	
}
