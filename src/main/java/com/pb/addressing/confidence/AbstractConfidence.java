/*
 * Turns one candidate into a confidence string from "0" to "100". A subclass supplies a factor per
 * field; each factor is multiplied by its ConfidenceContext weight and the results are summed.
 * Fields with a negative factor are dropped and the remaining weights rescaled, so the score
 * averages only the fields that were assessed.
 */
package com.pb.addressing.confidence;

import com.mapinfo.geocode.api.Address;
import com.mapinfo.geocode.api.Candidate;
import com.mapinfo.geocode.api.CapabilitiesResponse;
import com.mapinfo.geocode.api.FieldsMatching;
import com.pb.addressing.api.ValidationPreferences;

import java.util.Map;

public abstract class AbstractConfidence implements Confidence {
    /**
     * Holds the text of each score from 0 to 100, so in-range results reuse one string per value.
     */
    private static final String[] confidenceStrings = new String[101];

    static {
        for (int i = 0; i <= 100; i++) confidenceStrings[i] = Integer.toString(i);
    }

    private static String getConfidenceString(int confidence) {
        if (confidence >= 0 && confidence <= 100) return confidenceStrings[confidence];
        else return "Invalid confidence: " + confidence;
    }

    protected ConfidenceContext confidenceContext = new ConfidenceContext();

    public String getConfidence(Map<String, String> parsedInputAddressMap, Candidate candidate,
                                ValidationPreferences validationPreferences, CapabilitiesResponse capabilitiesResponse) {
        float fConfidence = getConfidenceValue(parsedInputAddressMap, candidate, validationPreferences,
                                               capabilitiesResponse);
        // The cast truncates toward zero, so 0.759 becomes 75.
        int iConfidence = (int) (fConfidence * 100f);
        return getConfidenceString(iConfidence);
    }

    private float getConfidenceValue(Map<String, String> parsedInputAddressMap, Candidate candidate,
                                     ValidationPreferences validationPreferences,
                                     CapabilitiesResponse capabilitiesResponse) {
        float fConfidence = 0f;
        float fProration = 1f;
        for (int field = 0; field < NUM_FIELDS; field++) {
            float weight = confidenceContext.getWeight(field);
            float factor =
                getFactor(field, candidate.getPrecisionCode(), candidate.getMatchedFields(), parsedInputAddressMap,
                          candidate.getAddress(), validationPreferences, capabilitiesResponse);
            // A dropped field's weight leaves the divisor rather than adding a zero to the sum.
            if (factor < 0f) {
                fProration -= weight;
            } else {
                fConfidence += weight * factor;
            }
        }
        // Example: with house and apartment numbers dropped, 1 - 0.15 - 0.05 leaves 0.8 of the
        // default weight, and a sum of 0.6 becomes 0.75. If every field is dropped, the remainder
        // is near zero; it is checked within a tolerance for float error, and the score is set to
        // 1 instead of dividing.
        if (fProration < 1f) {
            if (-1E-7f < fProration && fProration < 1E-7f) fConfidence = 1f;
            else fConfidence /= fProration;
        }
        return fConfidence;
    }

    protected abstract float getFactor(int field, String precisionCode, FieldsMatching fieldsMatching,
                                       Map<String, String> parsedInputAddressMap, Address address,
                                       ValidationPreferences validationPreferences,
                                       CapabilitiesResponse capabilitiesResponse);
}
