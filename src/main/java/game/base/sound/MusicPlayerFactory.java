/*
 * Creates the music player whose class name the musicplayer property gives. It loads that class
 * through this class's loader and invokes its public no-argument constructor.
 */
package game.base.sound;

import game.base.common.PropertiesUtil;
import game.base.exception.ApplicationRuntimeException;

import java.lang.reflect.InvocationTargetException;

public class MusicPlayerFactory {

    public MusicPlayer create() {
        String className = PropertiesUtil.getProperty("musicplayer");

        try {
            return (MusicPlayer) this.getClass()
                    .getClassLoader()
                    .loadClass(className)
                    .getConstructor()
                    .newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
            // Every reflective failure, including a constructor that throws, surfaces as an
            // unchecked ApplicationRuntimeException wrapping the cause.
            throw new ApplicationRuntimeException(e);
        }
    }
}
