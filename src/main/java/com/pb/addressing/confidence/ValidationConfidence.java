/*
 * Scores each address field of one geocoder candidate for the weighted average in
 * AbstractConfidence. getFactor turns a field's status from ConfidenceFieldStatus into a factor
 * from ConfidenceContext. It returns -1 to leave the field out when the country's map marks the
 * field as unsupported or the geocoder's support level is low. Fields are scored in ascending
 * order, so the street step sets supportLevelFlag before the house and apartment steps read it.
 */
package com.pb.addressing.confidence;

import com.mapinfo.geocode.api.Address;
import com.mapinfo.geocode.api.CapabilitiesResponse;
import com.mapinfo.geocode.api.FieldsMatching;
import com.pb.addressing.api.ValidationPreferences;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Computes the confidence for a validated enrichment operation from the status of each matched field
 */

public class ValidationConfidence extends AbstractConfidence {

    /**
     * Instance state carried between fields of one scoring pass. It is set anew while scoring
     * STREET_NAME, so each candidate scored by this object gets its own value.
     */
    boolean supportLevelFlag = false;

    @Override
    protected float getFactor(int field, String precisionCode, FieldsMatching fieldsMatching,
                              Map<String, String> parsedInputAddressMap, Address address,
                              ValidationPreferences validationPreferences, CapabilitiesResponse capabilitiesResponse) {

        // Passing -1 to ConfidenceContext.getFactor yields -1f, which AbstractConfidence treats as
        // excluded rather than failed.
        final int NOCOMPUTE = -1;
        final int DEFAULT_STATUS = ConfidenceFieldStatus.FAILURE;
        int outcome = DEFAULT_STATUS;

        // Stays 0 when no capabilities or no supported operations are given, and 0 then counts as
        // a low level at the street step.
        Integer supportedLevel = 0;

        if(capabilitiesResponse != null && !capabilitiesResponse.getSupportedOperations().isEmpty()) {
            supportedLevel =
                        capabilitiesResponse.getSupportedOperations().get(0)
                            .getLevelsOfSupport().get(0).getSupportedDataLevel();
        }

        // Without match flags every field scores as FAILURE, a factor of 0 under the defaults, so
        // each still weighs in the divisor.
        if (fieldsMatching == null) return confidenceContext.getFactor(field, outcome);

        ConfidenceFieldStatus confidenceFieldStatus = new ConfidenceFieldStatus();

        switch (field) {
            case STATE:

                // An empty input map leaves STATE at FAILURE; otherwise a state that the country's
                // map marks as unsupported is excluded.
                if (parsedInputAddressMap.size() != 0) {
                    if (CountryFieldNoSupported.isFieldNotSupported(address.getCountry(),
                                                                    STATE))
                        outcome = NOCOMPUTE;
                    else outcome = confidenceFieldStatus.getStateStatus(fieldsMatching, parsedInputAddressMap, address);
                }
                break;

            case COUNTY:
                outcome = confidenceFieldStatus.getCountyStatus(fieldsMatching, parsedInputAddressMap, address);
                break;

            case CITY:
                outcome =
                        confidenceFieldStatus.getCityStatus(precisionCode, fieldsMatching, parsedInputAddressMap, address);
                break;

            case POSTAL_CODE:
            	// A null address leaves POSTAL_CODE at FAILURE, the same factor as an unmatched
            	// postal code.
            	if(address != null) {
	                if (CountryFieldNoSupported.isFieldNotSupported(address.getCountry(),
	                                                                POSTAL_CODE))
	                    outcome = NOCOMPUTE;
	                else
	                    outcome =
	                            confidenceFieldStatus.getPostalCodeStatus(precisionCode, fieldsMatching, parsedInputAddressMap,
	                                                                      address);
            	}
                break;

            case STREET_NAME:
                // Any level up to 4 sets the flag, including the default 0, so house and apartment
                // numbers are then excluded from the score.
                supportLevelFlag = supportedLevel  != null && supportedLevel <= 4;

                    outcome =
                            confidenceFieldStatus.getStreetNameStatus(precisionCode, fieldsMatching, parsedInputAddressMap,
                                                                      address);
                    
                break;

            case HOUSE_NUMBER:
                if(supportLevelFlag)
                    outcome = NOCOMPUTE;
                else
                    outcome =
                            confidenceFieldStatus.getHouseNumberStatus(precisionCode, fieldsMatching, parsedInputAddressMap,
                                                                       address);
                break;

            case APARTMENT_NUMBER:
                // A candidate without a unit value has no apartment to judge, so the field is
                // excluded rather than failed.
                if(supportLevelFlag || StringUtils.isEmpty(address.getUnitValue()) || address.getUnitValue() == null )
                    outcome = NOCOMPUTE;
                 else outcome = confidenceFieldStatus.getApartmentNumberStatus(parsedInputAddressMap, address);
                break;

            default:
                outcome = DEFAULT_STATUS;
                break; // should never occur
        }
        return confidenceContext.getFactor(field, outcome);
    }
}
