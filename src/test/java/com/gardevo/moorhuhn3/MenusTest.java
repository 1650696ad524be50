/*
 * Drives the activity through the menus and checks the back key: from the scores menu it goes back
 * to the main menu after a short transition, and from the main menu it finishes the activity.
 */
package com.gardevo.moorhuhn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The back key in the menus. */
public class MenusTest extends AppTestBase {

	@Test
	public void theBackKeyLeadsToThePreviousMenuThenLeaves() {
		run(5.1);
		openScores();
		mActivity.onBackPressed();
		// The menu does not switch at once; the main menu shows only after 0.6 s of updates.
		assertEquals(MoorhuhnActivity.MENU_SCORE, menu());
		run(0.6);
		assertEquals(MoorhuhnActivity.MENU_MAIN, menu());
		assertFalse(mActivity.isFinishing());
		mActivity.onBackPressed();
		assertTrue(mActivity.isFinishing());
	}
}
