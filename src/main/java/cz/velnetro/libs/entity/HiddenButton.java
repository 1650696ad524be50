package cz.velnetro.libs.entity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A touchable area laid over a menu's background, which already shows the button. It is fully
 * transparent and tells itself apart from the other buttons by its id.
 */
public class HiddenButton extends Sprite {
	private final String mId;

	public HiddenButton(String pId, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		mId = pId;
		setAlpha(0f);
	}

	public String getId() {
		return mId;
	}
}
