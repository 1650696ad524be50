// Stand-in for the SDK's protocol-buffer runtime: the builder interface.
package com.appbrain.c;

public interface p {
	/** Merges fields read from input into this builder (used for nested messages). */
	p b(d input, g registry);
}
