// Stand-in for the 2-D engine's vertex buffer manager: a plain holder, as nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
