package stub;

import game.base.exception.ApplicationRuntimeException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the platform backend's file loading: a file's bytes, kept with its name.
 */
class StubFile {

	private final String fileName;
	private final byte[] data;

	StubFile(String fileName) {
		this.fileName = fileName;
		try {
			this.data = Files.readAllBytes(Paths.get(fileName));
		} catch (IOException e) {
			throw new ApplicationRuntimeException(e);
		}
	}

	int getSize() {
		return data.length;
	}

	@Override
	public String toString() {
		return fileName;
	}

}
