/*
 * Lists three blend modes as constants: ALPHA, ADD and Reverse.
 */
package game.base.calc;

public enum Blend {
	
	ALPHA,
	ADD,
	Reverse

}
