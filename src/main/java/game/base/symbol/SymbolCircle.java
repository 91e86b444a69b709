/*
 * Circular hit area, tested by squared distance from the centre.
 */
package game.base.symbol;

public class SymbolCircle extends SymbolArea {

	private int cx;
	private int cy;
	private double radius;
	
	public SymbolCircle(int cx, int cy, double radius) {
		this.cx = cx;
		this.cy = cy;
		this.radius = radius;
	}

	@Override
	public boolean isInner(int x, int y) {
		// Centre (0,0), radius 5, point (3,4): 9+16=25 ≤ 25, so the point is inside.
		if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius) {
			return true;
		}
		return false;
	}

}
