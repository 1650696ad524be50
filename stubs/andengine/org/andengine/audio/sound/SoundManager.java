// Stand-in for the 2-D engine's sound manager: a plain holder.
package org.andengine.audio.sound;

public class SoundManager {
}
