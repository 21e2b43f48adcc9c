/*
 * Collects license, version and expiration data for a US engine and for GGS dictionaries, and
 * builds the geocoding configuration those dictionaries need. prepareGGSConfiguration turns a
 * country-to-dictionary map into a ConfigurationModel and records library paths and GAV data
 * sources along the way. extractGGSMetaDataInformation reads metadata through that configuration,
 * so it must run after it. Both that method and prepareFinalistMetaDataInformation write into the
 * shared licenseInformation and versionInformation maps, which callers read through the getters.
 */
package com.pb.addressing.api;

import com.pb.addressing.ExceptionCode;
import com.pb.addressing.ValidationException;
import com.pb.addressing.ggs.MetaData;
import com.pb.addressing.ggs.MetaDataProvider;
import com.pb.geocoding.config.ConfigCountry;
import com.pb.geocoding.config.ConfigurationModel;
import com.pb.geocoding.config.DataSet;
import com.pb.geocoding.config.JsonConfigurationImpl;
import com.pb.geocoding.config.api.GeocodingConfiguration;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.li.addressing.configuration.datasources.FileDataSource;

public class PrepConfiguration {

    private GeocodingConfiguration engineConfiguration;
    private ConfigurationModel engineConfigurationModel;
    private String ggsDictionaryLibPath;
    private String ggsDictionarySdkPath;

    /**
     * Gets one FileDataSource per GAV dictionary seen by getConfiguredDataSets; entries build up
     * across calls unless the setter replaces the list.
     */
    private List<FileDataSource> datapathNewAPI = new ArrayList<>();

    private static final String EXPIRATION_DATE_FORMAT_PATTERN = "MM-dd-yyyy";
    private static final String GAM_US_DOMESTIC_DB_EXPIRATION = "US Domestic Database";
    private static final String GAM_US_CASS_ENGINE_EXPIRATION = "US CASS Engine";
    private static final String US_DOMESTIC_FILE = "dpv.db";
    private static final String US_NON_DOMESTIC_FILE = "city.dir";
    private static final String DOM_KEY = "UDD";
    private static final String NON_DOM_KEY = "UND";
    private static final String key = "REPLACE_WITH_KEY";
    private static final String initVector = "REPLACE_WITH_IV_";

    /**
     * Country to product codes; US codes come from files on disk, and GGS codes are decrypted from
     * metadata.
     */
    private HashMap<String, List<String>> licenseInformation = new HashMap<>();
    private HashMap<String, Date> expirationInformation = new HashMap<>();
    /**
     * For a missing key, get creates, stores and returns an empty set, so callers can add to
     * get(country) directly; containsKey still reports false until get has been called.
     */
    private Map<String, Set<String>> versionInformation = new HashMap<String,Set<String>>() {

        @Override
        public Set<String> get(Object key) {
            Set<String> set = super.get(key);
            if (set == null) {
                set = new HashSet<>();
                put((String) key, set);
            }
            return set;
        }
    };

