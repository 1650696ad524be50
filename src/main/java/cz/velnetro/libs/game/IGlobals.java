package cz.velnetro.libs.game;

/**
 * Marks the classes of a game built on this library.
 */
public interface IGlobals {
}
