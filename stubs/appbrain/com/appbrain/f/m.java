// Stand-in for the SDK builder of l. Bit 1 of a records that b (field 1, message n) is set.
package com.appbrain.f;

public final class m extends com.appbrain.c.i {
	private int a;

	private n b = n.a();

	m() {}

	/**
	 * Used by l.a(byte[]). The q is converted through a() so the declared exception type l is the
	 * one thrown.
	 */
	static l buildParsed(final m builder) throws com.appbrain.c.l {
		final l result = builder.c();
		if (!result.d()) {
			throw new com.appbrain.c.q().a();
		}
		return result;
	}

	static m create() {
		return new m();
	}

	final l c() {
		final l result = new l('\0');
		final int from_bitField0 = a;
		int to_bitField0 = 0;
		if ((from_bitField0 & 1) == 1) {
			to_bitField0 |= 1;
		}
		result.c = b;
		result.b = to_bitField0;
		return result;
	}

	// Reads fields until the end tag or an unknown tag that cannot be skipped.
	private m c(
			final com.appbrain.c.d input,
			final com.appbrain.c.g registry) {
		while (true) {
			final int tag = input.a();
			switch (tag) {
				case 0: {
					return this;
				}
				case 10: {
					final o subBuilder = n.c();
					// A previously parsed b is merged with the new data, not overwritten.
					if ((a & 1) == 1) {
						subBuilder.a(b);
					}
					input.a(subBuilder, registry);
					final n value = subBuilder.b();
					if (value == null) {
						throw new NullPointerException();
					}
					b = value;
					a |= 1;
					break;
				}
				default: {
					if (!input.b(tag)) {
						return this;
					}
					break;
				}
			}
		}
	}

	@Override
	public final com.appbrain.c.b a(
			final com.appbrain.c.d input,
			final com.appbrain.c.g registry) {
		return c(input, registry);
	}

	public final l a() {
		final l result = c();
		if (!result.d()) {
			throw new com.appbrain.c.q();
		}
		return result;
	}

	public final m a(final l other) {
		if (other == l.a()) {
			return this;
		}
		if (other.b()) {
			final n value = other.c();
			if ((a & 1) == 1 && b != n.a()) {
				b = n.a(b).a(value).b();
			} else {
				b = value;
			}
			a |= 1;
		}
		return this;
	}

	public final m a(final o builderForValue) {
		b = builderForValue.a();
		a |= 1;
		return this;
	}

	@Override
	public final com.appbrain.c.p b(
			final com.appbrain.c.d input,
			final com.appbrain.c.g registry) {
		return c(input, registry);
	}

	@Override
	public final com.appbrain.c.i e() {
		return new m().a(c());
	}

	@Override
	public final com.appbrain.c.o g() {
		return a();
	}
}
