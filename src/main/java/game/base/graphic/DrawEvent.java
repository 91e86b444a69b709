/*
 * Base class for queued draw commands, holding the depth, the kind and the transform each command
 * needs at replay.
 */
package game.base.graphic;

import game.base.calc.AffineMatrix;

public abstract class DrawEvent {

	private int z;
	/**
	 * Tells commit which subclass to cast to.
	 */
	private DrawEventType eventType;
	private AffineMatrix affine;

	public DrawEvent(DrawEventType eventType) {
		this.eventType = eventType;
	}

	public int getZ() {
		return z;
	}

	public void setZ(int z) {
		this.z = z;
	}

	public DrawEventType getEventType() {
		return eventType;
	}

	public AffineMatrix getAffine() {
		return affine;
	}

	public void setAffine(AffineMatrix affine) {
		this.affine = affine;
	}

}
