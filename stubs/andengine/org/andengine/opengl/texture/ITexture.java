// Stand-in for the 2-D engine's texture: a size; nothing is uploaded.
package org.andengine.opengl.texture;

public interface ITexture {
	public int getWidth();

	public int getHeight();

	public void load();
}
