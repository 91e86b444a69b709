/*
 * Runs and stops a game after receiving its GameMain and configuration.
 */
package game.base.main;

import game.base.common.GameConfigure;

public interface GameBooterInterface {

    public void setMain(GameMain main);

    public void setConfig(GameConfigure configure);

    public void run();

    public void stop();
}
