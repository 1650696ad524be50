// Stand-in for the SDK's protocol-buffer runtime: input stream over protobuf-java's CodedInputStream.
// Read errors come out as UncheckedIOException, which b.a(byte[]) turns into l.
package com.appbrain.c;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class d {
	private final CodedInputStream a;

	d(final CodedInputStream input) {
		a = input;
	}

	/** The next tag, 0 at the end of the data (or of the current nested message). */
	public final int a() {
		try {
			return a.readTag();
		} catch (final IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	/** Skips the field with this tag; false for an end-group tag. */
	public final boolean b(final int tag) {
		try {
			return a.skipField(tag);
		} catch (final IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	/** Skips every field up to the end of the data (or of the current nested message). */
	public final void h() {
		for (int tag = a(); tag != 0 && b(tag); tag = a()) {
		}
	}

	public final int c() {
		try {
			return a.readInt32();
		} catch (final IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	public final boolean d() {
		try {
			return a.readBool();
		} catch (final IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	public final int g() {
		try {
			return a.readEnum();
		} catch (final IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	/** Reads a length-delimited nested message into builder. */
	public final void a(final p builder, final g registry) {
		try {
			final int limit = a.pushLimit(a.readRawVarint32());
			builder.b(this, registry);
			a.checkLastTagWas(0);
			a.popLimit(limit);
		} catch (final IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
