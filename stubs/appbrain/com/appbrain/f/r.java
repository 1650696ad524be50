// Stand-in for an SDK protocol-buffer message without fields of its own; its builder is s.
package com.appbrain.f;

import java.io.IOException;

public final class r extends com.appbrain.c.h {
	private static final r a = new r((byte) 0);

	private byte b = -1;

	private int c = -1;

	private r() {
		super((byte) 0);
	}

	private r(final byte ignore) {}

	r(final char ignore) {
		this();
	}

	public static r a() {
		return a;
	}

	public static s q() {
		return s.access$1700();
	}

	public static s a(final r prototype) {
		return q().a(prototype);
	}

	@Override
	public final int I() {
		int size = c;
		if (size != -1) return size;

		size = 0;
		c = size;
		return size;
	}

	@Override
	public final com.appbrain.c.p L() {
		return a(this);
	}

	@Override
	public final void a(final com.appbrain.c.e output) throws IOException {
		I();
	}

	public final boolean b() {
		final byte isInitialized = b;
		if (isInitialized != -1) return isInitialized == 1;

		b = 1;
		return true;
	}
}
