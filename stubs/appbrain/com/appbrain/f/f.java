// Stand-in for an SDK protocol-buffer message, built by g: field 1 j, 4 and 5 int32, 6 enum h,
// 7 int32, 8 bool.
package com.appbrain.f;

import java.io.IOException;

/**
 * A message whose presence bits in b decide which fields are sized and written. I() caches the
 * size in j_2 on its first call, and a(e) calls I() before writing.
 */
public final class f extends com.appbrain.c.h {
	private static final f a = new f((byte) 0);

	int b;

	j c;

	int d;

	int e_2;

	h f;

	int g_2;

	boolean h_2;

	private byte i = -1;

	private int j_2 = -1;

	static {
		a.c = j.a();
		a.d = 0;
		a.e_2 = 0;
		a.f = h.UNKNOWN_SOURCE;
		a.g_2 = 0;
		a.h_2 = false;
	}

	private f() {
		super((byte) 0);
	}

	private f(final byte ignore) {}

	f(final char ignore) {
		this();
	}

	public static f a() {
		return a;
	}

	@Override
	public final int I() {
		int size = j_2;
		if (size != -1) return size;

		size = 0;
		if ((b & 1) == 1) {
			size += com.appbrain.c.e.b(1, c);
		}
		if ((b & 2) == 2) {
			size += com.appbrain.c.e.c(4, d);
		}
		if ((b & 4) == 4) {
			size += com.appbrain.c.e.c(5, e_2);
		}
		if ((b & 8) == 8) {
			// f is the enum field here.
			size += com.appbrain.c.e.d(6, f.a());
		}
		if ((b & 0x10) == 0x10) {
			size += com.appbrain.c.e.c(7, g_2);
		}
		if ((b & 0x20) == 0x20) {
			size += com.appbrain.c.e.a(8);
		}
		j_2 = size;
		return size;
	}

	@Override
	public final com.appbrain.c.p L() {
		return g.create().a(this);
	}

	@Override
	public final void a(final com.appbrain.c.e output) throws IOException {
		I();
		if ((b & 1) == 1) {
			output.a(1, c);
		}
		if ((b & 2) == 2) {
			output.a(4, d);
		}
		if ((b & 4) == 4) {
			output.a(5, e_2);
		}
		if ((b & 8) == 8) {
			output.b(6, f.a());
		}
		if ((b & 0x10) == 0x10) {
			output.a(7, g_2);
		}
		if ((b & 0x20) == 0x20) {
			output.a(8, h_2);
		}
	}

	public final boolean b() {
		return (b & 1) == 1;
	}

	public final j c() {
		return c;
	}

	public final boolean d() {
		return (b & 2) == 2;
	}

	public final int e() {
		return d;
	}

	public final boolean f() {
		return (b & 4) == 4;
	}

	public final int g() {
		return e_2;
	}

	public final boolean h() {
		return (b & 8) == 8;
	}

	public final h i() {
		return f;
	}

	public final boolean j() {
		return (b & 0x10) == 0x10;
	}

	public final int k() {
		return g_2;
	}

	public final boolean l() {
		return (b & 0x20) == 0x20;
	}

	public final boolean m() {
		return h_2;
	}

	public final boolean n() {
		final byte isInitialized = i;
		if (isInitialized != -1) return isInitialized == 1;

		// No required fields.
		i = 1;
		return true;
	}
}
