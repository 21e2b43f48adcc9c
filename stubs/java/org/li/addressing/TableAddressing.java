/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.li.addressing.configuration.datasources.FileDataSource;
import org.li.addressing.v1.Addressing;
import org.li.addressing.v1.AddressingException;
import org.li.addressing.v1.Preferences;
import org.li.addressing.v1.model.Address;
import org.li.addressing.v1.model.AddressMatch;
import org.li.addressing.v1.model.Area;
import org.li.addressing.v1.model.Country;
import org.li.addressing.v1.model.Explanation;
import org.li.addressing.v1.model.MatchDescription;
import org.li.addressing.v1.model.ParsedAddress;
import org.li.addressing.v1.model.ParsedFieldClassification;
import org.li.addressing.v1.model.RequestAddress;
import org.li.addressing.v1.model.Response;
import org.li.addressing.v1.model.Result;
import org.li.addressing.v1.model.Status;

/**
 * Verifies requests against the table "streets.txt" of each configured dataset folder. The table is
 * UTF-8 text: the first line names the columns, each further line is one street range, cells are
 * split by "|", blank lines and lines starting with "#" are skipped. Columns read as such: COUNTRY
 * (ISO3), STREET_NAME, STREET_TYPE, ADDRESS_NUMBER_LOW, ADDRESS_NUMBER_HIGH, CITY, NEIGHBORHOOD,
 * ADMIN1, ADMIN2, POSTAL_CODE, POSTAL_CODE_EXT, BUILDING; any other column is a custom field of the
 * results. PRECISION_CODE is "S5" (street and house number agreed), "S4" (street agreed) or "S3",
 * then one letter per agreeing field, in LABELS order: H N T C D A B P E.
 */
final class TableAddressing implements Addressing {
    private static final String TABLE = "streets.txt";
    /** The compared fields; a field's table column is its label in upper snake case. */
    private static final String[] LABELS = {"addressNumber", "streetName", "streetType", "city", "neighborhood",
            "admin1", "admin2", "postalCode", "postalCodeExt"};
    private static final String LETTERS = "HNTCDABPE";
    private static final Set<String> KNOWN = Set.of("COUNTRY", "STREET_NAME", "STREET_TYPE", "ADDRESS_NUMBER_LOW",
            "ADDRESS_NUMBER_HIGH", "CITY", "NEIGHBORHOOD", "ADMIN1", "ADMIN2", "POSTAL_CODE", "POSTAL_CODE_EXT", "BUILDING");
    /** House number, street, then an optional unit designator and unit. */
    private static final Pattern STREET = Pattern.compile("(?:(\\d+[A-Z]?) )?(.*?)(?: (APT|UNIT|SUITE|FLAT|#) ?(\\S+))?");
    private static final String MATCHED = "MATCHED", CORRECTED = "CORRECTED", ADDED = "ADDED", KEPT = "KEPT";

    private record Row(String source, Map<String, String> cells) {
        String cell(String column) {
            String value = cells.get(column);
            return value == null || value.isEmpty() ? null : value;
        }
    }

    private final List<Row> rows = new ArrayList<>();

