/*
 * Tests the rules of a GameScene round by reading its public fields and calling its methods. Every
 * test starts a fresh round with startRound, advances time with run, and fakes hits with shoot.
 * The rules checked are the resources a round loads, the clock text and game-over flag, and the
 * score floor and reload costs. They also cover shell upgrades from stones, triple kills and fish
 * kills, the rising score text and its reuse, hits on a scrolled layer, the parallax entities, and
 * when ducks are replaced.
 */
package com.gardevo.moorhuhn3.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gardevo.moorhuhn3.AppTestBase;
import com.gardevo.moorhuhn3.ResourceManager;
import com.gardevo.moorhuhn3.game.entities.BonusText;
import com.gardevo.moorhuhn3.game.entities.Chicken;
import com.gardevo.moorhuhn3.game.entities.Duck;
import com.gardevo.moorhuhn3.game.entities.Fish;
import com.gardevo.moorhuhn3.game.entities.FlyingText;
import com.gardevo.moorhuhn3.game.entities.GameUnit;

import java.lang.reflect.Field;

import org.andengine.input.touch.TouchEvent;
import org.andengine.util.algorithm.path.Direction;
import org.junit.Test;

/** The rules of a round that the jobs rest on. */
public class GameRulesTest extends AppTestBase {

	/**
	 * Calls the unit's touch handler directly with a touch-down at local (0, 0), so the hit does
	 * not depend on where the unit is or where the camera stands.
	 */
	static void shoot(GameUnit pUnit) {
		pUnit.onAreaTouched(TouchEvent.obtain(0, 0, TouchEvent.ACTION_DOWN), 0, 0);
	}

	Chicken chick(GameScene pGame) {
		pGame.spawnChick(Chicken.class, 300, 150, Direction.LEFT, Chicken.ChickenDistance.FRONT);
		// This relies on spawnChick putting the new chicken at the end of LAYER_FRONT, so the last
		// child is the one just spawned.
		return (Chicken) pGame.LAYER_FRONT.getChildByIndex(pGame.LAYER_FRONT.getChildCount() - 1);
	}

	@Test
	public void everyResourceOfARoundLoads() throws Exception {
		startRound();
		// Reads every public field of ResourceManager by reflection; a field left null fails with
		// its own name as the message.
		for (Field field : ResourceManager.class.getFields())
			assertNotNull(field.getName(), field.get(resources()));
		assertEquals(20, resources().mGChicken1.getTileCount());
		assertEquals(64, resources().mGChicken1.getTextureRegion(0).getHeight(), 0);
		// The sky texture spans exactly the scene width up to GameScene.BORDER_RIGHT.
		assertEquals(GameScene.BORDER_RIGHT, resources().mSky.getWidth(), 0);
	}

	@Test
	public void theClockShowsMinutesAndSecondsAndStopsAtZero() {
		final GameScene game = startRound();
		// The clock text shows minutes and zero-padded seconds: 125 shows "2:05" and 75 shows
		// "1:15". Below a minute it drops the minutes: 59 shows "  59". A negative value such as
		// -3 shows "  0" and sets mGameOver.
		game.setGameTimeRemaining(125);
		assertEquals("2:05", game.mTimeRemainingText.getText().toString());
		game.setGameTimeRemaining(75);
		assertEquals("1:15", game.mTimeRemainingText.getText().toString());
		game.setGameTimeRemaining(59);
		assertEquals("  59", game.mTimeRemainingText.getText().toString());
		assertFalse(game.mGameOver);
		game.setGameTimeRemaining(-3);
		assertEquals("  0", game.mTimeRemainingText.getText().toString());
		assertTrue(game.mGameOver);
	}

	@Test
	public void theScoreStaysAtZeroOrAboveAndReloadingCostsByShell() {
		final GameScene game = startRound();
		// The score floors at zero, so -5 from 0 stays 0. Then +20 followed by a normal reload
		// gives 15, so that reload costs 5. A green reload then leaves 8, so it costs 7. Two more
		// green reloads would reach -6, but the score stops at 0.
		game.changeScore(-5);
		assertEquals(0, game.getScore());
		game.changeScore(20);
		game.reload();
		assertEquals(15, game.getScore());
		game.setShelltype(GameScene.ShellType.GREEN);
		game.reload();
		assertEquals(8, game.getScore());
		game.reload();
		game.reload();
		assertEquals(0, game.getScore());
	}

	@Test
	public void theFifthStoneEnhancesAndGreenIsFinal() {
		final GameScene game = startRound();
		// The first four destroyed stones leave NORMAL shells, and the fifth switches to ENHANCED.
		for (int i = 0; i < 4; i++)
			game.increaseStonesDestroyed();
		assertSame(GameScene.ShellType.NORMAL, game.getShellType());
		game.increaseStonesDestroyed();
		assertSame(GameScene.ShellType.ENHANCED, game.getShellType());
		game.setShelltype(GameScene.ShellType.GREEN);
		// Once the shells are GREEN, asking for NORMAL is ignored.
		game.setShelltype(GameScene.ShellType.NORMAL);
		assertSame(GameScene.ShellType.GREEN, game.getShellType());
	}

