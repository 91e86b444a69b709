/*
 * Builds drawable textures whose class name comes from the "texture" property.
 */
package game.base.graphic;

import game.base.common.PropertiesUtil;
import game.base.exception.ApplicationRuntimeException;

import java.lang.reflect.InvocationTargetException;

public class TextureFactory {
	
	/**
	 * Looks up the class, finds its public (int, int) constructor and invokes it with width and
	 * height. Any reflection failure, or a null property name, is rethrown as
	 * ApplicationRuntimeException.
	 */
	public DrawableTexture create(int width, int height) {
		String textureClassName = PropertiesUtil.getProperty("texture");
		try{
			// The primitive int.class is needed here, because getConstructor does not match an
			// Integer parameter against an int constructor.
			Class<?>[] classes = {int.class, int.class};
			Object[] values = {width, height};
			return (DrawableTexture) this.getClass().getClassLoader()
					.loadClass(textureClassName).getConstructor(classes).newInstance(values);
		} catch (InstantiationException | IllegalAccessException
				| ClassNotFoundException | IllegalArgumentException
				| InvocationTargetException | NoSuchMethodException
				| SecurityException e) {
			throw new ApplicationRuntimeException(e);
		}
	}

}
