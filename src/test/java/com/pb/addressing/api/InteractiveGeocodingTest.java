/*
 * Tests type-ahead suggest over the stub GBR index, dictionary metadata read by MetaDataProvider,
 * the refusal of a dataset without a product code, and ValidationConfidence scoring of engine
 * candidates. A shared validator, gbr, is built once with only a GTA entry; other tests build
 * their own validators or engines from temporary folders holding a dictionarydesc.properties file
 * or a pipe-separated .rdx index. The dictionaries helper turns triples into the host's map shape,
 * folder writes a description file, candidate asks the interactive engine for exactly one
 * candidate, and confidence scores that candidate with the typed city as the parsed city.
 */
package com.pb.addressing.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mapinfo.geocode.GeocodeAddress;
import com.mapinfo.geocode.api.CapabilitiesResponse;
import com.mapinfo.geocode.api.Candidate;
import com.mapinfo.geocode.api.InteractiveGeocodingAPI;
import com.mapinfo.geocode.api.Operation;
import com.mapinfo.geocode.api.SupportLevelDescriptor;
import com.mapinfo.geocode.interactive.InteractivePreferences;
import com.pb.addressing.ValidationException;
import com.pb.addressing.confidence.ValidationConfidence;
import com.pb.addressing.ggs.MetaData;
import com.pb.addressing.ggs.MetaDataProvider;
import com.pb.geocoding.config.ConfigCountry;
import com.pb.geocoding.config.ConfigurationModel;
import com.pb.geocoding.config.DataSet;
import com.pb.geocoding.config.JsonConfigurationImpl;
import com.pb.geocoding.config.api.GeocodingConfiguration;
import com.pb.geocoding.interactive.InteractiveBuilder;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Type-ahead over the stand-in GBR data set (stubs/data/gta/GBR), dictionary metadata and confidence. */
class InteractiveGeocodingTest {
    /**
     * A relative path, so tests run from the project root.
     */
    private static final String GBR = "stubs/data/gta/GBR";
    private static AddressValidator gbr;

    @BeforeAll
    static void createValidator() throws ValidationException {
        System.setProperty("g1.server.modules.dir", "target");
        // No GAV folders are passed, so this validator has type-ahead data only.
        gbr = new AddressValidator(dictionaries("GBR", "GTA", GBR), List.of(), "target", "target");
    }

    /** A host's dictionary map from (country, GAV or GTA, folder) triples. */
    private static Map<String, ArrayList<Map<String, String>>> dictionaries(String... triples) {
        Map<String, ArrayList<Map<String, String>>> map = new HashMap<>();
        // Reads three values per entry; a count that is not a multiple of three throws
        // ArrayIndexOutOfBoundsException, and a repeated country replaces its earlier entry, since
        // each country gets a one-element list by put.
        for (int i = 0; i < triples.length; i += 3) {
            map.put(triples[i], new ArrayList<>(List.of(Map.of(triples[i + 1], triples[i + 2]))));
        }
        return map;
    }

    private static Path folder(Path parent, String name, String description) throws Exception {
        // createDirectories also succeeds when the folder exists, and writeString replaces any
        // description file already there.
        Path folder = Files.createDirectories(parent.resolve(name));
        Files.writeString(folder.resolve("dictionarydesc.properties"), description);
        return folder;
    }

    private static List<HashMap<String, Object>> suggest(String field, String text, String searchLevel) throws ValidationException {
        // Both options are strings: five candidates at most and the given search level.
        HashMap<String, Object> options = new HashMap<>(Map.of("MaxCandidates", "5", "SearchLevel", searchLevel));
        return gbr.suggest(new HashMap<>(Map.of(field, text, "Country", "GBR")), options);
    }

    @Test
    void startOfAStreetGivesItsRangesAndUnits() throws Exception {
        // One street row is expected, with Country in upper case; RangeCount is the string "2",
        // and the ranges come in order: "1-119" with an empty unit list, then "221" with two
        // flats, the second of which has a full formatted unit address.
        List<HashMap<String, Object>> out = suggest("AddressLine1", "baker st", "Address");
        assertEquals(1, out.size());
        Map<String, Object> street = out.get(0);
        assertEquals("Baker Street", street.get("AddressLine1"));
        assertEquals("London", street.get("City"));
        assertEquals("NW1 6XE", street.get("PostalCode"));
        assertEquals("UNITED KINGDOM", street.get("Country"));
        assertEquals("2", street.get("RangeCount"));
        List<Map<String, Object>> ranges = (List<Map<String, Object>>) street.get("Ranges");
        assertEquals("1-119", ranges.get(0).get("Range"));
        assertEquals(List.of(), ranges.get(0).get("UnitsInfo"));
        assertEquals("221", ranges.get(1).get("Range"));
        List<Map<String, Object>> units = (List<Map<String, Object>>) ranges.get(1).get("UnitsInfo");
        assertEquals(List.of("Flat A", "Flat B"), units.stream().map(u -> u.get("UnitInfo")).toList());
        assertEquals("Flat B, Sherlock Holmes Museum, 221 Baker Street, London NW1 6XE", units.get(1).get("FormattedUnitAddress"));
    }

