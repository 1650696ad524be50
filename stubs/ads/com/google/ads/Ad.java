// Stand-in for the ad SDK's ad interface: only what the game's initAd() uses.
package com.google.ads;

public interface Ad {
}
