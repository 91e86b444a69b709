/*
 * Base class for a game. The lifecycle hooks initialize, load, unload, beginRun, update, draw and
 * endRun are empty here, for subclasses to override. Setters inject input, a batch graphic context
 * and graphic, sound, music and font pools for those hooks to use. The final exit method lets the
 * game ask to stop, and isExit reads that request.
 */
package game.base.main;

import game.base.common.GameConfigure;
import game.base.font.FontPool;
import game.base.graphic.BatchGraphicContext;
import game.base.graphic.GraphicPool;
import game.base.input.InputInterface;
import game.base.sound.MusicPool;
import game.base.sound.SoundPool;

public class GameMain {

    /**
     * Starts false. Once exit sets it, it stays true for this instance, because no method clears
     * it.
     */
    private boolean exit = false;
    /**
     * Each injected field stays null until its setter is called.
     */
    private InputInterface input;
    private BatchGraphicContext graphicContext;
    private GraphicPool graphicPool;
    private SoundPool soundPool;
    private MusicPool musicPool;
    private FontPool fontPool;

    public void initialize(GameConfigure configure) {
    }

    public void load() {
    }

    public void unload() {
    }

    public void beginRun() {
    }

    public void update() {
    }

    public void draw() {
    }

    public void endRun() {
    }

    public final void exit() {
        this.exit = true;
    }

    public final boolean isExit() {
        return this.exit;
    }

    public InputInterface getInput() {
        return input;
    }

    public void setInput(InputInterface input) {
        this.input = input;
    }

    public BatchGraphicContext getGraphicContext() {
        return graphicContext;
    }

    public void setGraphicContext(BatchGraphicContext graphicContext) {
        this.graphicContext = graphicContext;
    }

    public GraphicPool getGraphicPool() {
        return graphicPool;
    }

    public void setGraphicPool(GraphicPool graphicPool) {
        this.graphicPool = graphicPool;
    }

    public FontPool getFontPool() {
        return fontPool;
    }

    public void setFontPool(FontPool fontPool) {
        this.fontPool = fontPool;
    }

    public SoundPool getSoundPool() {
        return soundPool;
    }

    public void setSoundPool(SoundPool soundPool) {
        this.soundPool = soundPool;
    }

    public MusicPool getMusicPool() {
        return musicPool;
    }

    public void setMusicPool(MusicPool musicPool) {
        this.musicPool = musicPool;
    }
}