    /**
     * The US license list is decided by files on disk: a directory with both city.dir and dpv.db
     * gets ["UDD"], one with only city.dir gets ["UND"], and one with neither gets an empty list,
     * always stored under "USA". A null path skips this step.
     */
    protected void prepareFinalistMetaDataInformation(PBFnlAPI pbfnljni, String usDictionaryPath) throws ValidationException {
        if (usDictionaryPath != null) {
            List<String> usaLicenseInfo = new ArrayList<>();

            if (isValidDataDirectory(new File(usDictionaryPath), US_NON_DOMESTIC_FILE) && isValidDataDirectory(new File(usDictionaryPath), US_DOMESTIC_FILE)) {
                usaLicenseInfo.add(DOM_KEY);        // Domestic prod is valid if both data files exist on disk.
            }

            if (!usaLicenseInfo.contains(DOM_KEY) && isValidDataDirectory(new File(usDictionaryPath), US_NON_DOMESTIC_FILE)
                    && !isValidDataDirectory(new File(usDictionaryPath), US_DOMESTIC_FILE)) {
                usaLicenseInfo.add(NON_DOM_KEY);    // Non-Domestic prod is valid if the non-domestic file exists on disk
            }
            licenseInformation.put("USA", usaLicenseInfo);
        }
        // Expiration and Version information
        Map<String, String> usVersionInfoMap = pbfnljni.getInfo(usDictionaryPath);

        String usDomMonthInfo = "";
        String usNonDomMonthInfo = "";

        Set<String> usDomMonthSet = new HashSet<>();
        Set<String> usNonDomMonthSet = new HashSet<>();
        if (usVersionInfoMap.get("DPVDBVintage") != null) {
            usDomMonthInfo = usVersionInfoMap.get("DPVDBVintage");
            usDomMonthSet.add(usDomMonthInfo);
        }
        if (usVersionInfoMap.get("ZIP4DBVintage") != null) {
            usNonDomMonthInfo = usVersionInfoMap.get("ZIP4DBVintage");
            usNonDomMonthSet.add(usNonDomMonthInfo);
        }

        // Set the Version info packed up.
        if (usDictionaryPath != null && isValidDataDirectory(new File(usDictionaryPath), US_DOMESTIC_FILE)) {
            versionInformation.put("USA DOMESTIC", usDomMonthSet);
        } else
            // Non-Domestic data directory
        {
            versionInformation.put("USA NON-DOMESTIC", usNonDomMonthSet);
        }

        // Expiration Information
        if (pbfnljni != null) {
            // "99-99-9999" is used when a key is missing or empty, and "XX-XX-XXXX" is mapped to
            // the same default below. Dates are parsed as MM-dd-yyyy by a default, lenient
            // SimpleDateFormat, and a ParseException becomes a ValidationException.
            String usDomDBExpInfo = "99-99-9999";
            String cassEngineExpireDate = "99-99-9999";

            // Getting the expiration information
            if (usVersionInfoMap.get("ZIP4DBExpire") != null && !usVersionInfoMap.get("ZIP4DBExpire").isEmpty()) {
                usDomDBExpInfo = usVersionInfoMap.get("ZIP4DBExpire");
            }

            if (usVersionInfoMap.get("EngineExpireDate") != null && !usVersionInfoMap.get("EngineExpireDate").isEmpty()) {
                cassEngineExpireDate = usVersionInfoMap.get("EngineExpireDate");
            }

            try {
                if (usDomDBExpInfo.equals("XX-XX-XXXX")) {
                    usDomDBExpInfo = "99-99-9999";
                }
                if (cassEngineExpireDate.equals("XX-XX-XXXX")) {
                    cassEngineExpireDate = "99-99-9999";
                }
                expirationInformation.put(GAM_US_DOMESTIC_DB_EXPIRATION, new SimpleDateFormat(EXPIRATION_DATE_FORMAT_PATTERN).parse(usDomDBExpInfo));
                expirationInformation.put(GAM_US_CASS_ENGINE_EXPIRATION, new SimpleDateFormat(EXPIRATION_DATE_FORMAT_PATTERN).parse(cassEngineExpireDate));
            } catch (ParseException e) {
                throw new ValidationException("Error getting version information", ExceptionCode.GLOBAL_ADDRESSING_EXCEPTION, e.getCause());
            }

        }
    }

    /**
     * Needs engineConfiguration from prepareGGSConfiguration. Failing to build the provider is
     * rethrown as a fatal ValidationException, and geocoding metadata is merged before interactive
     * metadata.
     */
    protected void extractGGSMetaDataInformation() throws ValidationException, IOException {
        MetaDataProvider metaDataProvider = null;
        try {
            metaDataProvider = new MetaDataProvider(engineConfiguration);
        } catch (Exception e) {
            throw new ValidationException("Error creating/instantiating validation engine", ExceptionCode.GLOBAL_ADDRESSING_FATAL_EXCEPTION, e);
        }

        List<MetaData> validatorMetaData = metaDataProvider.getMetaDataGeocoding();
        if (validatorMetaData != null) {
            createLicenseMap(validatorMetaData);
        }
        List<MetaData> typeAheadMetaData = metaDataProvider.getMetaDataInteractive();
        if (typeAheadMetaData != null) {
            createLicenseMap(typeAheadMetaData);
        }

    }

    private void createLicenseMap(List<MetaData> metaDatas) throws ValidationException {
        for (MetaData metaData : metaDatas) {
            String country = (String) metaData.getCountries().get(0);
            List<String> productCodeList = new ArrayList<>();
            String encProductCodeString = metaData.getProductCode();
            if (encProductCodeString == null || encProductCodeString.length() == 0) {
                String sName = "";
                int index = metaData.getLocation().toString().lastIndexOf('\\');
                if (index == -1) {
                    index = metaData.getLocation().toString().lastIndexOf('/');
                }
                sName = metaData.getLocation().toString().substring(index + 1);
                throw new ValidationException("Error creating license map for " + sName);
            }
            if (!encProductCodeString.equalsIgnoreCase("") || encProductCodeString != null) {
                // A country not yet in the map gets a one-element list; a country whose list lacks
                // this code gets it appended, so "USA" can hold "UDD" plus codes from metadata.
                String decProductCodeString = decrypt(encProductCodeString);
                List<String> updatedproductCode = null;
                if (!licenseInformation.containsKey(country) || licenseInformation.get(country).contains(decProductCodeString)) {
                    productCodeList.add(decProductCodeString);
                } else {
                    updatedproductCode = licenseInformation.get(country);
                    updatedproductCode.add(decProductCodeString);
                }
                if (licenseInformation.containsKey(country) && updatedproductCode != null) {
                    licenseInformation.put(country, updatedproductCode);
                } else {
                    licenseInformation.put(country, productCodeList);
                }
            }
            String provider = metaData.getProvider();
            String version = metaData.getVersion();
            // Placeholders keep version entries readable: a null provider with an empty version
            // gives "<MISSINGPROVIDER>_<emptyVersion>", because only the provider is upper-cased.
            if (provider == null) {
                provider = "<missingProvider>";
            } else if (provider.equals("")) {
                provider = "<emptyProvider>";
            }

            if (version == null) {
                version = "<missingVersion>";
            } else if (version.equals("")) {
                version = "<emptyVersion>";
            }
            // Depends on versionInformation.get creating the set; "" + country turns a null
            // country into the key "null". Each provider_version pair is stored once per country.
            if (!versionInformation.get("" + country).contains(provider.toUpperCase() + "_" + version)) {
                versionInformation.get("" + country).add(provider.toUpperCase() + "_" + version);
            }
        }

    }

