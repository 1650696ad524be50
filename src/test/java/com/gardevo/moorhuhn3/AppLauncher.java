package com.gardevo.moorhuhn3;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import cz.velnetro.libs.game.menu.MenuScene;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does (README: the start command) and prints each scene or menu it
 * shows, for -Dseconds=N seconds of the engine's clock (default 8). Not a test: the default test
 * run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void start() {
		final MoorhuhnActivity activity = Robolectric.buildActivity(MoorhuhnActivity.class).setup().get();
		String shown = null;
		for (int tenth = 0; tenth <= Integer.getInteger("seconds", 8) * 10; tenth++) {
			final Scene scene = activity.getEngine().getScene();
			final String now = scene instanceof MenuScene ? ((MenuScene) scene).getActiveMenu().getId() : String.valueOf(scene);
			if (!now.equals(shown))
				System.out.println(shown = now);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}
}
