/*
 * Ids 0 to 10 of the regions in the spritesheet2.xml pack, which ResourceManager reads for the
 * menu screens and the game backgrounds.
 */
package com.gardevo.moorhuhn3;

public interface SpriteSheet2
{
	public static final int HIGHSCORE_ID = 0;
	public static final int LOG1_ID = 1;
	public static final int LOG2_ID = 2;
	public static final int MAIN_MENU_ID = 3;
	public static final int MIDGROUND_ID = 4;
	public static final int MIDGROUND2_ID = 5;
	public static final int REEF_LEFT_ID = 6;
	public static final int REEF_RIGHT_ID = 7;
	public static final int ROCK_RIGHT_ID = 8;
	public static final int SKY_ID = 9;
	public static final int SPLASH_ID = 10;
}
