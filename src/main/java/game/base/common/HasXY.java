/*
 * Exposes integer x and y coordinates.
 */
package game.base.common;

public interface HasXY {
	
	public abstract int getX();
	
	public abstract int getY();

}
