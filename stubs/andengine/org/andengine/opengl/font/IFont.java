// Stand-in for the 2-D engine's font, as Text measures with it.
package org.andengine.opengl.font;

public interface IFont {
	public float measureText(CharSequence pText);

	public float getLineHeight();
}
