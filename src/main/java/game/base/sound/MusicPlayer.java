/*
 * Plays music at a volume, stops playback and changes the volume.
 */
package game.base.sound;

public abstract class MusicPlayer {

    public abstract void play(Music music, double volume);

    public abstract void stop();

    public abstract void changeVolume(double volume);
}
