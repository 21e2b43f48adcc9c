/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding.interactive;

import com.mapinfo.geocode.GeocodeAddress;
import com.mapinfo.geocode.GeocodeMatchFields;
import com.mapinfo.geocode.api.Address;
import com.mapinfo.geocode.api.Candidate;
import com.mapinfo.geocode.api.CandidateRange;
import com.mapinfo.geocode.api.FieldsMatching;

import java.util.ArrayList;
import java.util.List;

/** A suggested street, area or place, with its house ranges. */
class Suggestion implements Candidate {
    private final GeocodeAddress address;
    private final GeocodeMatchFields matched;
    private final List<CandidateRange> ranges = new ArrayList<>();

    Suggestion(GeocodeAddress address, GeocodeMatchFields matched) {
        this.address = address;
        this.matched = matched;
    }

    GeocodeMatchFields matched() {
        return matched;
    }

    void addRange(InteractiveEngine.Row row, String low, String high, boolean withUnits) {
        ranges.add(new SuggestionRange(low, high, withUnits ? row.units() : List.of(), row.place(),
                row.street(), address.getAddressLastLine()));
    }

    /** Takes the input's country and marks the areas the input gave that equal this candidate's. */
    void match(Address input) {
        address.setCountry(input.getCountry());
        matched.setMatchOnAreaName1(matched.isMatchOnAreaName1() || same(input.getAreaName1(), address.getAreaName1()));
        matched.setMatchOnAreaName2(same(input.getAreaName2(), address.getAreaName2()));
        matched.setMatchOnAreaName3(matched.isMatchOnAreaName3() || same(input.getAreaName3(), address.getAreaName3()));
        matched.setMatchOnPostCode1(matched.isMatchOnPostCode1() || same(input.getPostCode1(), address.getPostCode1()));
    }

    private static boolean same(String typed, String value) {
        return !InteractiveEngine.lower(typed).isEmpty() && InteractiveEngine.lower(typed).equals(InteractiveEngine.lower(value));
    }

    public Address getAddress() { return address; }
    public FieldsMatching getMatchedFields() { return matched; }
    public List<CandidateRange> getRanges() { return ranges; }

    /** '-' x 9, with H, N, C and Z at 2, 4, 7 and 8 when house number, street, city and postcode matched. */
    public String getPrecisionCode() {
        char[] code = "---------".toCharArray();
        code[2] = matched.isMatchOnAddressNumber() ? 'H' : '-';
        code[4] = matched.isMatchOnStreetName() ? 'N' : '-';
        code[7] = matched.isMatchOnAreaName3() ? 'C' : '-';
        code[8] = matched.isMatchOnPostCode1() ? 'Z' : '-';
        return new String(code);
    }

    public String getFormattedStreetAddress() { return address.getMainAddressLine(); }
    public String getFormattedLocationAddress() { return address.getAddressLastLine(); }
    public String getFormattedAddress() {
        return InteractiveEngine.join(", ", address.getPlaceName(), address.getMainAddressLine(), address.getAddressLastLine());
    }
    public String getPlaceName() { return address.getPlaceName(); }
    public String getAreaName1() { return address.getAreaName1(); }
    public String getAreaName2() { return address.getAreaName2(); }
    public String getAreaName3() { return address.getAreaName3(); }
    public String getAreaName4() { return address.getAreaName4(); }
    public String getCountry() { return address.getCountry(); }
    public String getPostCode1() { return address.getPostCode1(); }
    public String getAddressNumber() { return address.getAddressNumber(); }
}
