/*
 * Turns type-ahead input maps into an Address and turns geocoding Response candidates, or a
 * PBFnlDatabase record for the US, into string-keyed output maps. Suggestions flow from
 * createSuggestedResponse through convertAutoSuggestOutput. There, prepareStandardFieldOutput
 * fills the base fields, then, for candidates with ranges, convertRangeToMap builds one map per
 * range and one nested map per unit, and builds a joined address string for ranges without units.
 * The only instance state is the fallback country code, which setCountryCode must supply before
 * convertInput sees input with no Country.
 */
package com.pb.addressing.ggs;

import com.mapinfo.geocode.api.Candidate;
import com.mapinfo.geocode.api.CandidateRange;
import com.mapinfo.geocode.api.CandidateRangeUnit;
import com.mapinfo.geocode.api.FieldsMatching;
import com.mapinfo.geocode.api.Response;
import com.pb.addressing.api.Address;
import com.pb.addressing.api.ValidateAddress;
import com.pb.addressing.api.ValidationPreferences;
import com.pb.addressing.fnlst.PBFnlDatabase;
import com.pb.addressing.util.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Class to convert type-ahead input into an {@link Address} object, and
 * convert {@link Response} candidates to suggestion output maps.
 */
public class DefaultTypeAheadConverter implements iTypeAheadConverter {

    //Constants for the Address and JSON object match
    public static final String ADDRESS_LINE_1 = "AddressLine1";
    public static final String FORMATTED_ADDRESS = "FormattedAddress";
    public static final String FIRM_NAME = "FirmName";
    public static final String LOCALITY = "Locality";
    public static final String COUNTY = "County";
    public static final String CITY = "City";
    public static final String STATE_PROVINCE = "StateProvince";
    public static final String INPUT_POSTAL = "PostCode";
    public static final String POSTAL_CODE = "PostalCode";
    public static final String LAST_LINE = "LastLine";
    public static final String INPUT_COUNTRY = "Country";
    public static final String COUNTRY = "Country";
    public static final String RANGES = "Ranges";
    public static final String RANGE_COUNT= "RangeCount";
    public static final String RANGE = "Range";
    public static final String UNITS_INFO = "UnitsInfo";
    public static final String UNITS_COUNT = "UnitCount";
    public static final String UNIT_INFO = "UnitInfo";
    public static final String FORMATTED_RANGE_ADDRESS = "FormattedRangeAddress";
    public static final String FORMATTED_UNIT_ADDRESS = "FormattedUnitAddress";

    public static final String CITY_NAME_MATCH = "City.Match";
    public static final String ADDRESSNUMBER_MATCH = "AddressNumber.Match";
    public static final String STREETNAME_MATCH = "StreetName.Match";
    public static final String POSTCODE_MATCH = "PostCode.Match";
    public static final String PREFERRED_CITY = "US.PreferredCity";

    public static final String STREETNAME = "US.StreetName";
    public static final String HOUSENUMBERLOW = "US.RangeNumberLow";
    public static final String HOUSENUMBERHIGH = "US.RangeNumberHigh";
    public static final String preDir = "US.PreDir";
    public static final String posDir = "US.PostDir";
    public static final String suffix = "US.Suffix";
    public static final String carrRte = "US.CarrierRoute";
    public static final String eob = "US.EOB";
    public static final String zip4Low = "US.ZIP4Low";
    public static final String zip4Hi = "US.ZIP4High";
    public static final String alias = "US.Alias";
    public static final String alternate = "US.Alternate";
    public static final String unit = "US.Unit";

    //Options
    public static final String GEOCODE_TYPE = "GeocodeLevel";
    public static final String STREET_OFFSET = "OffsetFromStreet";
    public static final String CORNER_OFFSET =   "OffsetFromCorner";
    public static final String OFFSET_UNITS =   "OffsetUnits";
    public static final String MAX_CANDIDATES = "MaxCandidates";
    public static final String DATABASE_PREFERENCE = "DatabasePreference";
    public static final String DATABASE_SEARCH_ORDER =  "DatabaseSearchOrder";
    public static final String COORDINATE_SYSTEM = "CoordinateSystem";
    public static final String CLOSE_MATCHES_ONLY= "CloseMatchesOnly";
    public static final String KEEP_MULTIMATCH = "KeepMultimatch";

