/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding.interactive;

import com.mapinfo.geocode.api.CandidateRangeUnit;

import java.util.Map;
import java.util.Set;

/** One unit at a house range, e.g. "Flat A": its value is the last word, "A". */
class SuggestionUnit implements CandidateRangeUnit {
    private final String name;
    private final Map<String, String> customFields;

    SuggestionUnit(String name, String formatted) {
        this.name = name;
        customFields = Map.of("UNIT_INFO", name, "FORMATTED_STRING", formatted);
    }

    public String getLowUnitValue() { return name.substring(name.lastIndexOf(' ') + 1); }
    public String getHighUnitValue() { return getLowUnitValue(); }
    public Set<String> getCustomFieldKeys() { return customFields.keySet(); }
    public String getCustomFieldValue(String key) { return customFields.get(key); }

    @Override
    public String toString() {
        return name;
    }
}
