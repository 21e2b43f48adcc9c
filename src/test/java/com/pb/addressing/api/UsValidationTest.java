/*
 * Runs the US validation jobs against the dataset folder under target/us, mostly through
 * AddressValidator and once straight through PBFnlAPI. UsEngine.openForTests and closeForTests are
 * static calls, so the engine state they set can outlast a test. Each test that uses the engine
 * therefore sets that state first. Each test builds a fresh validator. Within one test, the order
 * of calls matters, because getCandidate and the cleanup report read what earlier validate calls
 * left on that validator. The helpers flatten result maps into pipe-joined strings so one
 * assertEquals checks many fields.
 */
package com.pb.addressing.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pb.addressing.ValidationException;
import com.pb.addressing.fnlst.PBFnlAddressData;
import com.pb.addressing.fnlst.PBFnlSetupData;
import com.pb.addressing.util.ConversionUtility;

import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import usengine.UsEngine;

/** The US jobs through AddressValidator on the US dataset folder the build lays out (target/us). */
class UsValidationTest {

    /**
     * The relative path is resolved against the JVM's working directory, so the tests find the
     * data only when run from the folder that holds target/us.
     */
    private static final String FOLDER = Paths.get("target/us").toAbsolutePath().toString();

    private static AddressValidator validator() throws ValidationException {
        // Configures one country key "US" with a single settings map that points "GAV" at the
        // dataset folder. The outer list is a mutable ArrayList rather than an immutable List.of.
        return new AddressValidator(Map.of("US", new ArrayList<>(List.of(Map.of("GAV", FOLDER)))), List.of(), "", "");
    }