    @Test
    void rangeWithoutLowHouseNumberIsItsHighNumber(@TempDir Path dir) throws Exception {
        // The field before 50 is left empty; as the test name says, a range with no low house
        // number comes out as just its high number.
        Files.writeString(dir.resolve("GBR.rdx"), "Kings Road||50|||London|Greater London|England|SW3 4NB\n");
        AddressValidator kings = new AddressValidator(dictionaries("GBR", "GTA", dir.toString()), List.of(), "target", "target");
        List<HashMap<String, Object>> out = kings.suggest(new HashMap<>(Map.of("AddressLine1", "kings", "Country", "GBR")),
                new HashMap<>(Map.of("MaxCandidates", "5")));
        assertEquals("50", ((List<Map<String, Object>>) out.get(0).get("Ranges")).get(0).get("Range"));
    }

    @Test
    void cityLevelGivesEachCityOnce() throws Exception {
        // assertEquals on a list checks order too: London before Leeds, and each city once.
        assertEquals(List.of("London", "Leeds"), suggest("City", "l", "City").stream().map(c -> c.get("City")).toList());
    }

    @Test
    void textMatchingNothingGivesTheNoMatchRow() throws Exception {
        // A text that matches nothing gives one failed row rather than an empty list.
        List<HashMap<String, Object>> out = suggest("AddressLine1", "zzz", "Address");
        assertEquals(1, out.size());
        assertEquals("F", out.get(0).get("Status"));
        assertEquals("NO_MATCH_FOUND", out.get(0).get("Status.Code"));
    }

    @Test
    void suggestWithoutGtaDataIsRefused() throws Exception {
        // An empty dictionary map is accepted by the constructor; the refusal comes only when
        // suggest is called.
        AddressValidator none = new AddressValidator(new HashMap<>(), List.of(), "target", "target");
        assertThrows(ValidationException.class, () -> none.suggest(new HashMap<>(Map.of("AddressLine1", "baker")), new HashMap<>()));
    }

    @Test
    void gtaCountriesAreListed() {
        // Only GTA entries count, and gbr has just the one.
        assertEquals(List.of("GBR"), gbr.getConfiguredCountriesForGTA());
    }

    @Test
    void metaDataIsReadBesideEachDataSet(@TempDir Path dir) throws Exception {
        // A GAV folder listing two countries and a GTA folder with one; the GTA folder also gets
        // an empty streets.rdx beside its description.
        Path gav = folder(dir, "deu", "supportedCountries=DEU,AUT\nvintage=2024.06\nprovider=Test maps\n");
        Path gta = folder(dir, "gbr", "supportedCountries=GBR\nvintage=2024.09\nprovider=Test streets\n");
        Files.writeString(gta.resolve("streets.rdx"), "");
        // MetaDataProvider is built directly from the prepared configuration, not through
        // AddressValidator, so a description without a product code is accepted here, unlike in
        // dataSetWithoutProductCodeIsRefused.
        MetaDataProvider provider = new MetaDataProvider(new PrepConfiguration().prepareGGSConfiguration(
                dictionaries("DEU", "GAV", gav.toString(), "GBR", "GTA", gta.toString())));
        // One entry per dataset, split into batch geocoding and interactive lists.
        assertEquals(List.of(1, 1), List.of(provider.getMetaDataGeocoding().size(), provider.getMetaDataInteractive().size()));
        MetaData batch = provider.getMetaDataGeocoding().get(0);
        MetaData interactive = provider.getMetaDataInteractive().get(0);
        // supportedCountries is split at commas into a list in file order, vintage becomes the
        // version, and provider is copied as written.
        assertEquals(List.of(List.of("DEU", "AUT"), "2024.06", "Test maps"), List.of(batch.getCountries(), batch.getVersion(), batch.getProvider()));
        assertEquals(List.of(List.of("GBR"), "2024.09", "Test streets"), List.of(interactive.getCountries(), interactive.getVersion(), interactive.getProvider()));
    }

    @Test
    void indexFileGivenAsBareFileNameHasNoMetaData() throws Exception {
        // The interactive dataset's path is a bare file name with no folder, and the provider then
        // gives an empty list rather than throwing.
        DataSet index = new DataSet();
        index.setInteractive(true);
        index.setPath("GBR.rdx");
        ConfigCountry country = new ConfigCountry();
        country.setCountry("GBR");
        country.setDataSets(List.of(index));
        ConfigurationModel model = new ConfigurationModel();
        model.setCountries(List.of(country));
        assertEquals(List.of(), new MetaDataProvider(new JsonConfigurationImpl(model)).getMetaDataInteractive());
    }

