// Stand-in for the 2-D engine: the update loop on the main looper (every 16 ms of
// SystemClock.uptimeMillis while started), the queue of runnables for the update thread, and
// touches from the view. Nothing is drawn.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private static final long FRAME_MILLIS = 16;

	private final Camera mCamera;
	private Scene mScene;
	private float mSecondsElapsedTotal;
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mRunning;
	private long mLastTickMillis;
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float seconds = (now - mLastTickMillis) / 1000f;
			mLastTickMillis = now;
			onUpdate(seconds);
			if (mRunning)
				mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public Camera getCamera() {
		return mCamera;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	/** The sum of the seconds of all updates. */
	public float getSecondsElapsedTotal() {
		return mSecondsElapsedTotal;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	// loop

	public synchronized void start() {
		if (mRunning)
			return;
		mRunning = true;
		mLastTickMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(mTick, FRAME_MILLIS);
	}

	public synchronized void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	public boolean isRunning() {
		return mRunning;
	}

	/** Runs at the start of the next update (one queued while those run waits for the update after). */
	public void runOnUpdateThread(Runnable pRunnable) {
		synchronized (mUpdateThreadRunnables) {
			mUpdateThreadRunnables.add(pRunnable);
		}
	}

	/** The queued runnables, then the camera (with its HUD), then the scene. */
	public void onUpdate(float pSecondsElapsed) {
		mSecondsElapsedTotal += pSecondsElapsed;
		final Runnable[] runnables;
		synchronized (mUpdateThreadRunnables) {
			runnables = mUpdateThreadRunnables.toArray(new Runnable[0]);
			mUpdateThreadRunnables.clear();
		}
		for (Runnable runnable : runnables)
			runnable.run();
		mCamera.onUpdate(pSecondsElapsed);
		final Scene scene = mScene;
		if (scene != null)
			scene.onUpdate(pSecondsElapsed);
	}

	// touch

	/**
	 * A touch in camera (surface) coordinates: the HUD gets it first as it is; if it does not
	 * handle it, the scene gets it in scene coordinates (the camera's position added).
	 */
	public boolean onTouchEvent(TouchEvent pSurfaceTouchEvent) {
		final HUD hud = mCamera.getHUD();
		if (hud != null && hud.onSceneTouchEvent(pSurfaceTouchEvent))
			return true;
		final Scene scene = mScene;
		if (scene == null)
			return false;
		mCamera.convertCameraToSceneTouchEvent(pSurfaceTouchEvent);
		return scene.onSceneTouchEvent(pSurfaceTouchEvent);
	}
}
