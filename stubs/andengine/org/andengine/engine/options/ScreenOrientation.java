// Stand-in for the 2-D engine's screen orientation option.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
