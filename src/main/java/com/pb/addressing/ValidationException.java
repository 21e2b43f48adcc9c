package com.pb.addressing;

import com.mapinfo.geocode.GeocodingException;

/**
 * Validation Exception class extends Exception.
 *
 */
public class ValidationException extends Exception {

	/**
	 *  Serial Version UID.
	 *
	 */
	private static final long serialVersionUID = 1L;
	/**
	 *  Exception code defined in the {@link ExceptionCode} class.
	 *
	 */
	private ExceptionCode exceptionCode;
	
	/**
	 *  Constructor to create exception without a message or a Throwable object.
	 *
	 */
	public ValidationException() {
		super();
	}
	
	/**
	 * 
	 * Constructor for create exception with message.
	 * @param message String containing the exception message.
	 */
	public ValidationException(String message) {
		super(message);
	}
	
	/**
	 * 
	 * Constructor to create exception with message and a Throwable object.
	 * @param message String containing the exception message.
	 * @param cause Throwable object containing the cause for the exception.
	 */
	public ValidationException(String message, Throwable cause) {
		super(message, cause);
	}

    /**
     * Constructor to create exception with given message and code.
     *
     * @param message the message
     * @param code the code
     */
    public ValidationException(String message, ExceptionCode code) {
        super(message);
        // The code is kept apart from the message so callers can branch on it without parsing
        // text.
        this.exceptionCode = code;
    }
    
    /**
     * Constructor to create exception with given exception code and message and a Throwable object.
     * @param message String containing the exception message.
     * @param code enum containing the exception code.
     * @param cause Throwable object containing the cause for the exception.
     */
    public ValidationException(String message, ExceptionCode code, Throwable cause) {
        super(message, cause);
        this.exceptionCode = code;
    }

    
    /** Return FaultInfo.
     * 
     * @return The fault information(FaultInfo)
     */
    public ExceptionCode getFaultInfo(){
        // This is null when the exception was built by a constructor that takes no ExceptionCode.
        return this.exceptionCode;
    }

    /**
     * Constructor to create exception from a geocoding exception, taking over its message and cause.
     * @param ex the geocoding exception whose message and cause are used.
     * @param code enum containing the exception code.
     */
    public ValidationException(GeocodingException ex, ExceptionCode code) {
        // The message and cause come from the geocoding exception itself, so the geocoding
        // exception does not appear as the cause of this one.
        this(ex.getMessage(), code, ex.getCause());
    }
    
    
}
