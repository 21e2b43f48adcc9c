/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding.interactive;

import com.mapinfo.geocode.api.CandidateRange;
import com.mapinfo.geocode.api.CandidateRangeUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A house number range of a suggested street, with its units. */
class SuggestionRange implements CandidateRange {
    private final String low;
    private final String high;
    private final String text;
    private final String formatted;
    private final List<CandidateRangeUnit> units = new ArrayList<>();
    private final Map<String, String> customFields = new HashMap<>();

    SuggestionRange(String low, String high, List<String> unitNames, String place, String street, String lastLine) {
        this.low = low;
        this.high = high;
        text = low == null ? high : high == null || low.equals(high) ? low : low + "-" + high;
        formatted = InteractiveEngine.join(", ", InteractiveEngine.join(" ", text, street), lastLine);
        for (String unit : unitNames) {
            units.add(new SuggestionUnit(unit, InteractiveEngine.join(", ", unit, place, formatted)));
        }
        if (place != null) {
            customFields.put("range_place_name", place);
        }
    }

    public String getLowHouse() { return low; }
    public String getHighHouse() { return high; }
    public List<CandidateRangeUnit> getUnits() { return units; }
    public Set<String> getCustomFieldKeys() { return customFields.keySet(); }
    public String getCustomFieldValue(String key) { return customFields.get(key); }
    public String getFormattedAddress() { return formatted; }

    /** The range and its units, e.g. "221 [Flat A, Flat B]"; "" only for a range without either. */
    @Override
    public String toString() {
        String all = InteractiveEngine.join(" ", text, units.isEmpty() ? null : units.toString());
        return all == null ? "" : all;
    }
}