    //Autosuggest Operation names
    public static final String AUTOSUGGEST_STREET_ADDRESS = "GEOCOMPLETEADDRESS";
    public static final String AUTOSUGGEST_POI = "GEOCOMPLETEPOI";
    public static final String AUTOSUGGEST_ALL = "GEOCOMPLETEALL";
    public static final String AUTOSUGGEST_CATEGORY = "GEOCOMPLETECATEGORY";
    public static final String FIND_NEAREST_POI = "FINDNEARESTPOI";

    //Identifies that the geocoding should be based on latitude, longitude
    public static final String ORIGIN_LATITUDE = "OriginLatitude";
    public static final String ORIGIN_LONGITUDE = "OriginLongitude";

    //constants for POI search
    public static final String NAME_OF_CANDIDATE = "Name";
    public static final String FORMATTED_STRING = "FormattedString";
    public static final String TYPE = "Type";
    public static final String DISTANCE = "Distance";
    public static final String SCORE = "Score";
    public static final String CHARACTERS_MATCHED = "CharactersMatched";
    public static final String CANDIDATE_DISTANCE_UNIT = "DistanceUnit";


    public static final Map<String,Integer> geocodeLevels = new HashMap<String, Integer>();
    public static final String YES = "Y";
    public static final String NO  = "N";
    private static final String SPACE = " ";
    private static final String COMMA = ",";
    private static final String HYPHEN = "-";
    private static final String COUNTRY_USA="USA";
    /**
     * Digit set used by isValidUnitInfo to test whether a unit number contains any digit.
     */
    private static char[] DIGITS_ARRAY = {'0','1','2','3','4','5','6','7','8','9'};


    private static final String AUTOSUGGEST_SEARCH_LEVEL = "SearchLevel";

    /**
     * Fallback country for convertInput; stays null until setCountryCode is called.
     */
    private String countryCode;


    // constructors
    public DefaultTypeAheadConverter(){};

    @Override
    public void setCountryCode(String countryCode) {
        this.countryCode=countryCode;
    }

    /**
     * The assert only fires when assertions are enabled; otherwise a null country code is returned
     * as is.
     */
    protected String getCountryCode() {
        assert(countryCode != null) : "CountryCode cannot be null";
        return countryCode;
    }

    @Override
    public Address convertInput(Map<String, String> input) throws TypeAheadException {
        Address address = new ValidateAddress();
        address.setAddressLine1(input.get(ADDRESS_LINE_1));
        address.setCity(input.get(CITY));
        address.setStateProvince(input.get(STATE_PROVINCE));
        address.setPostalCode(input.get(INPUT_POSTAL));
        // Only null or "" falls back to the stored country code; a whitespace-only value such as "
        // " is kept and upper-cased.
        if(!isEmpty(input.get(INPUT_COUNTRY))){
            address.setCountry(input.get(INPUT_COUNTRY).toUpperCase());
        } else {
            address.setCountry(getCountryCode());
        }
        return address;
    }

    @Override
    public HashMap<String,Object> convertAutoSuggestOutput(Candidate candidateAt) {
        return convertOutputWithoutAddtionalField(candidateAt);
    }

    /**
     * Treats only null and the empty string as empty; whitespace counts as content.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Standard fields go in first, then range data; the range step writes AddressLine1 again with
     * the same formatted street address.
     */
    public HashMap<String,Object> convertOutputWithoutAddtionalField(Candidate candidateAddress){
        HashMap<String,Object> output = new HashMap<String, Object>();
        prepareStandardFieldOutput(candidateAddress,output);
        setOutputRangesConstraints(candidateAddress, output);

        return output;
    }

    private void setOutputRangesConstraints(Candidate candidateAddress,HashMap<String, Object> output ){

        // With zero ranges the output has no AddressLine1 rewrite and no RangeCount or Ranges keys
        // at all.
        int numberOfCandidateRanges = candidateAddress.getRanges().size();
        if(numberOfCandidateRanges > 0 ) {
            convertCandidateRanges(candidateAddress, output);
        }

    }

