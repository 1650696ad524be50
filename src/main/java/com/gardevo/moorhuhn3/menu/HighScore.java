/*
 * A name and score pair, plus two static HTTP helpers. getHighScores reads the fetch response and
 * parses it as "name:score" entries separated by ";", for example "ann:300;bob:120" gives two
 * entries. It returns null on an I/O error. submitHighScore posts the name and score as a
 * URL-encoded form and reports whether the exchange completed without an exception.
 */
package com.gardevo.moorhuhn3.menu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.andengine.util.debug.Debug;

public class HighScore {
	private static final String URL_POST = "http://203.0.113.10/appz/moorhuhn.php";
	/**
	 * The number of requested entries is appended as the value of the fetch parameter.
	 */
	private static final String URL_FETCH = URL_POST + "?fetch=";
	private static final String KEY_NAME = "name";
	private static final String KEY_SCORE = "score";

	public String mPlayerName;
	public int mPlayerScore;

	public static HighScore[] getHighScores(int pCount) {
		HighScore[] scores;
		try {
			URL url = new URL(URL_FETCH + pCount);
			URLConnection conn = url.openConnection();

			BufferedReader rd = new BufferedReader(new InputStreamReader(conn
					.getInputStream()));

			String line;
			String complete = "";

			while ((line = rd.readLine()) != null) {
				// Lines are joined without any separator, so the entries rely on ";" alone to
				// split them.
				complete += line;
			}

			// An empty body needs this check because splitting "" returns one empty element, not
			// zero.
			String[] splitted = complete.length() == 0 ? new String[0] : complete.split(";");
			scores = new HighScore[splitted.length];
			for (int i = 0; i < splitted.length; i++) {
				String[] scoreSplit = splitted[i].split(":");
				Debug.d(splitted[i]);
				scores[i] = new HighScore(scoreSplit[0], Integer.valueOf(scoreSplit[1]));
			}			
			rd.close();

		} catch (IOException e) {
			scores = null;
		}

		return scores;
	}
	
	public static boolean submitHighScore(String pName, int pScore) {
		boolean success = true;
		String data;
		try {
			// Both the keys and the values are encoded as UTF-8, which gives a body of the form
			// name=…&score=….
			data = URLEncoder.encode(KEY_NAME, "UTF-8") + "="
					+ URLEncoder.encode(pName, "UTF-8");

			data += "&" + URLEncoder.encode(KEY_SCORE, "UTF-8") + "="
					+ URLEncoder.encode(String.valueOf(pScore), "UTF-8");

			// Send data
			URL url = new URL(URL_POST);
			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(conn
					.getOutputStream());
			wr.write(data);
			wr.flush();

			// Open the response
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn
					.getInputStream()));
			wr.close();
			rd.close();
			
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		} 
		
		return success;
	}

	public HighScore(String pPlayerName, int pPlayerScore) {
		this.mPlayerName = pPlayerName;
		this.mPlayerScore = pPlayerScore;
	}

}
