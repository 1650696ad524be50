// Stand-in for the SDK's protocol-buffer runtime: base of the generated builders.
package com.appbrain.c;

public abstract class i extends b {
	/** A copy of this builder. */
	public abstract i e();

	/** Builds the message; throws q if it is not initialised. */
	public abstract o g();
}
