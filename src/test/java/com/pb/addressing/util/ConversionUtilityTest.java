/*
 * Checks how ConversionUtility.from turns a flat string option map into ValidationPreferences: the
 * candidate cap chosen by match mode, the fallbacks forced for a World default country, and the
 * defaults of the update and unit flags when absent or blank. Each test builds its map through the
 * local from helper and reads single getters back.
 */
package com.pb.addressing.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pb.addressing.api.ValidationPreferences;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The option rules of ConversionUtility.from(options) that every job rests on. */
class ConversionUtilityTest {

    /**
     * Pairs the arguments as key, value. An odd count throws ArrayIndexOutOfBoundsException, and a
     * repeated key keeps its last value.
     */
    private static ValidationPreferences from(String... keyValues) {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            options.put(keyValues[i], keyValues[i + 1]);
        }
        return ConversionUtility.from(options);
    }

    @Test
    void relaxedTakesMaximumResultsThenMaxCandidates() {
        // MaximumResults 5 wins over MaxCandidates 3. Without MaximumResults, the cap falls back
        // to MaxCandidates, giving 3.
        assertEquals(5, from("MatchMode", "Relaxed", "MaximumResults", "5", "MaxCandidates", "3").getMaxReturnedCandidates());
        assertEquals(3, from("MatchMode", "Relaxed", "MaxCandidates", "3").getMaxReturnedCandidates());
    }

    @Test
    void everyOtherMatchModeIsCappedAtOne() {
        assertEquals(1, from("MatchMode", "Exact", "MaximumResults", "5").getMaxReturnedCandidates());
        assertEquals(1, from("MatchMode", "Soft_Match", "MaximumResults", "5").getMaxReturnedCandidates());
        // With no MatchMode at all, the cap is also 1, whatever MaximumResults asks for.
        assertEquals(1, from("MaximumResults", "5").getMaxReturnedCandidates());
    }

    @Test
    void worldHomeCountryForcesBothFallbacks() {
        // With World, both fallbacks come out true even though both options say N. With CAN, each
        // flag follows its own option.
        ValidationPreferences world = from("DefaultCountry", "World", "CityFallback", "N", "PostalFallback", "N");
        assertTrue(world.isFallbackToGeographic());
        assertTrue(world.isFallbackToPostal());
        ValidationPreferences other = from("DefaultCountry", "CAN", "CityFallback", "Y", "PostalFallback", "N");
        assertTrue(other.isFallbackToGeographic());
        assertFalse(other.isFallbackToPostal());
    }

    @Test
    void updateAndUnitOptionsDefaultToTrueWhenAbsent() {
        ValidationPreferences absent = from();
        assertTrue(absent.isAllowUpdateAddressNumber());
        assertTrue(absent.isAllowUpdateCity());
        assertTrue(absent.isReturnUnitInfo());
        assertFalse(absent.isReturnInputAddress());
        // "N" turns a flag off. Lowercase "y" is not read as yes, so RETURN_UNIT_INFO becomes
        // false, and an empty value behaves like an absent one, leaving
        // ALLOW_UPDATE_ADDRESS_NUMBER true.
        ValidationPreferences given = from("ALLOW_UPDATE_CITY", "N", "RETURN_UNIT_INFO", "y", "ALLOW_UPDATE_ADDRESS_NUMBER", "");
        assertFalse(given.isAllowUpdateCity());
        assertFalse(given.isReturnUnitInfo());
        assertTrue(given.isAllowUpdateAddressNumber());
    }
}
