// Stand-in for the 2-D engine: a texture pack that can't be read (missing file or image, bad XML).
package org.andengine.util.texturepack.exception;

public class TexturePackParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public TexturePackParseException(String pMessage) {
		super(pMessage);
	}

	public TexturePackParseException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
