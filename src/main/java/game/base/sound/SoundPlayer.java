/*
 * Plays a sound resource at a given volume; subclasses supply the playback.
 */
package game.base.sound;

public abstract class SoundPlayer {

    public abstract void play(Sound se, double volume);
}
