// Stand-in for the 2-D engine's music: state only, nothing plays.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	public Music(MusicManager pMusicManager) {
	}
}
