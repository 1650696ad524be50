/*
 * Holds a player name and score, and has two static, blocking HTTP helpers that share no state
 * beyond the constants. getHighScores reads one response line of ";"-separated "name:score"
 * entries and parses it all-or-nothing. submitHighScore posts URL-encoded form fields and reports
 * whether the exchange finished without an exception.
 */
package cz.velnetro.libs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class HighScore
{
	private static final String URL_POST = "http://highscores.example/microbe.php";
	private static final String URL_FETCH = "http://highscores.example/microbe.php?fetch=";
	private static final String KEY_NAME = "name";
	private static final String KEY_SCORE = "score";
	public String mPlayerName;
	public int mPlayerScore;

	public HighScore(String pPlayerName, int pPlayerScore)
	{
		mPlayerName = pPlayerName;
		mPlayerScore = pPlayerScore;
	}

	/**
	 * Returns an empty array when there is an I/O failure, no response line, or any malformed
	 * entry. For example, "ann:120;bob: 90" gives ann 120 and bob 90, because the score is
	 * trimmed; "ann:120;bob" gives an empty array.
	 */
	public static HighScore[] getHighScores(int pCount)
	{
		HighScore[] highScores = new HighScore[0];

		try
		{
			// Construct data
			String data = URL_FETCH + pCount;
			
			// Send data
			URL url = new URL(data);
			URLConnection conn = url.openConnection();

			// Get the response
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line;
			// Only the first line of the response is read.
			line = rd.readLine();
			
			if (line != null)
			{
				String[] splitted = line.split(";");
				
				HighScore[] parsed = new HighScore[splitted.length];
				boolean valid = true;
				
				for (int i = 0; i < splitted.length; i++)
				{
					// A name that contains a colon pushes its score to a later index. For example,
					// "a:b:5" tries to parse "b" as the score, which fails and empties the whole
					// result.
					String[] scoreSplit = splitted[i].split(":");
					if (scoreSplit.length < 2)
					{
						valid = false;
						break;
					}
					try
					{
						parsed[i]= new HighScore(scoreSplit[0], Integer.valueOf(scoreSplit[1].trim()));
					}
					catch (NumberFormatException e)
					{
						valid = false;
						break;
					}
				}
				
				if (valid)
				{
					highScores = parsed;
				}
			}
			
			rd.close();
		}
		catch (IOException e)
		{
			// do nothing if occurs
		}

		return highScores;
	}

	public static boolean submitHighScore(String pName, int score)
	{
		boolean success = true;

		try
		{
			// Construct data
			String data = URLEncoder.encode(KEY_NAME, "UTF-8") + "=" + URLEncoder.encode(pName, "UTF-8");
			// For example, the name "Al B" with score 50 becomes "name=Al+B&score=50".
			data += "&" + URLEncoder.encode(KEY_SCORE, "UTF-8") + "=" + URLEncoder.encode(score + "", "UTF-8");

			// Send data
			URL url = new URL(URL_POST);
			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
			wr.write(data);
			wr.flush();

			// Get the response
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));

			// The response body is never read. Opening the input stream above completes the
			// exchange, and an HTTP error status surfaces there as an IOException, which sets
			// success to false.
			wr.close();
			rd.close();
		}
		catch (Exception e)
		{
			// if exception occurs, success is false
			success = false;
		}

		return success;
	}
}
