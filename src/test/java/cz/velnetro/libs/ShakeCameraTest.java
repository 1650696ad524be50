/*
 * Tests ShakeCamera, an 800 by 480 view centred at (400, 240), by calling onUpdate directly with
 * fixed time steps. A half-second shake keeps the centre within a total offset of 20 and snaps
 * back once it ends. A shake with no duration goes on until stop. moveElegantlyTo reaches its
 * target exactly, with steps that shrink as it gets near.
 */
package cz.velnetro.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J17: the shaking camera's timed and forced shakes and its easing move. */
public class ShakeCameraTest {
	private final ShakeCamera mCamera = new ShakeCamera(0, 0, 800, 480, 400, 400, 1);

	private float offCentre() {
		// The sum of the x and y distances of the centre from (400, 240); zero means the camera is
		// back in place.
		return Math.abs(mCamera.getCenterX() - 400) + Math.abs(mCamera.getCenterY() - 240);
	}

	@Test
	public void aTimedShakeSnapsBack() {
		mCamera.shake(0.5f, 10);
		float moved = 0;
		for (int i = 0; i < 5; i++) {
			mCamera.onUpdate(0.1f);
			assertTrue(offCentre() < 20);
			moved += offCentre();
		}
		assertTrue(moved > 0);
		// Two more 0.1 s updates after the 0.5 s shake bring the centre exactly back.
		mCamera.onUpdate(0.1f);
		mCamera.onUpdate(0.1f);
		assertEquals(0, offCentre(), 0);
	}

	@Test
	public void aForcedShakeLastsUntilStopped() {
		mCamera.shake(10);
		float moved = 0;
		for (int i = 0; i < 10; i++) {
			mCamera.onUpdate(1f);
			moved += offCentre();
		}
		assertTrue(moved > 0);
		mCamera.stop();
		mCamera.onUpdate(1f);
		assertEquals(0, offCentre(), 0);
	}

	@Test
	public void anElegantMoveSlowsNearItsTarget() {
		mCamera.moveElegantlyTo(800, 240);
		float last = 400;
		float firstStep = -1;
		float step = 0;
		while (mCamera.isMoving()) {
			mCamera.onUpdate(0.05f);
			step = mCamera.getCenterX() - last;
			last = mCamera.getCenterX();
			if (firstStep < 0)
				firstStep = step;
		}
		assertEquals(800, mCamera.getCenterX(), 0);
		// The first 0.05 s update moves the centre 20, and the last step is less than half of
		// that.
		assertEquals(20, firstStep, 0.001);
		assertTrue(step < firstStep / 2);
		assertFalse(mCamera.isMoving());
	}
}
