/*
 * Declares a polled input device: mouse position, button press and click states, vertical scroll,
 * drag offsets, key pressed and released checks, a refresh operation and an active flag.
 */
package game.base.input;

public interface InputInterface {

    public void refresh();

    public int getMouseX();

    public int getMouseY();

    public boolean isMousePrimaryPress();

    public boolean isMouseSecondaryPress();

    public boolean isMousePrimaryClicked();

    public boolean isMouseSecondaryClicked();

    public int getMouseVScroll();

    public boolean isDragged();

    public int getMouseDraggedX();

    public int getMouseDraggedY();

    public boolean isKeyPressed(KeyCode key);

    public boolean isKeyReleased(KeyCode key);

    public boolean isActive();

    public void setActive(boolean active);
}
