// Stand-in for an SDK protocol-buffer enum: where something came from, by wire number.
package com.appbrain.f;

public enum h {
	UNKNOWN_SOURCE(0),
	OTHER_SOURCE(1);

	private final int b;

	h(final int number) {
		b = number;
	}

	/** The wire number. */
	public final int a() {
		return b;
	}

	/** The constant with this wire number, or null for an unknown one. */
	public static h a(final int number) {
		for (final h value : values()) {
			if (value.b == number) {
				return value;
			}
		}
		return null;
	}
}
