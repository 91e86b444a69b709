/*
 * Builds the game booter named by the gamebooter property. It loads that class by name through
 * this class's loader, instantiates it with its no-argument constructor and casts the result.
 */
package game.base.main;

import game.base.common.PropertiesUtil;
import game.base.exception.ApplicationRuntimeException;

public class GameBooterFactory {

    public GameBooterInterface create() {
        String className = PropertiesUtil.getProperty("gamebooter");

        try {
            return (GameBooterInterface) this.getClass()
                    .getClassLoader()
                    .loadClass(className)
                    .newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
            // Reflection failures are rethrown unchecked, wrapping the cause.
            throw new ApplicationRuntimeException(e);
        }
    }
}
