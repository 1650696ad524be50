// Stand-in for the SDK builder of r, a message without fields: parsing skips whatever it reads.
package com.appbrain.f;

public final class s implements com.appbrain.c.p {
	s() {}

	static s create() {
		return new s();
	}

	public final s a(final r other) {
		// r has no fields, so there is nothing to copy.
		return this;
	}

	/**
	 * Throws q if the built message is not initialised.
	 */
	public final r a() {
		final r result = b();
		if (!result.b()) {
			throw new com.appbrain.c.q();
		}
		return result;
	}

	public final r b() {
		return new r('\0');
	}

	@Override
	public final com.appbrain.c.p b(
			final com.appbrain.c.d input,
			final com.appbrain.c.g registry) {
		input.h();
		return this;
	}
}
