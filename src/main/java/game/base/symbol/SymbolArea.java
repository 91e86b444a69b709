/*
 * Abstract hit-test shape for a point; points on the boundary count as inside.
 */
package game.base.symbol;

public abstract class SymbolArea {

	/** 表示点(x,y)是否在区域内或在边界上 */
	public abstract boolean isInner(int x, int y);
	
}
