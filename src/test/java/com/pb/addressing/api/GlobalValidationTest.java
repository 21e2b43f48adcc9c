/*
 * Checks AddressValidator.validate outside the US against the stub GAV datasets for Canada and
 * Great Britain, through one validator built in createAsHost and shared by every test. The
 * validate helper fills a four-field input map and an option map from name/value pairs, then calls
 * validate with no level. The cases cover casing and the .Input echo fields, the global addressing
 * engine option, a blank country, no match, postal code correction, building ValidatedCandidate
 * straight from an engine Response, locale-independent country lookup and the configured country
 * list.
 */
package com.pb.addressing.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pb.addressing.adapter.AddressAdapter;
import com.pb.addressing.util.ConversionUtility;
import com.pb.addressing.util.ValidationUtils;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.li.addressing.AddressingBuilder;
import org.li.addressing.configuration.AddressingConfigurationBuilder;
import org.li.addressing.configuration.datasources.FileDataSource;
import org.li.addressing.v1.model.Response;
import org.li.addressing.v1.model.Result;

/** validate() outside the US, through AddressValidator as a host creates it with GAV datasets. */
class GlobalValidationTest {

    private static AddressValidator validator;

    @BeforeAll
    static void createAsHost() throws Exception {
        // A relative path, so it resolves against the working directory and the tests have to run
        // from the project root; it is set before the validator is built.
        System.setProperty("g1.server.modules.dir", "target");
        Map<String, ArrayList<Map<String, String>>> dictionaries = new HashMap<>();
        dictionaries.put("CAN", new ArrayList<>(List.of(Map.of("GAV", "stubs/data/gav/CAN"))));
        dictionaries.put("GBR", new ArrayList<>(List.of(Map.of("GAV", "stubs/data/gav/GBR"))));
        // The second argument repeats the two GAV folders given in the dictionary map.
        validator = new AddressValidator(dictionaries, List.of("stubs/data/gav/CAN", "stubs/data/gav/GBR"), "target", "target");
    }

    private static ArrayList<Map<String, Object>> validate(String line1, String city, String postalCode, String country,
                                                           String... options) throws Exception {
        HashMap<String, String> input = new HashMap<>();
        input.put("AddressLine1", line1);
        input.put("City", city);
        input.put("PostalCode", postalCode);
        input.put("Country", country);
        Map<String, String> optionMap = new HashMap<>();
        // Options arrive as name/value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // when the last name has no value.
        for (int i = 0; i < options.length; i += 2) {
            optionMap.put(options[i], options[i + 1]);
        }
        // The level is passed as null, so each case runs with whatever validate does when no level
        // is given.
        return validator.validate(input, null, optionMap);
    }

    @Test
    void canadianAddressGivesStandardizedInputParsedAndCountryFieldsInMixedCase() throws Exception {
        // The input is lower case with "st." and "k1s1b1"; with Casing Mixed the expected row has
        // "Ottawa" and "K1S 1B1", the AddressLine1.Input echo keeps the dot as "150 Main St.", and
        // ParsedPostStreetType.Input stays "ST".
        List<Map<String, Object>> rows = validate("150 main st.", "ottawa", "k1s1b1", "CAN", "MatchMode", "Relaxed",
                "MaximumResults", "3", "ReturnInputAddress", "Y", "ReturnParsedAddress", "Y",
                "ReturnCountrySpecificFields", "Y", "Casing", "Mixed");
        assertEquals(1, rows.size());
        Map<String, Object> row = rows.get(0);
        assertEquals("150 Main St", row.get("AddressLine1"));
        assertEquals("Ottawa", row.get("City"));
        assertEquals("ON", row.get("StateProvince"));
        assertEquals("K1S 1B1", row.get("PostalCode"));
        assertEquals("Canada", row.get("Country"));
        assertEquals("150", row.get("HouseNumber"));
        assertEquals("100", row.get("Confidence"));
        assertEquals("CAN", row.get("SourceDictionary"));
        assertEquals("MATCHED", row.get("City.Matched"));
        assertEquals("150 Main St.", row.get("AddressLine1.Input"));
        assertEquals("150", row.get("ParsedHouseNumber.Input"));
        assertEquals("ST", row.get("ParsedPostStreetType.Input"));
        assertEquals("Ottawa", row.get("ParsedCity.Input"));
        assertEquals("B1", row.get("CAN.RecordType"));
        assertEquals("505", row.get("CAN.Census.CMA"));
        assertEquals("V", row.get("CAN.SERPValidationCode"));
    }

