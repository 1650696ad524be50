// Stand-in for the SDK builder of n, a message without fields: parsing skips whatever it reads.
package com.appbrain.f;

public final class o implements com.appbrain.c.p {
	o() {}

	static o create() {
		return new o();
	}

	public final o a(final n other) {
		// n has no fields, so there is nothing to copy.
		return this;
	}

	/**
	 * Throws q if the built message is not initialised.
	 */
	public final n a() {
		final n result = b();
		if (!result.b()) {
			throw new com.appbrain.c.q();
		}
		return result;
	}

	public final n b() {
		return new n('\0');
	}

	@Override
	public final com.appbrain.c.p b(
			final com.appbrain.c.d input,
			final com.appbrain.c.g registry) {
		input.h();
		return this;
	}
}
