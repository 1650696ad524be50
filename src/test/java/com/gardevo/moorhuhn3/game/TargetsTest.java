/*
 * Checks how much a shot at each kind of target changes the score, along with the bonus text,
 * shell type and remaining time that decide it. Before each test, a fresh round starts with 1000
 * points, so penalties show in full instead of being cut off by the floor at zero. scoreOf
 * measures a shot as the score after minus the score before. The the helper takes the first unit
 * of a class already in the round, and attached puts a new unit on the front layer so it can be
 * shot.
 */
package com.gardevo.moorhuhn3.game;

import static com.gardevo.moorhuhn3.game.GameRulesTest.shoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gardevo.moorhuhn3.AppTestBase;
import com.gardevo.moorhuhn3.game.entities.Baloon;
import com.gardevo.moorhuhn3.game.entities.Boat;
import com.gardevo.moorhuhn3.game.entities.BoatDying;
import com.gardevo.moorhuhn3.game.entities.BonusText;
import com.gardevo.moorhuhn3.game.entities.Caver;
import com.gardevo.moorhuhn3.game.entities.Chicken;
import com.gardevo.moorhuhn3.game.entities.Duck;
import com.gardevo.moorhuhn3.game.entities.FishBoat;
import com.gardevo.moorhuhn3.game.entities.FishBoatDying;
import com.gardevo.moorhuhn3.game.entities.GameUnit;
import com.gardevo.moorhuhn3.game.entities.House;
import com.gardevo.moorhuhn3.game.entities.LightHouse;
import com.gardevo.moorhuhn3.game.entities.Picnick;
import com.gardevo.moorhuhn3.game.entities.Turtle;
import com.gardevo.moorhuhn3.game.entities.Woodpecker;
import com.gardevo.moorhuhn3.game.entities.WoodpeckerDying;

import org.andengine.util.algorithm.path.Direction;
import org.junit.Before;
import org.junit.Test;

/** How the targets score. */
public class TargetsTest extends AppTestBase {
	/**
	 * The round of the current test, made anew before each one.
	 */
	private GameScene mGame;

	@Before
	public void startWithPoints() {
		mGame = startRound();
		mGame.changeScore(1000);
	}

	/** The score change that a shot at the unit makes. */
	private int scoreOf(GameUnit pUnit) {
		final int before = mGame.getScore();
		shoot(pUnit);
		return mGame.getScore() - before;
	}

	/**
	 * Relies on the round having spawned at least one unit of that class; otherwise get(0) throws.
	 */
	private <T extends GameUnit> T the(Class<T> pClass) {
		return find(mGame, pClass).get(0);
	}

	private <T extends GameUnit> T attached(T pUnit) {
		mGame.LAYER_FRONT.attachChild(pUnit);
		return pUnit;
	}

	private String bonusText() {
		return mGame.mBonusText.getText().toString();
	}

	@Test
	public void duckPenaltiesGrowWithWarnings() {
		// Each further duck costs more: -5, -10, -25 and then -50. The second duck also raises the
		// caution text.
		final int[] penalties = { -5, -10, -25, -50 };
		for (int penalty : penalties) {
			mGame.spawnChick(Duck.class, 100, 100, Direction.LEFT, Chicken.ChickenDistance.FRONT);
			assertEquals(penalty, scoreOf(find(mGame.LAYER_FRONT, Duck.class).get(0)));
			run(0.1);
			if (penalty == -10)
				assertEquals(BonusText.BonusTextTypes.CAUTION.mText, bonusText());
		}
		// With nine ducks down, the tenth shot takes the whole score, 910 after the four
		// penalties, down to 0 and shows the all-ducks-eliminated text.
		mGame.mDucksKilled = 9;
		mGame.spawnChick(Duck.class, 100, 100, Direction.LEFT, Chicken.ChickenDistance.FRONT);
		shoot(find(mGame.LAYER_FRONT, Duck.class).get(0));
		assertEquals(0, mGame.getScore());
		assertEquals(BonusText.BonusTextTypes.ALL_DUCKS_ELIMINATED.mText, bonusText());
	}

	@Test
	public void balloonsCostUntilThreeAreDown() {
		final Baloon balloon = the(Baloon.class);
		// The first shot at a balloon costs 25, and a second shot at the same balloon changes
		// nothing. Once three balloons are down, a fresh one pays 250.
		assertEquals(-25, scoreOf(balloon));
		assertEquals(0, scoreOf(balloon));
		mGame.mBaloonsKills = 3;
		assertEquals(250, scoreOf(attached(new Baloon(0, 0, resources().mBaloonTextureRegion, mGame))));
	}

