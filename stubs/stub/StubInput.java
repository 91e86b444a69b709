package stub;

import game.base.input.InputInterface;
import game.base.input.KeyCode;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for the platform backend's input device, driven by calls; refresh turns what happened
 * since the last refresh into what the getters report for this frame.
 */
public class StubInput implements InputInterface {

	public static final int PRIMARY = 0;
	public static final int SECONDARY = 1;

	// what happened since the last refresh
	private int x;
	private int y;
	private boolean[] held = new boolean[2];
	private boolean[] released = new boolean[2];
	private int scroll;
	private boolean drag;
	private int dragX;
	private int dragY;
	private Set<KeyCode> keysDown = EnumSet.noneOf(KeyCode.class);
	private Set<KeyCode> keysUp = EnumSet.noneOf(KeyCode.class);

	// what this frame reports
	private int mouseX;
	private int mouseY;
	private boolean[] press = new boolean[2];
	private boolean[] clicked = new boolean[2];
	private int mouseVScroll;
	private boolean dragged;
	private int mouseDraggedX;
	private int mouseDraggedY;
	private Set<KeyCode> keysPressed = EnumSet.noneOf(KeyCode.class);
	private Set<KeyCode> keysReleased = EnumSet.noneOf(KeyCode.class);
	private boolean active = true;

	public void moveMouse(int x, int y) {
		if (this.held[PRIMARY]) {
			this.drag = true;
			this.dragX += x - this.x;
			this.dragY += y - this.y;
		}
		this.x = x;
		this.y = y;
	}

	public void pressMouse(int button) {
		this.held[button] = true;
	}

	public void releaseMouse(int button) {
		this.released[button] |= this.held[button];
		this.held[button] = false;
	}

	public void scroll(int amount) {
		this.scroll += amount;
	}

	public void pressKey(KeyCode key) {
		this.keysDown.add(key);
	}

	public void releaseKey(KeyCode key) {
		this.keysUp.add(key);
	}

	@Override
	public void refresh() {
		this.mouseX = this.x;
		this.mouseY = this.y;
		this.press = this.held.clone();
		this.clicked = this.released;
		this.released = new boolean[2];
		this.mouseVScroll = this.scroll;
		this.scroll = 0;
		this.dragged = this.drag;
		this.drag = false;
		this.mouseDraggedX = this.dragX;
		this.mouseDraggedY = this.dragY;
		this.dragX = 0;
		this.dragY = 0;
		this.keysPressed = this.keysDown;
		this.keysDown = EnumSet.noneOf(KeyCode.class);
		this.keysReleased = this.keysUp;
		this.keysUp = EnumSet.noneOf(KeyCode.class);
	}

	@Override
	public int getMouseX() {
		return mouseX;
	}

	@Override
	public int getMouseY() {
		return mouseY;
	}

	@Override
	public boolean isMousePrimaryPress() {
		return press[PRIMARY];
	}

	@Override
	public boolean isMouseSecondaryPress() {
		return press[SECONDARY];
	}

	@Override
	public boolean isMousePrimaryClicked() {
		return clicked[PRIMARY];
	}

	@Override
	public boolean isMouseSecondaryClicked() {
		return clicked[SECONDARY];
	}

	@Override
	public int getMouseVScroll() {
		return mouseVScroll;
	}

	@Override
	public boolean isDragged() {
		return dragged;
	}

	@Override
	public int getMouseDraggedX() {
		return mouseDraggedX;
	}

	@Override
	public int getMouseDraggedY() {
		return mouseDraggedY;
	}

	@Override
	public boolean isKeyPressed(KeyCode key) {
		return keysPressed.contains(key);
	}

	@Override
	public boolean isKeyReleased(KeyCode key) {
		return keysReleased.contains(key);
	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public void setActive(boolean active) {
		this.active = active;
	}

}
