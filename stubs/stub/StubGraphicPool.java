package stub;

import game.base.exception.ApplicationRuntimeException;
import game.base.graphic.ColorSpace;
import game.base.graphic.DrawableTexture;
import game.base.graphic.GraphicPool;
import game.base.graphic.Texture;
import game.base.graphic.TextureFactory;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for the platform backend's image loading: reads an image file with javax.imageio.
 */
public class StubGraphicPool extends GraphicPool {

	@Override
	protected Texture load(String key) {
		try {
			BufferedImage image = ImageIO.read(new File(key));
			if (image == null) {
				throw new ApplicationRuntimeException("not an image: " + key);
			}
			DrawableTexture texture = new TextureFactory().create(image.getWidth(), image.getHeight());
			texture.reset(StubTexture.toBytes(image, ColorSpace.RGB_ALPHA, 0, 0, image.getWidth(), image.getHeight()),
					ColorSpace.RGB_ALPHA);
			return texture;
		} catch (IOException e) {
			throw new ApplicationRuntimeException(e);
		}
	}

}
