// Stand-in for the SDK's protocol-buffer runtime: base of the messages.
package com.appbrain.c;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public abstract class h implements o {
	protected h() {
	}

	protected h(final byte ignore) {
	}

	/** The message in wire format. */
	public final byte[] toByteArray() {
		final byte[] data = new byte[I()];
		try {
			a(new e(CodedOutputStream.newInstance(data)));
		} catch (final IOException ex) {
			// Only happens if I() disagrees with what a(e) writes.
			throw new IllegalStateException(ex);
		}
		return data;
	}
}
