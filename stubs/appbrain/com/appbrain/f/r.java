// Stand-in for an SDK protocol-buffer message without fields of its own; its builder is s.
package com.appbrain.f;

import java.io.IOException;

public final class r extends com.appbrain.c.h {
	private static final r a = new r((byte) 0);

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
		return s.create();
	}

	public static s a(final r prototype) {
		return q().a(prototype);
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