    private void convertCandidateRanges(Candidate candidateAddress,HashMap<String, Object> output ) {
        int numberOfCandidateRanges = candidateAddress.getRanges().size();
        List<HashMap> rangeList = new ArrayList(numberOfCandidateRanges);
        int actualRangeCounter = 0;
        for(int i=0; i<numberOfCandidateRanges ; i++) {
            // skip the empty range objects
            if(!candidateAddress.getRanges().get(i).toString().equalsIgnoreCase("")) {
                rangeList.add(convertRangeToMap(candidateAddress, candidateAddress.getRanges().get(i)));
                actualRangeCounter++;
            }
        }
        output.put(ADDRESS_LINE_1,candidateAddress.getFormattedStreetAddress());
        // The count is stored as a String, matching the other string-valued output fields.
        output.put(RANGE_COUNT,String.valueOf(actualRangeCounter));
        output.put(RANGES,rangeList);
    }

    /**
     * Range text is the low house number alone when low equals high or high is null, the high one
     * alone when low is null, otherwise "low-high", e.g. 100 and 198 give "100-198". It stays null
     * when both are null.
     */
    private HashMap convertRangeToMap(Candidate candidateAddress, CandidateRange suggestedCandidateRange) {
        HashMap rangeMap = new HashMap();
        // A null range yields an empty map, which the caller still adds to the list.
        if(suggestedCandidateRange != null) {

            String convertedRangeValue = null;
            if(suggestedCandidateRange.getLowHouse() != null || suggestedCandidateRange.getHighHouse()!=null) {
                String lowHouse = suggestedCandidateRange.getLowHouse();
                String highHouse = suggestedCandidateRange.getHighHouse();
                if(null == lowHouse) {
                    convertedRangeValue = highHouse;
                } else if(lowHouse.equals(highHouse) || null == highHouse ) {
                    convertedRangeValue = lowHouse ;
                } else {
                    convertedRangeValue = lowHouse + HYPHEN + highHouse;
                }
            }

            rangeMap.put(RANGE, convertedRangeValue);

            // The units list is read once for its size and again per index inside the loop.
            int numberOfRangeUnitsReturned = suggestedCandidateRange.getUnits().size();
            List<HashMap> candidateRangeUnits = new ArrayList<HashMap>(numberOfRangeUnitsReturned);

            for(int j=0; j<numberOfRangeUnitsReturned ; j++) {
                candidateRangeUnits.add(convertCandidateRangeUnit(convertedRangeValue,candidateAddress,suggestedCandidateRange, suggestedCandidateRange.getUnits().get(j)));
            }

            // Only a range with no units gets a FormattedRangeAddress, built with a null unit so
            // the unit-related strings stay empty; ranges with units expose a FormattedUnitAddress
            // per unit instead.
            if(candidateAddress.getRanges().size() > 0 && numberOfRangeUnitsReturned <= 0) {
                String formattedRangeAddress = buildformattedUnitAddress(convertedRangeValue,candidateAddress,suggestedCandidateRange,null);
                rangeMap.put(FORMATTED_RANGE_ADDRESS, formattedRangeAddress);
            }
            // UnitCount is the raw number of units returned, as a String, and equals the size of
            // UnitsInfo.
            rangeMap.put(UNITS_COUNT, String.valueOf(numberOfRangeUnitsReturned));
            rangeMap.put(UNITS_INFO, candidateRangeUnits);

        }
        return rangeMap;
    }

    /**
     * Both values come from the unit's custom fields: "UNIT_INFO" for UnitInfo and
     * "FORMATTED_STRING" for FormattedUnitAddress, the latter added whenever the range has any
     * units.
     */
    private HashMap convertCandidateRangeUnit(String convertedRangeValue, Candidate candidateAddress, CandidateRange suggestedCandidateRange, CandidateRangeUnit candidateRangeUnit) {
        HashMap rangeUnitMap = new HashMap();
        //Preparing unitVal(rangeUnitMap) of each Range objects
        if(candidateRangeUnit != null){
            rangeUnitMap.put(UNIT_INFO, candidateRangeUnit.getCustomFieldValue("UNIT_INFO"));//put unit_info into units array of range
        }
        if(suggestedCandidateRange.getUnits().size() > 0) {
            rangeUnitMap.put(FORMATTED_UNIT_ADDRESS, candidateRangeUnit.getCustomFieldValue("FORMATTED_STRING"));
        }
        return rangeUnitMap;
    }