    @Test
    void dataSetWithoutProductCodeIsRefused(@TempDir Path dir) throws Exception {
        // The same kind of description as in metaDataIsReadBesideEachDataSet, with no product
        // code; the constructor wraps the failure in ValidationException, and its cause names the
        // folder "deu".
        Path gav = folder(dir, "deu", "supportedCountries=DEU\nvintage=2024.06\nprovider=Test maps\n");
        ValidationException e = assertThrows(ValidationException.class,
                () -> new AddressValidator(dictionaries("DEU", "GAV", gav.toString()), List.of(), "target", "target"));
        assertEquals("Error creating license map for deu", e.getCause().getMessage());
    }

    @Test
    void confidenceScoresMatchedChangedAndUnsupportedFields(@TempDir Path dir) throws Exception {
        // The HKG index row has no postal code, so its candidate is scored with a null postcode.
        Path hkg = Files.createDirectories(dir.resolve("hkg"));
        Files.writeString(hkg.resolve("HKG.rdx"), "Queen's Road Central|1|100|||Central|Central and Western|Hong Kong Island|\n");
        GeocodingConfiguration configuration = new PrepConfiguration().prepareGGSConfiguration(
                dictionaries("GBR", "GTA", GBR, "HKG", "GTA", hkg.toString()));
        InteractiveGeocodingAPI engine = new InteractiveBuilder().withConfiguration(configuration).build();
        // Typing Westminster, which is also passed as the parsed city, gives 93 where London gives
        // 100.
        assertEquals("100", confidence(engine, "GBR", "10 Baker", "England", "Greater London", "London", "NW1 6XE"));
        assertEquals("93", confidence(engine, "GBR", "10 Baker", "England", "Greater London", "Westminster", "NW1 6XE"));
        // With no capabilities the house and unit numbers are left out; noSupportedField.csv's HKG,3
        // leaves out the postal code too: 0.65 of the remaining 0.65 (99 in float), else 0.65 of 0.80.
        assertEquals("99", confidence(engine, "HKG", "10 Queen", "Hong Kong Island", "Central and Western", "Central", null));
    }

    @Test
    void confidenceScoresEachCandidateOnItsOwn() throws Exception {
        InteractiveGeocodingAPI engine = new InteractiveBuilder().withConfiguration(
                new PrepConfiguration().prepareGGSConfiguration(dictionaries("GBR", "GTA", GBR))).build();
        Candidate baker = candidate(engine, "GBR", "10 Baker", "England", "Greater London", "London", "NW1 6XE");
        // A proxy that returns null for getPrecisionCode and passes every other call to the real
        // candidate; the score stays 100, so a missing precision code does not stop scoring.
        Candidate noCode = (Candidate) Proxy.newProxyInstance(Candidate.class.getClassLoader(), new Class<?>[] {Candidate.class},
                (proxy, method, args) -> method.getName().equals("getPrecisionCode") ? null : method.invoke(baker, args));
        Map<String, String> parsed = Map.of("ParsedCity.Input", "London");
        assertEquals("100", new ValidationConfidence().getConfidence(parsed, noCode, null, null));
        // the first candidate's data level (none: 0) must not exclude the next one's house number
        Operation level5 = () -> List.of((SupportLevelDescriptor) () -> 5);
        CapabilitiesResponse capabilities = () -> List.of(level5);
        Candidate westminster = candidate(engine, "GBR", "10 Baker", "England", "Greater London", "Westminster", "NW1 6XE");
        // The reused instance scores once without capabilities and then with them; its second
        // result must equal a fresh instance's, so nothing from an earlier call may carry over.
        ValidationConfidence reused = new ValidationConfidence();
        reused.getConfidence(parsed, westminster, null, null);
        assertEquals(new ValidationConfidence().getConfidence(parsed, westminster, null, capabilities),
                reused.getConfidence(parsed, westminster, null, capabilities));
    }

    private static String confidence(InteractiveGeocodingAPI engine, String country, String line, String state,
                                     String county, String city, String postcode) throws Exception {
        Candidate candidate = candidate(engine, country, line, state, county, city, postcode);
        // The parsed input holds only the city, and both other arguments are null, which includes
        // no capabilities.
        return new ValidationConfidence().getConfidence(Map.of("ParsedCity.Input", city), candidate, null, null);
    }

    private static Candidate candidate(InteractiveGeocodingAPI engine, String country, String line, String state,
                                       String county, String city, String postcode) throws Exception {
        GeocodeAddress typed = new GeocodeAddress();
        typed.setCountry(country);
        typed.setMainAddressLine(line);
        typed.setAreaName1(state);
        typed.setAreaName2(county);
        typed.setAreaName3(city);
        typed.setPostCode1(postcode);
        // Each query here must narrow to exactly one candidate, or the helper fails the test
        // before any scoring.
        List<Candidate> candidates = engine.suggest(typed, new InteractivePreferences()).getCandidates();
        assertEquals(1, candidates.size());
        return candidates.get(0);
    }
}
