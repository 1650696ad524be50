// Stand-in for the 2-D engine's texture manager: a plain holder.
package org.andengine.opengl.texture;

public class TextureManager {
}