    /**
     * Gathers the string pieces from the candidate, range and optional unit, then delegates to the
     * overload that joins them; custom fields are read only when the object reports a non-null key
     * set, otherwise "" is used.
     */
    private String buildformattedUnitAddress(String convertedRangeValue, Candidate candidateAddress, CandidateRange suggestedCandidateRange,CandidateRangeUnit candidateRangeUnit){

        String unitInfo = "";
        String unitNum = "";
        String unitDesc = "";
        if(candidateRangeUnit != null){
            unitInfo = candidateRangeUnit.getLowUnitValue() + candidateRangeUnit.getHighUnitValue();
            unitNum = candidateRangeUnit.getCustomFieldKeys() != null ? candidateRangeUnit.getCustomFieldValue("unitnumber") : "";
            unitDesc = candidateRangeUnit.getCustomFieldKeys() != null ? candidateRangeUnit.getCustomFieldValue("unitdescription") : "";
        }
        // Range place name is "" when the range has no custom field keys, so the joiner treats it
        // as blank.
        String rangePlaceName = suggestedCandidateRange.getCustomFieldKeys() !=null ?  suggestedCandidateRange.getCustomFieldValue("range_place_name") : "";
        String addressPlaceName = candidateAddress.getPlaceName();
        // trimToEmpty makes the street line non-null, which the later startsWith call relies on.
        String mainAddressLine = StringUtils.trimToEmpty(candidateAddress.getFormattedStreetAddress());
        String addressLastLine = candidateAddress.getFormattedLocationAddress();
        // The country is turned into an ISO 3-letter code so it can be compared with "USA".
        String country = ValidationUtils.getISO3Country(candidateAddress.getCountry());
        String lowHouse = suggestedCandidateRange.getLowHouse();
        String highHouse = suggestedCandidateRange.getHighHouse();
        String addressNumber = candidateAddress.getAddressNumber();

        return buildformattedUnitAddress(convertedRangeValue, unitInfo, rangePlaceName, addressPlaceName, mainAddressLine, addressLastLine, country, lowHouse, highHouse, addressNumber, unitNum, unitDesc,suggestedCandidateRange);
    }

    /**
     * For USA the range's own formatted address is used verbatim; elsewhere non-blank parts are
     * joined with ", ". For example, with no unit, range place "Mall", place "Tower", range
     * "10-12", number "10", street "High St" and last line "London", the result is "Mall, Tower,
     * 10-12, High St, London".
     */
    private String buildformattedUnitAddress(String convertedRangeValue, String unitInfo, String rangePlaceName, String addressPlaceName, String mainAddressLine, String addressLastLine, String country, String lowHouse, String highHouse, String addressNumber,String unitNum,String unitDesc,CandidateRange suggestedCandidateRange){
        StringBuilder formatedUnitAddress = new StringBuilder();
        if(COUNTRY_USA.equalsIgnoreCase(country)){
            formatedUnitAddress.append(suggestedCandidateRange.getFormattedAddress());
        } else {

            if(StringUtils.isNotBlank(unitInfo)){
                formatedUnitAddress.append(unitInfo).append(COMMA).append(SPACE);
            }
            // The range place name is skipped when it matches the candidate's place name ignoring
            // case, so the same name is not written twice.
            if (StringUtils.isNotBlank(rangePlaceName) && !rangePlaceName.equalsIgnoreCase(addressPlaceName)) {
                formatedUnitAddress.append(rangePlaceName).append(COMMA).append(SPACE);
            }
            if(StringUtils.isNotBlank(addressPlaceName)){
                formatedUnitAddress.append(addressPlaceName).append(COMMA).append(SPACE);
            }

            if(StringUtils.isNotBlank(convertedRangeValue)){
                // checks whether the range equals the address number and mainAddressLine starts with addressNumber
                if((convertedRangeValue.equals(addressNumber)) && mainAddressLine.startsWith(addressNumber)){
                    if(StringUtils.isNotBlank(mainAddressLine)){
                        formatedUnitAddress.append(mainAddressLine).append(COMMA).append(SPACE);
                    }
                }else {
                    // range value followed by the main address line
                    formatedUnitAddress.append(convertedRangeValue.trim());
                    formatedUnitAddress.append(COMMA).append(SPACE).append(mainAddressLine).append(COMMA).append(SPACE);
                }
            }else if(StringUtils.isNotBlank(mainAddressLine)){
                formatedUnitAddress.append(mainAddressLine).append(COMMA).append(SPACE);
            }
            if(StringUtils.isNotBlank(addressLastLine)){
                formatedUnitAddress.append(addressLastLine).append(COMMA).append(SPACE);
            }
        }
        // strip the trailing separator
        int lastIndx = formatedUnitAddress.lastIndexOf(", ");
        if(lastIndx != -1 && formatedUnitAddress.toString().endsWith(", ")){
            formatedUnitAddress = formatedUnitAddress.replace(lastIndx,formatedUnitAddress.length(),"");
        }
        return formatedUnitAddress.toString().trim();
    }

