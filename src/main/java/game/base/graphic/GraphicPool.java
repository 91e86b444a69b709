/*
 * Pool of textures loaded by key.
 */
package game.base.graphic;

import game.base.common.ResourcePool;

public abstract class GraphicPool extends ResourcePool<Texture> {
	
	@Override
	protected abstract Texture load(String key);

}
