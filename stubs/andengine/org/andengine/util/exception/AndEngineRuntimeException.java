// Stand-in for the 2-D engine's unchecked exception.
package org.andengine.util.exception;

public class AndEngineRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public AndEngineRuntimeException(Throwable pThrowable) {
		super(pThrowable);
	}
}