    /**
     * Reads the arguments as key, value pairs. An odd count throws ArrayIndexOutOfBoundsException
     * at keyValues[i + 1], and a repeated key keeps its last value.
     */
    private static HashMap<String, String> map(String... keyValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * The input is lowercase and unabbreviated, so the standardized output shows its changes:
     * "123" gives "123 north Main Street", which is expected back as "123 N MAIN ST".
     */
    private static HashMap<String, String> mainStreet(String number) {
        return map("AddressLine1", number + " north Main Street", "City", "springfield", "StateProvince", "il",
                "PostalCode", "62701", "Country", "USA");
    }

    /**
     * A missing key shows as the text "null" through String.valueOf, so an absent field fails the
     * comparison visibly instead of throwing.
     */
    private static String standardized(Map<String, Object> result) {
        return List.of("AddressLine1", "City", "StateProvince", "PostalCode", "PostalCode.AddOn", "ProcessedBy")
                .stream().map(k -> String.valueOf(result.get(k))).collect(Collectors.joining("|"));
    }

    /**
     * Gives one string per result row, with the fields in the order of keys.
     */
    private static List<String> rows(List<Map<String, Object>> rows, String... keys) {
        return rows.stream().map(r -> List.of(keys).stream().map(k -> String.valueOf(r.get(k)))
                .collect(Collectors.joining("|"))).collect(Collectors.toList());
    }

    @Test
    void separateFieldsAreStandardized() throws Exception {
        UsEngine.openForTests();
        List<Map<String, Object>> results = validator().validate(mainStreet("123"), ValidationLevel.ADDRESS, Map.of());
        // Exactly one candidate is expected: the street is uppercased and abbreviated, the ZIP
        // gains add-on 1235, and ProcessedBy is GAM.
        assertEquals(List.of("123 N MAIN ST|SPRINGFIELD|IL|62701|1235|GAM"), results.stream()
                .map(UsValidationTest::standardized).collect(Collectors.toList()));
    }

    @Test
    void addressWithoutCountryIsRefused() throws Exception {
        UsEngine.openForTests();
        // The map has only a street line and no Country, which validate rejects with
        // ValidationException.
        assertThrows(ValidationException.class,
                () -> validator().validate(map("AddressLine1", "123 Main St"), ValidationLevel.ADDRESS, Map.of()));
    }

    @Test
    void coderWithoutRunningEngineGivesTheAddressUncoded() throws Exception {
        UsEngine.openForTests();
        // The coder is called without any earlier validate, and its first candidate carries the
        // street line exactly as given, lowercase and unabbreviated.
        ResponseAPI response = validator().finalistCoder(new PrepConfiguration().getAddress(mainStreet("123")),
                ConversionUtility.from(Map.of()));
        assertEquals("123 north Main Street", response.getCandidates().get(0).getCandidateMap().get("AddressLine1"));
    }

    @Test
    void freeFormLinesAreScannedThenStandardized() throws Exception {
        UsEngine.openForTests();
        // No City, StateProvince or PostalCode fields are given, so validate must split the three
        // lines itself: the name line becomes FirmName, the second the street and the third the
        // last line.
        HashMap<String, String> lines = map("AddressLine1", "John Smith", "AddressLine2", "123 North Main Street",
                "AddressLine3", "Springfield, IL 62701", "Country", "USA");
        List<Map<String, Object>> results = validator().validate(lines, ValidationLevel.ADDRESS, Map.of());
        assertEquals("123 N MAIN ST|SPRINGFIELD|IL|62701|1235|GAM", standardized(results.get(0)));
        assertEquals("JOHN SMITH", results.get(0).get("FirmName"));
    }

    @Test
    void houseNumberOutsideEveryRangeGivesSuggestions() throws Exception {
        UsEngine.openForTests();
        // House 900 lies in none of the street's ranges. Relaxed mode with MaximumResults 3 allows
        // up to three candidates, each giving a range in HouseNumber and no number in
        // AddressLine1.
        List<Map<String, Object>> results = validator().validate(mainStreet("900"), ValidationLevel.ADDRESS,
                Map.of("MatchMode", "Relaxed", "MaximumResults", "3", "ReturnCountrySpecificFields", "Y"));
        assertEquals(List.of("N MAIN ST|200-298|62701", "N MAIN ST|101-199|62701", "N MAIN ST|100-198|62701"),
                rows(results, "AddressLine1", "HouseNumber", "PostalCode"));
    }

    @Test
    void dbLookupGivesTheCitiesOfAZipAndTheRangesOfAStreet() throws Exception {
        UsEngine.openForTests();
        AddressValidator validator = validator();
        // The same options, with a cap of 10 candidates, serve both lookups below.
        HashMap<String, String> options = map("MaxCandidates", "10");
        // A bare ZIP with empty street fields asks for the cities of that ZIP. The mailing city
        // has an empty PreferredCity, while the non-mailing name points at SPRINGFIELD.
        assertEquals(List.of("SPRINGFIELD|62702|MAILING|", "GRANDVIEW|62702|NON-MAILING|SPRINGFIELD"),
                rows(validator.dbLookup(options, map("LastLine", "62702", "StreetName", "", "HouseNumber", "",
                        "ApartmentNumber", "")), "City", "ZIP", "MailingIndicator", "PreferredCity"));
        // A city and state with lowercase "main" and house 150 asks for the street ranges holding
        // 150: 100-198 on N MAIN and 100-299 on S MAIN. The trailing "||" shows the Firm keys are
        // present with empty values, since a missing key would print "null".
        assertEquals(List.of("N|MAIN|ST|100|198|62701|ACME WIDGETS|1250", "S|MAIN|ST|100|299|62702||"),
                rows(validator.dbLookup(options, map("LastLine", "Springfield IL", "StreetName", "main",
                        "HouseNumber", "150", "ApartmentNumber", "")),
                        "PreDirectional", "Street", "Suffix", "RangeLow", "RangeHigh", "ZIP", "Firm", "FirmPlus4"));
    }

    @Test
    void getCandidateGivesTheStreetOfTheLastCodedAddress() throws Exception {
        UsEngine.openForTests();
        AddressValidator validator = validator();
        // The validate call must come first, since getCandidate with empty maps reads the street
        // of the last address this validator coded.
        validator.validate(mainStreet("123"), ValidationLevel.ADDRESS, Map.of());
        assertEquals(List.of(Map.of("Street", "MAIN")), validator.getCandidate(new HashMap<>(), new HashMap<>()));
    }

    @Test
    void cleanupWithReportCountsTheCodedAddresses() throws Exception {
        UsEngine.openForTests();
        AddressValidator validator = validator();
        validator.validate(mainStreet("123"), ValidationLevel.ADDRESS, Map.of());
        // Counts accumulate across calls on the same validator: 123 is coded to ZIP+4 and carrier
        // route, 900 is not. That gives 2 read, 1 ZIP4, 1 carrier route and 1 not coded.
        validator.validate(mainStreet("900"), ValidationLevel.ADDRESS, Map.of());
        Map<String, Object> report = validator.cleanup(true);
        assertEquals(List.of(2, 1, 1, 1), List.of(report.get("AddressesRead"), report.get("ZIP4Coded"),
                report.get("CarrierRouteCoded"), report.get("NotCoded")));
    }

    @Test
    void constructionGathersVersionLicenceAndExpiry() throws Exception {
        UsEngine.openForTests();
        AddressValidator validator = validator();
        // Construction alone fills these maps. The country configured as "US" is reported as "USA"
        // in the licence map and country list.
        assertEquals(Set.of("05-01-2025"), validator.getVersionInformation().get("USA DOMESTIC"));
        assertEquals(List.of("UDD"), validator.getLicenseMap().get("USA"));
        assertEquals(List.of("USA"), validator.getConfiguredCountries());
        SimpleDateFormat date = new SimpleDateFormat("MM-dd-yyyy");
        // Both sides are Date objects parsed with the same pattern and default time zone, so the
        // comparison is exact.
        assertEquals(Map.of("US Domestic Database", date.parse("06-30-2099"), "US CASS Engine", date.parse("12-31-2099")),
                validator.getExpirationInfo());
    }

    @Test
    void setupInfoLeavesARunningEngineRunning() {
        UsEngine.openForTests();
        PBFnlAPI engine = new PBFnlAPI(FOLDER);
        // An empty string from initFnlEngine and codeAddress means success.
        assertEquals("", engine.initFnlEngine(null, FOLDER));
        engine.getInfo(FOLDER);
        engine.getInfo(ConversionUtility.from(Map.of()), FOLDER);
        // Coding an empty address after both getInfo overloads still returns "", showing getInfo
        // left the engine initialized.
        assertEquals("", engine.codeAddress(new PBFnlAddressData()));
        engine.deinitEngine(false);
    }

    @Test
    void setupInfoNamesEachLacsValue() {
        PBFnlSetupData setup = new PBFnlSetupData();
        setup.cLACSProdName = "LACSLink";
        setup.cLACSVersion = "2.1";
        setup.cLACSBaseDate = "05-01-2025";
        HashMap<String, String> info = new HashMap<>();
        // setOptionsOut copies the three LACS setup fields into the map under LACSName,
        // LACSDBVersion and LACSDBVintage.
        setup.setOptionsOut(info);
        assertEquals(List.of("LACSLink", "2.1", "05-01-2025"),
                List.of(info.get("LACSName"), info.get("LACSDBVersion"), info.get("LACSDBVintage")));
    }

    @Test
    void unopenedEngineRefusesTheSoftwareKey() throws Exception {
        UsEngine.closeForTests();
        // Constructing the validator succeeds with the engine closed. The refusal comes only at
        // validate, with the message passed as the assertion's failure text.
        AddressValidator validator = validator();
        ValidationException e = assertThrows(ValidationException.class,
                () -> validator.validate(mainStreet("123"), ValidationLevel.ADDRESS, Map.of()));
        assertTrue(e.getMessage().startsWith("US Initialization Failed: Software key"), e.getMessage());
    }

    @Test
    void usOptionsReachTheirOwnPreferences() {
        ValidationPreferences preferences = ConversionUtility.from(Map.of("PreventPound", "Y", "DPV_Vacant", "Y", "DPV_DNA", "Y"));
        // PreventPound keeps its text "Y", and an absent PreventPeriod reads as "". DPV_Vacant "Y"
        // becomes true, and the absent tie-break flag is false.
        assertEquals(List.of("Y", "", true, false), List.of(preferences.getPreventPound(), preferences.getPreventPeriod(),
                preferences.isDPVVacant(), preferences.isDPVTieBreak()));
        // Converting the preferences back writes the DPV flags into the custom preferences as the
        // strings "true" and "false".
        Map<String, String> custom = ConversionUtility.from(preferences).getCustomPreferences();
        assertEquals(List.of("true", "false"), List.of(custom.get("DPV_DNA"), custom.get("DPV_THROWBACK")));
    }
}
