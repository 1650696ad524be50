/*
 * Keeps one reusable pool per game unit class and one pool of floating texts, all built once
 * against the same game scene and its resource manager. The constructor registers four unit pools
 * keyed by class (Chicken, DyingChick, Duck, DyingDuck), each paired with its own texture region,
 * and callers fetch a pool by class through getPool. A pool creates a new unit through a
 * reflective constructor only when it has no released unit to reuse. On every obtain it sets on
 * the item a reference to the pool it came from.
 */
package com.gardevo.moorhuhn3.game;

import com.gardevo.moorhuhn3.ResourceManager;
import com.gardevo.moorhuhn3.game.entities.Chicken;
import com.gardevo.moorhuhn3.game.entities.Duck;
import com.gardevo.moorhuhn3.game.entities.DyingChick;
import com.gardevo.moorhuhn3.game.entities.DyingDuck;
import com.gardevo.moorhuhn3.game.entities.FlyingText;
import com.gardevo.moorhuhn3.game.entities.GameUnit;

import java.lang.reflect.Constructor;

import javolution.util.FastMap;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;
import org.andengine.util.exception.AndEngineRuntimeException;

public class GameUnitPools
{
	/**
	 * Filled only in the constructor, so getPool returns null for any class other than the four
	 * registered there.
	 */
	private final FastMap<Class<?>, UnitPool> mUnitPools;
	private final FlyingTextPool mFlyingTextPool;

	public GameUnitPools(final GameScene pGameScene)
	{
		mUnitPools = new FastMap<Class<?>, UnitPool>();
		ResourceManager resMan = pGameScene.getResourceManager();
		// Every flying text this pool creates uses the resource manager's main font.
		mFlyingTextPool = new FlyingTextPool(resMan.mFont, pGameScene);

		mUnitPools.put(Chicken.class, new UnitPool(Chicken.class, resMan.mGChicken1, pGameScene));
		mUnitPools.put(DyingChick.class, new UnitPool(DyingChick.class, resMan.mGChicken1Dead, pGameScene));
		mUnitPools.put(Duck.class, new UnitPool(Duck.class, resMan.mGDuck1, pGameScene));
		mUnitPools.put(DyingDuck.class, new UnitPool(DyingDuck.class, resMan.mGDuck1Dead, pGameScene));
	}

	public UnitPool getPool(final Class<?> pUnitClass)
	{
		return this.mUnitPools.get(pUnitClass);
	}

	public FlyingTextPool getFlyingTextPool()
	{
		return mFlyingTextPool;
	}

	public class FlyingTextPool extends GenericPool<FlyingText>
	{
		private final Font mFont;
		private final GameScene mGameScene;

		public FlyingTextPool(final Font pFont, GameScene pGameScene)
		{
			mFont = pFont;
			mGameScene = pGameScene;
		}

		@Override
		protected FlyingText onAllocatePoolItem()
		{
			// New texts start at the origin with empty content and are sized for at most 20
			// characters.
			FlyingText fText = new FlyingText(0, 0, mFont, "", 20, mGameScene.getVBOManager());
			fText.setGameScene(mGameScene);
			return fText;
		}

		@Override
		protected void onHandleObtainItem(FlyingText pItem)
		{
			// Set on every obtain, not only at allocation, so a recycled text again points at this
			// pool.
			pItem.setPool(this);
			super.onHandleObtainItem(pItem);
		}
	}

	/**
	 * General class for unit pool
	 */
	public class UnitPool extends GenericPool<GameUnit>
	{
		private final ITiledTextureRegion mTextureRegion;
		private final GameScene mGameScene;
		private final Class<? extends GameUnit> mUnitClss;

		/**
		 * Looked up once per pool, so each later allocation only pays for newInstance.
		 */
		private final Constructor<?> mConstructor;

		public UnitPool(final Class<? extends GameUnit> pClass, final ITiledTextureRegion pTxRegion, final GameScene pGameScene)
		{
			mGameScene = pGameScene;
			mUnitClss = pClass;
			mTextureRegion = pTxRegion;

			try
			{
				// Each pooled class must declare a public (float, float, ITiledTextureRegion,
				// GameScene) constructor. getConstructor finds only public ones, and a class
				// without it fails here, when the pool is built.
				mConstructor = this.mUnitClss.getConstructor(new Class[] { float.class, float.class, ITiledTextureRegion.class, GameScene.class });
			}
			catch (final NoSuchMethodException e)
			{
				throw new AndEngineRuntimeException(e);
			}
		}

		@Override
		protected GameUnit onAllocatePoolItem()
		{
			try
			{
				// GenericPool calls this only when no released unit is waiting; new units start at
				// (0, 0) with this pool's texture region.
				GameUnit unit = (GameUnit) mConstructor.newInstance(0, 0, mTextureRegion, mGameScene);
				unit.setUnitPool(this);
				return unit;
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onHandleObtainItem(GameUnit pItem)
		{
			// Repeats the pool assignment on each obtain, so a reused unit carries this pool as
			// well as a newly allocated one.
			pItem.setUnitPool(this);
			super.onHandleObtainItem(pItem);
		}
	}
}
