/*
 * Integer ids of the regions in the texture pack parsed from spritesheet1.xml, passed to
 * TexturePackTextureRegionLibrary.get in ResourceManager.loadGameResources. The values run from 0
 * to 49 without gaps, in alphabetical order of the names. Each must match its region's id in that
 * pack, or get returns a different image or none. ResourceManager looks up only some of these ids.
 */
package com.gardevo.moorhuhn3;

public interface SpriteSheet1 {

	public static final int			BALOON_ID = 0;				
	public static final int			BEAVER_ID = 1;					
	public static final int			BEAVER_CLOSE_ID = 2;			
	public static final int			BOAT_SINK_ID = 3;					
	public static final int			BOAT_SINK_ROCK_ID = 4;
	public static final int         BRANCH_ID = 5;
	/**
	 * Cut into 20 frames for mGChicken1.
	 */
	public static final int         CHICK1_ID = 6;
	public static final int         CHICK_DEAD_ID = 7;
	public static final int         CHICK_DEAD_2_ID = 8;
	public static final int         CHICK_DEAD_RENGTEN1_ID = 9;
	public static final int         CHICK_DEAD_RENGTEN2_ID = 10;
	public static final int         CHICK_RETARD_ID = 11;
	public static final int         CHICK_RETARD_DEAD_ID = 12;
	public static final int         COTTAGE_LIGHT_ID = 13;
	public static final int         CRACK_ID = 14;
	public static final int         DANDLION_ID = 15;
	public static final int         FISH_JUMP_ID = 16;
	public static final int         FISHBOAT_IDLE_ID = 17;
	public static final int         FISHBOAT_SINK_ID = 18;
	public static final int         FROG_ID = 19;
	public static final int         FROG_DEAD_ID = 20;
	public static final int         GHOST_ID = 21;
	public static final int         HOUSE_ID = 22;
	public static final int         KURA_ID = 23;
	public static final int         LEAFS_ID = 24;
	public static final int         MECH_ID = 25;
	public static final int         PICKNICK_ID = 26;
	public static final int         RABBIT_ID = 27;
	public static final int         RABBIT2_ID = 28;
	public static final int         ROCK_FALLING_ID = 29;
	public static final int         SHARK_ID = 30;
	public static final int         SHARK_SUBMARINE_ID = 31;
	/**
	 * In ResourceManager, SHELL_RED_NORMAL backs the normal shell, SHELL_RED the enhanced one and
	 * SHELL_GREEN the green one.
	 */
	public static final int         SHELL_GREEN_ID = 32;
	public static final int         SHELL_RED_ID = 33;
	public static final int         SHELL_RED_NORMAL_ID = 34;
	public static final int         SHELL_RICOCHET_ID = 35;
	public static final int         SHELL_RICOCHET_WATER_ID = 36;
	public static final int         SHELL_RICOCHET_WATER_BIG_ID = 37;
	public static final int         SHELL_SINGLE_GREEN_ID = 38;
	public static final int         SHELL_SINGLE_RED_ID = 39;
	public static final int         SHELL_SINGLE_RED_NORMAL_ID = 40;
	public static final int         STONE_ID = 41;
	public static final int         TREE_ID = 42;
	public static final int         TURTLE_ID = 43;
	/**
	 * TURTLE2, not TURTLE, is the one split into 23 frames for mGTurtle.
	 */
	public static final int         TURTLE2_ID = 44;
	public static final int         TWIG_ID = 45;
	public static final int         WOOD_SPLINTER_ID = 46;
	public static final int         WOODMAP_ID = 47;
	public static final int         WOODPECKER_ID = 48;
	public static final int         WOODPECKER_DEAD_ID = 49;
	
}