    /**
     * Returns false only when the description is "#" and the number holds a digit, e.g. ("12",
     * "#") is false and ("A", "#") is true; containsAny returns false for a null number.
     */
    private static boolean isValidUnitInfo(String unitNum, String unitDesc){
        if("#".equalsIgnoreCase(unitDesc)){
            if(StringUtils.containsAny(unitNum,DIGITS_ARRAY))
                return false;
        }
        return true;
    }

    /**
     * Joins description and number with a space, e.g. "Apt" and "4" give "Apt 4"; a description
     * alone keeps a trailing space ("Apt "), a number alone gives "4", and both blank give "".
     */
    private static String buildUnitInfo(String unitDescription, String unitNumber){
        StringBuilder builder = new StringBuilder();
        boolean descPresent = false;
        if(StringUtils.isNotBlank(unitDescription)){
            builder.append(unitDescription);
            descPresent = true;
        }

        if(descPresent)
            builder.append(" ");

        if(StringUtils.isNotBlank(unitNumber)){
            builder.append(unitNumber);
        }

        return builder.toString();
    }

    /**
     * Area names map by level: AreaName1 to StateProvince, 2 to County, 3 to City and 4 to
     * Locality. Country becomes a full country name. String.valueOf turns a missing RECORD_TYPE
     * into the text "null".
     */
    private void prepareStandardFieldOutput(Candidate candidateAddress, HashMap<String, Object> output) {
        output.put(ADDRESS_LINE_1, candidateAddress.getFormattedStreetAddress());
        output.put(FORMATTED_ADDRESS, candidateAddress.getFormattedAddress());
        output.put(FIRM_NAME, candidateAddress.getPlaceName());
        output.put(LAST_LINE, candidateAddress.getFormattedLocationAddress());
        output.put(STATE_PROVINCE, candidateAddress.getAreaName1());
        output.put(COUNTY, candidateAddress.getAreaName2());
        output.put(CITY, candidateAddress.getAreaName3());
        output.put(LOCALITY, candidateAddress.getAreaName4());
        output.put(COUNTRY, ValidationUtils.getFullCountryName(candidateAddress.getCountry()));
        output.put(POSTAL_CODE, candidateAddress.getPostCode1());
        output.put(TYPE, String.valueOf(candidateAddress.getAddress().getCustomFields().get("RECORD_TYPE")));

        // Match flags are added only when true, as the string "True"; a missing key means no match
        // on that field, or no match data at all.
        FieldsMatching fieldsMatching = candidateAddress.getMatchedFields();
        if (fieldsMatching != null) {
                if (fieldsMatching.isMatchOnAreaName3()) {
                    output.put(CITY_NAME_MATCH, "True");
                }
                if (fieldsMatching.isMatchOnAddressNumber()) {
                    output.put(ADDRESSNUMBER_MATCH, "True");
                }
                if (fieldsMatching.isMatchOnPostCode1()) {
                    output.put(POSTCODE_MATCH, "True");
                }
                if (fieldsMatching.isMatchOnStreetName()) {
                    output.put(STREETNAME_MATCH, "True");
                }
            }
    }

