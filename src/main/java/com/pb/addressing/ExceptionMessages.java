/*
 * Holds fixed error message texts as public static constants, read through the class name without
 * needing an instance.
 */
package com.pb.addressing;

/**
 * This class holds the exception messages used by the addressing API.
 */
public class ExceptionMessages {
	/**
	 * An instance carries no state, since every member is a static constant.
	 */
	public ExceptionMessages() {}
	
	public static final String ERROR_SUPPORTED_COUNTRIES_LIST_MESSAGE = "Error retrieving supported countries list";

	public static final String ERROR_VALIDATING_ADDRESS_MESSAGE = "Error Validating Address";

	public static final String ERROR_VERSION_INFO_MESSAGE = "Error getting version information";

	public static final String ERROR_CREATING_LICENSE_MAP = "Error creating license map";

	/**
	 * One text covers both failing to create and failing to instantiate the engine.
	 */
	public static final String ERROR_CREATING_ENGINE = "Error creating/instantiating validation engine";

	public static final String ERROR_CAPABILITIES_RESPONSE = "Error getting capabilities of engine";
}
