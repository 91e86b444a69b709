package stub;

import game.base.calc.AffineMatrix;
import game.base.calc.PixelConvert;
import game.base.common.GameBaseUtils;
import game.base.font.Font;
import game.base.graphic.ColorSpace;
import game.base.graphic.DrawableTexture;
import game.base.graphic.Texture;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * Stand-in for the platform backend's renderer: a texture whose pixels live in an off-screen
 * Java2D image, so it runs headless.
 */
public class StubTexture extends DrawableTexture {

	private BufferedImage image;
	private AffineTransform transform;

	public StubTexture(int width, int height) {
		super(width, height);
		this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}

	@Override
	public int getWidth() {
		return this.image.getWidth();
	}

	@Override
	public int getHeight() {
		return this.image.getHeight();
	}

	@Override
	public int getSize() {
		return this.getWidth() * this.getHeight() * 4;
	}

	@Override
	public byte[] getBytes(ColorSpace type, int offsetX, int offsetY, int imageWidth, int imageHeight) {
		return toBytes(this.image, type, offsetX, offsetY, imageWidth, imageHeight);
	}

	/**
	 * Reads a region of any Java2D image as bytes in the given layout.
	 */
	static byte[] toBytes(BufferedImage image, ColorSpace type, int offsetX, int offsetY, int imageWidth, int imageHeight) {
		int[] pixels = image.getRGB(offsetX, offsetY, imageWidth, imageHeight, null, 0, imageWidth);
		byte[] bytes = new byte[pixels.length * (hasAlpha(type) ? 4 : 3)];
		if (hasAlpha(type)) {
			PixelConvert.toBytes4(pixels, bytes);
		} else {
			PixelConvert.toBytes3(pixels, bytes);
		}
		return swapRedBlue(bytes, type);
	}

	@Override
	public void reset(byte[] bytes, ColorSpace type, int offsetX, int offsetY, int imageWidth, int imageHeight) {
		byte[] rgb = swapRedBlue(bytes, type);
		int[] pixels = new int[imageWidth * imageHeight];
		if (hasAlpha(type)) {
			PixelConvert.toInts4(rgb, pixels);
		} else {
			PixelConvert.toInts3(rgb, pixels);
		}
		this.image.setRGB(offsetX, offsetY, imageWidth, imageHeight, pixels, 0, imageWidth);
	}

	private static boolean hasAlpha(ColorSpace type) {
		return type == ColorSpace.RGB_ALPHA || type == ColorSpace.BGR_ALPHA;
	}

	private static byte[] swapRedBlue(byte[] bytes, ColorSpace type) {
		if (type == ColorSpace.RGB || type == ColorSpace.RGB_ALPHA) {
			return bytes;
		}
		byte[] swapped = new byte[bytes.length];
		if (type == ColorSpace.BGR) {
			PixelConvert.convertRGB2BGR(bytes, swapped);
		} else {
			PixelConvert.convertRGBA2BGRA(bytes, swapped);
		}
		return swapped;
	}

	/**
	 * Copies any texture's pixels into a Java2D image.
	 */
	static BufferedImage toImage(Texture texture) {
		StubTexture copy = new StubTexture(texture.getWidth(), texture.getHeight());
		copy.reset(texture.getBytes(ColorSpace.RGB_ALPHA), ColorSpace.RGB_ALPHA);
		return copy.image;
	}

	private Graphics2D graphics(int color) {
		Graphics2D graphics = this.image.createGraphics();
		if (this.transform != null) {
			graphics.setTransform(this.transform);
		}
		graphics.setColor(new Color((float) GameBaseUtils.getRd(color), (float) GameBaseUtils.getGd(color),
				(float) GameBaseUtils.getBd(color), (float) GameBaseUtils.getAlphad(color)));
		return graphics;
	}

	@Override
	public void clear(int color) {
		Graphics2D graphics = this.graphics(color);
		graphics.setTransform(new AffineTransform());
		graphics.setComposite(AlphaComposite.Src);
		graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
		graphics.dispose();
	}

	@Override
	public void fill(int color, int targetX, int targetY, int targetWidth, int targetHeight) {
		Graphics2D graphics = this.graphics(color);
		graphics.fillRect(targetX, targetY, targetWidth, targetHeight);
		graphics.dispose();
	}

	@Override
	public void drawImage(Texture texture, int targetX, int targetY) {
		this.drawImage(texture, 0, 0, texture.getWidth(), texture.getHeight(), targetX, targetY);
	}

	@Override
	public void drawImage(Texture texture, int srcX, int srcY, int srcWidth, int srcHeight, int targetX, int targetY) {
		this.drawImage(texture, srcX, srcY, srcWidth, srcHeight, targetX, targetY, srcWidth, srcHeight);
	}

	@Override
	public void drawImage(Texture texture, int srcX, int srcY, int srcWidth, int srcHeight,
			int targetX, int targetY, int targetWidth, int targetHeight) {
		Graphics2D graphics = this.graphics(0);
		graphics.drawImage(toImage(texture), targetX, targetY, targetX + targetWidth, targetY + targetHeight,
				srcX, srcY, srcX + srcWidth, srcY + srcHeight, null);
		graphics.dispose();
	}

	/**
	 * The text's top left corner lands at the target.
	 */
	@Override
	public void drawText(String text, Font font, int color, int targetX, int targetY) {
		String name = font instanceof StubFontPool.StubFont ? ((StubFontPool.StubFont) font).getName() : java.awt.Font.DIALOG;
		Graphics2D graphics = this.graphics(color);
		graphics.setFont(new java.awt.Font(name, java.awt.Font.PLAIN, 1).deriveFont(font.getFontSize()));
		graphics.drawString(text, targetX, targetY + graphics.getFontMetrics().getAscent());
		graphics.dispose();
	}

	@Override
	public void setAffine(AffineMatrix affine) {
		if (affine == null) {
			this.transform = null;
			return;
		}
		double[][] m = affine.getMatrix();
		this.transform = new AffineTransform(m[0][0], m[1][0], m[0][1], m[1][1], m[0][2], m[1][2]);
	}

	@Override
	public void close() {
		this.image = null;
	}

}
