/*
 * Validates and suggests postal addresses by sending each request to one of two back ends, chosen
 * once in the constructor. When the dictionary map holds only "US" with no "GTA" entry, native US
 * wrappers (scanjni, pbfnljni) are built. Otherwise an Addressing verifier and an interactive
 * suggestion API are built from the configuration in prepConfiguration. validate routes
 * US-territory addresses to finalistCoder, which may first scan free-form lines, and routes all
 * others to addressing.verify; either result becomes a list of string-keyed maps.
 * prepConfiguration is shared state that answers the version, license and expiration queries.
 * dbLookup, getCandidate and cleanup act on the native engine directly.
 */
package com.pb.addressing.api;

import com.mapinfo.geocode.GeocoderPreferences;
import com.mapinfo.geocode.GeocodingException;
import com.mapinfo.geocode.api.CapabilitiesResponse;
import com.mapinfo.geocode.api.GeocodingAPI;
import com.mapinfo.geocode.api.InteractiveGeocodingAPI;
import com.mapinfo.geocode.api.Preferences;
import com.pb.addressing.ExceptionCode;
import com.pb.addressing.ValidationException;
import com.pb.addressing.adapter.AddressAdapter;
import com.pb.addressing.fnlst.PBFnlAddrScan;
import com.pb.addressing.fnlst.PBFnlAddressData;
import com.pb.addressing.fnlst.PBFnlCandidate;
import com.pb.addressing.fnlst.PBFnlDatabase;
import com.pb.addressing.ggs.DefaultTypeAheadConverter;
import com.pb.addressing.ggs.TypeAheadException;
import com.pb.addressing.ggs.iTypeAheadConverter;
import com.pb.addressing.util.ConversionUtility;
import com.pb.geocoding.GeocoderBuilder;
import com.pb.geocoding.interactive.InteractiveBuilder;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import org.li.addressing.AddressingBuilder;
import org.li.addressing.configuration.AddressingConfiguration;
import org.li.addressing.configuration.AddressingConfigurationBuilder;
import org.li.addressing.configuration.datasources.FileDataSource;
import org.li.addressing.v1.Addressing;
import org.li.addressing.v1.AddressingException;
import org.li.addressing.v1.Capabilities;
import org.li.addressing.v1.model.Response;
import org.li.addressing.v1.model.Status;

/**
 * The engine fields are filled only by the constructor path that applies; a null field means that
 * engine is absent, and each public method checks its own field before use.
 */
public class AddressValidator implements AddressingAPI {

    /**
     * Native line scanner, created only on the US-only path and used by finalistCoder when
     * free-form lines must be split.
     */
    private AddrScanJNI scanjni;
    /**
     * A non-null value marks the US-only path; validate, getConfiguredCountries, cleanup,
     * getCandidate and dbLookup all branch on it.
     */
    private PBFnlAPI pbfnljni;
    private GeocodingAPI geocodingAPI;
    private Capabilities capabilities;
    private InteractiveGeocodingAPI interactiveGeocodingAPI;
    /**
     * The "GAV" value of the first US map, passed again to each initFinalistEngine call.
     */
    private String usDictionaryPath;
    private static final String US = "US";
    /**
     * Built only when prepConfiguration reports verification countries; when it is null, validate
     * rejects every address that does not go to the US engine.
     */
    private Addressing addressing;
    /**
     * Filled once during construction and shared by all calls; the output helpers read its option
     * checks and the metadata getters read its stored information.
     */
    private PrepConfiguration prepConfiguration = new PrepConfiguration();


    public AddressValidator(Map<String, ArrayList<Map<String, String>>> countryDictionaryProperty,
                            List<String> spdPaths,
                            String configLocation,
                            String runtimeLibLocation) throws ValidationException {
        // Example: {"US": [{"GAV": "/data/us"}]} takes the US-only branch, while a map with a
        // "GTA" key in the first US entry, or with any second country, goes to initialize. The US
        // list must hold at least one map, or get(0) throws IndexOutOfBoundsException.
        if (countryDictionaryProperty.size() == 1 && countryDictionaryProperty.containsKey(US) && !countryDictionaryProperty.get(US).get(0).containsKey("GTA")) {
            initializeFinalistEngine(countryDictionaryProperty);
        }
        else {
            // The two branches exclude each other, so a US-only instance never has addressing or
            // interactiveGeocodingAPI, and a non-US-only instance never has pbfnljni.
            initialize(countryDictionaryProperty, spdPaths, configLocation,runtimeLibLocation);
        }
    }