    /**
     * Base64-decodes the input, then decrypts with AES/CBC/PKCS5 padding, using the class's key
     * and IV strings as UTF-8 bytes; the plaintext is built with the platform default charset. Any
     * failure, such as a padding error, becomes a fatal ValidationException.
     */
    private static String decrypt(String encrypted) throws ValidationException {
        try {
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] original = cipher.doFinal(Base64.decodeBase64(encrypted));
            return new String(original);
        } catch (Exception ex) {
            throw new ValidationException("Error creating/instantiating validation engine", ExceptionCode.GLOBAL_ADDRESSING_FATAL_EXCEPTION, ex);
        }
    }

    /**
     * Uses whichever library path the last processed data set left. setConfig replaces the model's
     * whole config map, so the classloader entry must be added afterwards through getConfig. The
     * strategy defaults to LIB_FIRST_FOUND, and a modules dir of /srv/modules gives the sdk
     * location /srv/modules/GlobalAddressValidation/sdk.
     */
    private void resolveEngineProperties() {
        List libraries = new ArrayList<>();
        libraries.add(ggsDictionaryLibPath);
        Map<String, Object> config = new HashMap<>();
        String strategy = System.getProperty("LIBRARY_LOADING_STRATEGY", "LIB_FIRST_FOUND");
        config.put("LIBRARY_LOADING_STRATEGY", strategy);
        config.put("libraries", libraries);
        Map<String, Object> configurationMap = new HashMap<>();
        configurationMap.put("config.location", System.getProperty("config.location"));
        configurationMap.put("sdk.location", System.getProperty("g1.server.modules.dir") + File.separator + "GlobalAddressValidation" + File.separator + "sdk");
        configurationMap.put("MAXIMUM_BATCH_SIZE", "100");
        engineConfigurationModel.setConfig(configurationMap);
        engineConfigurationModel.getConfig().put("classloader", config);
    }

    /**
     * Creates a fresh ConfigurationModel on each call, with one ConfigCountry per map key. Data
     * sets are resolved before resolveEngineProperties because they set ggsDictionaryLibPath, and
     * the finished configuration is kept for extractGGSMetaDataInformation.
     */
    protected GeocodingConfiguration prepareGGSConfiguration(Map<String, ArrayList<Map<String, String>>> countryPropertiesMap) throws ValidationException {
        Set<String>   keys = countryPropertiesMap.keySet();
        List<ConfigCountry> countries = new ArrayList<>();
        engineConfigurationModel = new ConfigurationModel();
        
        for (String key:keys){
            ConfigCountry country = new ConfigCountry();
            country.setCountry(key);
            country.setDataSets(getConfiguredDataSets(countryPropertiesMap.get(key)));
            countries.add(country);
        }

        resolveEngineProperties();
        engineConfigurationModel.setCountries(countries);
        engineConfiguration  =  new JsonConfigurationImpl(engineConfigurationModel);
        return engineConfiguration;
    }

    /**
     * An entry with a "GTA" key becomes an interactive set, and any other entry is read through
     * its "GAV" key as a non-interactive set that is also recorded in datapathNewAPI. Each entry
     * overwrites the lib and sdk paths, so the last one wins.
     */
    private List<DataSet> getConfiguredDataSets(List<Map<String, String>> dictionaries) throws ValidationException {
        List<DataSet> dataSets = new ArrayList<>();
        for (Map<String, String> typePathMap : dictionaries) {
            DataSet data = new DataSet();
            String dictionaryPath;
            if (typePathMap.containsKey("GTA")) {
                dictionaryPath = typePathMap.get("GTA");
                data.setInteractive(true);
                try {
                    // The path is the first .rdx file found walking the directory tree; when none
                    // is found, get(0) throws IndexOutOfBoundsException, which is not caught here.
                    data.setPath(Files.walk(Paths.get(dictionaryPath)).filter(f -> f.getFileName().toString().endsWith(".rdx")).collect(Collectors.toList()).get(0).toString());
                } catch (IOException e) {
                    throw new ValidationException("Error creating/instantiating validation engine", ExceptionCode.GLOBAL_ADDRESSING_FATAL_EXCEPTION, e);
                }
                // The lib folder sits beside the dictionary: /data/gta/US gives /data/gta/lib.
                ggsDictionaryLibPath = new File(dictionaryPath).getParent() + File.separator + "lib";
            } else {
                dictionaryPath = typePathMap.get("GAV");
                data.setInteractive(false);
                data.setPath(dictionaryPath);
                datapathNewAPI.add(new FileDataSource(Paths.get(dictionaryPath)));
                ggsDictionaryLibPath = new File(dictionaryPath).getParent() + File.separator + "lib";
            }
            ggsDictionarySdkPath = new File(dictionaryPath).getParent() + File.separator +"sdk";
            dataSets.add(data);
         }
        return dataSets;
    }

    public GeocodingConfiguration getEngineConfiguration() {
        return engineConfiguration;
    }

    public HashMap<String, List<String>> getLicenseInformation() {
        return licenseInformation;
    }

    public HashMap<String, Date> getExpirationInformation() {
        return expirationInformation;
    }

    public Map<String, Set<String>> getVersionInformation() {
        return versionInformation;
    }

    private static String encrypt(String value) throws ValidationException {
        try {
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            byte[] encrypted = cipher.doFinal(value.getBytes());
            return Base64.encodeBase64String(encrypted);
        } catch (Exception ex) {
            throw new ValidationException("Error creating/instantiating validation engine", ExceptionCode.GLOBAL_ADDRESSING_FATAL_EXCEPTION, ex);
        }
    }

    /**
     * Checks only that directory + "/" + fileName exists, for example /data/us and dpv.db give
     * /data/us/dpv.db; a folder with that name also passes.
     */
    private static boolean isValidDataDirectory(File directory, String fileName) {
        File target = new File(directory.getAbsolutePath() + "/" + fileName);
        boolean isthere = false;
        if (target.exists()) {
            isthere = true;
        }
        return isthere;
    }

    /**
     * Same existence check, one level down inside a "server" folder.
     */
    private static boolean isValidGLDataDirectory(File directory, String fileName) {
        File target = new File(directory.getAbsolutePath() + "/server/" + fileName);
        boolean isthere = false;
        if (target.exists()) {
            isthere = true;
        }
        return isthere;
    }

    /**
     * Copies each field by its InputAddress key string; absent keys leave the field null, and the
     * place name goes to the firm name.
     */
    protected ValidateAddress getAddress(Map<String, String> inputAddress) {
        ValidateAddress address = new ValidateAddress();
        address.setAddressLine1(inputAddress.get(InputAddress.MAIN_ADDRESS_LINE.getValue()));
        address.setAddressLine2(inputAddress.get(InputAddress.ADDRESS_LINE_2.getValue()));
        address.setFirmName(inputAddress.get(InputAddress.PLACE_NAME.getValue()));
        address.setLastLine(inputAddress.get(InputAddress.ADDRESS_LASTLINE.getValue()));
        address.setStateProvince(inputAddress.get(InputAddress.STATE_PROVINCE.getValue()));
        address.setStateProvinceSubdivision(inputAddress.get(InputAddress.STATE_PROVINCE_SUBDIVISION.getValue()));
        address.setCity(inputAddress.get(InputAddress.CITY.getValue()));
        address.setCitySubdivision(inputAddress.get(InputAddress.CITY_SUBDIVISION.getValue()));
        address.setPostalCode(inputAddress.get(InputAddress.POSTCODE.getValue()));
        address.setCountry(inputAddress.get(InputAddress.COUNTRY.getValue()));
        address.setAddressLine3(inputAddress.get(InputAddress.ADDRESS_LINE_3.getValue()));
        address.setAddressLine4(inputAddress.get(InputAddress.ADDRESS_LINE_4.getValue()));
        address.setAddressLine5(inputAddress.get(InputAddress.ADDRESS_LINE_5.getValue()));
        address.setAddressLine6(inputAddress.get(InputAddress.ADDRESS_LINE_6.getValue()));

        return address;
    }

    /**
     * True only for "Y" in either case; null and any other value give false.
     */
    protected boolean ifOptionChecked(String opt) {
        if ("Y".equalsIgnoreCase(opt)) {
            return true;
        }
        return false;
    }

    public List<FileDataSource> getDatapathNewAPI() {
        return datapathNewAPI;
    }

    public void setDatapathNewAPI(List<FileDataSource> datapathNewAPI) {
        this.datapathNewAPI = datapathNewAPI;
    }
}
