/*
 * Base class for an image drawn at x, y and depth z, optionally rotated and translucent. Each draw
 * first asks checkNeedUpdate whether this sprite or any child is dirty. If so, the subclass
 * rebuilds the content in updateContent, and below full opacity the alpha bytes are rewritten. The
 * content is then drawn directly or through an affine transform, and the dirty flag is cleared.
 * The opacity, visibility and rotation setters mark the sprite dirty only when the value changes.
 */
package game.base.sprite;

import game.base.calc.AffineMatrix;
import game.base.common.HasAbsoluteXY;
import game.base.graphic.BatchGraphicContext;
import game.base.graphic.ColorSpace;
import game.base.graphic.Drawable;
import game.base.graphic.DrawableTexture;

import java.util.ArrayList;
import java.util.List;

public abstract class Sprite implements HasAbsoluteXY {

	protected int x = 0;
	protected int y = 0;
	protected int z = 0;
	/**
	 * At 255 or above no alpha rewrite happens; at 0 or below nothing is drawn.
	 */
	protected int opacity = 255;
	protected boolean visible = true;
	/**
	 * Starts true so the first visible draw builds the content.
	 */
	private boolean needUpdate = true;
	/**
	 * Degrees, since the draw math converts it with Math.toRadians.
	 */
	protected int rotate = 0;
	protected DrawableTexture content;
	protected AffineMatrix af = new AffineMatrix();
	/**
	 * Children are only consulted for dirtiness here and are not drawn by this class.
	 */
	protected List<Sprite> children = new ArrayList<>();
	protected Sprite parent;

	public void draw(BatchGraphicContext context) {

		if (this.isVisible() && 0 < this.opacity && this.content != null) {

			if (this.checkNeedUpdate()) {

				this.updateContent();

				if (this.opacity < 255) {

					this.updateOpacity();
				}
			}

			if (this.rotate == 0) {

				// Clearing the affine keeps a transform left by an earlier draw from applying.
				context.setAffine(null);

				context.drawImage(this.content, this.x, this.y, this.z);

			} else {

				this.af.initialize();

				int width = this.content.getWidth();
				int height = this.content.getHeight();

				// offset the origin so the content rotates around its center
				int drawX = (int) (this.x + width / 2d - width / 2d * Math.cos(Math.toRadians(this.rotate))
						+ height / 2d * Math.sin(Math.toRadians(this.rotate)));

				// Example: a 100 by 50 image at 0, 0 rotated 90 degrees has cos 0 and sin 1, so
				// drawX = 50 + 25 = 75 and drawY = 25 - 50 = -25. If rotation maps (x, y) to (x
				// cos - y sin, x sin + y cos), the rotated center then lands at (50, 25).
				int drawY = (int) (this.y + height / 2d - width / 2d * Math.sin(Math.toRadians(this.rotate))
						- height / 2d * Math.cos(Math.toRadians(this.rotate)));

				this.af.translate(drawX, drawY);
				this.af.rotate(this.rotate);

				context.setAffine(this.af);
				context.drawImage(this.content, 0, 0, this.z);
				// Reset so later draws on the shared context start untransformed.
				context.setAffine(null);
			}
		}

		// Reset whether or not anything was drawn; the children's own flags are left untouched.
		this.needUpdate = false;
	}

	/**
	 * Same flow as the context overload, but without depth, and with rotation applied about the x,
	 * y corner instead of the center.
	 */
	public void draw(Drawable drawable) {

		if (this.isVisible() && 0 < this.opacity && this.content != null) {

			if (this.checkNeedUpdate()) {

				this.updateContent();

				if (this.opacity < 255) {

					this.updateOpacity();
				}
			}

			if (this.rotate == 0) {

				drawable.setAffine(null);

				drawable.drawImage(this.content, this.x, this.y);
			} else {

				this.af.initialize();

				this.af.translate(this.x, this.y);
				this.af.rotate(this.rotate);

				drawable.setAffine(this.af);
				drawable.drawImage(this.content, 0, 0);
				drawable.setAffine(null);
			}
		}

		this.needUpdate = false;
	}

	public abstract void update();

	protected abstract void updateContent();

	protected void updateOpacity() {

		// Only the low 8 bits of opacity are kept; 128, for example, is stored as 0x80.
		byte alpha = (byte) (0xFF & this.opacity);

		byte[] bytes = this.content.getBytes(ColorSpace.RGB_ALPHA);

		for (int i = 0; i < bytes.length; i++) {

			// In RGBA the fourth byte of each pixel is alpha. Pixels with alpha 0 stay invisible,
			// while every other pixel's alpha is replaced rather than scaled.
			if (i % 4 == 3 && bytes[i] != 0) {

				bytes[i] = alpha;
			}
		}

		this.content.reset(bytes, ColorSpace.RGB_ALPHA);
	}

	// x座標の取得
	@Override
	public int getX() {
		return x;
	}

	// x座標の設定
	public void setX(int x) {
		this.x = x;
	}

	// y座標の取得
	@Override
	public int getY() {
		return y;
	}

	// y座標の設定
	public void setY(int y) {
		this.y = y;
	}

	// z座標の取得
	public int getZ() {
		return z;
	}

	// z座標の設定
	public void setZ(int z) {
		this.z = z;
	}

	// 透明度の取得
	public int getOpacity() {
		return opacity;
	}

	// 透明度の設定
	public void setOpacity(int opacity) {
		if (this.opacity != opacity) {
			this.opacity = opacity;
			this.needUpdate();
		}
	}

	// 可視の取得
	public boolean isVisible() {
		return visible;
	}

	// 可視の設定
	public void setVisible(boolean visible) {
		if (this.visible != visible) {
			this.visible = visible;
			this.needUpdate();
		}
	}

	// 回転の取得
	public int getRotate() {
		return rotate;
	}

	// 回転の設定
	public void setRotate(int rotate) {
		if (this.rotate != rotate) {
			this.rotate = rotate;
			this.needUpdate();
		}
	}

	// 親スプライトの取得
	@Override
	public Sprite getParent() {
		return parent;
	}

	// 親スプライトの設定
	public void setParent(Sprite parent) {
		// Only stores the link; it does not add this sprite to the parent's children.
		this.parent = parent;
	}

	/**
	 * Searches all descendants recursively with a parallel stream, so any dirty child forces this
	 * sprite's content to be rebuilt.
	 */
	protected boolean checkNeedUpdate() {

		return this.needUpdate || this.children.parallelStream().anyMatch(sprite -> sprite.checkNeedUpdate());
	}

	public void needUpdate() {
		this.needUpdate = true;
	}
}
