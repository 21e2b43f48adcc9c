package com.pb.addressing.api;

import com.pb.addressing.ValidationException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This interface defines the complete set of methods that make up the external API.
 *
 */
interface AddressingAPI {

    /**
     * Method for validation address. It takes input address map and returns the validated address.
     *
     * @param inputMap This is the map containing all the input values.
     * @param level validation level value(postcode, locality etc.)
     * @param options the processing options
     * @return ArrayList List of valid address map. Map is created from Address object.
     * @throws ValidationException ValidationException containing the exception message.
     */
    ArrayList<Map<String, Object>> validate(final HashMap<String, String> inputMap, final ValidationLevel level,
        final Map<String, String> options) throws ValidationException;

    /**
     * Method for returning the supported countries.
     *
     * @return List List of available countries.
     * @throws ValidationException ValidationException containing the exception message.
     */
    List<String> getConfiguredCountries() throws ValidationException;

    /**
     * Method for returning the version information.
     *
     * @return Map Version information map containing the necessary information.
     */
    Map<String, Set<String>> getVersionInformation();

    /**
     * Method for returning the license map information.
     *
     * @return Map License information map containing the necessary information.
     */
    Map<String, List<String>> getLicenseMap();

    /**
     * Method for getting expiration date information.
     *
     * @return Map Expiration information from data licences
     */
    Map<String, Date> getExpirationInfo();

}
