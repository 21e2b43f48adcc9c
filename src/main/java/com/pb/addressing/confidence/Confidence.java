package com.pb.addressing.confidence;

import com.mapinfo.geocode.api.Candidate;
import com.mapinfo.geocode.api.CapabilitiesResponse;
import com.pb.addressing.api.ValidationPreferences;

import java.util.Map;

/**
 * This is the interface for the confidence component which returns the confidence for a validated enrichment operation
 */
public interface Confidence {

    /**
     * Field Types used for Adress Matching functionality
     */

    public static final int STATE = 0;
    /**
     * Field indices also index the weight and factor tables in ConfidenceContext, so values and
     * order must stay in step.
     */
    public static final int COUNTY = 1;
    public static final int CITY = 2;
    public static final int POSTAL_CODE = 3;
    public static final int STREET_NAME = 4;
    public static final int HOUSE_NUMBER = 5;
    public static final int APARTMENT_NUMBER = 6;
    /**
     * Count of scored fields and loop bound; fields at or above this index have no weight or
     * factor row.
     */
    public static final int NUM_FIELDS = 7;
    /**
     * Lies beyond NUM_FIELDS, so it has no weight or factor entry and must not be passed to
     * ConfidenceContext.
     */
    public static final int LOCALITY = 8;

    /**
     * Provides the confidence score for the validation according to the quality of the matching results. The matching
     * results are passed through an algorithm designed to assign a value between 0 and 100, with 100 saying we are
     * 100% confident the result is a good match.
     *
     * @param parsedInputAddressMap - the parsed input address fields of the validation operation
     * @param candidate   - a candidate object returned form the search.. Can be used to retrieve status of the matching
     *                    fields.
     * @param validationPreferences     - the validation option flags
     * @param capabilitiesResponse      - the capabilities response from  the geocoder

     * @return The confidence of the current validation result
     */
    public String getConfidence(Map<String, String> parsedInputAddressMap, Candidate candidate,
                                ValidationPreferences validationPreferences,
                                CapabilitiesResponse capabilitiesResponse);
}
