package game.base.symbol;

/**
 * Switches a whole group of mouse symbols on or off, e.g. those under a dialog.
 */
public class MouseSymbolLayer {

	/**
	 * Starts inactive, so its symbols report nothing until it is switched on.
	 */
	private boolean active = false;

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

}
