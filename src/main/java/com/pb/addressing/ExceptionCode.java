package com.pb.addressing;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <b> This enum class defines the exception codes carried by {@link ValidationException}. </b> </br>
 * 
 */

@XmlType(name = "ExceptionCode")
@XmlEnum()
public enum ExceptionCode {

	REQUIRED_PARAMETER_MISSING,
	DATA_NOT_LICENSED,
	INTERNAL_ERROR,
	GLOBAL_ADDRESSING_EXCEPTION,
	GLOBAL_ADDRESSING_FATAL_EXCEPTION,
	INVALID_CLIENT_INPUT,
	GENERIC_EXCEPTION,
	NO_COUNTRY_SPECIFIED,
	COUNTRY_NOT_SUPPORTED,
	GEOSTAN_FATAL_EXCEPTION;

	/**
	 * @return Enumeration value
	 */
	public String value() {
		// The value is the constant name itself, so renaming a constant changes the string carried
		// in XML and accepted by fromValue.
		return name();
	}	
	
	/**
	 * @param v Internal enumeration value
	 * @return Enumeration value
	 */
	public static ExceptionCode fromValue(String v) {
        // An unknown or differently cased string throws IllegalArgumentException, and null throws
        // NullPointerException, because valueOf matches names exactly.
        return valueOf(v);
    }
}
