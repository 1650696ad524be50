/*
 * Drives the real activity through AppTestBase. Each test advances the engine clock with run, taps
 * screen points in camera units, and reads back menu ids, HUD texts, entity trees, preferences,
 * sounds and Android shadows. Timings follow the code under test: run(5.1) gets past the splash, a
 * menu change needs about 0.6 seconds for its 0.5 second fade, and await waits for work finished
 * on another thread.
 */
package com.gardevo.moorhuhn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gardevo.moorhuhn3.game.GameScene;
import com.gardevo.moorhuhn3.game.ParallaxLayer;
import com.gardevo.moorhuhn3.game.PauseScene;
import com.gardevo.moorhuhn3.game.entities.Chicken;
import com.gardevo.moorhuhn3.game.entities.Duck;
import com.gardevo.moorhuhn3.game.entities.ReloadHud;
import com.gardevo.moorhuhn3.game.entities.Shark;
import com.gardevo.moorhuhn3.game.entities.Stone;
import com.google.ads.AdView;

import java.util.Arrays;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of the app (J1 to J15). */
public class JobsTest extends AppTestBase {

	@Test
	public void startShowsTheSplashThenTheMainMenuWithMusic() {
		// Still the splash at 4.9 seconds, the main menu by 5.1, with no fade between.
		assertEquals(MoorhuhnActivity.MENU_SPLASH, menu());
		run(4.9);
		assertEquals(MoorhuhnActivity.MENU_SPLASH, menu());
		run(0.2);
		assertEquals(MoorhuhnActivity.MENU_MAIN, menu());
		assertTrue(resources().mMusic2Sound.isPlaying());
	}

	@Test
	public void playStartsARound() {
		final GameScene game = startRound();
		// The HUD hangs on the camera, not the scene, so its texts are searched there.
		final List<String> hud = texts(mActivity.getCamera().getHUD());
		assertTrue(hud.containsAll(Arrays.asList("2:00", "0")));
		assertEquals(8, game.getShellHud().getShellCount());
		assertTrue(resources().mMusicSound.isPlaying());
		assertTrue(resources().mReefBackSound.isPlaying() && resources().mReefBackSound.isLooping());
	}

	@Test
	public void scoresShowsTheHighScoreAndTheOnlineList() throws Exception {
		mServer.add(SCORE_PATH, "Ann", 120);
		mServer.add(SCORE_PATH, "Bob", 300);
		prefs().edit().putInt(MoorhuhnActivity.SETTING_HIGHT_SCORE, 77).commit();
		run(5.1);
		openScores();
		assertEquals(MoorhuhnActivity.MENU_SCORE, menu());
		// The list comes from work off the main thread, so await polls for it instead of a fixed
		// run.
		await(() -> menuTexts().contains("120 Ann"));
		final List<String> texts = menuTexts();
		assertTrue(texts.contains("77"));
		// Higher score first: 300 Bob comes before 120 Ann.
		assertTrue(texts.indexOf("300 Bob") < texts.indexOf("120 Ann"));
	}

