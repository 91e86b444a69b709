/*
 * Pool resource that also reports a font size.
 */
package game.base.font;

import game.base.common.Resource;

public abstract class Font implements Resource{
	
	public abstract float getFontSize();

}
