/*
 * A menu page that shows the player's last and best local scores from shared preferences and a
 * list of up to nine online scores, and lets the best score be posted online. The constructor
 * starts a single 0.1 s timer that loads both. onBecomeActive refreshes the local texts and
 * fetches the online list again only when the static mShouldBeReloaded flag is set. That flag is
 * set by invalidateScore or by a successful submission. Fetches run through AsyncTaskLoader and
 * are kept from overlapping by mIsLoading, and the results reach the screen through loadScores.
 */
package com.gardevo.moorhuhn3.menu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.gardevo.moorhuhn3.ResourceManager;

import cz.velnetro.libs.AsyncTaskLoader;
import cz.velnetro.libs.IAsyncCallback;
import cz.velnetro.libs.entity.HiddenButton;
import cz.velnetro.libs.game.GameActivity;
import cz.velnetro.libs.game.menu.MenuScene;
import cz.velnetro.libs.game.menu.MenuSubScene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

public class GlobalScoreMenu extends MenuSubScene {

	// ===========================================================
	// Constants
	// ===========================================================

	private static final String BUTTON_BACK = "btn_back";

	// ===========================================================
	// Fields
	// ===========================================================

	private Text mScoreText;
	private Text mHighScoreText;
	private int mHighScore;
	private Text[] mHighScores;
	/**
	 * Static, so it is shared by every instance. It is raised from outside through invalidateScore
	 * and cleared after onBecomeActive has started a fetch.
	 */
	private static boolean mShouldBeReloaded = false;

	// ===========================================================
	// Constructors
	// ===========================================================
	
	public static void invalidateScore() {
		mShouldBeReloaded = true;
	}

	/**
	 * Row i of the online list is drawn at x 29, y 120 + 30·i. For example, row 3 is at y 210.
	 */
	private final int HIGH_SCORE_CNT = 9;
	private final int X = 29;
	private final int Y = 120;
	private final int Y_OFFSET = 30;
	
	/**
	 * Set when a fetch starts and cleared in LoadingTask's finally block, so at most one fetch
	 * runs at a time.
	 */
	private boolean mIsLoading = false;

