// Stand-in for an SDK protocol-buffer message without fields of its own; its builder is k.
package com.appbrain.f;

import java.io.IOException;

public final class j extends com.appbrain.c.h {
	private static final j a = new j((byte) 0);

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
		return k.create();
	}

	public static k a(final j prototype) {
		return az().a(prototype);
	}

	@Override
	public final int I() {
		return 0;
	}

	@Override
	public final com.appbrain.c.p L() {
		return a(this);
	}

	@Override
	public final void a(final com.appbrain.c.e output) throws IOException {
	}

	public final boolean b() {
		return true;
	}
}
