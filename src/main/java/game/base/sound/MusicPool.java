/*
 * Resource pool of music whose loading by file name subclasses supply.
 */
package game.base.sound;

import game.base.common.ResourcePool;

public abstract class MusicPool extends ResourcePool<Music> {

    @Override
    protected abstract Music load(String fileName);
}
