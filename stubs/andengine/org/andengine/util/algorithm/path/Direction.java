// Stand-in for the 2-D engine's direction.
package org.andengine.util.algorithm.path;

public enum Direction {
	LEFT, RIGHT
}
