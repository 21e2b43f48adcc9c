/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding.interactive;

import com.mapinfo.geocode.GeocodeAddress;
import com.mapinfo.geocode.GeocodeMatchFields;
import com.mapinfo.geocode.GeocodingException;
import com.mapinfo.geocode.api.Address;
import com.mapinfo.geocode.api.Candidate;
import com.mapinfo.geocode.api.InteractiveGeocodingAPI;
import com.mapinfo.geocode.api.Preferences;
import com.mapinfo.geocode.api.Response;
import com.pb.geocoding.config.api.GeocodingConfiguration;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;

/**
 * Suggests addresses from the .rdx tables of the interactive data sets, per country. A table is
 * UTF-8 text, one row per line, 9 fields split by '|': street|low|high|units|place|city|county|
 * state|postcode. low and high bound a house number range (both empty: no numbers); units lists
 * the units at the range split by ';' (e.g. "Flat A;Flat B"); place names a place at the range.
 * Empty fields have no value; blank lines and lines starting with '#' are skipped.
 */
class InteractiveEngine implements InteractiveGeocodingAPI {
    /** One .rdx row. */
    record Row(String street, String low, String high, List<String> units, String place,
               String city, String county, String state, String postcode) {
        boolean holds(int number) {
            return low != null && Integer.parseInt(low) <= number
                    && number <= Integer.parseInt(high == null ? low : high);
        }
    }

    private final Map<String, List<Row>> rowsByCountry = new HashMap<>();

