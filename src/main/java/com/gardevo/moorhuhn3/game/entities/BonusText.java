/*
 * Double-size banner text that blinks for a fixed time and then hides. flash shows it and starts
 * two modifiers. One is a looping 0.3-second delay whose finish toggles visibility; the other is a
 * 1.7-second delay that calls stop. stop only sets flags, and the next onManagedUpdate sees them,
 * clears every modifier and hides the text, so the teardown runs inside the frame update.
 */
package com.gardevo.moorhuhn3.game.entities;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public class BonusText extends Text implements IEntityModifier.IEntityModifierListener
{
	/**
	 * Fixed banner messages; mText holds the string to display.
	 */
	public enum BonusTextTypes
	{
		TRIPLE_KILL("Triple Kill!"),
		CAUTION("CAUTION"),
		CAUTION_PLEASE("CAUTION PLEASE"),
		WARNING("WARNING!"),
		WARNING_DANGER("WARNING! DANGER!"),
		ALL_DUCKS_ELIMINATED("ALL DUCKS ELIMINATED!"),
		MARZIPAN("MARZIPAN"),
		FISH_KILLER("FISH KILLER!"),
		FISH_N_CHIPS_KILLER("FISH´N SHIPS KILLER");

		public final String mText;

		BonusTextTypes(final String pText)
		{
			mText = pText;
		}
	}

	/**
	 * mStop requests the end of the blink, and mStopped records that the teardown has run. Both
	 * start true so that nothing is torn down before the first flash.
	 */
	protected boolean mStop = true;
	protected boolean mStopped = true;

	public BonusText(float pX, float pY, IFont pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, pFont, pText, pCharactersMaximum, pVertexBufferObjectManager);
		setScale(2);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		if (mStop && !mStopped)
		{
			mStopped = true;
			clearEntityModifiers();
			setVisible(false);
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

	public void flash()
	{
		mStop = false;
		mStopped = false;
		setVisible(true);
		// Each finish of the 0.3-second delay calls onModifierFinished below, so visibility flips
		// about every 0.3 s. That is five flips by 1.5 s, leaving the text hidden until stop at
		// 1.7 s.
		registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(0.3f, this))));
		registerEntityModifier(new DelayModifier(1.7f, new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
			{
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
			{
				stop();
			}
		}));
	}

	public void positionSelf()
	{
		// Centres the text around x = 400 at y = 70 using its current width, so call it after the
		// text content is set.
		setX(400 - getWidth() / 2);
		setY(70);
	}

	public void stop()
	{
		mStop = true;
		// Clearing mStopped re-arms the teardown for the next update.
		mStopped = false;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
	{
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
	{
		setVisible(!isVisible());
	}
}