	public GlobalScoreMenu(final String pType,
			final MenuScene pParentMenuScene,
			final ITextureRegion pBlankTextureRegion) {

		super(pType, pParentMenuScene, pBlankTextureRegion);

		final ResourceManager resMan = (ResourceManager) pParentMenuScene
				.getResourceManager();

		// set bg
		setBackgroundSprite(resMan.mHighScoreTextureRegion);

		// submit button
		final HiddenButton btnSubmitScore = new HiddenButton("", 580, 132, 176,
				103, resMan.mButtonBlankTextureRegion,
				pParentMenuScene.getVertexBufferObjectManager()) {
			// Submits on touch release and consumes every touch on the button.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					submitScore();
				}
				return true;
			}
		};
		attachChild(btnSubmitScore);
		registerTouchArea(btnSubmitScore);

		// Back
		final HiddenButton btnBack = new HiddenButton(BUTTON_BACK, 580, 293,
				176, 103, resMan.mButtonBlankTextureRegion,
				pParentMenuScene.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return onButtonTouched(this, pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			};
		};
		attachChild(btnBack);
		registerTouchArea(btnBack);

		// Score text
		mScoreText = new Text(470, 82, resMan.mFont, "", 20,
				mMenuScene.getVertexBufferObjectManager());
		attachChild(mScoreText);
		mScoreText.setColor(Color.BLACK);
		mScoreText.setScale(1.1f);
		mScoreText.setVisible(false);

		// Highscore text
		mHighScoreText = new Text(470, 82, resMan.mFont, "", 20,
				mMenuScene.getVertexBufferObjectManager());

		attachChild(mHighScoreText);
		mHighScoreText.setColor(Color.WHITE);
		mHighScoreText.setScale(1.1f);

		// The false argument makes the timer fire once, 0.1 s after construction.
		registerUpdateHandler(new TimerHandler(0.1f, false, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				updateScores();
				updateScoresTexts();
			}
		}));
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	public void submitScore() {
		// Scores below 50 and a score equal to the last submitted one are refused with a toast.
		// Only other scores open the name dialog.
		if (mHighScore < 50) {
			showToast("Scores lower than 50 can't be submitted!");
		} else if (getLastSubmittedHighScore() == mHighScore) {
			showToast("This highscore has been already submitted!");
		} else {
			// submit dialog
			postScoreDialog(mHighScore);
		}
	}

	@Override
	public String getPreviousMenuType() {
		return "menu_main";
	}

	/**
	 * Synchronized so that overlapping loads cannot create the same Text twice. A null array,
	 * which means the fetch failed, leaves the current rows as they are. Existing Texts are
	 * reused, and any rows beyond the new result count keep their old text.
	 */
	protected synchronized void loadScores(HighScore[] pScores) {
		ResourceManager resMan = (ResourceManager) mMenuScene
				.getResourceManager();

		if (pScores != null) {
			if (mHighScores == null) {
				mHighScores = new Text[HIGH_SCORE_CNT];
			}

			final int count = Math.min(pScores.length, mHighScores.length);
			for (int i = 0; i < count; i++) {
				HighScore score = pScores[i];
				String toWrite = score.mPlayerScore + " " + score.mPlayerName;
				if (mHighScores[i] == null) {
					// Room for 50 characters, filled with text of the form "score name".
					mHighScores[i] = new Text(X, i * Y_OFFSET + Y, resMan.mFont,
							toWrite, 50, mMenuScene
									.getVertexBufferObjectManager());
					mHighScores[i].setColor(Color.YELLOW);
					attachChild(mHighScores[i]);
				} else {
					mHighScores[i].setText(toWrite);
				}

			}
		}

	}

	@Override
	public void onBecomeActive(Bundle pData) {
		super.onBecomeActive(pData);
		updateScoresTexts();
		// The flag is cleared only after the fetch has been started.
		if (mShouldBeReloaded) {
			updateScores();
			mShouldBeReloaded = false;
		}
	}

	// ===========================================================
	// Methods
	// ===========================================================

	protected boolean onButtonTouched(HiddenButton pButton,
			TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		boolean handled = false;
		if (pSceneTouchEvent.isActionUp()) {
			if (pButton.getId().equals(BUTTON_BACK)) {
				// back to main
				requestChangeMenu(getPreviousMenuType(), null);

				handled = true;
			}
		}

		return handled;
	}

	protected void updateScores() {
		if (!mIsLoading) {
			mIsLoading = true;
			// load highscores in separate thread - asynchronously
			mMenuScene.getParentActivity().runOnUiThread(new Runnable() {
				public void run() {
					new AsyncTaskLoader().execute(new LoadingTask());
				}
			});
		}
	}

	/**
	 * workToDo fetches the list, and onComplete hands it to loadScores. A failed fetch leaves
	 * mScores null, so nothing is drawn.
	 */
	private class LoadingTask implements IAsyncCallback {

		private HighScore[] mScores;

		@Override
		public void workToDo() {
			try {

				mScores = HighScore.getHighScores(HIGH_SCORE_CNT);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mIsLoading = false;
			}
		}

		@Override
		public void onComplete() {
			loadScores(mScores);
		}
	}

	/**
	 * Builds the dialog on the UI thread, with the name field filled in from the name saved
	 * earlier.
	 */
	public void postScoreDialog(final int score) {
		final GameActivity act = mMenuScene.getParentActivity();
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder alert = new AlertDialog.Builder(act);

				alert.setTitle("Post online score");
				alert.setMessage("Enter your name: ");

				final EditText editText = new EditText(act);
				editText.setTextSize(20);
				editText.setText(getNameFromSettings());
				editText.setGravity(Gravity.CENTER_HORIZONTAL);
				alert.setView(editText);

				alert.setPositiveButton("POST",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// On POST, the name is saved and the score sent inside an async
								// task. Success stores mHighScore as the last submitted score and
								// triggers a new fetch; failure only shows a toast.
								new AsyncTaskLoader()
										.execute(new IAsyncCallback() {

											@Override
											public void workToDo() {
												saveNameToSettings(editText
														.getText().toString());
												boolean submitted = HighScore
														.submitHighScore(
																editText.getText()
																		.toString(),
																score);
												if (!submitted) {
													showToast("Failed to submit highscore!");
												} else {
													showToast("Score has been submitted!");
													setLastSubmittedHighScore(mHighScore);
													mShouldBeReloaded = true;
													updateScores();
												}
											}

											@Override
											public void onComplete() {
											}
										});

							}
						});

				alert.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						});
				final AlertDialog dialog = alert.create();
				// Focuses the name field when the dialog opens and asks the system to show the
				// soft keyboard.
				dialog.setOnShowListener(new DialogInterface.OnShowListener() {
					@Override
					public void onShow(DialogInterface dialog) {
						editText.requestFocus();
						InputMethodManager imm = (InputMethodManager) act
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(editText,
								InputMethodManager.SHOW_IMPLICIT);
					}
				});
				dialog.show();
			}
		});
	}

	/**
	 * All values are kept in the "moorhuhn" preferences file under the keys name,
	 * lastsubmittedscore, lastscore and highscore.
	 */
	public void saveNameToSettings(String pName) {
		SharedPreferences prefs = mMenuScene.getParentActivity()
				.getSharedPreferences("moorhuhn",
						Context.MODE_WORLD_READABLE);
		SharedPreferences.Editor ed = prefs.edit();
		ed.putString("name", pName);
		ed.commit();
	}

	public void setLastSubmittedHighScore(int pHighScore) {
		SharedPreferences prefs = mMenuScene.getParentActivity()
				.getSharedPreferences("moorhuhn",
						Context.MODE_WORLD_READABLE);
		SharedPreferences.Editor ed = prefs.edit();
		ed.putInt("lastsubmittedscore", pHighScore);
		ed.commit();
	}

	public void showToast(final String pText) {
		// Posted to the UI thread so that the background submit task can call it too.
		mMenuScene.getParentActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mMenuScene.getParentActivity(), pText,
						Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Both values default to 0. If the last score beats the stored best, the best is updated and
	 * saved; for example, last 120 and best 80 store 120.
	 */
	private void updateScoresTexts() {
		SharedPreferences prefs = mMenuScene.getParentActivity()
				.getSharedPreferences("moorhuhn",
						Context.MODE_WORLD_READABLE);
		int lastScore = prefs.getInt("lastscore", 0);
		int highScore = prefs.getInt("highscore", 0);

		// last score beats the stored high score
		if (lastScore > highScore) {
			highScore = lastScore;
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("highscore", highScore);
			editor.commit();
		}

		mScoreText.setText(new StringBuilder()
				.append(lastScore).toString());
		mHighScoreText.setText(new StringBuilder().append(highScore)
				.toString());
		// Cached so that submitScore can check it without reading the preferences again.
		mHighScore = highScore;
	}

	/**
	 * Returns 0 when nothing has been submitted yet.
	 */
	public int getLastSubmittedHighScore() {
		SharedPreferences prefs = mMenuScene.getParentActivity()
				.getSharedPreferences("moorhuhn",
						Context.MODE_WORLD_READABLE);
		return prefs.getInt("lastsubmittedscore", 0);
	}

	public String getNameFromSettings() {
		SharedPreferences prefs = mMenuScene.getParentActivity()
				.getSharedPreferences("moorhuhn",
						Context.MODE_WORLD_READABLE);
		return prefs.getString("name", "");
	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
