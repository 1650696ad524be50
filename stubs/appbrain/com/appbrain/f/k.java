// Stand-in for the SDK builder of j, a message without fields: parsing skips whatever it reads.
package com.appbrain.f;

public final class k implements com.appbrain.c.p {
	k() {}

	static k create() {
		return new k();
	}

	public final k a(final j other) {
		// j has no fields, so there is nothing to copy.
		return this;
	}

	/**
	 * Throws q if the built message is not initialised.
	 */
	public final j a() {
		final j result = b();
		if (!result.b()) {
			throw new com.appbrain.c.q();
		}
		return result;
	}

	public final j b() {
		return new j('\0');
	}

	@Override
	public final com.appbrain.c.p b(
			final com.appbrain.c.d input,
			final com.appbrain.c.g registry) {
		input.h();
		return this;
	}
}