    TableAddressing(List<FileDataSource> dataSources) throws IOException {
        for (FileDataSource dataSource : dataSources) {
            String[] header = null;
            for (String line : Files.readAllLines(dataSource.getPath().resolve(TABLE), StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                String[] cells = line.split("\\|", -1);
                if (header == null) {
                    header = cells;
                    continue;
                }
                Map<String, String> row = new HashMap<>();
                for (int i = 0; i < header.length && i < cells.length; i++) {
                    row.put(header[i].trim(), cells[i].trim());
                }
                rows.add(new Row(dataSource.getPath().getFileName().toString(), row));
            }
        }
    }

    @Override
    public Response verify(RequestAddress request, Preferences preferences) throws AddressingException {
        Locale country = country(request.getCountry());
        if (country == null) {
            throw new AddressingException("No known country in the request: '" + request.getCountry() + "'");
        }
        List<Row> countryRows = rows.stream().filter(row -> country.getISO3Country().equals(row.cell("COUNTRY")))
                .collect(Collectors.toList());
        if (countryRows.isEmpty()) {
            throw new AddressingException("No dataset holds country " + country.getISO3Country());
        }
        Map<String, String> input = parse(request,
                countryRows.stream().map(row -> row.cell("STREET_TYPE")).collect(Collectors.toSet()));
        List<Map.Entry<Row, Map<String, String>>> kept = new ArrayList<>();
        for (Row row : countryRows) {
            Map<String, String> types = new LinkedHashMap<>();
            boolean keep = true;
            for (String label : LABELS) {
                types.put(label, matchType(label, input.get(label), row));
                keep &= !(CORRECTED.equals(types.get(label))
                        && "true".equals(preferences.getCustomPreferences().get("MATCH_ON_" + snake(label))));
            }
            keep &= !CORRECTED.equals(types.get("streetName")) && !CORRECTED.equals(types.get("addressNumber"))
                    && (MATCHED.equals(types.get("city")) || MATCHED.equals(types.get("postalCode")));
            if (keep) {
                kept.add(Map.entry(row, types));
            }
        }
        List<Result> results = kept.stream()
                .sorted(Comparator.comparingLong((Map.Entry<Row, Map<String, String>> e) -> -count(e.getValue(), MATCHED))
                        .thenComparingLong(e -> count(e.getValue(), CORRECTED)))
                .limit(Math.max(0, preferences.getMaxResults()))
                .map(e -> result(e.getKey(), e.getValue(), input, country, preferences))
                .collect(Collectors.toList());
        return new Response(Status.OK, results);
    }

    /** The country given as ISO3, ISO2 or English name; null when blank or unknown. */
    private static Locale country(String given) {
        String name = given == null ? "" : given.trim();
        for (String iso2 : Locale.getISOCountries()) {
            Locale locale = new Locale("", iso2);
            if (name.equalsIgnoreCase(iso2) || name.equalsIgnoreCase(locale.getISO3Country())
                    || name.equalsIgnoreCase(locale.getDisplayCountry(Locale.ENGLISH))) {
                return locale;
            }
        }
        return null;
    }

    /** The request's parts under their labels; a last street word that is a STREET_TYPE of the table is the type. */
    private static Map<String, String> parse(RequestAddress request, Set<String> streetTypes) {
        Map<String, String> input = new LinkedHashMap<>();
        Matcher street = STREET.matcher(clean(request.getFormattedStreetAddress()));
        street.matches(); // every text matches: each part is optional
        String name = street.group(2);
        int cut = name.lastIndexOf(' ');
        if (cut > 0 && streetTypes.contains(name.substring(cut + 1))) {
            put(input, "streetType", name.substring(cut + 1));
            name = name.substring(0, cut);
        }
        put(input, "addressNumber", street.group(1));
        put(input, "streetName", name);
        put(input, "unitType", street.group(3));
        put(input, "unit", street.group(4));
        put(input, "placeName", clean(request.getPlaceName()));
        put(input, "city", clean(request.getCity()));
        put(input, "neighborhood", clean(request.getNeighborhood()));
        put(input, "admin1", clean(request.getAdmin1()));
        put(input, "admin2", clean(request.getAdmin2()));
        String[] postal = clean(request.getPostalCode()).split("-", 2);
        put(input, "postalCode", postal[0]);
        put(input, "postalCodeExt", postal.length > 1 ? postal[1] : null);
        return input;
    }

    /** MATCHED or CORRECTED when given and held by the row, ADDED when only the row holds it, else null. */
    private static String matchType(String label, String given, Row row) {
        if ("addressNumber".equals(label)) {
            if (given == null) {
                return null;
            }
            int number = Integer.parseInt(given.replaceAll("\\D", ""));
            return number >= Integer.parseInt(row.cell("ADDRESS_NUMBER_LOW"))
                    && number <= Integer.parseInt(row.cell("ADDRESS_NUMBER_HIGH")) ? MATCHED : CORRECTED;
        }
        String value = row.cell(snake(label));
        if (value == null) {
            return null;
        }
        return given == null ? ADDED : key(given).equals(key(value)) ? MATCHED : CORRECTED;
    }

    private static Result result(Row row, Map<String, String> types, Map<String, String> input, Locale country,
                                 Preferences preferences) {
        String number = MATCHED.equals(types.get("addressNumber")) && MATCHED.equals(types.get("streetName"))
                ? input.get("addressNumber") : null;
        String postalCode = join("-", row.cell("POSTAL_CODE"), row.cell("POSTAL_CODE_EXT"));
        Address address = new Address();
        address.setFormattedStreetAddress(join(" ", number, row.cell("STREET_NAME"), row.cell("STREET_TYPE"),
                input.get("unitType"), input.get("unit")));
        address.setFormattedLocationAddress(join(" ", row.cell("CITY"), row.cell("ADMIN1"), postalCode));
        address.setCity(area(row.cell("CITY")));
        address.setNeighborhood(area(row.cell("NEIGHBORHOOD")));
        address.setAdmin1(area(row.cell("ADMIN1")));
        address.setAdmin2(area(row.cell("ADMIN2")));
        address.setPostalCode(row.cell("POSTAL_CODE"));
        address.setPostalCodeExt(row.cell("POSTAL_CODE_EXT"));
        address.setCountry(new Country(country.getISO3Country()));
        address.setStreetName(row.cell("STREET_NAME"));
        address.setAddressNumber(number);
        address.setUnitType(input.get("unitType"));
        address.setUnit(input.get("unit"));
        address.setBuilding(row.cell("BUILDING"));
        address.setPlaceName(input.get("placeName"));

        Map<String, String> custom = new HashMap<>();
        row.cells().forEach((column, value) -> {
            if (!KNOWN.contains(column) && !value.isEmpty()) {
                custom.put(column, value);
            }
        });
        if (row.cell("STREET_TYPE") != null) {
            custom.put("THOROUGHFARE_TYPE", row.cell("STREET_TYPE"));
        }
        StringBuilder precision = new StringBuilder(number != null ? "S5" : MATCHED.equals(types.get("streetName")) ? "S4" : "S3");
        for (int i = 0; i < LABELS.length; i++) {
            if (MATCHED.equals(types.get(LABELS[i]))) {
                precision.append(LETTERS.charAt(i));
            }
        }
        long compared = count(types, MATCHED) + count(types, CORRECTED);
        long confidence = compared == 0 ? 0 : Math.round(100.0 * count(types, MATCHED) / compared);
        custom.put("PRECISION_CODE", precision.toString());
        custom.put("VALIDATION_CONFIDENCE", String.valueOf(confidence));

        List<MatchDescription> descriptions = new ArrayList<>();
        types.forEach((label, type) -> {
            if (type != null) {
                descriptions.add(new MatchDescription(label, type));
            }
        });
        if (input.containsKey("placeName")) {
            descriptions.add(new MatchDescription("placeName", KEPT));
        }
        Map<String, Object> source = new HashMap<>();
        String label = preferences.getFactoryDescription().getLabel();
        source.put("label", label);
        source.put("SourceDictionary", row.source());
        List<ParsedFieldClassification> classifications = new ArrayList<>();
        input.forEach((field, value) -> classifications.add(
                new ParsedFieldClassification("streetType".equals(field) ? "streetSuffix" : field, value)));

        Result result = new Result();
        result.setAddress(address);
        result.setPostalAddress(Arrays.stream(new String[] {address.getPlaceName(), address.getBuilding(),
                        address.getFormattedStreetAddress(), address.getFormattedLocationAddress(),
                        country.getDisplayCountry(Locale.ENGLISH).toUpperCase(Locale.ENGLISH)})
                .filter(line -> line != null && !line.isEmpty()).collect(Collectors.toList()));
        result.setScore(confidence);
        result.setCustomFields(custom);
        result.setExplanation(new Explanation(source, new AddressMatch(descriptions)));
        result.setParsed(Map.of(label, List.of(new ParsedAddress(classifications))));
        return result;
    }

    private static long count(Map<String, String> types, String type) {
        return types.values().stream().filter(type::equals).count();
    }

    /** "postalCodeExt" -> "POSTAL_CODE_EXT". */
    private static String snake(String label) {
        return label.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT);
    }

    /** Upper case, no dots or commas, single spaces; "" for null. */
    private static String clean(String text) {
        return text == null ? "" : text.toUpperCase(Locale.ROOT).replaceAll("[.,]", " ").replaceAll("\\s+", " ").trim();
    }

    /** What two texts are compared by: letters and digits only, upper case. */
    private static String key(String text) {
        return text.toUpperCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]", "");
    }

    private static void put(Map<String, String> input, String label, String value) {
        if (value != null && !value.isEmpty()) {
            input.put(label, value);
        }
    }

    private static String join(String separator, String... parts) {
        return Arrays.stream(parts).filter(part -> part != null && !part.isEmpty()).collect(Collectors.joining(separator));
    }

    private static Area area(String longName) {
        return longName == null ? null : new Area(longName);
    }
}
