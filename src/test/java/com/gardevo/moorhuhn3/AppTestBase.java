package com.gardevo.moorhuhn3;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.gardevo.moorhuhn3.game.GameScene;

import cz.velnetro.libs.game.menu.MenuScene;

import highscore.HighScoreServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the real activity as its host does, drives the engine's clock through the main looper
 * and touches at camera points through the engine; the score server stand-in runs meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected static final String SCORE_PATH = "/appz/moorhuhn.php";

	protected HighScoreServer mServer;
	protected ActivityController<MoorhuhnActivity> mController;
	protected MoorhuhnActivity mActivity;

	@Before
	public void startApp() throws Exception {
		mServer = new HighScoreServer(Integer.getInteger("highscore.port")).start();
		mController = Robolectric.buildActivity(MoorhuhnActivity.class).setup();
		mActivity = mController.get();
	}

	@After
	public void stopServer() {
		mServer.stop();
	}

	protected static void run(double pSeconds) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	/** Waits for work off the main thread, running what it posts back and the engine, until the condition holds. */
	protected static void await(BooleanSupplier pCondition) throws InterruptedException {
		for (int i = 0; i < 250 && !pCondition.getAsBoolean(); i++) {
			Thread.sleep(20);
			run(0.02);
		}
	}

	protected boolean touch(float pX, float pY, int pAction) {
		return mActivity.getEngine().onTouchEvent(TouchEvent.obtain(pX, pY, pAction));
	}

	protected void tap(float pX, float pY) {
		touch(pX, pY, TouchEvent.ACTION_DOWN);
		touch(pX, pY, TouchEvent.ACTION_UP);
	}

	protected Scene scene() {
		return mActivity.getEngine().getScene();
	}

	/** The id of the menu that shows, or null while no menu does. */
	protected String menu() {
		return scene() instanceof MenuScene ? ((MenuScene) scene()).getActiveMenu().getId() : null;
	}

	/** The texts of the menu that shows. */
	protected List<String> menuTexts() {
		return texts(((MenuScene) scene()).getActiveMenu());
	}

	protected ResourceManager resources() {
		return (ResourceManager) mActivity.getResourceManager();
	}

	protected SharedPreferences prefs() {
		return mActivity.getSharedPreferences(MoorhuhnActivity.SETTING_KEY, Context.MODE_PRIVATE);
	}

	/** From the start: past the splash, Play, and the fade. */
	protected GameScene startRound() {
		run(5.1);
		tap(128, 175);
		run(0.6);
		return (GameScene) scene();
	}

	/** Scores, from the main menu. */
	protected void openScores() {
		tap(128, 331);
		run(0.6);
	}

	public static <T> List<T> find(IEntity pRoot, Class<T> pClass) {
		final List<T> found = new ArrayList<T>();
		if (pClass.isInstance(pRoot))
			found.add(pClass.cast(pRoot));
		for (int i = 0; i < pRoot.getChildCount(); i++)
			found.addAll(find(pRoot.getChildByIndex(i), pClass));
		return found;
	}

	public static List<String> texts(IEntity pRoot) {
		final List<String> texts = new ArrayList<String>();
		for (Text text : find(pRoot, Text.class))
			texts.add(text.getText().toString());
		return texts;
	}
}