    /**
     * Builds the verifier from the SPD data files and the interactive API from the prepared engine
     * configuration. Any failure becomes one fatal ValidationException, so construction either
     * finishes with its engines built or throws.
     */
    private void initialize(Map<String, ArrayList<Map<String, String>>> countryDictionaryProperty,
                            List<String> spdPaths,
                            String configLocation,
                            String runtimeLibLocation) throws ValidationException {
        // Must run first: the country-property checks below read the engine configuration that
        // this call fills.
        prepConfiguration.prepareGGSConfiguration(countryDictionaryProperty);
        Preferences preferences = new GeocoderPreferences();
        try {
            if (prepConfiguration.getEngineConfiguration().getCountryProperties().size() > 0) {
                // Both paths are made absolute against the working directory and published
                // JVM-wide. The same values are also put into the verifier's own configuration map
                // after build().
                System.setProperty("runtimeLibLocation", Paths.get(runtimeLibLocation).toAbsolutePath().toString() );
                System.setProperty("configLocation", Paths.get(configLocation).toAbsolutePath().toString() );

                // Each SPD path becomes one FileDataSource; an empty list gives the builder no
                // data sources.
                final List<FileDataSource> dataSources = spdPaths.stream()
                        .map(spdPath -> new FileDataSource(Paths.get(spdPath)))
                        .collect(Collectors.toList());

                AddressingConfigurationBuilder addressingConfigurationBuilder = new AddressingConfigurationBuilder();
                addressingConfigurationBuilder.withData(dataSources.toArray(new FileDataSource[0]));

                // resources are taken from the server modules directory
                addressingConfigurationBuilder.withResources(Paths.get(System.getProperty("g1.server.modules.dir") + File.separator+ "GlobalAddressValidation"));
                // The configuration map is changed after build() and before the AddressingBuilder
                // uses it, so the two entries reach the verifier.
                AddressingConfiguration addressingConfiguration = addressingConfigurationBuilder.build();
                addressingConfiguration.getConfiguration().put("runtimeLibLocation", Paths.get(runtimeLibLocation).toAbsolutePath().toString());
                addressingConfiguration.getConfiguration().put("configLocation", Paths.get(configLocation).toAbsolutePath().toString());

                addressing = new AddressingBuilder()
                        .withConfiguration(addressingConfiguration)
                        .build();
            }

            // Checked apart from the verification countries, so either engine can exist without
            // the other.
            if (prepConfiguration.getEngineConfiguration().getCountryPropertiesInteractive().size() > 0) {
                interactiveGeocodingAPI = new InteractiveBuilder()
                        .withConfiguration(prepConfiguration.getEngineConfiguration())
                        .withPreferences(preferences)
                        .build();
            }
            // Reached only after both builders have finished without throwing, so the stored
            // metadata belongs to engines that were actually built.
            prepConfiguration.extractGGSMetaDataInformation();

        } catch (GeocodingException e) {
            throw new ValidationException("Error creating/instantiating validation engine", ExceptionCode.GLOBAL_ADDRESSING_FATAL_EXCEPTION, e);
        } catch (Exception e) {
            throw new ValidationException("Error creating/instantiating validation engine", ExceptionCode.GLOBAL_ADDRESSING_FATAL_EXCEPTION, e);
        }
    }

    private void initializeGGSEngine(Map<String, ArrayList<Map<String, String>>> countryDictionaryProperty) throws ValidationException {

        prepConfiguration.prepareGGSConfiguration(countryDictionaryProperty);
        Preferences preferences = new GeocoderPreferences();
        try {
            if (prepConfiguration.getEngineConfiguration().getCountryProperties().size() > 0) {
                geocodingAPI = new GeocoderBuilder()
                        .withConfiguration(prepConfiguration.getEngineConfiguration())
                        .withPreferences(preferences)
                        .build();
            }

            if (prepConfiguration.getEngineConfiguration().getCountryPropertiesInteractive().size() > 0) {
                interactiveGeocodingAPI = new InteractiveBuilder()
                        .withConfiguration(prepConfiguration.getEngineConfiguration())
                        .withPreferences(preferences)
                        .build();
            }
            prepConfiguration.extractGGSMetaDataInformation();

        } catch (GeocodingException e) {
            throw new ValidationException("Error creating/instantiating validation engine", ExceptionCode.GLOBAL_ADDRESSING_FATAL_EXCEPTION, e);
        } catch (Exception e) {
            throw new ValidationException("Error creating/instantiating validation engine", ExceptionCode.GLOBAL_ADDRESSING_FATAL_EXCEPTION, e);
        }
    }

    /**
     * Both native wrappers are given the same "GAV" path from the first US map. Their metadata is
     * stored in prepConfiguration for the version, license and expiration getters.
     */
    private void initializeFinalistEngine(Map<String, ArrayList<Map<String, String>>> dataDictionaryMap) throws ValidationException {

        usDictionaryPath = dataDictionaryMap.get(US).get(0).get("GAV");
        scanjni = new AddrScanJNI(usDictionaryPath);
        pbfnljni = new PBFnlAPI(usDictionaryPath);

        if(pbfnljni!=null){
            prepConfiguration.prepareFinalistMetaDataInformation(pbfnljni,usDictionaryPath);
        }
    }

