/*
 * Drawing surface that needs commit after drawing.
 */
package game.base.graphic;

public interface GraphicContext extends Drawable {
	
	public abstract void commit();
	
}
