/*
 * Reports whether a field index is listed as unsupported for a country code, building the shared
 * map in ValidationUtils on first use.
 */
package com.pb.addressing.confidence;

import com.pb.addressing.util.ValidationUtils;

public class CountryFieldNoSupported {

    public static boolean isFieldNotSupported(String isoCode, Integer fieldName) {
        if (ValidationUtils.countrySpecificFieldMultiMap == null) {
            try {
                ValidationUtils.prepareFieldNotSupportedMap();
            } catch (Exception e) {
                System.out.println("Error preparing no supported field map");
                e.printStackTrace();
                // A failed build, like a country absent from the map, reports the field as
                // supported.
                return false;
            }
        }
        return (ValidationUtils.countrySpecificFieldMultiMap.get(isoCode) == null) ? false : ValidationUtils.countrySpecificFieldMultiMap.get(isoCode)
            .contains(fieldName);
    }
}
