/*
 * Unchecked exception used to wrap format, loading and reflection failures. Each constructor
 * forwards its arguments to RuntimeException unchanged.
 */
package game.base.exception;

public class ApplicationRuntimeException extends RuntimeException {

	public ApplicationRuntimeException() {

	}

	public ApplicationRuntimeException(String message) {
		super(message);
	}

	public ApplicationRuntimeException(Throwable cause) {
		super(cause);
	}

	public ApplicationRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public ApplicationRuntimeException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