    /**
     * Converts the input map and options, then picks the US engine or the Addressing verifier.
     * Both paths return one map per candidate. A verifier error comes back as a single status map
     * rather than an exception.
     */
    @Override
    public ArrayList<Map<String, Object>> validate(HashMap<String, String> inputAddress, ValidationLevel validationLevel, Map<String, String> options) throws ValidationException {
        // A fresh PrepConfiguration is used only to build the ValidateAddress for this call; the
        // shared prepConfiguration is not involved.
        PrepConfiguration prepInputs = new PrepConfiguration();
        ResponseAPI responseAPI = null;

        // Checked before any conversion, so a null map fails with REQUIRED_PARAMETER_MISSING and
        // not with a NullPointerException.
        if (inputAddress == null) {
            throw new ValidationException("Null address provided", ExceptionCode.REQUIRED_PARAMETER_MISSING);
        }
        ValidateAddress validateAddress = prepInputs.getAddress(inputAddress);
        ValidationPreferences validationPreferences = ConversionUtility.from(options);

        // US and its territories go to Finalist only when Finalist was initialized; a missing
        // country value is not a US territory.
        if (pbfnljni != null && isUSAterritory(inputAddress.get(InputAddress.COUNTRY.getValue()))) {
            // The Finalist engine is started by the first call, with that call's preferences, and
            // kept running for later calls; a non-empty message from it aborts validation.
            initFinalistEngine(validationPreferences, usDictionaryPath);
            // The ValidateAddress is passed where an Address is expected. finalistCoder updates it
            // with the values it sends for coding.
            responseAPI = finalistCoder(validateAddress, validationPreferences);
            return processOutPut(options, responseAPI);
        } else if (addressing == null) {
            throw new ValidationException("Error Validating Address",
                    ExceptionCode.GLOBAL_ADDRESSING_EXCEPTION,
                    new Throwable("Either country was not provided, or data for input country is not available."));
        } else {
            ArrayList<Map<String, Object>> resultList = new ArrayList<>();
            try {
                org.li.addressing.v1.Preferences preferences = ConversionUtility.from(validationPreferences);
                Response result;
                try {
                    // The raw input map is converted directly, not the ValidateAddress built
                    // above; that object is used only for the response.
                    result = addressing.verify(AddressAdapter.convertFromValidateAddressToRequestAddress(inputAddress),
                            preferences);
                } catch (AddressingException aex) {
                    Map<String, Object> data = new HashMap<>();
                    data.clear();
                    data.put("Status", "F");
                    data.put("Status.Code", "AddressingException");
                    data.put("Status.Description", aex.getMessage());
                    resultList.add(data);
                    return resultList;
                }
                // Any status other than OK returns the empty list created above.
                if (result.getStatus() == Status.OK) {
                    responseAPI = new ValidationResponse(null, result, validationPreferences, validateAddress, validationPreferences.getEnableGlobalAddressingEngine());
                    resultList = processOutPut_NewAPI(options, responseAPI, result);
                }
                return resultList;
            } catch (Exception e) {
                e.printStackTrace();
                throw new ValidationException("Error Validating Address", ExceptionCode.GLOBAL_ADDRESSING_EXCEPTION, e);
            }
        }
    }

    /**
     * Makes one map per candidate. MultimatchCount is stored as a String and repeated in every
     * map. The input and parsed maps are copied in when their options are set; because putAll runs
     * later, their keys overwrite candidate keys of the same name.
     */
    private ArrayList<Map<String, Object>> processOutPut(Map<String, String> optionsAddress, ResponseAPI responseAPI) {
        ArrayList<Map<String, Object>> resultList = new ArrayList<>();

        List<ValidatedCandidate> validatedCandidates = responseAPI.getCandidates();
        for (ValidatedCandidate validatedCandidate : validatedCandidates) {
            Map<String, Object> responseCandidate = new HashMap<>();
            responseCandidate.put("MultimatchCount", String.valueOf(responseAPI.getMultimatchCount()));
            responseCandidate.putAll(validatedCandidate.getCandidateMap());
            if (prepConfiguration.ifOptionChecked(optionsAddress.get(Options.RETURN_INPUT_ADDRESS.getValue()))) {
                responseCandidate.putAll(responseAPI.getInputAddress());
            }
            if (prepConfiguration.ifOptionChecked(optionsAddress.get(Options.RETURN_PARSED_ADDRESS.getValue()))) {
                responseCandidate.putAll(responseAPI.getParsedInput());
            }
            resultList.add(responseCandidate);
        }
        return resultList;
    }

    /**
     * Same as processOutPut, but the parsed input for candidate i is taken from response result i.
     * The candidate list must therefore be no longer than response.getResults(), or get(i) throws.
     */
    private ArrayList<Map<String, Object>> processOutPut_NewAPI(Map<String, String> optionsAddress, ResponseAPI responseAPI, Response response) {
        ArrayList<Map<String, Object>> resultList = new ArrayList<>();
        Map<String, Object> responseCandidate;
        List<ValidatedCandidate> validatedCandidates = responseAPI.getCandidates();
        // i follows the candidates, so each one gets the parsed input of its own result.
        int i = 0;
        for (ValidatedCandidate validatedCandidate : validatedCandidates) {
            responseCandidate = new HashMap<>();
            responseCandidate.put("MultimatchCount", String.valueOf(responseAPI.getMultimatchCountNewAPI()));
            responseCandidate.putAll(validatedCandidate.getCandidateMap());
            if (prepConfiguration.ifOptionChecked(optionsAddress.get(Options.RETURN_INPUT_ADDRESS.getValue()))) {
                responseCandidate.putAll(responseAPI.getInputAddress());
            }
            if (prepConfiguration.ifOptionChecked(optionsAddress.get(Options.RETURN_PARSED_ADDRESS.getValue()))) {
                responseCandidate.putAll(responseAPI.getParsedInputNew(response.getResults().get(i)));
            }
            i++;
            resultList.add(responseCandidate);
        }
        return resultList;
    }

