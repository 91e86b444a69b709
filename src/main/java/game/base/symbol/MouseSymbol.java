/*
 * Tracks the mouse state of one clickable target built from a set of hit areas. Each update, the
 * target and its layer must both be active; the mouse position, offset by an optional origin, is
 * tested against the areas. Enter and exit are found by comparing the result with the previous
 * frame's over flag, and clicks are taken from the input only while the mouse is over. The getters
 * return what the last update computed.
 */
package game.base.symbol;

import game.base.common.HasAbsoluteXY;
import game.base.input.InputInterface;
import game.base.main.GameMain;

import java.util.HashSet;
import java.util.Set;

public class MouseSymbol {

	/**
	 * Hit areas in coordinates relative to the origin; getAreas returns this set itself, and
	 * setAreas replaces it.
	 */
	private Set<SymbolArea> areas = new HashSet<SymbolArea>();
	
	//状态
	private boolean mouseOver = false;
	/**
	 * Enter and exit are set only for the single update in which the over state changes.
	 */
	private boolean mouseEnter = false;
	private boolean mouseExit = false;
	private boolean mousePrimaryClicked = false;
	private boolean mouseSecondaryClicked = false;
	private boolean active = false;
	
    private GameMain game;
    private HasAbsoluteXY origin;
    private MouseSymbolLayer layer;
    
	public MouseSymbol(GameMain game, MouseSymbolLayer layer) {
		this.layer = layer;
		this.game  = game;
	}
	
	public void update() {
		// While inactive, the one-frame flags are cleared but mouseOver keeps its old value, so
		// turning active again over the same spot gives no enter event.
		if (!checkActive()) {
			mouseEnter = false;
			mouseExit = false;
	        mousePrimaryClicked = false;
	        mouseSecondaryClicked = false;
			return;
		}
		
        mousePrimaryClicked = false;
        mouseSecondaryClicked = false;
		mouseEnter = false;
		mouseExit = false;
		
		boolean checkMouseOver = checkMouseOver();
		if (checkMouseOver && !mouseOver) {
			mouseEnter = true;
		} else if (!checkMouseOver && mouseOver) {
			mouseExit = true;
		}
		
		// Must come after the edge checks, which compare against the previous frame's value.
		mouseOver = checkMouseOver;
		
		// A click outside all areas leaves both click flags false.
		if (mouseOver) {
			InputInterface input = game.getInput();
	        mousePrimaryClicked = input.isMousePrimaryClicked();
	        mouseSecondaryClicked = input.isMouseSecondaryClicked();
		}
	}
	
	protected boolean checkActive() {
		// Without a layer the symbol is never active, whatever its own flag says.
		if (layer == null) {
			return false;
		}
		return active && (layer.isActive());
	}
	
	private boolean checkMouseOver() {
		for (SymbolArea area : areas) {
			if (area.isInner(getMouseX(), getMouseY())) {
				return true;
			}
		}
		return false;
	}
	
	public void setOrigin(HasAbsoluteXY origin) {
		this.origin = origin;
	}
	
	/** 返回鼠标与原点的 x 坐标差 */
	public int getMouseX() {
		// With the mouse at 150 and the origin at 100 this gives 50; with no origin, the raw input
		// coordinate is used.
		int  mouseX = game.getInput().getMouseX();
		if (origin != null) {
			mouseX -= origin.getAbsoluteX();
		}
		return mouseX;
	}
	
	/** 返回鼠标与原点的 y 坐标差 */
	public int getMouseY() {
		int  mouseY = game.getInput().getMouseY();
		if (origin != null) {
			mouseY -= origin.getAbsoluteY();
		}
		return mouseY;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public Set<SymbolArea> getAreas() {
		return areas;
	}

	public void setAreas(Set<SymbolArea> areas) {
		this.areas = areas;
	}

	public boolean isMouseOver() {
		return mouseOver;
	}

	public boolean isMouseEnter() {
		return mouseEnter;
	}

	public boolean isMouseExit() {
		return mouseExit;
	}

	public boolean isMousePrimaryClicked() {
		return mousePrimaryClicked;
	}

	public boolean isMouseSecondaryClicked() {
		return mouseSecondaryClicked;
	}
}