    InteractiveEngine(GeocodingConfiguration configuration) throws GeocodingException {
        for (Map.Entry<String, Properties> country : configuration.getCountryPropertiesInteractive().entrySet()) {
            List<Row> rows = new ArrayList<>();
            for (int i = 1; country.getValue().containsKey("dictionary_index_file_" + i); i++) {
                String file = country.getValue().getProperty("dictionary_index_file_" + i);
                try {
                    for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                        if (!line.isBlank() && !line.startsWith("#")) {
                            rows.add(parse(line));
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    throw new GeocodingException("Cannot read " + file + ": " + e.getMessage());
                }
            }
            rowsByCountry.put(country.getKey(), rows);
        }
    }

    private static Row parse(String line) {
        String[] f = line.split("\\|", -1);
        if (f.length != 9) {
            throw new IllegalArgumentException("not 9 fields: " + line);
        }
        for (int i = 0; i < f.length; i++) {
            f[i] = f[i].trim().isEmpty() ? null : f[i].trim();
        }
        List<String> units = f[3] == null ? List.of() : List.of(f[3].split("\\s*;\\s*"));
        return new Row(f[0], f[1], f[2], units, f[4], f[5], f[6], f[7], f[8]);
    }

    /**
     * The custom preference SEARCH_TYPE picks what the typed main line completes: an address
     * (the default: an optional house number, then the start of a street name), a city, a state
     * or province, a postal code, or a place name. Matching ignores case; a blank line matches
     * nothing. MaxReturnedCandidates caps the candidates when above 0.
     */
    @Override
    public Response suggest(Address address, Preferences preferences) throws GeocodingException {
        List<Row> rows = rowsByCountry.get(address.getCountry());
        if (rows == null) {
            throw new GeocodingException("No interactive data for country " + address.getCountry());
        }
        String text = lower(address.getMainAddressLine());
        String searchType = String.valueOf(preferences.getCustomPreferences().get("SEARCH_TYPE"));
        boolean units = preferences.getReturnFieldsDescriptor() != null
                && preferences.getReturnFieldsDescriptor().isReturnUnitInformation();
        Map<String, Suggestion> found = new LinkedHashMap<>();
        if (!text.isEmpty()) {
            switch (searchType) {
                case "CITY_COMPLETION" -> areas(rows, Row::city, text, "CITY", found);
                case "STATE_PROVINCE_COMPLETION" -> areas(rows, Row::state, text, "STATE_PROVINCE", found);
                case "POSTAL_COMPLETION" -> areas(rows, Row::postcode, text, "POSTAL_CODE", found);
                case "POINT_OF_INTEREST_NAME_COMPLETION" -> {
                    for (Row row : rows) {
                        if (lower(row.place()).startsWith(text)) {
                            String number = row.low() != null && (row.high() == null || row.low().equals(row.high())) ? row.low() : null;
                            Suggestion s = candidate(row, "POINT_OF_INTEREST", number, row.place(), row.postcode(), row.city());
                            s.addRange(row, row.low(), row.high(), units);
                            found.put("place" + found.size(), s);
                        }
                    }
                }
                default -> streets(rows, text, units, found);
            }
        }
        List<Candidate> candidates = new ArrayList<>();
        for (Suggestion s : found.values()) {
            if (preferences.getMaxReturnedCandidates() > 0 && candidates.size() == preferences.getMaxReturnedCandidates()) {
                break;
            }
            s.match(address);
            candidates.add(s);
        }
        return new Response() {
            public List<Candidate> getCandidates() { return candidates; }
            public int getTotalMatches() { return candidates.size(); }
            public String getCustomFieldValue(String key) { return null; } // a suggest response has no custom fields
        };
    }

    /** One candidate per street, city and postcode whose street starts with the typed text. */
    private static void streets(List<Row> rows, String text, boolean units, Map<String, Suggestion> found) {
        String[] parts = text.split("\\s+", 2);
        String number = parts[0].matches("\\d{1,9}") ? parts[0] : null;
        String street = number == null ? text : parts.length > 1 ? parts[1] : "";
        for (Row row : rows) {
            if (!lower(row.street()).startsWith(street) || (number != null && !row.holds(Integer.parseInt(number)))) {
                continue;
            }
            Suggestion s = found.computeIfAbsent(lower(row.street() + "|" + row.city() + "|" + row.postcode()),
                    k -> candidate(row, "ADDRESS", number, null, row.postcode(), row.city()));
            s.matched().setMatchOnStreetName(true);
            s.matched().setMatchOnAddressNumber(number != null);
            // a typed number narrows the range to that house
            s.addRange(row, number == null ? row.low() : number, number == null ? row.high() : number, units);
        }
    }

    /** One candidate per distinct value of the area that starts with the typed text. */
    private static void areas(List<Row> rows, Function<Row, String> area, String text, String type, Map<String, Suggestion> found) {
        for (Row row : rows) {
            String value = area.apply(row);
            if (lower(value).startsWith(text) && !found.containsKey(lower(value))) {
                found.put(lower(value), candidate(row, type, null, null,
                        type.equals("POSTAL_CODE") ? row.postcode() : null, type.equals("STATE_PROVINCE") ? null : row.city()));
            }
        }
    }

    private static Suggestion candidate(Row row, String type, String number, String place, String postcode, String city) {
        GeocodeAddress a = new GeocodeAddress();
        a.setAddressNumber(number);
        a.setPlaceName(place);
        a.setAreaName1(row.state());
        a.setAreaName2(city == null ? null : row.county());
        a.setAreaName3(city);
        a.setPostCode1(postcode);
        if (type.equals("ADDRESS") || type.equals("POINT_OF_INTEREST")) {
            a.setStreetName(row.street());
            a.setMainAddressLine(join(" ", number, row.street()));
        }
        a.setAddressLastLine(join(" ", city, postcode));
        if (a.getAddressLastLine() == null) {
            a.setAddressLastLine(row.state());
        }
        a.getCustomFields().put("RECORD_TYPE", type);
        GeocodeMatchFields matched = new GeocodeMatchFields();
        matched.setMatchOnAreaName3(type.equals("CITY"));
        matched.setMatchOnAreaName1(type.equals("STATE_PROVINCE"));
        matched.setMatchOnPostCode1(type.equals("POSTAL_CODE"));
        matched.setMatchOnPlaceName(place != null);
        return new Suggestion(a, matched);
    }

    static String lower(String value) {
        return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
    }

    /** The non-blank parts joined by the separator; null when there are none. */
    static String join(String separator, String... parts) {
        StringBuilder b = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isBlank()) {
                b.append(b.length() > 0 ? separator : "").append(part);
            }
        }
        return b.length() > 0 ? b.toString() : null;
    }
}
