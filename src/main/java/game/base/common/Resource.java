/*
 * Lets a resource report its size, for pool accounting.
 */
package game.base.common;

public interface Resource {

	public abstract int getSize();
	
}