	@Test
	public void theBoatDriftsOnTheFirstHitAndSinksOnAnUpgradedSecond() {
		final Boat boat = the(Boat.class);
		final float x = boat.getX();
		// A normal hit scores nothing but makes the boat drift 200 to the left within 5.1 s.
		assertEquals(0, scoreOf(boat));
		run(5.1);
		assertEquals(x - 200, boat.getX(), 0.01);
		assertEquals(0, scoreOf(boat));
		mGame.setShelltype(GameScene.ShellType.ENHANCED);
		// A second hit with enhanced shells scores 50 and swaps the boat for a BoatDying, which is
		// gone after another second.
		assertEquals(50, scoreOf(boat));
		run(0.1);
		assertTrue(find(mGame, Boat.class).isEmpty());
		assertEquals(1, find(mGame, BoatDying.class).size());
		run(1);
		assertTrue(find(mGame, BoatDying.class).isEmpty());
	}

	@Test
	public void theFishingBoatSinksOnTheSixthGreenHit() {
		final FishBoat boat = the(FishBoat.class);
		assertEquals(0, scoreOf(boat));
		mGame.setShelltype(GameScene.ShellType.GREEN);
		// After one normal hit, five green hits still score 0. The sixth green hit pays 200 and
		// shows the fish-and-chips text.
		for (int hit = 1; hit < 6; hit++)
			assertEquals(0, scoreOf(boat));
		assertEquals(200, scoreOf(boat));
		assertEquals(BonusText.BonusTextTypes.FISH_N_CHIPS_KILLER.mText, bonusText());
		run(0.1);
		assertTrue(find(mGame, FishBoat.class).isEmpty());
		final FishBoatDying sinking = find(mGame, FishBoatDying.class).get(0);
		run(0.3);
		// The sinking boat animates through its tiles and leaves the scene within 0.9 s.
		assertTrue(sinking.getCurrentTileIndex() > 0);
		run(0.5);
		assertTrue(find(mGame, FishBoatDying.class).isEmpty());
	}

	@Test
	public void theHouseCostsThenLightsUpForAnUpgradedShot() {
		final House house = the(House.class);
		assertFalse(house.isVisible());
		// The house starts hidden. The first shot costs 50 and a repeat costs nothing. After 5.1 s
		// it shows, and then only an enhanced shot pays 250.
		assertEquals(-50, scoreOf(house));
		assertEquals(0, scoreOf(house));
		run(5.1);
		assertTrue(house.isVisible());
		assertEquals(0, scoreOf(house));
		mGame.setShelltype(GameScene.ShellType.ENHANCED);
		assertEquals(250, scoreOf(house));
	}

	@Test
	public void theLighthouseFallsOnTheThirdShot() {
		final LightHouse lighthouse = the(LightHouse.class);
		// The first two shots at the lighthouse score 0, and the third pays 50.
		assertEquals(0, scoreOf(lighthouse));
		assertEquals(0, scoreOf(lighthouse));
		assertEquals(50, scoreOf(lighthouse));
	}

	@Test
	public void theTurtleCostsUnlessGreenShellsHitItOut() {
		assertEquals(-25, scoreOf(the(Turtle.class)));
		final Turtle turtle = attached(new Turtle(0, 0, resources().mGTurtle, mGame));
		mGame.setShelltype(GameScene.ShellType.GREEN);
		// Steps roughly one frame at a time until the turtle's animation reaches tile 20. Only
		// then does a green shot pay 50 and show the marzipan text.
		while (turtle.getCurrentTileIndex() < 20)
			run(0.016);
		assertEquals(50, scoreOf(turtle));
		assertEquals(BonusText.BonusTextTypes.MARZIPAN.mText, bonusText());
	}

	@Test
	public void thePicnicPaysEarlyAndLateAndBuysTimeAtTheEnd() {
		assertEquals(50, scoreOf(the(Picnick.class)));
		mGame.setGameTimeRemaining(60);
		// With 60 s left the picnic pays only 10. With 3 s left it pays 50 again and adds 5 s,
		// leaving 8.
		assertEquals(10, scoreOf(attached(new Picnick(0, 0, resources().mPicknickTiledTexReg, mGame))));
		mGame.setGameTimeRemaining(3);
		assertEquals(50, scoreOf(attached(new Picnick(0, 0, resources().mPicknickTiledTexReg, mGame))));
		assertEquals(8, mGame.getGameTimeRemaining());
	}

	@Test
	public void theCaverPaysMoreAsTimeRunsOut() {
		mGame.setGameTimeRemaining(50);
		// With 50 s left, the caver pays 150.
		assertEquals(150, scoreOf(the(Caver.class)));
	}

	@Test
	public void theWoodpeckerPaysMoreAsTimeRunsOutAndFalls() {
		// The first woodpecker pays 25 and leaves one falling WoodpeckerDying. Fresh ones pay 50
		// with 20 s left and 150 with 3 s left.
		assertEquals(25, scoreOf(the(Woodpecker.class)));
		assertEquals(1, find(mGame, WoodpeckerDying.class).size());
		mGame.setGameTimeRemaining(20);
		assertEquals(50, scoreOf(attached(new Woodpecker(0, 0, resources().mWoodpeckerTextureRegion, mGame))));
		mGame.setGameTimeRemaining(3);
		assertEquals(150, scoreOf(attached(new Woodpecker(0, 0, resources().mWoodpeckerTextureRegion, mGame))));
	}
}
