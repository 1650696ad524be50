// Stand-in for the 2-D engine's font manager: a plain holder.
package org.andengine.opengl.font;

public class FontManager {
}
