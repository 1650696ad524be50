/*
 * Pulsing text button. A looping scale animation draws attention, and pressing it while it is
 * visible calls the scene's reload.
 */
package com.gardevo.moorhuhn3.game.entities;

import com.gardevo.moorhuhn3.game.GameScene;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

public class ReloadHud extends Text {	
	protected final GameScene mGameScene;
	
	public ReloadHud(float pX, float pY, IFont pFont, CharSequence pText, GameScene pGameScene) {
		super(pX, pY, pFont, pText, pGameScene.getVBOManager());
		mGameScene = pGameScene;
		
		initModifier();
	}
	
	protected void initModifier() {
		// Grows from 1.4 to 1.5 and back, one second per cycle, forever.
		LoopEntityModifier eMod = new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(0.5f, 1.4f, 1.5f), new ScaleModifier(0.5f, 1.5f, 1.4f)));	
		
		registerEntityModifier(eMod);
	}
	
	 @Override
	 public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		 boolean handeled = true;
		 // When hidden, it returns false and leaves the touch unhandled.
		 if (!isVisible()) {
			 handeled = false;
		 } else {
			 // Only the press reloads and is consumed; other touch actions get Text's default
			 // handling.
			 if (pSceneTouchEvent.isActionDown()) {
				 mGameScene.reload();
			 } else {
				 handeled = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			 }
		 }
		 
		 return handeled;
	 }
}
