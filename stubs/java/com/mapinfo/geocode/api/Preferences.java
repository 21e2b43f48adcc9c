/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The settings of one geocoding call. */
public interface Preferences {
    int getMaxReturnedCandidates();
    void setMaxReturnedCandidates(int value);
    void setMatchMode(MatchMode value);
    void setClientLocale(Locale value);
    void setFallbackToPostal(boolean value);
    void setFallbackToGeographic(boolean value);
    void setMustMatchFields(FieldsMatching value);
    void setMaxReturnedRangeUnits(int value);
    void setPreferredDictionaryOrder(List<String> value);
    ReturnFieldsDescriptor getReturnFieldsDescriptor();
    void setReturnFieldsDescriptor(ReturnFieldsDescriptor value);
    Map<String, String> getCustomPreferences();
    void setCustomPreferences(Map<String, String> value);
}