    @Test
    void globalAddressingEngineGivesPostalAddressLines() throws Exception {
        // The country is given as a name with no postal code; AddressLine2 is compared
        // upper-cased, so only its text, not its casing, is checked.
        Map<String, Object> row = validate("12 High Street", "Oxford", "", "United Kingdom",
                "EnableGlobalAddressingEngine", "Y").get(0);
        assertEquals("12 High Street", row.get("AddressLine1"));
        assertEquals("OXFORD OX1 4AA", row.get("AddressLine2").toString().toUpperCase());
        assertEquals("United Kingdom", row.get("AddressLine3"));
        // ProcessedBy is one of the values always kept in upper case
        assertEquals("GLOBAL ADDRESSING ENGINE", row.get("ProcessedBy"));
    }

    @Test
    void blankCountryGivesFailedRow() throws Exception {
        // A blank country gives one failed row, not an exception and not an empty list.
        List<Map<String, Object>> rows = validate("150 Main St", "Ottawa", "K1S 1B1", " ");
        assertEquals(1, rows.size());
        assertEquals("F", rows.get(0).get("Status"));
        assertEquals("AddressingException", rows.get(0).get("Status.Code"));
    }

    @Test
    void canadianAddressMatchingNothingGivesEmptyList() throws Exception {
        // No match gives an empty list, unlike the failed row a blank country gives.
        assertTrue(validate("5 Nowhere Rd", "Ottawa", "", "CAN").isEmpty());
    }

    @Test
    void postalCodeIsCorrectedUnlessItMustMatch() throws Exception {
        // "CA" is the two-letter form; the wrong last character of the postal code is replaced by
        // "K1S 1B1" by default, while MustMatchPostCode "Y" turns the same input into no rows.
        assertEquals("K1S 1B1", validate("150 Main St", "Ottawa", "K1S 1B2", "CA").get(0).get("PostalCode"));
        assertTrue(validate("150 Main St", "Ottawa", "K1S 1B2", "CA", "MustMatchPostCode", "Y").isEmpty());
    }

    @Test
    void resultsWithoutParsedInputOrCustomFieldsStillGiveCandidates() throws Exception {
        // Builds the engine straight from the CAN folder and calls verify, bypassing
        // AddressValidator, so the Result can be altered before ValidatedCandidate reads it.
        HashMap<String, String> input = new HashMap<>(Map.of("AddressLine1", "150 Main St", "City", "Ottawa",
                "PostalCode", "K1S 1B1", "Country", "CAN"));
        ValidationPreferences preferences = ConversionUtility.from(Map.of("ReturnCountrySpecificFields", "Y"));
        Response response = new AddressingBuilder().withConfiguration(new AddressingConfigurationBuilder()
                .withData(new FileDataSource(Paths.get("stubs/data/gav/CAN"))).build()).build()
                .verify(AddressAdapter.convertFromValidateAddressToRequestAddress(input), ConversionUtility.from(preferences));
        Result result = response.getResults().get(0);
        // another engine's label: the result carries no parsed input
        result.getExplanation().getSource().put("label", "gam");
        Address address = new PrepConfiguration().getAddress(input);
        // With the label changed, the country-specific CAN.SERPValidationCode still comes through.
        assertEquals("V", new ValidatedCandidate(result, response, null, preferences, address, "ggs")
                .getCandidateMap().get("CAN.SERPValidationCode"));
        // With no custom fields at all, the candidate map still carries the standardized
        // AddressLine1.
        result.setCustomFields(null);
        assertEquals("150 Main St", new ValidatedCandidate(result, response, null, preferences, address, "ggs")
                .getCandidateMap().get("AddressLine1"));
    }

    @Test
    void countryLookupsDoNotDependOnTheDefaultLocale() {
        // Saved and restored in finally, so later tests in the same JVM keep their default locale;
        // under Turkish rules a lower-case i upper-cases to a dotted capital, which breaks lookups
        // that fold case with the default locale.
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            // The full name, the three-letter code and the two-letter code, all in lower case, map
            // to the same three-letter code.
            assertEquals("ITA", ValidationUtils.getISO3Country("italy"));
            assertEquals("ITA", ValidationUtils.getISO3Country("ita"));
            assertEquals("ITA", ValidationUtils.getISO3Country("it"));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    void configuredCountriesAreTheGavCountries() throws Exception {
        // Both dictionary entries are GAV, so exactly two countries are expected.
        List<String> countries = validator.getConfiguredCountries();
        assertEquals(2, countries.size());
        assertTrue(countries.containsAll(List.of("CAN", "GBR")));
    }
}
