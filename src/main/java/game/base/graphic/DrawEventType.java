/*
 * Names the three kinds of queued draw command.
 */
package game.base.graphic;

public enum DrawEventType {

	FILL, IMAGE, TEXT,

}
