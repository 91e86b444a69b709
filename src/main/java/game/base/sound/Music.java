/*
 * Base for music resources that close themselves on finalization, after the superclass finalizer
 * runs.
 */
package game.base.sound;

import game.base.common.Resource;

public abstract class Music implements Resource, AutoCloseable {

    @Override
    protected void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            this.close();
        }
    }
}
