// Stand-in for the SDK's protocol-buffer runtime: the message interface.
package com.appbrain.c;

import java.io.IOException;

public interface o {
	/** Serialised size in bytes. */
	int I();

	/** Writes the fields to output. */
	void a(e output) throws IOException;

	/** A new builder holding this message's fields. */
	p L();
}
