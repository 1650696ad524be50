// Stand-in for the ad SDK's request: test devices are accepted and ignored, since no ad is served.
package com.google.ads;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	public enum ErrorCode {
		NO_FILL
	}

	public void addTestDevice(String deviceId) {
	}
}