	@Test
	public void shareOpensTheChooserWithTheMessage() {
		run(5.1);
		tap(688, 354);
		// shadowOf records the chooser rather than launching it; the share intent rides inside it.
		final Intent chooser = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("chicken hunting"));
	}

	@Test
	public void exitFinishesTheActivity() {
		run(5.1);
		tap(688, 221);
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void holdingAnArrowScrollsWithinTheWorld() {
		final GameScene game = startRound();
		// The sky is fixed in the world; the shark rides the middle ground (factor 0.25), and the
		// front layer's third child is the left log (factor 1).
		final Entity[] layers = {(Entity) game.getChildByIndex(0), (Entity) find(game, Shark.class).get(0).getParent(),
				(Entity) find(game, ParallaxLayer.class).get(1).getChildByIndex(2)};
		// ParallaxLayer moves an entity by its factor times 0.2 of camera travel on top of the
		// camera's own move. Per unit of travel, the sky thus shifts 1 on screen, the shark's
		// layer 1.05 and the log 1.2, as the three comparisons check.
		final float[] before = screenXs(layers);
		touch(725, 405, TouchEvent.ACTION_DOWN);
		run(1);
		touch(725, 405, TouchEvent.ACTION_UP);
		final float left = mActivity.getCamera().getXMin();
		assertEquals(300, left, 10);
		// The reef volume follows the camera: at 300 it is 1700 / 1900, about 0.895.
		assertEquals((2000 - left) / 1900, resources().mReefBackSound.getVolume(), 0.001);
		// A second with no touch must leave the camera where it stopped.
		run(1);
		assertEquals(left, mActivity.getCamera().getXMin(), 0);
		final float[] after = screenXs(layers);
		assertTrue(before[0] - after[0] > 0);
		assertTrue(before[1] - after[1] > before[0] - after[0]);
		assertTrue(before[2] - after[2] > before[1] - after[1]);

		touch(725, 405, TouchEvent.ACTION_DOWN);
		// Ten seconds of holding reach the right border, where the camera stops.
		run(10);
		assertEquals(GameScene.BORDER_RIGHT, mActivity.getCamera().getXMax(), 0);
		assertEquals(0.7f, resources().mReefBackSound.getVolume(), 0.001);
		touch(725, 405, TouchEvent.ACTION_UP);
		touch(85, 405, TouchEvent.ACTION_DOWN);
		run(10);
		assertEquals(5, mActivity.getCamera().getXMin(), 0);
	}

	@Test
	public void tapsUseShellsBringTheFlockAndEmptyTheClip() {
		final GameScene game = startRound();
		for (int shot = 1; shot <= 5; shot++)
			tap(400, 20);
		assertEquals(3, game.getShellHud().getShellCount());
		final int ducks = find(game, Duck.class).size();
		// find matches by isInstance, so ducks that also match Chicken are taken off that count.
		final int chickens = find(game, Chicken.class).size() - ducks;
		assertEquals(5, ducks);
		assertTrue(chickens >= 10 && chickens <= 14);

		tap(400, 20);
		tap(400, 20);
		tap(400, 20);
		assertEquals(0, game.getShellHud().getShellCount());
		assertTrue(reloadText().isVisible());
	}

	/**
	 * A local origin in scene coordinates, less the camera's left edge, gives the on-screen x.
	 */
	private float[] screenXs(Entity[] pEntities) {
		final float[] xs = new float[pEntities.length];
		for (int i = 0; i < xs.length; i++)
			xs[i] = pEntities[i].convertLocalToSceneCoordinates(0, 0)[0] - mActivity.getCamera().getXMin();
		return xs;
	}

	@Test
	public void aStoneOnTheRightStoneIsShotAtTheWorldsRightEnd() {
		final GameScene game = startRound();
		touch(725, 405, TouchEvent.ACTION_DOWN);
		run(10);
		touch(725, 405, TouchEvent.ACTION_UP);
		Stone stone = null;
		for (Stone each : find(game, Stone.class))
			if (each.convertLocalToSceneCoordinates(0, 0)[0] > GameScene.BORDER_RIGHT_BACK)
				stone = each;
		// The centre less the camera's left edge is the screen point tapped, checked first to lie
		// on screen.
		final float[] at = stone.convertLocalToSceneCoordinates(stone.getWidth() / 2, stone.getHeight() / 2);
		final float x = at[0] - mActivity.getCamera().getXMin();
		assertTrue(x > 160 && x < 650 && at[1] < 480);
		tap(x, at[1]);
		assertEquals(1, game.getStonesDestroyed());
	}

	private ReloadHud reloadText() {
		return find(mActivity.getCamera().getHUD(), ReloadHud.class).get(0);
	}

	@Test
	public void tappingReloadRefillsTheShellsForFivePoints() {
		final GameScene game = startRound();
		// Twenty points first, so the reload's cost of 5 leaves 15; the eight shots must score
		// nothing for that to hold.
		game.changeScore(20);
		for (int shot = 1; shot <= 8; shot++)
			tap(400, 20);
		tap(400, 240);
		assertEquals(8, game.getShellHud().getShellCount());
		assertFalse(reloadText().isVisible());
		assertTrue(texts(mActivity.getCamera().getHUD()).contains("15"));
	}

	@Test
	public void theRoundEndsOnTheScoreScreenAndStoresABeatenHighScore() {
		final GameScene game = startRound();
		run(1.5);
		assertTrue(texts(mActivity.getCamera().getHUD()).contains("1:59"));
		game.changeScore(77);
		// With 2 seconds left, the clock reaches 0 after two seconds while the round still shows;
		// the score menu follows two seconds later.
		game.setGameTimeRemaining(2);
		run(2);
		assertEquals(0, game.getGameTimeRemaining());
		assertSame(game, scene());
		run(2);
		assertEquals(MoorhuhnActivity.MENU_SCORE, menu());
		assertEquals(77, prefs().getInt(MoorhuhnActivity.SETTING_HIGHT_SCORE, 0));
	}

	@Test
	public void pauseHaltsTheRoundUntilContinueRestartOrExit() {
		final GameScene game = startRound();
		final float left = mActivity.getCamera().getXMin();
		touch(725, 405, TouchEvent.ACTION_DOWN);
		// The round takes the back key on the update thread, so a short run lets the pause scene
		// attach.
		mActivity.onBackPressed();
		run(0.1);
		assertTrue(game.getChildScene() instanceof PauseScene);
		assertNull(mActivity.getCamera().getHUD());
		final int time = game.getGameTimeRemaining();
		run(3);
		assertEquals(time, game.getGameTimeRemaining());

		// Continue restores the HUD and the clock, and the camera stays put although the arrow
		// went down before the pause.
		tap(270, 290);
		assertNull(game.getChildScene());
		assertNotNull(mActivity.getCamera().getHUD());
		run(1.1);
		assertEquals(time - 1, game.getGameTimeRemaining());
		assertEquals(left, mActivity.getCamera().getXMin(), 0);

		mController.pause();
		assertTrue(game.getChildScene() instanceof PauseScene);
		mController.resume();
		tap(420, 290);
		assertTrue(scene() instanceof GameScene);
		assertNotSame(game, scene());

		mActivity.onBackPressed();
		run(0.1);
		tap(570, 290);
		assertEquals(MoorhuhnActivity.MENU_SCORE, menu());
	}

	@Test
	public void submittingAScoreChecksItThenPostsTheName() throws Exception {
		run(5.1);
		openScores();
		// Re-entering the score menu runs its onBecomeActive again, after the high score has
		// changed.
		prefs().edit().putInt(MoorhuhnActivity.SETTING_HIGHT_SCORE, 40).commit();
		mActivity.activateMenuScene(MoorhuhnActivity.MENU_SCORE);
		tap(668, 183);
		run(0.1);
		assertEquals("Scores lower than 50 can't be submitted!", ShadowToast.getTextOfLatestToast());

		prefs().edit().putInt(MoorhuhnActivity.SETTING_HIGHT_SCORE, 120).commit();
		mActivity.activateMenuScene(MoorhuhnActivity.MENU_SCORE);
		tap(668, 183);
		run(0.1);
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Eve");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		await(() -> menuTexts().contains("120 Eve"));
		assertEquals("Score has been submitted!", ShadowToast.getTextOfLatestToast());
		assertTrue(menuTexts().contains("120 Eve"));

		// The same high score a second time is refused.
		tap(668, 183);
		run(0.1);
		assertEquals("This highscore has been already submitted!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOnTheScoreScreenReturnsToTheMainMenu() {
		run(5.1);
		openScores();
		tap(668, 344);
		run(0.6);
		assertEquals(MoorhuhnActivity.MENU_MAIN, menu());
	}

	@Test
	public void menuMusicPausesAndResumesWithTheApp() {
		run(5.1);
		mController.pause();
		assertFalse(resources().mMusic2Sound.isPlaying());
		mController.resume();
		assertTrue(resources().mMusic2Sound.isPlaying());
	}

	@Test
	public void theBannerShowsFiveSecondsIntoARoundForTwentyFive() {
		final LinearLayout container = mActivity.findViewById(org.andengine.R.id.adView);
		assertTrue(container.getChildAt(0) instanceof AdView);
		final GameScene game = startRound();
		// The banner is hidden just after the round starts, visible five seconds later, and hidden
		// again after 25 more.
		run(0.1);
		assertEquals(View.GONE, container.getVisibility());
		run(5);
		assertEquals(View.VISIBLE, container.getVisibility());
		run(25);
		assertEquals(View.GONE, container.getVisibility());
		game.initAd();
		run(0.1);
		game.end();
		run(0.1);
		assertEquals(View.GONE, container.getVisibility());
	}

	@Test
	public void aRecreatedActivityReturnsToItsMenu() {
		run(5.1);
		openScores();
		// onSaveInstanceState keeps the active menu id and onCreate hands it to onInitMenu.
		mController.recreate();
		mActivity = mController.get();
		assertEquals(MoorhuhnActivity.MENU_SCORE, menu());
	}
}
