package cz.velnetro.libs.game;

/**
 * Loads and unloads the textures, fonts and sounds of a game in the stages GameActivity goes
 * through: general and menu resources at start, game resources with each round.
 */
public interface IResourceManager {
	public void loadGeneralResources(GameActivity pActivity);
	public void loadMenuResources(GameActivity pActivity);
	public void loadGameResources(GameActivity pActivity);
	public void unloadSplashResource(GameActivity pActivity);
	public void unloadMenuResources(GameActivity pActivity);
}
