/*
 * Records draw calls as events kept sorted by z, each tagged with the affine set at the time of
 * the call. commit replays them onto the wrapped GraphicContext after clearing it with clearColor.
 * commit then resets the affine after each event and finally commits the target. Events persist
 * across commits until clear is called.
 */
package game.base.graphic;

import game.base.calc.AffineMatrix;
import game.base.font.Font;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class BatchGraphicContext {
	
	/**
	 * Kept in ascending z. Equal z values stay in call order.
	 */
	private List<DrawEvent> events;
	private int clearColor;
	/**
	 * Must be set for commit to work. Only the one-argument constructor sets it.
	 */
	private GraphicContext gcontext;
	
	/**
	 * Stored by reference in each event, so later changes to the same AffineMatrix object also
	 * change events that were already queued.
	 */
	private AffineMatrix affine;
	
	public BatchGraphicContext() {
		this.events = new ArrayList<>();
	}
	
	
	public BatchGraphicContext(GraphicContext gcontext) {
		this.gcontext = gcontext;
		this.events = new LinkedList<>();
	}
	
	/**
	 * Discards queued events and sets the color that commit will clear with.
	 */
	public void clear(int color) {
		this.events.clear();
		this.clearColor = color;
	}
	
	/**
	 * Inserts before the first event with a strictly greater z. For example, z values [1,3,3,5]
	 * plus a new 3 give [1,3,3,3new,5], which keeps draw order stable for ties.
	 */
	private void addEvent(DrawEvent event){
		event.setAffine(this.affine);
		ListIterator<DrawEvent> iterator = this.events.listIterator();
		while(iterator.hasNext()){
			DrawEvent next = iterator.next();
			if(next.getZ() > event.getZ()){
				iterator.previous();
				break;
			}
		}
		iterator.add(event);
	}
	
	public void fill(int color, int targetX, int targetY, int targetWidth, int targetHeight, int z){
		this.addEvent(new DrawFillEvent(color, targetX, targetY, targetWidth, targetHeight, z));
	}
	
	/**
	 * Draws the whole texture at its own size.
	 */
	public void drawImage(Texture texture, int targetX, int targetY, int z) {
		drawImage(texture, 0, 0, texture.getWidth(), texture.getHeight(), targetX, targetY, z);
	}
	
	/**
	 * Uses the source size as the target size, so no scaling happens.
	 */
	public void drawImage(Texture texture, int srcX, int srcY, int srcWidth, int srcHeight, int targetX, int targetY, int z) {
		this.addEvent(new DrawImageEvent(texture, srcX, srcY, srcWidth, srcHeight, targetX, targetY, srcWidth, srcHeight, z));
	}

	public void drawImage(Texture texture, int srcX, int srcY, int srcWidth, int srcHeight, 
			int targetX, int targetY, int targetWidth, int targetHeight, int z) {
		this.addEvent(new DrawImageEvent(texture, srcX, srcY, srcWidth, srcHeight, targetX, targetY, targetWidth, targetHeight, z));
	}
	
	public void drawText(String text, Font font, int color, int targetX, int targetY, int z) {
		this.addEvent(new DrawTextEvent(text, font, color, targetX, targetY, z));
	}
	
	public void setAffine(AffineMatrix affine){
		this.affine = affine;
	}
	
	/**
	 * Applies each event's affine, which may be null, before drawing it. It resets the affine to
	 * null afterwards so it does not leak into the next event.
	 */
	public void commit() {
		this.gcontext.clear(clearColor);
		for(DrawEvent e : this.events){
			this.gcontext.setAffine(e.getAffine());
			switch(e.getEventType()){
				case FILL : {
					DrawFillEvent event = (DrawFillEvent) e;
					this.gcontext.fill(event.getRgba(), 
							event.getTargetX(), event.getTargetY(), event.getTargetWidth(), event.getTargetHeight());
					break;
				}
				case IMAGE : {
					DrawImageEvent event = (DrawImageEvent) e;
					this.gcontext.drawImage(event.getTexture(), 
							event.getSrcX(), event.getSrcY(), event.getSrcWidth(), event.getSrcHeight(),
							event.getTargetX(), event.getTargetY(), event.getTargetWidth(), event.getTargetHeight());
					break;
				}
				case TEXT : {
					DrawTextEvent event = (DrawTextEvent) e;
					this.gcontext.drawText(event.getText(), event.getFont(), event.getRgba(), 
							event.getTargetX(), event.getTargetY());
					break;
				}
			}
			this.gcontext.setAffine(null);
		}
		// Calls the target's commit only after all events are drawn.
		this.gcontext.commit();
	}
	
}
