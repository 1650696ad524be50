// Stand-in for the 2-D engine's music manager: a plain holder.
package org.andengine.audio.music;

public class MusicManager {
}
