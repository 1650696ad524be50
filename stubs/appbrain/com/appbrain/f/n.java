// Stand-in for an SDK protocol-buffer message without fields of its own; its builder is o.
package com.appbrain.f;

import java.io.IOException;

public final class n extends com.appbrain.c.h {
	private static final n a = new n((byte) 0);

	private byte b = -1;

	private int c = -1;

	private n() {
		super((byte) 0);
	}

	private n(final byte ignore) {}

	n(final char ignore) {
		this();
	}

	public static n a() {
		return a;
	}

	public static o c() {
		return o.access$1700();
	}

	public static o a(final n prototype) {
		return c().a(prototype);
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
