/*
 * Pool-sized image that closes itself on finalization if not closed earlier.
 */
package game.base.graphic;

import game.base.common.Resource;

public abstract class Texture implements Resource, AutoCloseable, Pictorial{
	
	@Override
	protected void finalize() throws Throwable {
		try {
			super.finalize();
		} finally {
			// Runs even if super.finalize throws.
			this.close();
		}
	}
	
	/**
	 * Returns the whole image.
	 */
	public byte[] getBytes(ColorSpace type){
		return this.getBytes(type, 0, 0, this.getWidth(), this.getHeight());
	}
	
}