    /**
     * Needs interactiveGeocodingAPI. The options are converted to string form for building
     * preferences, while the original options map goes to createSuggestedResponse.
     */
    public ArrayList<HashMap<String, Object>> suggest(HashMap<String, String> inputAddress, HashMap<String, Object> options) throws ValidationException {
        if (inputAddress == null) {
            throw new ValidationException("Null address provided", ExceptionCode.REQUIRED_PARAMETER_MISSING);
        } else if (interactiveGeocodingAPI == null) {
            throw new ValidationException("Error Validating Address", ExceptionCode.GLOBAL_ADDRESSING_EXCEPTION, new Throwable("Either country was not provided, or data for input country is not available."));
        } else {
            try {
                Map<String, String> localOptions = new HashMap<>();
                // String.valueOf turns, for example, Integer 10 into "10" and a null value into
                // "null".
                for (String key : options.keySet()) {
                    localOptions.put(key, String.valueOf(options.get(key)));
                }
                Preferences preferences;
                com.mapinfo.geocode.api.Address address = null;
                iTypeAheadConverter converter = new DefaultTypeAheadConverter();
                try {
                    ValidationPreferences validationPreferences = ConversionUtility.from(localOptions);
                    preferences = ConversionUtility.interactivePreferences(localOptions, validationPreferences);
                    // The type-ahead converter reshapes the input map before the adapter builds
                    // the interactive Address with the preferences it just derived.
                    address = AddressAdapter.convertFromValidateAddress(converter.convertInput(inputAddress), preferences);
                } catch (TypeAheadException e) {
                    throw new ValidationException("Error Validating Address", ExceptionCode.GLOBAL_ADDRESSING_EXCEPTION, e);
                }
                com.mapinfo.geocode.api.Response interactiveResponse = interactiveGeocodingAPI.suggest(address, preferences);
                // The same converter instance that shaped the input builds the returned list.
                return converter.createSuggestedResponse(interactiveResponse, options);
            } catch (GeocodingException e) {
                throw new ValidationException("Error Validating Address", ExceptionCode.GLOBAL_ADDRESSING_EXCEPTION, e);
            }
        }
    }

