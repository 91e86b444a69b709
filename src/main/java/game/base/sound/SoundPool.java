/*
 * Resource pool of sounds whose loading by file name subclasses supply.
 */
package game.base.sound;

import game.base.common.ResourcePool;

public abstract class SoundPool extends ResourcePool<Sound> {

    @Override
    protected abstract Sound load(String fileName);
}
