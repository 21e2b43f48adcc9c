package com.pb.addressing.example;

import com.pb.addressing.ValidationException;
import com.pb.addressing.api.AddressValidator;
import com.pb.addressing.api.ValidationLevel;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Does the host server's part, and no more: builds the dictionary maps for the stand-in datasets
 * that the build lays out, sets what a host sets, creates AddressValidator for the global data and
 * for the US data, and prints what comes back. Run it from the project root (see README).
 */
public class HostExample {

    public static void main(String[] args) throws Exception {
        // The working directory becomes the root, so every relative path below resolves against
        // it; run from anywhere else and the data and target folders are not found.
        Path root = Paths.get("").toAbsolutePath();
        String target = root.resolve("target").toString();
        // Set before either AddressValidator is constructed, so both validators see the same
        // modules folder.
        System.setProperty("g1.server.modules.dir", target);

        // Global data: a GAV dataset for Canada and a GTA (type-ahead) dataset for Great Britain.
        String canada = root.resolve("stubs/data/gav/CAN").toString();
        Map<String, ArrayList<Map<String, String>>> global = new HashMap<>();
        global.put("CAN", dictionary("GAV", canada));
        global.put("GBR", dictionary("GTA", root.resolve("stubs/data/gta/GBR").toString()));
        // Only the Canadian GAV folder goes in the folder list; the GBR entry is a GTA dataset and
        // is given through the dictionary map alone.
        AddressValidator validator = new AddressValidator(global, List.of(canada), target, target);

        System.out.println("validate (CAN): " + validator.validate(
                map("AddressLine1", "150 Main St", "City", "Ottawa", "PostalCode", "K1S 1B1", "Country", "CAN"),
                ValidationLevel.ADDRESS, map("MatchMode", "Relaxed", "MaximumResults", "3")));
        System.out.println("suggest (GBR): " + validator.suggest(map("AddressLine1", "baker st", "Country", "GBR"),
                new HashMap<>(Map.of("MaxCandidates", "5"))));
        System.out.println("getConfiguredCountries: " + validator.getConfiguredCountries());
        System.out.println("getConfiguredCountriesForGTA: " + validator.getConfiguredCountriesForGTA());
        printInformation("global", validator);

        // US data: the US dataset folder, which must be given as an absolute path.
        Map<String, ArrayList<Map<String, String>>> us = new HashMap<>();
        // The dictionary key here is "US", while the address below gives its country as "USA".
        us.put("US", dictionary("GAV", root.resolve("target/us").toString()));
        // No GAV folders here, so the folder list is empty rather than null.
        AddressValidator usValidator = new AddressValidator(us, List.of(), target, target);
        printInformation("US", usValidator);
        // A refusal is caught and printed so that the run still reaches cleanup.
        try {
            System.out.println("validate (USA): " + usValidator.validate(
                    map("AddressLine1", "100 N Main St", "City", "Springfield", "StateProvince", "IL",
                            "PostalCode", "62701", "Country", "USA"),
                    ValidationLevel.ADDRESS, new HashMap<>()));
        } catch (ValidationException e) {
            System.out.println("validate (USA) refused: " + e.getMessage());
        }
        // Called last, after every other call on usValidator.
        System.out.println("cleanup (US): " + usValidator.cleanup(true));
    }

    private static void printInformation(String name, AddressValidator validator) {
        System.out.println("getVersionInformation (" + name + "): " + validator.getVersionInformation());
        System.out.println("getLicenseMap (" + name + "): " + validator.getLicenseMap());
        System.out.println("getExpirationInfo (" + name + "): " + validator.getExpirationInfo());
    }

    /**
     * Each entry is a one-element mutable ArrayList, because the constructor's map holds ArrayList
     * values. The map inside the list is immutable.
     */
    private static ArrayList<Map<String, String>> dictionary(String type, String folder) {
        return new ArrayList<>(List.of(Map.of(type, folder)));
    }

    /**
     * Arguments are key, value pairs: map("A", "1", "B", "2") gives {A=1, B=2}. An odd count
     * throws ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its last
     * value.
     */
    private static HashMap<String, String> map(String... keyValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
