/*
 * Checked exception for type-ahead failures that can carry a user-facing code alongside the
 * message and cause.
 */
package com.pb.addressing.ggs;

public class TypeAheadException extends Exception {
	/**
	 * Set only by the two constructors that take a code; the other three leave it null, so
	 * getFaultInfo must only be called on instances built with a code.
	 */
	String exceptionCode; // exception code displayed to the users
	private static final long serialVersionUID = 1L;

	public TypeAheadException(final String message) {
		super(message);
	}

	public TypeAheadException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public TypeAheadException(final Throwable cause) {
		super(cause);
	}
	
	public TypeAheadException(final String exceptionCode,final String message,final Throwable cause) {
		super(message, cause);
		this.exceptionCode = exceptionCode;
	}
	
	public TypeAheadException(final String exceptionCode,final String message) {
		super(message);
		this.exceptionCode = exceptionCode;
	}

	public String getFaultInfo() {
		return exceptionCode.toString();
	}

}