    /**
     * Lists the verification-country keys when addressing exists, and adds "USA" when the US
     * engine exists. Because the constructor paths exclude each other, only one of these sources
     * contributes. An exception while reading the keys is printed, and the countries gathered so
     * far are returned.
     */
    @Override
    public List<String> getConfiguredCountries() throws ValidationException {
        List<String> gavCountries = new ArrayList<>();
        if (addressing != null) {
            try {
                Map<String, Properties> countryPropertiesGAV = prepConfiguration.getEngineConfiguration().getCountryProperties();
                countryPropertiesGAV.forEach((k, v) -> gavCountries.add(k));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (pbfnljni != null) {
            gavCountries.add("USA");
        }
        return gavCountries;
    }

    /**
     * Returns the interactive-country keys, or an empty list when no interactive API was built;
     * read errors are printed and swallowed.
     */
    public List<String> getConfiguredCountriesForGTA() {
        List<String> gtaCountries = new ArrayList<>();
        if (interactiveGeocodingAPI != null) {
            try {
                Map<String, Properties> countryPropertiesInteractive = prepConfiguration.getEngineConfiguration().getCountryPropertiesInteractive();
                countryPropertiesInteractive.forEach((k, v) -> gtaCountries.add(k));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return gtaCountries;
    }

    private CapabilitiesResponse getCapabilities() throws ValidationException {
        CapabilitiesResponse capabilitiesResponse = null;
        try {
            capabilitiesResponse = geocodingAPI.getCapabilities();
        } catch (GeocodingException e) {
            throw new ValidationException("Error getting capabilities of engine",
                    ExceptionCode.GLOBAL_ADDRESSING_EXCEPTION,
                    e);
        }
        return capabilitiesResponse;
    }

    /**
     * Filled during construction by extractGGSMetaDataInformation or by
     * prepareFinalistMetaDataInformation, depending on which engines were built.
     */
    @Override
    public Map<String, Set<String>> getVersionInformation() {
        return prepConfiguration.getVersionInformation();
    }


    @Override
    public HashMap<String, List<String>> getLicenseMap() {
        return prepConfiguration.getLicenseInformation();
    }

    @Override
    public HashMap<String, Date> getExpirationInfo() {
        return prepConfiguration.getExpirationInformation();
    }

    /**
     * The native call returns an empty string on success; any other text becomes the exception
     * message. validate passes the caller's preferences here, and dbLookup passes null.
     */
    private void initFinalistEngine(ValidationPreferences validationPreferences, String pathFinalistSPD) throws ValidationException {

        String s = pbfnljni.initFnlEngine(validationPreferences, pathFinalistSPD);

        if (s.length() != 0)
            throw new ValidationException("US Initialization Failed: " +  s, ExceptionCode.GLOBAL_ADDRESSING_EXCEPTION);

    }

    /**
     * The flag goes straight to the native deinit. Without a US engine, an empty map is returned.
     */
    public HashMap<String, Object> cleanup(boolean flag) throws ValidationException{
        HashMap<String, Object> result =  new HashMap<>();
        if (pbfnljni != null) {
            result = pbfnljni.deinitEngine(flag);
        }
        return result;
    }

    /**
     * Starts at counter, skips every AddressBlockN key that already holds text, stores dataBlock
     * in the first free slot and returns the next index. Example: with AddressBlock1="X", counter
     * 1 and dataBlock "Y", the loop moves to 2, AddressBlock2 becomes "Y" and 3 is returned. An
     * empty or null dataBlock stores nothing and returns the first free index.
     */
    private int fillDataBlocks(Map<String, String> data, int counter, String dataBlock) {
        String s = data.get(("AddressBlock" + counter));
        while (s != null && s.length() != 0) {
            counter++;
            s = data.get("AddressBlock" + counter);
        }

        if (dataBlock != null && dataBlock.length() > 0) {
            data.put("AddressBlock" + counter, dataBlock);
            counter++;
        }
        return counter;
    }

    /**
     * Fills a PBFnlAddressData either from a native scan of the free-form lines or straight from
     * the address fields. It copies the coding inputs back into address, runs codeAddress and
     * wraps the outcome. Suggestions are returned when coding reports an error and more than one
     * candidate is allowed. Unused scan lines go into data as AddressBlockN entries.
     */
    public ResponseAPI finalistCoder(Address address, ValidationPreferences validationPreferences) throws ValidationException {

        String s;
        int i;
        int counter;
        Map<String, String> data = new HashMap<>();

        // Length tests use v's getters, while raw values read from address pass through
        // setFnlContent, which turns null into "".
        ValidateAddress v = new ValidateAddress(address);

        boolean runScan = false;
        boolean skipASLL = false;

        PBFnlAddressData fnl = new PBFnlAddressData();

        if (v.getAddressLine3().length() > 0) {
            runScan = true;
        }
        if (v.getAddressLine4().length() > 0) {
            runScan = true;
        }
        if (v.getAddressLine5().length() > 0) {
            runScan = true;
        }
        if (v.getAddressLine6().length() > 0) {
            runScan = true;
        }
        if ((v.getLastLine().length() == 0) && (v.getCity().length() == 0) && (v.getCitySubdivision().length() == 0) && (v.getStateProvince().length() == 0) && (v.getPostalCode().length() == 0)) {
            runScan = true;
        } else {
            skipASLL = true;
        }

        String workString = null;

        if (runScan) {

            PBFnlAddrScan pbfnlads = new PBFnlAddrScan();

            // The address-type code starts as "A" and gains "#", "P" and "D" for each prevent
            // option set to "Y"; for example, pound and dangling give "A#D". It is passed to
            // setAddrTypes below.
            s = "A";
            pbfnlads.setRtnOpt(validationPreferences.getReturnLine1() +  validationPreferences.getReturnLine2() + validationPreferences.getSpecialOption());
            pbfnlads.setRtnOrder(validationPreferences.getReturnLineOrder());
            // This sets the raw skip-merge value, which is replaced by "S" below when that value
            // is "Y".
            pbfnlads.setNoMergeSecPMB(validationPreferences.getSkipMerge());

            if (validationPreferences.getPreventPound().equals("Y")) {
                s = s + "#";
            }
            if (validationPreferences.getPreventPeriod().equals("Y")) {
                s = s + "P";
            }
            if (validationPreferences.getPreventDangling().equals("Y")) {
                s = s + "D";
            }
            if (validationPreferences.getSkipMerge().equals("Y"))
                pbfnlads.setNoMergeSecPMB("S");
            if (validationPreferences.getSkipFirm().equals("Y"))
                pbfnlads.setSkipFirm("S");
            if (validationPreferences.getSkipURB().equals("Y"))
                pbfnlads.setSkipUrb("S");
            if (validationPreferences.getSkipCityState().equals("Y"))
                pbfnlads.setSkipCSZ("S");

            pbfnlads.setInput(1, address.getAddressLine1());
            pbfnlads.setInput(2, v.getAddressLine2());
            pbfnlads.setInput(3, v.getAddressLine3());
            pbfnlads.setInput(4, v.getAddressLine4());
            pbfnlads.setInput(5, v.getAddressLine5());
            pbfnlads.setInput(6, v.getAddressLine6());
            pbfnlads.setAddrTypes(s);

            // A field the caller already supplied is excluded from the scan, so the later
            // assignments take it from the input rather than from the scan.
            if (v.getFirmName().length() > 0)
                pbfnlads.setSkipFirm("S");
            if (v.getCitySubdivision().length() > 0)
                pbfnlads.setSkipUrb("S");
            if (skipASLL)
                pbfnlads.setSkipCSZ("S");

            // The scan fills pbfnlads in place: labels, firm, URB, last line, ZIP+4 and the
            // unused-line string.
            scanjni.FNLaddrScan(pbfnlads);

            counter = 1;
            for (i = 0; i < pbfnlads.getUnusedLines().length(); i++) {
                // each non-blank character names an input line the scan left unused
                s = pbfnlads.getUnusedLines().substring(i, i + 1);
                if (!s.equals(" ")) {
                    workString = pbfnlads.getInput(Integer.parseInt(s));
                    if (workString.length() > 0) {
                        counter = fillDataBlocks(data, counter, workString);

                    }
                }
            }

            // A caller-supplied firm takes precedence over the one the scan extracted.
            if (v.getFirmName().length() > 0) {
                fnl.cFirm = setFnlContent(address.getFirmName());
            } else {
                fnl.cFirm = pbfnlads.getFirm();
            }

            fnl.cAddress1 = pbfnlads.getLabel1();
            fnl.cAddress2 = pbfnlads.getLabel2();

            // The last line is preferred and city is the fallback. The ZIP is taken from the input
            // unchanged, and ZIP+4 is cleared.
            if (skipASLL) {
                fnl.cCity = setFnlContent(address.getLastLine());
                if (fnl.cCity.length() == 0)
                    fnl.cCity = setFnlContent(address.getCity());
                fnl.cState = setFnlContent(address.getStateProvince());

                fnl.cZip = address.getPostalCode();
                fnl.cZip4 = "";

            } else {
                // Splits the scanned ZIP+4. Example: "12345-6789" gives cZip "12345" and, because
                // the length exceeds 6, cZip4 "6789". A value of four characters or fewer assigns
                // neither field here.
                fnl.cCity = pbfnlads.getLastline();
                if (pbfnlads.getAddrZip4().length() > 4) {
                    fnl.cZip = pbfnlads.getAddrZip4().substring(0, 5);
                    if (pbfnlads.getAddrZip4().length() > 6)
                        fnl.cZip4 = pbfnlads.getAddrZip4().substring(6);
                }
            }

            // As with firm, a caller-supplied subdivision takes precedence over the scanned URB.
            if (v.getCitySubdivision().length() > 0) {
                fnl.cUrb = setFnlContent(address.getCitySubdivision());
            } else {
                fnl.cUrb = pbfnlads.getURB();
            }

        } else {

            // In the direct path every text field goes through setFnlContent, so none of them is
            // null.
            fnl.cFirm = setFnlContent(address.getFirmName());
            fnl.cAddress1 = setFnlContent(address.getAddressLine1());
            fnl.cAddress2 = setFnlContent(address.getAddressLine2());

            fnl.cUrb = setFnlContent(address.getCitySubdivision());

            // The last line takes precedence over city, the same order used in the scan path with
            // skipASLL.
            fnl.cCity = setFnlContent(address.getLastLine());
            if (fnl.cCity.length() == 0)
                fnl.cCity = setFnlContent(address.getCity());

            fnl.cState = setFnlContent(address.getStateProvince());

            workString = address.getPostalCode();
            fnl.cZip = workString;
            fnl.cZip4 = "";

            // Five or fewer characters are kept whole. "123456789" splits into "12345" and "6789".
            // "12345-6789" skips the separator at index 5. Lengths 6 to 8, or above 10, leave the
            // whole string in cZip and an empty cZip4.
            if (workString != null) {

                if (workString.length() < 6) {
                    fnl.cZip = setFnlContent(workString);
                } else {

                    if (workString.length() == 9) {
                        fnl.cZip = setFnlContent(workString.substring(0, 5));
                        fnl.cZip4 = setFnlContent(workString.substring(5, 9));
                    } else if (workString.length() == 10) {
                        fnl.cZip = setFnlContent(workString.substring(0, 5));
                        fnl.cZip4 = setFnlContent(workString.substring(6, 10));
                    }
                }
            }
            // A separate PostalCode2 replaces any ZIP+4 taken from the postal code.
            if (address.getPostalCode2().length() != 0)
                fnl.cZip4 = setFnlContent(address.getPostalCode2());

            fnl.cInputAddressType = " ";
        }

        // Coding runs only while the native engine reports itself active. Otherwise the uncoded
        // data is wrapped at the end of the method with null preferences.
        if (pbfnljni.getActive()) {

            // The address is updated with the values sent for coding, so the response sees them; v
            // keeps the values as they were given.
            address.setAddressLine1(fnl.cAddress1);
            address.setAddressLine2(fnl.cAddress2);
            address.setCity(fnl.cCity);
            address.setStateProvince(fnl.cState);
            address.setPostalCode(fnl.cZip);
            address.setPostalCode2(fnl.cZip4);

            // A non-empty return string aborts with its text, the same convention as
            // initFinalistEngine.
            s = pbfnljni.codeAddress(fnl);

            if (s.length() != 0)
                throw new ValidationException("US Processing Failed: " + s, ExceptionCode.GLOBAL_ADDRESSING_EXCEPTION);

            // A coding error yields suggestions unless exactly one candidate was requested. The
            // class path string lets the native side build PBFnlCandidate objects. When no list
            // comes back, the single coded record is returned.
            if (!fnl.cError.isEmpty() && validationPreferences.getMaxReturnedCandidates() != 1) {
                PBFnlCandidate[] list = pbfnljni.getSuggestion(fnl, "com/pb/addressing/fnlst/PBFnlCandidate");
                if (list != null) {
                    return new ValidationResponse(null, null, validationPreferences, address, list, data);
                }
                return new ValidationResponse(null, null, validationPreferences, address, fnl, data);
            }
            else{
                // The ".Input" values come from v, the copy of the address as it was given.
                data.put("FirmName.Input", v.getFirmName());
                data.put("AddressLine1.Input", v.getAddressLine1());
                data.put("AddressLine2.Input", v.getAddressLine2());
                data.put("City.Input", v.getCity());
                data.put("CitySubdivision.Input", v.getCitySubdivision());
                data.put("StateProvince.Input", v.getStateProvince());
                data.put("LastLine.Input", v.getLastLine());
                return new ValidationResponse(null, null, validationPreferences, address, fnl, data);
            }
        }
        return new ValidationResponse(null, null, null, address, fnl, data);
    }


    /**
     * Maps null to "" so later length checks and native fields never see null; any other value is
     * returned as is.
     */
    private String setFnlContent(String data) {
        if (data == null)
            return "";

        return data;
    }


    private static boolean isValidDataDirectory(File file, String fileName) {

        File target = new File(file.getAbsolutePath() + "/" + fileName);
        boolean isthere = false;

        if (target.exists()) {

            isthere = true;
        }


        return isthere;
    }


    /**
     * Exact, case-insensitive match against codes and one full name. "usa" matches, "United
     * States" does not, and a null country never matches, because equalsIgnoreCase(null) is false.
     */
    private boolean isUSAterritory(String country) {

        String[] list = {"USA", "ASM", "FSM", "GUM", "MNP",
                "PLW", "PRI", "RMI", "UNITED STATES VIRGIN ISLANDS", "USVI", "VIR"};

        for (int i = 0; i < list.length; i++) {

            if (list[i].equalsIgnoreCase(country))
                return true;
        }

        return false;
    }


    /**
     * Returns null, not an empty list, when there is no US engine. Otherwise the engine is queried
     * with a new PBFnlAddressData and the records are converted by getCandidateList.
     */
    public ArrayList<Map<String, Object>> getCandidate(HashMap<String,String> optionsMap, HashMap<String,String> addrMap) throws ValidationException{

        PBFnlAddressData addressData = null;
        ArrayList<Map<String, Object>> resultList = null;

        if (pbfnljni != null) {
            addressData = new PBFnlAddressData();
            PBFnlCandidate[] records = pbfnljni.getCandidate(addressData);
            resultList = getCandidateList(records);
        }

        return resultList;
    }

    /**
     * A null array gives one map with Status "N"; an empty array gives an empty list. Each
     * candidate contributes only its street name, under "Street".
     */
    private ArrayList<Map<String, Object>> getCandidateList(PBFnlCandidate[] records){

        ArrayList<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
        Map<String, Object> data ;

        if(records == null){
            data = new HashMap<String, Object>();
            data.clear();
            data.put("Status", "N");
            data.put("Status.Code", "No match found");
            data.put("Status.Description", "No results found");
            resultList.add(data);
            return resultList;
        }

        for(PBFnlCandidate record : records){
            data = new HashMap<String, Object>();
            data.clear();
            data.put("Street", record.streetName);
            resultList.add(data);
        }

        return resultList;
    }

    /**
     * addrMap must hold LastLine, StreetName, HouseNumber and ApartmentNumber, and optionsMap must
     * hold a numeric MaxCandidates. A missing key throws NullPointerException, and a non-numeric
     * count throws NumberFormatException. Returns null when there is no US engine.
     */
    public ArrayList<Map<String, Object>> dbLookup(HashMap<String,String> optionsMap, HashMap<String,String> addrMap)
            throws ValidationException{

        PBFnlDatabase db;
        ArrayList<Map<String, Object>> resultList = null;

        if (pbfnljni != null) {
            db = new PBFnlDatabase();
            // Values are upper-cased and trimmed before lookup; HouseNumber becomes the range low
            // bound.
            db.lastline = addrMap.get("LastLine").toUpperCase().trim();
            db.streetName = addrMap.get("StreetName").toUpperCase().trim();
            db.rangeLow = addrMap.get("HouseNumber").toUpperCase().trim();
            db.aptNumber = addrMap.get("ApartmentNumber").toUpperCase().trim();
            db.setMaxCandidates(Integer.parseInt(optionsMap.get("MaxCandidates")));
            db.setJniOpts("com/pb/addressing/fnlst/PBFnlDatabase");
            // The engine is initialised with null preferences before each lookup. A non-empty init
            // message aborts before the lookup runs.
            initFinalistEngine(null, usDictionaryPath);
            PBFnlDatabase [] dbRecords =  pbfnljni.databaseLookup(db);
            // db.opts is read after the lookup and selects which fields getResultList copies.
            resultList = getResultList(dbRecords, db.opts);
        }

        return resultList;
    }

    /**
     * A null array gives one map with Status "N". Otherwise opts chooses the key set for every
     * record. Records under an opts value with no case are skipped, so the list can come back
     * empty.
     */
    private ArrayList<Map<String, Object>> getResultList(PBFnlDatabase [] dbRecords, int opts){

        ArrayList<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
        Map<String, Object> data;

        if(dbRecords == null){
            data = new HashMap<String, Object>();
            data.clear();
            data.put("Status", "N");
            data.put("Status.Code", "No match found");
            data.put("Status.Description", "No results found");
            resultList.add(data);
            return resultList;
        }

        for(PBFnlDatabase record : dbRecords){
            data = new HashMap<String, Object>();
            data.clear();

            switch(opts) {

                // Street-name lookups return only the street.
                case 2:
                case 6:
                    data.put("Street", record.streetName);
                    resultList.add(data);
                    break;

                // Returns city, state and ZIP without the preferred-city and mailing extras of
                // case 0.
                case 1:
                    data.put("City", record.cityName);
                    data.put("State", record.stateAbbreviation);
                    data.put("ZIP", record.zipcode);
                    resultList.add(data);
                    break;

                // Like case 1, plus PreferredCity and MailingIndicator; an empty preferred city is
                // stored as "" so the key is always present.
                case 0:
                    data.put("City", record.cityName);
                    data.put("State", record.stateAbbreviation);
                    data.put("ZIP", record.zipcode);
                    if (!record.preferredCity.isEmpty()) {
                        data.put("PreferredCity", record.preferredCity);
                    }
                    else{
                        data.put("PreferredCity", "");
                    }
                    // Example: mailingInd 1 gives "MAILING", 2 gives "NON-MAILING", and any other
                    // value, such as 0, gives "UNKNOWN".
                    if(record.mailingInd == 1){
                        data.put("MailingIndicator", "MAILING");
                    }else if(record.mailingInd == 2){
                        data.put("MailingIndicator", "NON-MAILING");
                    }else{
                        data.put("MailingIndicator", "UNKNOWN");
                    }
                    resultList.add(data);
                    break;

                // Full street-range record. Optional text fields are stored as "" when empty, so
                // every key is present, and the count or alias fields are reduced to "Y" or "".
                case 3:
                case 7:
                    data.put("Street", record.streetName);
                    data.put("RangeLow", record.rangeLow);
                    data.put("RangeHigh", record.rangeHi);
                    if (!record.preDir.isEmpty()) {
                        data.put("PreDirectional", record.preDir);
                    }
                    else {
                        data.put("PreDirectional", "");
                    }
                    if (!record.posDir.isEmpty()) {
                        data.put("PostDirectional", record.posDir);
                    }
                    else {
                        data.put("PostDirectional", "");
                    }
                    if (!record.suffix.isEmpty()) {
                        data.put("Suffix", record.suffix);
                    }
                    else {
                        data.put("Suffix", "");
                    }
                    data.put("CRRT", record.carrRte);
                    data.put("EOB", record.eob);
                    data.put("ZIP4Low", record.zip4Low);
                    data.put("ZIP4High", record.zip4Hi);
                    data.put("ZIP", record.zipcode);
                    if (!record.urbname.isEmpty()) {
                        data.put("CitySubdivision", record.urbname);
                    }
                    else {
                        data.put("CitySubdivision", "");
                    }
                    if (!record.alternate.isEmpty()) {
                        data.put("Alternate", record.alternate);
                    }
                    else {
                        data.put("Alternate", "");
                    }
                    // Only the presence of secondary ranges is reported, not their count.
                    if (record.lSecRangeCnt > 0) {
                        data.put("Secondaries", "Y");
                    }
                    else {
                        data.put("Secondaries", "");
                    }
                    // Firm and FirmPlus4 are filled only when the record reports at least one
                    // firm.
                    if (record.lFirmCnt > 0) {
                        data.put("Firm", record.firm);
                        data.put("FirmPlus4", record.firmzip4);
                    }
                    else {
                        data.put("Firm", "");
                        data.put("FirmPlus4", "");
                    }
                    if (!record.alias.isEmpty()) {
                        data.put("Alias", "Y");
                    }
                    else{
                        data.put("Alias", "");
                    }
                    if (!record.multipleP4.isEmpty()) {
                        data.put("MultipleZIPP4", "Y");
                    }
                    else{
                        data.put("MultipleZIPP4", "");
                    }
                    resultList.add(data);
                    break;

                // Unit-level range record with carrier route, EOB and ZIP+4 bounds, but no street
                // name or ZIP.
                case 4:
                case 8:
                    data.put("RangeLow", record.rangeLow);
                    data.put("RangeHigh", record.rangeHi);
                    data.put("Unit", record.unit);
                    data.put("CRRT", record.carrRte);
                    data.put("EOB", record.eob);
                    data.put("ZIP4Low", record.zip4Low);
                    data.put("ZIP4High", record.zip4Hi);
                    if (record.lFirmCnt > 0) {
                        data.put("Firm", record.firm);
                        data.put("FirmPlus4", record.firmzip4);
                    }
                    else {
                        data.put("Firm", record.firm);
                        data.put("FirmPlus4", record.firmzip4);
                    }
                    if (!record.multipleP4.isEmpty()) {
                        data.put("MultipleZIPP4", "Y");
                    }
                    else{
                        data.put("MultipleZIPP4", "");
                    }
                    resultList.add(data);
                    break;

                // Records under an unhandled opts value add nothing to the result.
                default: break;
            }
        }

        return resultList;
    }
}