	@Test
	public void threeQuickKillsAfterTenFishMakeATripleKillAndGreenShells() {
		final GameScene game = startRound();
		// Ten fish already down are the precondition for green shells to follow a triple kill.
		game.mFishKilled = 10;
		shoot(chick(game));
		shoot(chick(game));
		// The 1.1 s pause breaks the streak, so the two kills before it do not count toward a
		// triple.
		run(1.1);
		shoot(chick(game));
		shoot(chick(game));
		assertEquals(0, game.mTrippleKills);
		// Only the third kill in quick succession counts one triple kill, shows its bonus text
		// and, with the ten fish, switches to green shells.
		shoot(chick(game));
		assertEquals(1, game.mTrippleKills);
		assertEquals(BonusText.BonusTextTypes.TRIPLE_KILL.mText, game.mBonusText.getText().toString());
		assertSame(GameScene.ShellType.GREEN, game.getShellType());
	}

	@Test
	public void theTenthFishAfterATripleKillMakesGreenShells() {
		final GameScene game = startRound();
		// The opposite order: the triple kill is already done, and the fish shot here is the
		// tenth.
		game.mTrippleKills = 1;
		game.mFishKilled = 9;
		game.spawnFish(1);
		// Takes the last fish that find returns, which is the one spawnFish just added.
		final Fish fish = find(game, Fish.class).get(find(game, Fish.class).size() - 1);
		shoot(fish);
		run(0.1);
		assertEquals(10, game.mFishKilled);
		assertSame(GameScene.ShellType.GREEN, game.getShellType());
	}

	@Test
	public void aShotChickenScoresByDistanceWithARisingTextThatIsReused() {
		final GameScene game = startRound();
		shoot(chick(game));
		// A front chicken pays ChickenDistance.FRONT.mScore, and the flying text shows that
		// amount, "5".
		assertEquals(Chicken.ChickenDistance.FRONT.mScore, game.getScore());
		final FlyingText text = find(game, FlyingText.class).get(0);
		assertEquals("5", text.getText().toString());
		final float y = text.getY();
		run(0.5);
		// The text rises, so its y value shrinks. After 1.1 s in total it has left the scene.
		assertTrue(text.getY() < y);
		run(0.6);
		assertTrue(find(game, FlyingText.class).isEmpty());
		shoot(chick(game));
		// The next shot shows the very same FlyingText instance again instead of a new one.
		assertSame(text, find(game, FlyingText.class).get(0));
	}

	@Test
	public void aChickenOnAScrolledLayerIsHitWhereItIs() {
		final GameScene game = startRound();
		// Holding a touch for a second near the bottom right and then releasing it scrolls the
		// camera; left records where the camera's left edge ends up.
		touch(725, 405, TouchEvent.ACTION_DOWN);
		run(1);
		touch(725, 405, TouchEvent.ACTION_UP);
		run(0.1);
		final float left = mActivity.getCamera().getXMin();

		game.spawnChick(Chicken.class, 500, 100, Direction.LEFT, Chicken.ChickenDistance.MIDDLE);
		// Turns the chicken's local point (32, 32) into scene coordinates.
		final float[] at = ((Chicken) game.LAYER_MIDDLE.getChildByIndex(game.LAYER_MIDDLE.getChildCount() - 1)).convertLocalToSceneCoordinates(32, 32);
		// Subtracting the camera's left edge turns the scene x back into a screen x. The hit has
		// to land where the chicken is drawn on the scrolled middle layer.
		touch(at[0] - left, at[1], TouchEvent.ACTION_DOWN);
		assertEquals(Chicken.ChickenDistance.MIDDLE.mScore, game.getScore());
	}

	@Test
	public void everyEntityThatTheLayersMoveIsDrawn() {
		final GameScene game = startRound();
		// Every entity that a ParallaxLayer moves must have a parent, or it would move without
		// ever being shown.
		for (ParallaxLayer layer : find(game, ParallaxLayer.class))
			for (ParallaxLayer.ParallaxEntity entity : layer.mParallaxEntities)
				assertNotNull(entity.mEntity.getParent());
	}

	@Test
	public void noDuckIsReplacedOnceTenAreDownThoughTwoFellAtOnce() {
		final GameScene game = startRound();
		// Two ducks shot within one replacement delay leave ten down with one more still flying.
		game.spawnRandomChick(Duck.class, 1);
		game.mDucksKilled = 10;
		shoot(find(game, Duck.class).get(0));
		// 6.1 s gives any pending replacement time to appear; afterwards no duck is counted and
		// none is found.
		run(6.1);
		assertEquals(0, game.mDucksIngame);
		assertTrue(find(game, Duck.class).isEmpty());
	}
}
