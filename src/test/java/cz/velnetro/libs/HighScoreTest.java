/*
 * Runs the library's HighScore submit and fetch calls against a local HighScoreServer. The server
 * starts before each test on the port given by the highscore.port system property and stops after
 * it. Entries are seeded on the server under PATH with add. Fetched scores come back best first,
 * and a single malformed entry empties the whole list.
 */
package cz.velnetro.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import highscore.HighScoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J16: the library's score client against the score server stand-in (reached via the proxy). */
public class HighScoreTest {
	private static final String PATH = "/microbe.php";
	private HighScoreServer mServer;

	@Before
	public void startServer() throws Exception {
		mServer = new HighScoreServer(Integer.getInteger("highscore.port")).start();
	}

	@After
	public void stopServer() {
		mServer.stop();
	}

	@Test
	public void submitsAndFetchesBestFirst() {
		mServer.add(PATH, "Ann", 120);
		// Bob's 300 goes in through the client, so seeing it above the seeded 120 checks both
		// submitting and sort order.
		assertTrue(HighScore.submitHighScore("Bob", 300));
		final HighScore[] scores = HighScore.getHighScores(2);
		assertEquals(2, scores.length);
		assertEquals("Bob", scores[0].mPlayerName);
		assertEquals(300, scores[0].mPlayerScore);
		assertEquals(120, scores[1].mPlayerScore);
	}

	@Test
	public void aBadEntryGivesAnEmptyList() {
		mServer.add(PATH, "Carl", 50);
		// The colon in this name spoils the whole reply, so even Carl's valid entry is not
		// returned.
		mServer.add(PATH, "Dana:x", 40);
		assertEquals(0, HighScore.getHighScores(10).length);
	}
}
