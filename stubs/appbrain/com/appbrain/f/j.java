// Stand-in for an SDK protocol-buffer message without fields of its own; its builder is k.
package com.appbrain.f;

import java.io.IOException;

public final class j extends com.appbrain.c.h {
	private static final j a = new j((byte) 0);

	private byte b = -1;

	private int c = -1;

	private j() {
		super((byte) 0);
	}

	private j(final byte ignore) {}

	j(final char ignore) {
		this();
	}

	public static j a() {
		return a;
	}

	public static k az() {
		return k.access$1700();
	}

	public static k a(final j prototype) {
		return az().a(prototype);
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