    @Override
    public HashMap<String, Object> prepareUSFieldOutput (PBFnlDatabase record, int opts){
        HashMap<String, Object> output = new HashMap<String, Object>();

        output.put(COUNTRY, "UNITED STATES");

        if (!record.streetName.isEmpty() ) {
            //Process street Address
            output.put(STREETNAME, record.streetName);
        }

        // Check if we have HOUSENUMBERLOW and HOUSENUMBERHIGH data fields
        if (!record.rangeLow.isEmpty()) {
            output.put(HOUSENUMBERLOW, record.rangeLow);
        }
        // High house number is left out when it equals the low one, e.g. 100 and 100 give only
        // RangeNumberLow "100".
        if (!record.rangeHi.isEmpty() && !record.rangeHi.equals(record.rangeLow)) {
            // only add it if hi and low are different
            output.put(HOUSENUMBERHIGH, record.rangeHi);
        }

        if(!record.firm.isEmpty()){
            output.put(FIRM_NAME,record.firm);
        }
        if(!record.stateAbbreviation.isEmpty()){
            output.put(STATE_PROVINCE,record.stateAbbreviation);
        }
        if(!record.countyName.isEmpty()){
            output.put(COUNTY,record.countyName);
        }
        if(!record.cityName.isEmpty()){
            output.put(CITY,record.cityName);
        }
        if(!record.preferredCity.isEmpty()){
            output.put(PREFERRED_CITY,record.preferredCity);
        }
        if(!record.urbname.isEmpty()){
            output.put(LOCALITY,record.urbname);
        }
        if(!record.zipcode.isEmpty()){
            // PostalCode becomes ZIP+4 only for firm records with a firm ZIP4, e.g. "12345" and
            // "6789" give "12345-6789"; otherwise it is the plain ZIP.
            if(!record.firm.isEmpty() && !record.firmzip4.isEmpty()) {
                output.put(POSTAL_CODE,record.zipcode+HYPHEN+record.firmzip4);
            }else{
                output.put(POSTAL_CODE, record.zipcode);
            }
        }
        // mailingInd 1 gives "MAILING" and 2 gives "NON-MAILING"; any other value leaves Type
        // unset.
        if(record.mailingInd == 1 ) {
            output.put(TYPE, "MAILING");
        }else if(record.mailingInd == 2){
            output.put(TYPE, "NON-MAILING");
        }
        // Directional Prefix
        if (!record.preDir.isEmpty()) {
            output.put(preDir, record.preDir);
        }

        // Directional Postfix
        if (!record.posDir.isEmpty()) {
            output.put(posDir, record.posDir);
        }

        // DeliveryAddressSuffix
        if (!record.suffix.isEmpty()) {
            output.put(suffix, record.suffix);
        }

        // Carrier Route
        if (!record.carrRte.isEmpty()) {
            output.put(carrRte, record.carrRte);
        }

        // E-O-B Indicator
        if (!record.eob.isEmpty()) {
            output.put(eob, record.eob);
        }

        // ZIP+4 Low
        if (!record.zip4Low.isEmpty()) {
            output.put(zip4Low, record.zip4Low);
        }

        // ZIP+4 High
        if (!record.zip4Hi.isEmpty() && !record.zip4Hi.equals(record.zip4Low)) {
            // only add it if hi and low are different
            output.put(zip4Hi, record.zip4Hi);
        }

        // DeliveryAddressAlias
        if (!record.alias.isEmpty()) {
            output.put(alias, record.alias);
        }

        // Alternate Street Address
        if (!record.alternate.isEmpty()) {
            output.put(alternate, record.alternate);
        }

        // Unit
        if (!record.unit.isEmpty()) {
            output.put(unit, record.unit);
        }

        return output;
    }

    @Override
    public void prepareInputConstraint(ValidationPreferences constraints, Address address, HashMap<String, Object> options) {
    }

    @Override
    public ArrayList<HashMap<String, Object>> createSuggestedResponse( Response response, HashMap<String, Object> options) {
        //Map of Outputs
        ArrayList<HashMap<String, Object>> outputs = new ArrayList<HashMap<String, Object>>();
        // A fresh converter has no country code, which is fine here because candidate conversion
        // never reads it.
        DefaultTypeAheadConverter converter = new DefaultTypeAheadConverter();
        int count = response.getTotalMatches();

        // Zero matches yield a one-element list holding the default no-match map, not an empty
        // list.
        if (count == 0) { //Testing for empty candidate list
            outputs.add(TypeAheadConstants.getdefaultOutputMap(TypeAheadConstants.NO_MATCH_FOUND, TypeAheadConstants.NO_CANDIDATE_RETURNED));

        } else {
            // convert each candidate to an output
            for(int i = 0; i <count; i++) {
                HashMap<String, Object> output = converter.convertAutoSuggestOutput(response.getCandidates().get(i));
                outputs.add(output);
            }
        }

        return outputs;
    }
}
