// Stand-in for an SDK protocol-buffer message without fields of its own; its builder is o.
package com.appbrain.f;

import java.io.IOException;

public final class n extends com.appbrain.c.h {
	private static final n a = new n((byte) 0);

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
		return o.create();
	}

	public static o a(final n prototype) {
		return c().a(prototype);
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
