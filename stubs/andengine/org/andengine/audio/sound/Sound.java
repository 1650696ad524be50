// Stand-in for the 2-D engine's sound: state only, nothing plays.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
	public Sound(SoundManager pSoundManager) {
	}
}
