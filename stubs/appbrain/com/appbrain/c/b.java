// Stand-in for the SDK's protocol-buffer runtime: base of the builders, parsing from bytes.
package com.appbrain.c;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class b implements p {
	/** Merges fields read from input into this builder. */
	public abstract b a(d input, g registry);

	/** Merges a whole message in wire format into this builder. Bad bytes throw l. */
	public final b a(final byte[] data) throws l {
		final CodedInputStream input = CodedInputStream.newInstance(data);
		try {
			a(new d(input), g.a);
			// A parse that stopped on an end-group tag did not reach the end of the data.
			input.checkLastTagWas(0);
		} catch (final UncheckedIOException ex) {
			throw new l(ex.getCause().getMessage());
		} catch (final IOException ex) {
			throw new l(ex.getMessage());
		}
		return this;
	}
}
