/*
 * Gives an XY object a position relative to an optional parent.
 */
package game.base.common;

public interface HasAbsoluteXY extends HasXY{
	
	public abstract HasXY getParent();
	
	/**
	 * With no parent, this returns its own x. Otherwise it adds the parent's getX, not the
	 * parent's absolute x, so only one level of nesting is summed.
	 */
	default int getAbsoluteX(){
		if(null == this.getParent()){
			return this.getX();
		}
		return this.getParent().getX() + this.getX();
	}
	
	default int getAbsoluteY(){
		if(null == this.getParent()){
			return this.getY();
		}
		return this.getParent().getY() + this.getY();
	}

}
