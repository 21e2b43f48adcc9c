/*
 * Builds one address candidate as a flat map of string keys to string values, from one of two
 * inputs: a Result record or a US FNL data record. For a Result, the public constructor calls
 * getCandidatemap. That method copies address parts and custom fields, applies the preferred
 * letter case, restores exact casing inside ADDRESSBLOCK2, merges the match-type and
 * country-specific maps and drops empty values. For FNL data, the package-private constructor runs
 * getReturnDataForFNL, which fills the caller's map in place and decodes hex match codes into
 * flags and letters. The many getters then read the finished candidatemap by the key constants.
 * The candidatemap and countryspecificfieldsMap fields are filled during construction, and
 * getCountrySpecificFieldsNew also writes two Canadian keys straight into the candidatemap field.
 */
package com.pb.addressing.api;

import com.mapinfo.geocode.api.Candidate;
import com.mapinfo.geocode.api.CapabilitiesResponse;
import com.pb.addressing.CandidateCase;
import com.pb.addressing.ExceptionCode;
import com.pb.addressing.ValidationException;
import com.pb.addressing.confidence.Confidence;
import com.pb.addressing.confidence.ValidationConfidence;
import com.pb.addressing.fnlst.PBFnlAddressData;
import com.pb.addressing.util.ValidationUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.li.addressing.v1.model.MatchDescription;
import org.li.addressing.v1.model.ParsedAddress;
import org.li.addressing.v1.model.ParsedFieldClassification;
import org.li.addressing.v1.model.Response;
import org.li.addressing.v1.model.Result;

public class ValidatedCandidate {

	public static final String TOTAL_POSSIBLE_CANDIDATES = "TOTAL_POSSIBLE_CANDIDATES";
	public static final String MATCHED_FIELDS = "MATCHED_FIELDS";
	public static final String COUNTRY_SPECIFIC_FIELDS = "COUNTRY_SPECIFIC_FIELDS";
	public static final String INPUT_ADDRESS = "INPUT_ADDRESS";

	public static final String ADDRESSLINE1 = "AddressLine1";
	public static final String ADDRESSLINE2 = "AddressLine2";

	public static final String ADDRESSLINE3 = "AddressLine3";
	public static final String ADDRESSLINE4 = "AddressLine4";
	public static final String ADDRESSLINE5 = "AddressLine5";
	public static final String ADDRESSLINE6 = "AddressLine6";

	/**
	 * Output keys that getCandidatemap fills straight from the Result's custom fields ACR,
	 * EXTENDEDACR, VALIDATIONRULE and OUTERMATCHSCORE. Like every other key copied from custom
	 * fields, each one is dropped at the end when the field is absent or empty.
	 */
	public static final String ACR_CODE = "ACRCode";
	public static final String EXTENDED_ACR_CODE = "Extended.ACRCode";
	public static final String VALIDATION_RULE = "Validation.Rule";
	public static final String OUTER_MATCHSCORE = "Outer.Matchscore";

	public static final String SUBBUILDING = "SubBuilding";
	public static final String SUBCITY = "SubCity";
	public static final String EXTRACITY = "ExtraCity";

	public static final String ADDRESSLINE1_INPUT = "AddressLine1.Input";
	public static final String ADDRESSLINE2_INPUT = "AddressLine2.Input";

	public static final String ADDRESSBLOCK1 = "AddressBlock1";
	public static final String ADDRESSBLOCK2 = "AddressBlock2";
	public static final String ADDRESSBLOCK3 = "AddressBlock3";
	public static final String ADDRESSBLOCK4 = "AddressBlock4";
	public static final String ADDRESSBLOCK5 = "AddressBlock5";
	public static final String ADDRESSBLOCK6 = "AddressBlock6";
	public static final String ADDRESSBLOCK7 = "AddressBlock7";
	public static final String ADDRESSBLOCK8 = "AddressBlock8";
	public static final String ADDRESSBLOCK9 = "AddressBlock9";
	public static final String ADDRESSBLOCK10 = "AddressBlock10";

	public static final String CITY = "City";
	public static final String CITYSUBDIVISION = "CitySubdivision";
	public static final String STATEPROVINCE = "StateProvince";
	public static final String STATEPROVINCESUBDIVISION = "StateProvinceSubdivision";
	public static final String POSTALCODE = "PostalCode";
	public static final String COUNTRY = "Country";
	public static final String PRECISIONCODE = "PrecisionCode";
	public static final String VENDORCODE = "VendorCode";
	public static final String FIRMNAME = "FirmName";
	public static final String POSTALCODE_ADDON = "PostalCode.AddOn";
	public static final String POSTALCODE_RESULT = "PostalCode.Result";

	public static final String PROCESSEDBY = "ProcessedBy";
	public static final String MATCHSCORE = "MatchScore";
	public static final String MULTIMATCHCOUNT = "MultimatchCount";

	public static final String HOUSENUMBER = "HouseNumber";

	public static final String HOUSENUMBER_RESULT = "HouseNumber.Result";

	public static final String STREETNAME = "StreetName";
	public static final String APARTMENTLABEL = "ApartmentLabel";

	public static final String APARTMENTNUMBER = "ApartmentNumber";
	public static final String STREETTYPE = "StreetType";
	public static final String CONFIDENCE = "Confidence";
	public static final String BUILDING = "Building";
	public static final String PRINCIPALITY = "Principality";

	public static final String LEADINGDIRECTIONAL = "LeadingDirectional";
	public static final String TRAILINGDIRECTIONAL = "TrailingDirectional";
	/**
	 * These two constants are the values stored under PROCESSEDBY, not keys.
	 * GLOBALADDRESSINGENGINE is used when the engine is "global_locator". GLOBALADDRESSVALIDATION
	 * is used for every other engine name and for FNL data.
	 */
	public static final String GLOBALADDRESSVALIDATION = "GAM";
	public static final String GLOBALADDRESSINGENGINE = "Global Addressing Engine";
	public static final String SOURCE_DICTIONARY = "SourceDictionary";
	public static final String PLACENAME = "PlaceName";
	public static final String PRECISELYID = "PreciselyID";
	public static final String PRECISELYID_FOUND = "PreciselyIDFound";
	
	/**
	 * PB_KEY is the name of the custom field read from a Result to fill PRECISELYID. It is not
	 * itself an output key.
	 */
	public static final String PB_KEY = "PB_KEY";
	public static final String AUS_PARCEL_ID = "AUS.Parcel.ID";
	public static final String AUS_PID = "AUS.PID";
	public static final String AUS_PRINCIPAL_PID = "AUS.Principal.Pid";
	public static final String AUS_ADDRESS_CLASS = "AUS.Address.Class";
	public static final String AUS_SA1 = "AUS.SA1";
	public static final String AUS_LEVEL_NUMBER = "AUS.Level.Number";

	public static final String GBR_DEPENDENTSTREET_NAME = "GBR.DependentStreet.Name";
	public static final String GBR_DEPENDENT_LOCALITY = "GBR.Dependent.Locality";
	public static final String GBR_DOUBLEDEPENDENT_LOCALITY = "GBR.DoubleDependent.Locality";
	public static final String GBR_HISTORIC_POSTCODE = "GBR.Historic.Postcode";
	public static final String GBR_ALIASED_LOCALITY = "GBR.Aliased.Locality";
	public static final String GBR_OSAPR = "GBR.OSAPR";
	public static final String GBR_UPRN = "GBR.UPRN";
	public static final String GBR_RPC = "GBR.RPC";

	public static final String CAN_CENSUS_CD = "CAN.Census.CD";
	public static final String CAN_CENSUS_CMA = "CAN.Census.CMA";
	public static final String CAN_CENSUS_CSD = "CAN.Census.CSD";
	public static final String CAN_CENSUS_CT = "CAN.Census.CT";
	public static final String CAN_CENSUS_DA = "CAN.Census.DA";
	public static final String CAN_FORMATTEDSTREET_RANGE = "CAN.FormattedStreet.Range";
	public static final String CAN_SERPLINE1 = "CAN.SERPAddressLine1";
	public static final String CAN_SERPLINE2 = "CAN.SERPAddressLine2";
	public static final String CAN_SERPVALIDATIONCODE = "CAN.SERPValidationCode";
	public static final String CAN_RECORDTYPE = "CAN.RecordType";
	/**
	 * In the Canadian group, the underscore forms such as CAN_ADDRESS_CHANGED,
	 * VALIDATION_CONFIDENCE and CPC_BUILDING_TYPE name custom fields read from a Result. The
	 * dotted forms such as CAN.AddressChanged are the keys written into the output maps.
	 */
	public static final String CAN_CPC_RECORD_TYPE = "CPC_RECORD_TYPE";
	public static final String CAN_ADDRESS_CHANGED = "CAN_ADDRESS_CHANGED";
	public static final String CAN_ADDRESSCHANGED = "CAN.AddressChanged";
	public static final String CAN_DROPPED_WORDS = "CAN_DROPPED_WORDS";
	public static final String CAN_DROPPEDWORDS = "CAN.DroppedWords";
	public static final String CAN_DB_VINTAGE = "CAN_DB_VINTAGE";
	public static final String VALIDATION_CONFIDENCE = "VALIDATION_CONFIDENCE";
	public static final String CAN_DBVINTAGE = "CAN.DB_Vintage";

	public static final String CPC_BUILDING_TYPE = "CPC_BUILDING_TYPE";
	public static final String CAN_BUILDING_TYPE = "CAN.BuildingType";

	public static final String IRL_EIRCODE = "IRL.Eircode";
	public static final String ITA_HISTORICAL_POSTCODE = "ITA.Historical.Postcode";
	public static final String NZL_ALIASED_SUBURB = "NZL.Aliased.SUBURB";

	public static final String IND_EXTENDEDRESULTCODE = "IND.ExtendedResultCode";
	public static final String IND_ISRURAL = "IND.IsRural";
	public static final String IND_SUBLOCALITY = "IND.SubLocality";
	public static final String IND_POICATEGORY = "IND.POICategory";

	public static final String JPN_BANCHI = "JPN.BANCHI";
	public static final String JPN_CHOMOKO = "JPN.CHOMOKO";
	public static final String JPN_CHOOAZA = "JPN.CHOOAZA";
	public static final String JPN_GO = "JPN.GO";
	public static final String JPN_JUSHOCODE = "JPN.JUSHOCODE";

	public static final String PARSEDPOSTCODEBASE_INPUT = "ParsedPostCodeBase.Input";
	public static final String POSTALCODE_INPUT = "PostalCode.Input";

	public static final List<String> CANDIDATE_ITEMS_ALWAYS_UPPER = new ArrayList<>(
			Arrays.asList(PROCESSEDBY, PRECISIONCODE, IRL_EIRCODE, POSTALCODE, POSTALCODE_INPUT, POSTALCODE_ADDON,
					PARSEDPOSTCODEBASE_INPUT));

	/**
	 * PRE_DIRECTIONAL, POST_DIRECTIONAL, STREET_DATA_TYPE and THOROUGHFARE_TYPE name Result custom
	 * fields. The .Matched and MatchOn constants below are output keys, written by
	 * getMatchFieldsMap_NEW for Results and by getReturnDataForFNL for FNL data.
	 */
	private static final String PRE_DIRECTIONAL = "PRE_DIRECTIONAL";
	private static final String POST_DIRECTIONAL = "POST_DIRECTIONAL";
	private static final String STREET_DATA_TYPE = "StreetDataType";
	private static final String THOROUGHFARE_TYPE = "THOROUGHFARE_TYPE";
	private static final String INPUT_MATCH_SCORE = "INPUT_MATCH_SCORE";
	private static final String COUNTY = "County";
	private static final String CITYSUBDIVISION_MATCHED = "CitySubdivision.Matched";
	private static final String STATEPROVINCE_MATCHED = "StateProvince.Matched";
	private static final String STATEPROVINCESUBDIVISION_MATCHED = "StateProvinceSubdivision.Matched";
	private static final String STREETNAME_MATCHED = "StreetName.Matched";
	private static final String STREETTYPE_MATCHED = "StreetType.Matched";
	private static final String STREETDIRECTIONAL_MATCHED = "MatchOnStreetDirectional";
	private static final String FIRMNAME_MATCHED = "Firmname.Matched";
	private static final String HOUSENUMBER_MATCHED = "Housenumber.Matched";
	private static final String CITY_MATCHED = "City.Matched";
	private static final String MATCH_ON_ALLSTREET_FIELDS = "MatchOnAllStreetFields";

	/**
	 * The finished candidate that every getter reads. It is null after the no-argument
	 * constructor, so the getters then throw NullPointerException. Otherwise it is a HashMap owned
	 * by this instance.
	 */
	Map<String, String> candidatemap;
	/**
	 * Country-specific output, filled only by getCountrySpecificFieldsNew and exposed on its own
	 * through getCountrySpecificFields. The same entries are also copied into the candidate map.
	 * The FNL path never writes here, so for FNL instances it stays empty.
	 */
	Map<String, String> countryspecificfieldsMap = new HashMap<String, String>();
	/**
	 * Assigned only when getMatchFieldsMap_NEW runs, so it stays null for FNL instances, for a
	 * null result or engine, and for the "global_locator" engine.
	 */
	MatchFields matchedFields = null;

	// FNL fields
	private static final String POSTALCODE_MATCHED = "Postalcode.Matched";
	private static final String POSTALCODE2_MATCHED = "Postalcode2.Matched";

	/**
	 * Leaves candidatemap null. getCandidateMap returns null and the field getters fail until some
	 * other code fills the map.
	 */
	public ValidatedCandidate() {

	}

	/**
	 * getReturnDataForFNL writes into the caller's data map itself and returns it. That map is
	 * then copied into a fresh HashMap, so later changes the caller makes to data do not reach
	 * this instance. The caller's map still holds every key written for this candidate.
	 */
	ValidatedCandidate(ValidationPreferences opts, PBFnlAddressData fnl, Map<String, String> data) {
		this.candidatemap = new HashMap<>();
		this.candidatemap.putAll(getReturnDataForFNL(fnl, opts, data));
	}

	/**
	 * Null addResponse, preferences or address throws ValidationException with
	 * REQUIRED_PARAMETER_MISSING. A null result is allowed and means no match: the candidate map
	 * stays empty and even COUNTRY is not set.
	 */
	public ValidatedCandidate(Result result, Response addResponse, CapabilitiesResponse capabilitiesResponse,
							  ValidationPreferences validationPreferences, Address address, String processingEngine) throws ValidationException {
		if (addResponse == null || validationPreferences == null || address == null) {
			throw new ValidationException("Null candidate passed to constructor", ExceptionCode.REQUIRED_PARAMETER_MISSING);
		}
		// The map must exist before getCandidatemap runs. For Canadian results,
		// getCountrySpecificFieldsNew puts CAN.SERPAddressLine1 and CAN.BuildingType directly into
		// this field. Those entries survive the putAll below because the map built by
		// getCandidatemap has no such keys.
		this.candidatemap = new HashMap<>();
		// Handle the best match case, result is null when no match is found
		if (null != result && null != processingEngine) {
			// A result with a null processingEngine skips all mapping. Only the COUNTRY fallback
			// below then runs.
			this.candidatemap.putAll(getCandidatemap(result, validationPreferences, processingEngine));

		}

		// Country comes as ISO Alpha 3 code from GAM, get human readable full country name
		if (null != result && (this.candidatemap.get(COUNTRY) == null || this.candidatemap.get(COUNTRY).isEmpty())) {
			this.candidatemap.put(COUNTRY, ValidationUtils.getFullCountryName(result
					.getAddress().getCountry()
					.getIsoAlpha3Code()));
		}
	}

	/**
	 * Returns the live map, not a copy. A change made through it is seen by every getter.
	 */
	public Map<String, String> getCandidateMap() {
		return candidatemap;
	}

	/**
	 * Builds a new map from a Result in a fixed order: address lines, location parts, precision
	 * and house number, street parts, custom fields, letter case, exact casing restored in
	 * ADDRESSBLOCK2, the merged match and country maps, and finally removal of empty values.
	 * Values that are null or empty at any step end up as absent keys rather than empty strings.
	 */
	private Map<String, String> getCandidatemap(Result result, ValidationPreferences validationPreferences, String processingEngine) {

		Map<String, String> candidatemap = new HashMap<>();

		// Global Addressing Locator returns an array of addressLines
		if (processingEngine.equals("global_locator")) {
			candidatemap.put(ADDRESSLINE1, getAddressLineString(0, result.getPostalAddress()));
			candidatemap.put(ADDRESSLINE2, getAddressLineString(1, result.getPostalAddress()));
			candidatemap.put(ADDRESSLINE3, getAddressLineString(2, result.getPostalAddress()));
			candidatemap.put(ADDRESSLINE4, getAddressLineString(3, result.getPostalAddress()));
			candidatemap.put(ADDRESSLINE5, getAddressLineString(4, result.getPostalAddress()));
			candidatemap.put(ADDRESSLINE6, getAddressLineString(5, result.getPostalAddress()));
		} else {
			// The formatted street address fills both ADDRESSLINE1 and ADDRESSBLOCK1. The location
			// address goes to ADDRESSBLOCK2, which applyUpperCasingRules edits later. The
			// global_locator branch sets no ADDRESSBLOCK keys at all.
			String formattedStreetAddress = result.getAddress().getFormattedStreetAddress();
			String formatedLocationAddress = result.getAddress().getFormattedLocationAddress();
			candidatemap.put(ADDRESSLINE1, convertNullToEmptyString(formattedStreetAddress));
			candidatemap.put(ADDRESSBLOCK1, convertNullToEmptyString(formattedStreetAddress));
			candidatemap.put(ADDRESSBLOCK2, convertNullToEmptyString(formatedLocationAddress));
		}

		// Each location part is read as a long name only when its object exists. Otherwise the key
		// is set to "" and dropped by removeEmptyValues at the end.
		candidatemap.put(CITY, (result.getAddress().getCity() != null)? result.getAddress().getCity().getLongName() : "");
		candidatemap.put(CITYSUBDIVISION, (result.getAddress().getNeighborhood() != null)? result.getAddress().getNeighborhood().getLongName() : "");
		candidatemap.put(STATEPROVINCE, (result.getAddress().getAdmin1() != null)? result.getAddress().getAdmin1().getLongName() : "");
		candidatemap.put(STATEPROVINCESUBDIVISION, (result.getAddress().getAdmin2() != null)? result.getAddress().getAdmin2().getLongName() : "");
		candidatemap.put(POSTALCODE, convertNullToEmptyString(result.getAddress().getPostalCode()));
		candidatemap.put(COUNTY, (result.getAddress().getNeighborhood() != null)? result.getAddress().getNeighborhood().getLongName() : "");

		//Global Addressing Locator returns isoAlpha3Code for the country
		candidatemap.put(COUNTRY, ValidationUtils.getFullCountryName((result.getAddress().getCountry() != null)? result.getAddress().getCountry().getIsoAlpha3Code() : ""));

		// Writes PRECISIONCODE and HOUSENUMBER into this same local map before the street fields,
		// following the rules in that method's own comment.
		handlePrecisionCodeandHousenumberNEW(result, validationPreferences, candidatemap);

		candidatemap.put(STREETNAME, convertNullToEmptyString(result.getAddress().getStreetName()));
		candidatemap.put(APARTMENTLABEL, convertNullToEmptyString(result.getAddress().getUnitType()));
		candidatemap.put(APARTMENTNUMBER, convertNullToEmptyString(result.getAddress().getUnit()));
		candidatemap.put(BUILDING, convertNullToEmptyString(result.getAddress().getBuilding()));
		candidatemap.put(PRINCIPALITY, (result.getAddress().getAdmin1() != null)? result.getAddress().getAdmin1().getLongName() : "");
		candidatemap.put(PLACENAME, convertNullToEmptyString(result.getAddress().getPlaceName()));

		candidatemap.put(FIRMNAME, convertNullToEmptyString(result.getAddress().getPlaceName()));
		candidatemap.put(POSTALCODE_ADDON, convertNullToEmptyString(result.getAddress().getPostalCodeExt()));

		// PROCESSEDBY records which engine produced the candidate, using the same exact
		// "global_locator" test as the address-line branch.
		candidatemap.put(PROCESSEDBY, processingEngine.equals("global_locator") ? GLOBALADDRESSINGENGINE: GLOBALADDRESSVALIDATION);

		// getExplanation must be non-null. The SourceDictionary entry of the source map is cast to
		// String, so a value of another type throws ClassCastException. A source map without that
		// key gives null, and the key is removed at the end.
		String source = (result.getExplanation().getSource() != null)  ? (String) result.getExplanation().getSource().get(SOURCE_DICTIONARY) : "";
		candidatemap.put(SOURCE_DICTIONARY,  source);

		// With no custom fields this whole block is skipped. Where the map exists but lacks a
		// field, the key is stored as null and dropped at the end. CONFIDENCE also depends on the
		// engine: the numeric score for "global_locator", for example 97.5 becomes "97.5", and
		// otherwise the VALIDATION_CONFIDENCE custom field as is.
		if (null != result.getCustomFields()) {
			candidatemap.put(VENDORCODE, result.getCustomFields().get(STREET_DATA_TYPE));
			// Global Addressing Locator uses the score, GAM uses VALIDATION_CONFIDENCE
			candidatemap.put(CONFIDENCE, processingEngine.equals("global_locator") ? String.valueOf(result.getScore()) : result.getCustomFields().get(VALIDATION_CONFIDENCE));
			candidatemap.put(STREETTYPE, result.getCustomFields().get(THOROUGHFARE_TYPE));
			candidatemap.put(LEADINGDIRECTIONAL, result.getCustomFields().get(PRE_DIRECTIONAL));
			candidatemap.put(TRAILINGDIRECTIONAL, result.getCustomFields().get(POST_DIRECTIONAL));
			candidatemap.put(SUBBUILDING, result.getCustomFields().get("SUBBUILDING"));
			candidatemap.put(SUBCITY,result.getCustomFields().get("SUBCITY"));
			candidatemap.put(EXTRACITY,result.getCustomFields().get("EXTRACITY"));
			candidatemap.put(ACR_CODE,result.getCustomFields().get("ACR"));
			candidatemap.put(EXTENDED_ACR_CODE,result.getCustomFields().get("EXTENDEDACR"));
			candidatemap.put(VALIDATION_RULE,result.getCustomFields().get("VALIDATIONRULE"));
			candidatemap.put(OUTER_MATCHSCORE,result.getCustomFields().get("OUTERMATCHSCORE"));

		}

		//Assign PreciselyID
		if (validationPreferences.isAssignPreciselyId() && null != result.getCustomFields()) {
			candidatemap.put(PRECISELYID, result.getCustomFields().get(PB_KEY));
		}

		//change case of the candidate map based on the preferences
		ValidationUtils.convertToPreferredCase(candidatemap, (CandidateCase) validationPreferences.getCandidateCase(),
				result.getAddress().getCountry().getIsoAlpha3Code());

		//to apply upper casing rules for certain fields
		applyUpperCasingRules(candidatemap);

		//GL response does not appear to have the match fields info
		if (!processingEngine.equals("global_locator")) {
			candidatemap.putAll(getMatchFieldsMap_NEW(result, validationPreferences));

			//Country Specific fields
			candidatemap.putAll(getCountrySpecificFieldsNew(result, validationPreferences));
		}

		// remove any items from the map that having empty (or null) values
		ValidationUtils.removeEmptyValues(candidatemap);

		return candidatemap;
	}

	/**
	 * Returns the line at index, or "" when the list is null or too short. For example, index 3 of
	 * a two-item list gives "", and that key is removed later.
	 */
	private String getAddressLineString(int index, List<String> postalAddress) {
		if (postalAddress != null) {
			if (index >= postalAddress.size()) {
				return "";
			}
			return postalAddress.get(index);
		}
		return "";
	}

	/**
	 * A house number is stored only when the precision code is present and does not start with
	 * "s4" in any case. An "S4…" code leaves HOUSENUMBER unset, and so do missing custom fields.
	 */
	private void handlePrecisionCodeandHousenumberNEW(Result result,  ValidationPreferences validationPreferences, Map<String, String> candidatemap) {
		// PRECISIONCODE is only returned when the preference asks for it. The house-number check
		// below still reads the PRECISION_CODE custom field whatever that preference says.
		if(validationPreferences.isReturnPrecisionCode() && null != result.getCustomFields()) {
			candidatemap.put(PRECISIONCODE, result.getCustomFields().get("PRECISION_CODE"));
		}
		if (null != result.getCustomFields() && null != result.getCustomFields().get("PRECISION_CODE")
				&& !result.getCustomFields().get("PRECISION_CODE").toLowerCase().startsWith("s4")) {
			if(result.getAddress().getAddressNumber() != null) {
				candidatemap.put(HOUSENUMBER, result.getAddress().getAddressNumber());
			}
		}
	}

	/**
	 * Restores the exact text of POSTALCODE, POSTALCODE_ADDON and STATEPROVINCE where it appears
	 * inside ADDRESSBLOCK2, in that order. Each call reads ADDRESSBLOCK2 as left by the call
	 * before it.
	 */
	private void applyUpperCasingRules(Map<String, String> candidatemap) {

		applyUpperCasingRules(candidatemap, POSTALCODE, ADDRESSBLOCK2);
		applyUpperCasingRules(candidatemap, POSTALCODE_ADDON, ADDRESSBLOCK2);
		applyUpperCasingRules(candidatemap, STATEPROVINCE, ADDRESSBLOCK2);

	}

	/**
	 * Takes a case-insensitive match of the field value inside searchinfield and replaces it with
	 * the value's own casing. For example, POSTALCODE "K1A 0B1" with ADDRESSBLOCK2 "Ottawa ON k1a
	 * 0b1" gives "Ottawa ON K1A 0B1". If either key is absent, or no match is found, the map is
	 * left unchanged.
	 */
	private void applyUpperCasingRules(Map<String, String> candidatemap, String fieldtosearch, String searchinfield) {
		String searchinvalue = candidatemap.get(searchinfield), valuetosearch = candidatemap.get(fieldtosearch);
		if( valuetosearch != null && searchinvalue != null) {
			// Only the first occurrence is replaced. An empty value matches at index 0 and
			// rebuilds the same string, so it changes nothing.
			int indx = searchinvalue.toLowerCase().indexOf(valuetosearch.toLowerCase());
			if( indx >= 0) {
				searchinvalue = searchinvalue.substring(0, indx) + valuetosearch + searchinvalue.substring(indx+valuetosearch.length());
				candidatemap.put(searchinfield, searchinvalue);
			}
		}

	}

	private String calculateConfidence(Candidate candidate, ValidationPreferences validationPreferences, com.mapinfo.geocode.api.Response response, CapabilitiesResponse capabilitiesResponse) {
		Map<String, String> parsedInputAddressMap = getParsedInput(response);
		Confidence  validationConfidence= new ValidationConfidence();
		return validationConfidence.getConfidence(parsedInputAddressMap, candidate, validationPreferences, capabilitiesResponse);

	}



	/**
	 * Returns the live country-specific map. It is empty for FNL instances, for "global_locator",
	 * and when the preference is off.
	 */
	public Map<String, String> getCountrySpecificFields() {
		return countryspecificfieldsMap;
	}
	/**
	 * Copies country-specific custom fields into the shared countryspecificfieldsMap, keyed by the
	 * ISO alpha-3 code of the result's country. Nothing is added when the preference is off or
	 * there are no custom fields, but empty values are still removed. It returns the field itself,
	 * and getCandidatemap copies its entries into the candidate map as well.
	 */
	private Map<String, String> getCountrySpecificFieldsNew(Result result, ValidationPreferences validationPreferences) {

		if (validationPreferences.isReturnCountrySpecificFields() && null != result.getCustomFields()) {

			// The result must carry a country with a non-null ISO code here, or a
			// NullPointerException is thrown.
			String countryInISO = result.getAddress().getCountry().getIsoAlpha3Code();

			// Each branch compares without regard to case, so "AUS" and "aus" both match. The
			// codes are distinct, so at most one branch fills fields for a given result.
			if (countryInISO.toLowerCase().equalsIgnoreCase("aus")) {
				countryspecificfieldsMap.put(AUS_PARCEL_ID, result.getCustomFields().get("GNAF_PARCEL_ID"));
				countryspecificfieldsMap.put(AUS_PID, result.getCustomFields().get("GNAF_PID"));
				countryspecificfieldsMap.put(AUS_PRINCIPAL_PID, result.getCustomFields().get("GNAF_PRINCIPAL_PID"));
				countryspecificfieldsMap.put(AUS_ADDRESS_CLASS, result.getCustomFields().get("GNAF_ADDRESS_CLASS"));
				countryspecificfieldsMap.put(AUS_SA1, result.getCustomFields().get("GNAF_SA1"));
				countryspecificfieldsMap.put(AUS_LEVEL_NUMBER, result.getCustomFields().get("LEVEL_NUMBER"));
			}

			if (countryInISO.toLowerCase().equalsIgnoreCase("gbr")) {
				countryspecificfieldsMap.put(GBR_DEPENDENTSTREET_NAME, result.getCustomFields().get("DEPENDENT_STREET_NAME"));
				countryspecificfieldsMap.put(GBR_DEPENDENT_LOCALITY, result.getCustomFields().get("DEPENDENT_LOCALITY"));
				countryspecificfieldsMap.put(GBR_DOUBLEDEPENDENT_LOCALITY, result.getCustomFields().get("DOUBLE_DEPENDENT_LOCALITY"));
				countryspecificfieldsMap.put(GBR_HISTORIC_POSTCODE, result.getCustomFields().get("HISTORIC_POSTCODE"));
				countryspecificfieldsMap.put(GBR_ALIASED_LOCALITY, result.getCustomFields().get("ALIASED_LOCALITY"));
				countryspecificfieldsMap.put(GBR_OSAPR, result.getCustomFields().get("OSAPR"));
				countryspecificfieldsMap.put(GBR_UPRN,  result.getCustomFields().get("UPRN"));
				countryspecificfieldsMap.put(GBR_RPC,  result.getCustomFields().get("RPC"));
			}

			if (countryInISO.toLowerCase().equalsIgnoreCase("ind")) {
				countryspecificfieldsMap.put(IND_POICATEGORY,  result.getCustomFields().get("POI_CATEGORY"));
				countryspecificfieldsMap.put(IND_SUBLOCALITY, result.getCustomFields().get("SUB_LOCALITY"));
				countryspecificfieldsMap.put(IND_ISRURAL, result.getCustomFields().get("ISRURAL"));
				countryspecificfieldsMap.put(IND_EXTENDEDRESULTCODE, result.getCustomFields().get("EXTENDED_RESULT_CODE"));
			}

			if (countryInISO.toLowerCase().equalsIgnoreCase("can")) {
				countryspecificfieldsMap.put(CAN_CENSUS_CD, result.getCustomFields().get("CENSUS_CD"));
				countryspecificfieldsMap.put(CAN_CENSUS_CMA, result.getCustomFields().get("CENSUS_CMA"));
				countryspecificfieldsMap.put(CAN_CENSUS_CSD, result.getCustomFields().get("CENSUS_CSD"));
				countryspecificfieldsMap.put(CAN_CENSUS_CT, result.getCustomFields().get("CENSUS_CT"));
				countryspecificfieldsMap.put(CAN_CENSUS_DA, result.getCustomFields().get("CENSUS_DA") );
				countryspecificfieldsMap.put(CAN_FORMATTEDSTREET_RANGE, result.getCustomFields().get("FORMATTED_STREET_RANGE"));
				countryspecificfieldsMap.put(CAN_RECORDTYPE, result.getCustomFields().get("CPC_RECORD_TYPE"));
				countryspecificfieldsMap.put(CAN_ADDRESSCHANGED, result.getCustomFields().get("CAN_ADDRESS_CHANGED"));
				countryspecificfieldsMap.put(CAN_DROPPEDWORDS, result.getCustomFields().get("CAN_DROPPED_WORDS"));
				countryspecificfieldsMap.put(CAN_DBVINTAGE, result.getCustomFields().get("CAN_DB_VINTAGE"));

				// A missing VALIDATION_CONFIDENCE counts as 0. A value that is not an integer,
				// such as "87.5", makes Integer.parseInt throw NumberFormatException out of the
				// constructor.
				int iConfidence = 0;
				if(result.getCustomFields().get("VALIDATION_CONFIDENCE") != null ){
					iConfidence = Integer.parseInt(result.getCustomFields().get("VALIDATION_CONFIDENCE"));
				}
				// The category is chosen from the confidence with strict bounds. For example, 65
				// stays "N", 66 becomes "C" and 100 becomes "V". Any of the five record types
				// below forces "V" whatever the confidence, for example confidence 40 with
				// CPC_RECORD_TYPE "D2" gives "V".
				String categoryCode = "N";
				if( iConfidence > 65 ){
					categoryCode = "C";
				}
				if ( iConfidence == 100 ) {
					categoryCode = "V";
				}

				if ("B1".equals(result.getCustomFields().get("CPC_RECORD_TYPE"))) {
					categoryCode = "V";
				}
				if ("C1".equals(result.getCustomFields().get("CPC_RECORD_TYPE"))) {
					categoryCode = "V";
				}
				if ("D2".equals(result.getCustomFields().get("CPC_RECORD_TYPE"))) {
					categoryCode = "V";
				}
				if ("E2".equals(result.getCustomFields().get("CPC_RECORD_TYPE"))) {
					categoryCode = "V";
				}
				if ("F2".equals(result.getCustomFields().get("CPC_RECORD_TYPE"))) {
					categoryCode = "V";
				}
				// A "V" can only be lowered to "C" from here: either by a postal-code extension
				// mismatch against the parsed input, or by an exact "TRUE" in CAN_ADDRESS_CHANGED.
				// A lowercase "true" does not lower it.
				if ("V".equals(categoryCode)) {
					
					Map<String, String> parsedInputFields = getParsedInputFields(result);
					// getParsedInputFields returns null when the source label is not "ggs": no
					// parsed input extension then.
					String parsedPostalCodeExt = parsedInputFields == null ? null : parsedInputFields.get("postalCodeExt");
					// The later comparison reads getPostalCodeExt again rather than this local
					// variable. The two give the same value only if that getter returns the same
					// value each time it is called.
					String resultPostalCodeExt = result.getAddress().getPostalCodeExt();
					// Downgrades to "C" when the parsed input postal extension and the result's
					// extension differ, including when only one of them is present.
					if (parsedPostalCodeExt != null && resultPostalCodeExt == null
							|| parsedPostalCodeExt == null && resultPostalCodeExt != null
							|| parsedPostalCodeExt != null && !parsedPostalCodeExt.equals(result.getAddress().getPostalCodeExt())) {
						categoryCode = "C";
					}
					if ("TRUE".equals(result.getCustomFields().get(CAN_ADDRESS_CHANGED)) ) {
						categoryCode = "C";
					}
				}
				// CAN.SERPValidationCode is always one of "N", "C" or "V" for Canadian results, so
				// it is never removed as empty.
				countryspecificfieldsMap.put(CAN_SERPVALIDATIONCODE, categoryCode);
				
				// These two writes go to the candidatemap field, not to the local map that
				// getCandidatemap builds and cleans. They therefore skip that method's case
				// conversion and empty-value removal. CAN.SERPAddressLine1 holds the raw formatted
				// street address and is set only in SERP mode.
				String formattedStreetAddress = result.getAddress().getFormattedStreetAddress();
				if (formattedStreetAddress != null && !formattedStreetAddress.isEmpty() && validationPreferences.isSerpMode()) {
					candidatemap.put(CAN_SERPLINE1, formattedStreetAddress);
				}

				// Building type "1" or "2" is copied as is. Any other value, including a missing
				// one, becomes a single space. Because this field map is never passed through
				// removeEmptyValues, that space stays in the candidate.
				if ("1".equals(result.getCustomFields().get(CPC_BUILDING_TYPE)) || "2".equals(result.getCustomFields().get(CPC_BUILDING_TYPE))) {
					candidatemap.put(CAN_BUILDING_TYPE, result.getCustomFields().get(CPC_BUILDING_TYPE));
				} else
					candidatemap.put(CAN_BUILDING_TYPE, " ");

			}

			if (countryInISO.toLowerCase().equalsIgnoreCase("jpn")) {
				countryspecificfieldsMap.put(JPN_BANCHI, result.getCustomFields().get("BANCHI"));
				countryspecificfieldsMap.put(JPN_CHOMOKO, result.getCustomFields().get("CHOMOKO"));
				countryspecificfieldsMap.put(JPN_CHOOAZA, result.getCustomFields().get("CHOOAZA"));
				countryspecificfieldsMap.put(JPN_GO, result.getCustomFields().get("GO"));
				countryspecificfieldsMap.put(JPN_JUSHOCODE, result.getCustomFields().get("JUSHO_CODE"));
			}

			if (countryInISO.toLowerCase().equalsIgnoreCase("irl")) {
				countryspecificfieldsMap.put(IRL_EIRCODE, result.getCustomFields().get("EIR_CODE"));
			}

			if (countryInISO.toLowerCase().equalsIgnoreCase("ita")) {
				countryspecificfieldsMap.put(ITA_HISTORICAL_POSTCODE, result.getCustomFields().get("HISTORICALPOSTCODE"));
			}

			if (countryInISO.toLowerCase().equalsIgnoreCase("nzl")) {
				countryspecificfieldsMap.put(NZL_ALIASED_SUBURB,  result.getCustomFields().get("ALIASED_SUBURB"));
			}
			
			// Only the country map is case-converted here. The two keys written to candidatemap
			// above are not.
			ValidationUtils.convertToPreferredCase(countryspecificfieldsMap, (CandidateCase) validationPreferences.getCandidateCase(),
					countryInISO);
		}
		ValidationUtils.removeEmptyValues(countryspecificfieldsMap);

		return countryspecificfieldsMap;
	}

	/**
	 * Each getter returns null when its key is absent. Keys with null or empty values were removed
	 * during construction, so a getter never returns "" for a field that had no data.
	 */
	public String getPrincipality() {
		return candidatemap.get(PRINCIPALITY);
	}
	public String getBuilding() {
		return candidatemap.get(BUILDING);
	}

	public String getProcessedBy() {
		return candidatemap.get(PROCESSEDBY);
	}

	public String getPostalcodeAddOn() {
		return candidatemap.get(POSTALCODE_ADDON);
	}

	public String getMatchScore(){
		return candidatemap.get(MATCHSCORE);
	}

	public String getVendorCode(){
		return candidatemap.get(VENDORCODE);
	}

	public String getStreetType(){
		return candidatemap.get(STREETTYPE);
	}

	public String getLeadingDirectional(){
		return candidatemap.get(LEADINGDIRECTIONAL);
	}

	public String getTrailingDirectional(){
		return candidatemap.get(TRAILINGDIRECTIONAL);
	}

	public String getPlaceName(){
		return candidatemap.get(PLACENAME);
	}

	public String getAddressBlock1(){
		return candidatemap.get(ADDRESSBLOCK1);
	}

	/**
	 * Returns ADDRESSBLOCK2. For non-"global_locator" results that is the formatted location
	 * address. For FNL data it is whichever input line fillDataBlocksForFNL placed second.
	 */
	public String getLastLine(){
		return candidatemap.get(ADDRESSBLOCK2);
	}

	public String getFirmName(){
		return candidatemap.get(FIRMNAME);
	}

	public String getStateProvince(){
		return candidatemap.get(STATEPROVINCE);
	}

	public String getStateProvinceSubdivision(){
		return candidatemap.get(STATEPROVINCESUBDIVISION);
	}

	public String getCity(){
		return candidatemap.get(CITY);
	}

	public String getCitySubdivision(){
		return candidatemap.get(CITYSUBDIVISION);
	}

	public String getPostalCode(){
		return candidatemap.get(POSTALCODE);
	}

	/**
	 * Reads the same key as getPostalcodeAddOn.
	 */
	public String getPostalCode2(){
		return candidatemap.get(POSTALCODE_ADDON);
	}

	public String getCountry(){
		return candidatemap.get(COUNTRY);
	}

	public String getHouseNumber(){
		return candidatemap.get(HOUSENUMBER);
	}

	public String getStreetName(){
		return candidatemap.get(STREETNAME);
	}

	public String getApartmentLabel(){
		return candidatemap.get(APARTMENTLABEL);
	}

	public String getApartmentNumber(){
		return candidatemap.get(APARTMENTNUMBER);
	}

	/**
	 * Holds the engine score for "global_locator", the VALIDATION_CONFIDENCE custom field for
	 * other engines, and cConfidence for FNL data.
	 */
	public String getConfidenceScore(){
		return candidatemap.get(CONFIDENCE);
	}

	public String getPrecisionCode() {
		return candidatemap.get(PRECISIONCODE);
	}

	public String getSourceDictionary() {
		return candidatemap.get(SOURCE_DICTIONARY);
	}

	private Map<String, String> getParsedInput(com.mapinfo.geocode.api.Response response){

		Map<String, String> parsedinputmap = new HashMap<String, String>();
		parsedinputmap.put("ParsedHouseNumber.Input",response.getCustomFieldValue("PARSED_INPUT_ADDRESS_NUMBER"));
		parsedinputmap.put("ParsedAddressLine1.Input",response.getCustomFieldValue("PARSED_INPUT_STREET_NAME"));
		parsedinputmap.put("ParsedPreStreetType.Input",response.getCustomFieldValue("PARSED_INPUT_STREET_PRE_TYPE"));
		parsedinputmap.put("ParsedPostStreetType.Input",response.getCustomFieldValue("PARSED_INPUT_STREET_POST_TYPE"));
		parsedinputmap.put("ParsedApartmentLabel.Input",response.getCustomFieldValue("PARSED_INPUT_UNIT_TYPE"));
		parsedinputmap.put("ParsedApartmentNumber.Input",response.getCustomFieldValue("PARSED_INPUT_UNIT_VALUE"));
		parsedinputmap.put("ParsedPlaceName.Input",response.getCustomFieldValue("PARSED_INPUT_PLACE_NAME"));
		parsedinputmap.put("ParsedPostCodeAddOn.Input",response.getCustomFieldValue("PARSED_INPUT_POST_CODE_2"));
		parsedinputmap.put("ParsedStateProvince.Input",response.getCustomFieldValue("PARSED_INPUT_AREA_NAME_1"));
		parsedinputmap.put("ParsedStateProvinceSubdivision.Input",response.getCustomFieldValue("PARSED_INPUT_AREA_NAME_2"));
		parsedinputmap.put("ParsedCity.Input",response.getCustomFieldValue("PARSED_INPUT_AREA_NAME_3"));
		parsedinputmap.put("ParsedPostCodeBase.Input",response.getCustomFieldValue("PARSED_INPUT_POST_CODE_1"));
		parsedinputmap.put("ParsedCitySubdivision.Input",response.getCustomFieldValue("PARSED_INPUT_AREA_NAME_4"));
		parsedinputmap.put("ParsedCountry.Input",response.getCustomFieldValue("PARSED_INPUT_COUNTRY"));
		String dualinput = isStringEmpty(response.getCustomFieldValue("DualAddressParsedStreet")) ? response.getCustomFieldValue("DualAddressParsedPOBox") : response.getCustomFieldValue("DualAddressParsedStreet");
		parsedinputmap.put("DualAddressParsed.Input",dualinput);
		parsedinputmap.put("FormattedInputStreet",response.getCustomFieldValue("FormattedInputStreet"));
		parsedinputmap.put("AdditionalInputData",response.getCustomFieldValue("PARSED_INPUT_GENERIC_FIELD_1"));

		ValidationUtils.removeEmptyValues(parsedinputmap);
		return parsedinputmap;
	}


	private boolean isStringEmpty(Object value) {
		if (null == value || (!(value instanceof String))){
			return true;
		}
		if ((value instanceof String)&& ("".equals(value) || ((String)value).isEmpty())) {
			return true;
		}
		return false;
	}

	/**
	 * Anything that is not a String becomes "", even when it has a useful toString. For example,
	 * an Integer 5 gives "". A String is returned as it stands.
	 */
	private String convertNullToEmptyString(Object value) {
		if (null == value || (!(value instanceof String))){
			return "";
		}
		if ((value instanceof String)&& ("".equals(value) || ((String)value).isEmpty())) {
			return "";
		}
		return value.toString();
	}


	/**
	 * Null for FNL instances and whenever getMatchFieldsMap_NEW did not run. The match results
	 * themselves are stored as string entries in the candidate map.
	 */
	public MatchFields getMatchFields(){
		return matchedFields;
	}

	private Map<String, String> getMatchFieldsMap(Candidate candidate, ValidationPreferences validationPreferences) {
		this.matchedFields = new ValidationMatchFields();
		matchedFields.setMatchOnAllStreetFields(candidate.getMatchedFields().isMatchOnAllStreetFields());
		matchedFields.setMatchOnCity(candidate.getMatchedFields().isMatchOnAreaName3());
		matchedFields.setMatchOnCitySubdivision(candidate.getMatchedFields().isMatchOnAreaName4());
		matchedFields.setMatchOnFirmName(candidate.getMatchedFields().isMatchOnPlaceName());
		if (null != candidate.getPrecisionCode() && !candidate.getPrecisionCode().toLowerCase().startsWith("s4")) {
			matchedFields.setMatchOnHouseNumber(candidate.getMatchedFields().isMatchOnAddressNumber());
		}
		matchedFields.setMatchOnInputFields(candidate.getMatchedFields().isMatchOnInputFields());
		matchedFields.setMatchOnPostalCode(candidate.getMatchedFields().isMatchOnPostCode1());
		matchedFields.setMatchOnPostalCode2(candidate.getMatchedFields().isMatchOnPostCode2());
		matchedFields.setMatchOnStateProvince(candidate.getMatchedFields().isMatchOnAreaName1());
		matchedFields.setMatchOnStateProvinceSubdivision(candidate.getMatchedFields().isMatchOnAreaName2());
		matchedFields.setMatchOnStreetDirectional(candidate.getMatchedFields().isMatchOnStreetDirectional());
		matchedFields.setMatchOnStreetName(candidate.getMatchedFields().isMatchOnStreetName());
		matchedFields.setMatchOnStreetType(candidate.getMatchedFields().isMatchOnStreetType());
		return matchedFields.asMap();
	}


	/**
	 * Returns label-to-value classifications from the "ggs" parse, or null when the explanation
	 * source label is anything else. The source map must hold a "label" entry, because equals is
	 * called on it directly.
	 */
	private Map<String, String> getParsedInputFields(Result result){
		Map<String, String> classificationsMap = null;
		if(result.getExplanation().getSource().get("label").equals("ggs")) {
			@SuppressWarnings("unchecked")
			List<ParsedAddress> list = ((List<ParsedAddress>)result.getParsed().get("ggs"));
			Iterator<ParsedAddress> iterator = list.iterator();
			// Each pass replaces the map. With several parsed addresses, only the last one's
			// classifications are returned, and an empty list also returns null.
			while(iterator.hasNext()) {
				ParsedAddress parsedAddress = iterator.next();
				// Collectors.toMap throws IllegalStateException if two classifications share a
				// label, and that exception ends the constructor.
				classificationsMap = parsedAddress.getClassifications().stream().collect(Collectors.toMap(ParsedFieldClassification::getLabel, ParsedFieldClassification::getValue));
			}
		}
		return classificationsMap;
	}

	/**
	 * Reads each match description's label and match type, then copies the types for a fixed set
	 * of labels into output keys. For example, a description labelled "postalCode" with some match
	 * type fills Postalcode.Matched with that type. Labels that are not listed are ignored, and
	 * listed labels with no description give null values, which getCandidatemap removes.
	 */
	private Map<String, String> getMatchFieldsMap_NEW(Result result, ValidationPreferences validationPreferences) {
		this.matchedFields = new ValidationMatchFields();
		List<MatchDescription> description = result.getExplanation().getAddressMatch().getDescription();
		// The explanation, its address match and the description list must all be non-null. A
		// repeated label makes Collectors.toMap throw IllegalStateException.
		Map<String, String> matchedFieldMap = description.stream().collect(Collectors.toMap(MatchDescription::getLabel, MatchDescription::getMatchType));

		Map<String, String> retVal = new HashMap<>();

		retVal.put(HOUSENUMBER_MATCHED, matchedFieldMap.get("addressNumber"));
		retVal.put(POSTALCODE_MATCHED, matchedFieldMap.get("postalCode"));
		retVal.put(POSTALCODE2_MATCHED, matchedFieldMap.get("postalCodeExt"));

		retVal.put(CITY_MATCHED, matchedFieldMap.get("city"));
		retVal.put(STATEPROVINCE_MATCHED, matchedFieldMap.get("admin1"));
		retVal.put(STATEPROVINCESUBDIVISION_MATCHED, matchedFieldMap.get("admin2"));
		retVal.put(STREETNAME_MATCHED, matchedFieldMap.get("streetName"));
		retVal.put(STREETTYPE_MATCHED, matchedFieldMap.get("streetType"));
		retVal.put(STREETDIRECTIONAL_MATCHED, matchedFieldMap.get("streetDirectional"));
		retVal.put(FIRMNAME_MATCHED, matchedFieldMap.get("placeName"));
		retVal.put(CITYSUBDIVISION_MATCHED, matchedFieldMap.get("neighborhood"));
		retVal.put(MATCH_ON_ALLSTREET_FIELDS, matchedFieldMap.get("suburb"));

		return retVal;
	}

	/**
	 * Shows the candidate map's entries. It throws NullPointerException for an instance made with
	 * the no-argument constructor.
	 */
	@Override
	public String toString(){
		return candidatemap.toString();
	}

	private void fmtCASSAddressLineForFNL(Map<String, String> data, PBFnlAddressData rtnData){
		String workbuf = "";
		boolean unit_added = false;
		int addressLoc = 0, unitLoc = 0, pmLoc = 0;

		data.put("USA.CASSAddressLine1", "");
		data.put("USA.CASSAddressLine2", "");

		try {
			// cAddressLoc is read as hex, so "80" gives 128 and "3" gives 3. A value that cannot
			// be parsed is treated as 0.
			addressLoc = Integer.parseInt(rtnData.cAddressLoc, 16);
		} catch(NumberFormatException nfe) {
			addressLoc = 0;
		}

		// pick one of the address fields depending on address location
		if(addressLoc == 0)	{
			if(rtnData.cAddress1.length() != 0) {
				workbuf = rtnData.cAddress1;
			} else {
				workbuf = rtnData.cAddress2;
			}
		} else {
			if(((addressLoc & 1) == 1) || ((addressLoc & 3) == 3) || ((addressLoc & 4) == 4) || ((addressLoc & 0x80) == 0x80))	{
				workbuf = rtnData.cAddress1;
			} else {
				if(((addressLoc & 2) == 2) || ((addressLoc & 8) == 8)) {
					workbuf = rtnData.cAddress2;
				}
			}
		}

		// append the first unit (if given)
		if(rtnData.cUnit1.length() != 0) {
			workbuf += " " + rtnData.cUnit1;
			unit_added = true;
		}

		// append the second unit (if given)
		if(rtnData.cUnit2.length() != 0) {
			workbuf += " " + rtnData.cUnit2;
			unit_added = true;
		}

		// append the private mailbox unit (if given)
		if(rtnData.cPMBUnit.length() != 0) {
			try {
				unitLoc = Integer.parseInt(rtnData.cUnitLoc,16);
			} catch (NumberFormatException nfe) {
				unitLoc = 0;
			}

			try {
				pmLoc = Integer.parseInt(rtnData.cPMLoc,16);
			} catch (NumberFormatException nfe) {
				pmLoc = 0;
			}

			if (unit_added) {
				if (((unitLoc & 1) == 1) && ((addressLoc & 1) == 1)) {
					workbuf += " " + rtnData.cPMBUnit;
				} else {
					data.put("USA.CASSAddressLine2", rtnData.cPMBUnit);
				}
			} else {
				if (((pmLoc & 2) == 2) && ((addressLoc & 1) == 1)) {
					data.put("USA.CASSAddressLine2", rtnData.cPMBUnit);
				} else {
					workbuf += " " + rtnData.cPMBUnit;
				}
			}
		}

		data.put("USA.CASSAddressLine1", workbuf);
		if (data.get("USA.CASSAddressLine2").equals("")) {
			if ((addressLoc & 1) == 1) {
				if (!rtnData.cAddress2.equalsIgnoreCase("GENERAL DELIVERY")) {
					data.put("USA.CASSAddressLine2", rtnData.cAddress2);
				}
			} else {
				if ((addressLoc & 2) == 2) {
					if (rtnData.cAddress1.length() > 0 && !rtnData.cAddress1.equalsIgnoreCase("GENERAL DELIVERY")) {
						data.put("USA.CASSAddressLine1", rtnData.cAddress1);
					}
				}
			}
		}
	}

	/**
	 * Moves counter past AddressBlock keys that already hold non-empty text, writes dataBlock at
	 * the first free index and returns the next index. For example, with blocks 1 and 2 filled,
	 * counter 1 and text "X", it writes AddressBlock3 and returns 4. An empty or null dataBlock
	 * writes nothing and returns the free index found.
	 */
	private int fillDataBlocksForFNL(Map<String, String> data, int counter, String dataBlock) {
		String s = data.get("AddressBlock" + counter);

		while(s != null && s.length() != 0) {
			counter++;
			s = data.get("AddressBlock" + counter);
		}

		if(dataBlock != null && dataBlock.length() > 0) {
			data.put("AddressBlock" + counter, dataBlock);
			counter++;
		}

		return counter;
	}

	/**
	 * Builds a precision code of ten or eleven characters. It is a two-letter prefix, or "--",
	 * followed by one slot each for range, pre-directional, street name, suffix, post-directional,
	 * city and ZIP, then a fixed "A-". Each slot holds its letter when the match code is "80",
	 * "01", "02", "03" or "06", and "-" otherwise. For example, cError "4421" with a type other
	 * than "01" and every code "80" gives "S4HPNTSCZA-".
	 */
	private String createPrecisionCodeForFNL(PBFnlAddressData rtnData) {
		String PrecisionCode = "";
		// A non-empty cError whose first character is not "5" takes this branch. Type "01" gives
		// "B1", then "4421" gives "S4", then a valid ZIP gives "S1", and otherwise "--". An empty
		// cError, or one starting with "5", gives "B2" for type "01" and "S8" otherwise.
		if (!rtnData.cError.equals("") && !rtnData.cError.substring(0, 1).equals("5")) {
			if (rtnData.cAddressType.equals("01")) {
				PrecisionCode = "B1";
			} else {
				if (rtnData.cError.equals("4421")) {
					PrecisionCode = "S4";
				} else {
					if (rtnData.cZipValid.equals("Y"))
						PrecisionCode = "S1";
					else
						PrecisionCode = "--";
				}
			}
		} else {
			if (rtnData.cAddressType.equals("01"))
				PrecisionCode = "B2";
			else
				PrecisionCode = "S8";
		}
		if (rtnData.cAdsRange.equals("80") || rtnData.cAdsRange.equals("01") || rtnData.cAdsRange.equals("02")
				|| rtnData.cAdsRange.equals("03") || rtnData.cAdsRange.equals("06"))
			PrecisionCode += "H";
		else
			PrecisionCode += "-";

		if (rtnData.cAdsPreDir.equals("80") || rtnData.cAdsPreDir.equals("01") || rtnData.cAdsPreDir.equals("02")
				|| rtnData.cAdsPreDir.equals("03") || rtnData.cAdsPreDir.equals("06"))
			PrecisionCode += "P";
		else
			PrecisionCode += "-";

		if (rtnData.cAdsStreetName.equals("80") || rtnData.cAdsStreetName.equals("01")
				|| rtnData.cAdsStreetName.equals("02") || rtnData.cAdsStreetName.equals("03")
				|| rtnData.cAdsStreetName.equals("06"))
			PrecisionCode += "N";
		else
			PrecisionCode += "-";

		if (rtnData.cAdsSuffix.equals("80") || rtnData.cAdsSuffix.equals("01") || rtnData.cAdsSuffix.equals("02")
				|| rtnData.cAdsSuffix.equals("03") || rtnData.cAdsSuffix.equals("06"))
			PrecisionCode += "T";
		else
			PrecisionCode += "-";

		if (rtnData.cAdsPostDir.equals("80") || rtnData.cAdsPostDir.equals("01") || rtnData.cAdsPostDir.equals("02")
				|| rtnData.cAdsPostDir.equals("03") || rtnData.cAdsPostDir.equals("06"))
			PrecisionCode += "S";
		else
			PrecisionCode += "-";

		if (rtnData.cAdsCity.equals("80") || rtnData.cAdsCity.equals("01") || rtnData.cAdsCity.equals("02")
				|| rtnData.cAdsCity.equals("03") || rtnData.cAdsCity.equals("06"))
			PrecisionCode += "C";
		else
			PrecisionCode += "-";

		if (rtnData.cAdsZip.equals("80") || rtnData.cAdsZip.equals("01") || rtnData.cAdsZip.equals("02")
				|| rtnData.cAdsZip.equals("03") || rtnData.cAdsZip.equals("06"))
			PrecisionCode += "Z";
		else
			PrecisionCode += "-";

		PrecisionCode += "A";
		PrecisionCode += "-";
		return PrecisionCode;
	}

	/**
	 * Fills data in place for US FNL output and returns it after empty values are removed. Several
	 * keys are set to "" and then dropped by the final removeEmptyValues, so they are absent in
	 * the result. FIRMNAME and CITY fall back to " " instead, which survives only if
	 * removeEmptyValues keeps whitespace. With null validationPreferences the optional blocks are
	 * skipped.
	 */
	private Map<String, String> getReturnDataForFNL(PBFnlAddressData rtnData, ValidationPreferences validationPreferences, Map<String, String> data) {

		// FNL data is always US data, so COUNTRY and PROCESSEDBY are fixed and not read from
		// rtnData.
		data.put(COUNTRY, "UNITED STATES");

		data.put(PROCESSEDBY, GLOBALADDRESSVALIDATION);

		// An empty firm name, like an empty city below, becomes a single space rather than "".
		// Other empty fields are set to "" so that the final cleanup drops them.
		if(rtnData.cFirm.length() > 0) {
			data.put(FIRMNAME, rtnData.cFirm);
		}
		else
		{
			data.put(FIRMNAME, " ");
		}

		if(rtnData.cAddress1.length() > 0) {
			data.put(ADDRESSLINE1, rtnData.cAddress1);
		} else {
			data.put(ADDRESSLINE1, "");
		}

		if(rtnData.cAddress2.length() > 0) {
			data.put(ADDRESSLINE2, rtnData.cAddress2);
		} else {
			data.put(ADDRESSLINE2, "");
		}

		if(rtnData.cCity.length() > 0) {
			data.put(CITY, rtnData.cCity);
		}
		else {
			data.put(CITY, " ");
		}

		if(rtnData.cUrb.length() > 0) {
			data.put(CITYSUBDIVISION, rtnData.cUrb);
		} else {
			data.put(CITYSUBDIVISION, "");
		}

		if(rtnData.cState.length() > 0) {
			data.put(STATEPROVINCE, rtnData.cState);
		} else {
			data.put(STATEPROVINCE, "");
		}

		if(rtnData.cZip.length() > 0) {
			data.put(POSTALCODE, rtnData.cZip);
		} else {
			data.put(POSTALCODE, "");
		}

		// cZip4 and cExtra are copied as they are. When empty or null they are removed at the end
		// like any other value.
		data.put(POSTALCODE_ADDON, rtnData.cZip4);
		data.put("AdditionalInputData", rtnData.cExtra);

		// add as many address lines as possible to output
		int counter = 1;

		counter = fillDataBlocksForFNL(data, counter, rtnData.cExtra);
		counter = fillDataBlocksForFNL(data, counter, rtnData.cAddressLine1);
		counter = fillDataBlocksForFNL(data, counter, rtnData.cAddressLine2);
		counter = fillDataBlocksForFNL(data, counter, rtnData.cAddressLine3);
		counter = fillDataBlocksForFNL(data, counter, rtnData.cAddressLine4);
		counter = fillDataBlocksForFNL(data, counter, rtnData.cAddressLine5);

		data.put(CONFIDENCE, rtnData.cConfidence);

		if (rtnData.cCountyName != null && rtnData.cCountyName.length() > 0) {
			data.put(STATEPROVINCESUBDIVISION, rtnData.cCountyName);
		} else {
			data.put(STATEPROVINCESUBDIVISION, "");
		}

		// FIRMNAME_MATCHED
		data.put(FIRMNAME_MATCHED, getMatchedForFNL(rtnData.cAdsFirm));
		// CITYSUBDIVISION_MATCHED  (cUrb)
		data.put(CITYSUBDIVISION_MATCHED, getMatchedForFNL(rtnData.cAdsUrb));
		// HOUSENUMBER_MATCHED
		data.put(HOUSENUMBER_MATCHED, getMatchedForFNL(rtnData.cAdsRange));
		// STREETNAME_MATCHED
		data.put(STREETNAME_MATCHED, getMatchedForFNL(rtnData.cAdsStreetName));
		// STREETTYPE_MATCHED
		data.put(STREETTYPE_MATCHED, getMatchedForFNL(rtnData.cAdsSuffix));
		// CITY_MATCHED
		data.put(CITY_MATCHED, getMatchedForFNL(rtnData.cAdsCity));
		// CITYSUBDIVISION_MATCHED  (cUrb)
		data.put(CITYSUBDIVISION_MATCHED, getMatchedForFNL(rtnData.cAdsUrb));
		// STATEPROVINCE_MATCHED
		data.put(STATEPROVINCE_MATCHED, getMatchedForFNL(rtnData.cAdsState));
		// POSTALCODE_MATCHED
		data.put(POSTALCODE_MATCHED, getMatchedForFNL(rtnData.cAdsZip));

		// The directional flag is "True" only when both the pre- and post-directional codes are
		// "80". The capitalized strings differ from the lowercase ones used by the other flags.
		if("true".equals(getMatchedForFNL(rtnData.cAdsPreDir)) && "true".equals(getMatchedForFNL(rtnData.cAdsPostDir))) {
			data.put(STREETDIRECTIONAL_MATCHED, "True");
		} else {
			data.put(STREETDIRECTIONAL_MATCHED, "False");
		}

		if("true".equals(getMatchedForFNL(rtnData.cAdsRange)) && "true".equals(getMatchedForFNL(rtnData.cAdsPreDir)) &&
				"true".equals(getMatchedForFNL(rtnData.cAdsStreetName)) && "true".equals(getMatchedForFNL(rtnData.cAdsStreetType)) &&
				"true".equals(getMatchedForFNL(rtnData.cAdsPostDir))) {
			data.put(MATCH_ON_ALLSTREET_FIELDS, "True");
		} else {
			data.put(MATCH_ON_ALLSTREET_FIELDS, "False");
		}

		// The result-code block applies only with non-null preferences that ask for result codes.
		// The match level picks the branch: "P" writes POBox.Result, "R" writes RRHC.Result and
		// RRHC.Type, and any other level writes the per-field result letters.
		if((validationPreferences != null) && validationPreferences.isReturnResultCodes()) {
			String name = createResultForFNL(rtnData.cAdsStreetName);
			String number = createResultForFNL(rtnData.cAdsRange);
			if(rtnData.cMatchLevel.equals("P")) {
				// The combined result is "V" when both the street-name and range codes decode to
				// "V". It is "S" when the name decodes to "S" and the range to "V", and "C" in
				// every other case.
				if(name.equals("V") && number.equals("V"))
					data.put("POBox.Result", "V");
				else if (name.equals("S") && number.equals("V"))
					data.put("POBox.Result", "S");
				else
					data.put("POBox.Result", "C");
			}
			else if (rtnData.cMatchLevel.equals("R")) {
				createResultForFNL(rtnData.cAdsUnit1Designator);
				createResultForFNL(rtnData.cAdsUnit1Range);
				if(name.equals("V") && number.equals("V")) {
					data.put("RRHC.Result", "V");
				}
				else if (name.equals("S") && number.equals("V"))
					data.put("RRHC.Result", "S");
				else
					data.put("RRHC.Result", "C");

				// cStreetName must have at least two characters here, or substring throws
				// StringIndexOutOfBoundsException.
				data.put("RRHC.Type",rtnData.cStreetName.substring(0,2));
			}
			else {
				data.put("ApartmentLabel.Result", createResultForFNL(rtnData.cAdsUnit1Designator));
				data.put("ApartmentNumber.Result", createResultForFNL(rtnData.cAdsUnit1Range));
				data.put(HOUSENUMBER_RESULT, createResultForFNL(rtnData.cAdsRange));
				data.put("LeadingDirectional.Result", createResultForFNL(rtnData.cAdsPreDir));
				data.put(POSTALCODE_RESULT, createResultForFNL(rtnData.cAdsZip));
				data.put("StateProvince.Result", createResultForFNL(rtnData.cAdsState));
				data.put("StreetName.Result", createResultForFNL(rtnData.cAdsStreetName));
				data.put("StreetSuffix.Result", createResultForFNL(rtnData.cAdsSuffix));
				data.put("TrailingDirectional.Result", createResultForFNL(rtnData.cAdsPostDir));
			}

			// PostalCode.Source is set only for an exact "Y". Otherwise it is "" and removed at
			// the end.
			if (rtnData.cZipMove.equals("Y")) {
				data.put("PostalCode.Source", "ZIPMOVE");
			} else {
				data.put("PostalCode.Source", "");
			}

			// A PO box zone "Y" forces type "P". Otherwise zipType decodes cZipType, which gives
			// "U", "M" or "" (dropped later).
			if (rtnData.cPOBoxZone != null && rtnData.cPOBoxZone.equals("Y")) {
				data.put("PostalCode.Type", "P");
			} else {
				data.put("PostalCode.Type", zipType(rtnData.cZipType));
			}

			data.put("City.Result", createResultForFNL(rtnData.cAdsCity));
			data.put("CitySubdivision.Result", createResultForFNL(rtnData.cAdsUrb));
			data.put("FirmName.Result", createResultForFNL(rtnData.cAdsFirm));
			data.put("StreetName.Type", rtnData.cStreetType);

			// A single space in cAlternateStreetType means there is no alternate type. Any other
			// value, including "", is written.
			if(!rtnData.cAlternateStreetType.equals(" " )) {
				data.put("StreetName.Alternate.Type", rtnData.cAlternateStreetType);
			}
		}

		// Precision Code
		if((validationPreferences != null) && validationPreferences.isReturnPrecisionCode())
		{
			// The precision code is added only when the preferences ask for it, and it always has
			// a value, so it is never removed as empty.
			data.put(PRECISIONCODE, createPrecisionCodeForFNL(rtnData));
		}

		//Assign PreciselyID
		if ((validationPreferences != null) && validationPreferences.isAssignPreciselyId())
		{
			// Both ID fields are copied as they are when the preference asks for an assigned ID.
			// Empty ones are removed at the end.
			data.put(PRECISELYID_FOUND,rtnData.cPreciselyIDFound);
			data.put(PRECISELYID,rtnData.cPreciselyID);
		}

		// Country Specific
		if((validationPreferences != null) && validationPreferences.isReturnCountrySpecificFields())
		{
			// Everything from here to the CASS block needs non-null preferences that ask for
			// country-specific fields. Inside, further preference flags gate the LOT, parsed
			// input, early warning, DPV, LACS, SuiteLink, RDI, data block and CASS outputs.
			data.put("USA.CarrierRouteCode", rtnData.cCrRte);
			data.put("USA.CarrierRouteCode.Auto", rtnData.cAutoCR);
			data.put("USA.Apartment1", rtnData.cUnit1);
			data.put("USA.Apartment2", rtnData.cUnit2);
			data.put("USA.PrivateMailbox", rtnData.cPMBUnit);
			// USA.LOTSequence is the fifth character of the LOT code when the code is longer than
			// four characters. For example, "0001A" gives "A". A shorter code leaves the sequence
			// "" so that it is dropped.
			if (validationPreferences.isAssignLot()) {
				data.put("USA.LOTCode", rtnData.cLOTCode);
				data.put("USA.LOTSequence", "");
				if (rtnData.cLOTCode.length() >4)
					data.put("USA.LOTSequence", rtnData.cLOTCode.substring(4, 5));
			}

			data.put(APARTMENTLABEL, rtnData.cUnitDesignator);
			data.put(APARTMENTNUMBER, rtnData.cUnitNumber);
			data.put(BUILDING, rtnData.cFirm);
			data.put(PLACENAME, rtnData.cFirm);
			data.put(HOUSENUMBER, rtnData.cRange);
			data.put(LEADINGDIRECTIONAL, rtnData.cPreDirectional);
			data.put(STREETNAME, rtnData.cStreetName);
			data.put(STREETTYPE, rtnData.cStreetSuffix);
			data.put(TRAILINGDIRECTIONAL, rtnData.cPostDirectional);
			data.put(POSTALCODE_INPUT, rtnData.cOrigZip);

	
			// Parsed Input Address
			if (validationPreferences.isReturnParsedInputAddress()) {
				data.put("USA.Parsed.Range", rtnData.cRange);
				data.put("USA.Parsed.PreDirectional", rtnData.cPreDirectional);
				data.put("USA.Parsed.StreetName", rtnData.cStreetName);
				data.put("USA.Parsed.StreetSuffix", rtnData.cStreetSuffix);
				data.put("USA.Parsed.PostDirectional", rtnData.cPostDirectional);
				data.put("USA.Parsed.UnitDesignator", rtnData.cUnitDesignator);
				data.put("USA.Parsed.UnitNumber", rtnData.cUnitNumber);
				data.put("USA.Parsed.Unit2Designator", rtnData.cUnit2Designator);
				data.put("USA.Parsed.Unit2Number", rtnData.cUnit2Number);
				data.put("USA.Parsed.PMUnitDesignator", rtnData.cPMUnitDesignator);
				data.put("USA.Parsed.PMUnitNumber", rtnData.cPMUnitNumber);
				data.put("USA.Parsed.AltRange", rtnData.cAltRange);
				data.put("USA.Parsed.AltPreDirectional", rtnData.cAltPreDir);
				data.put("USA.Parsed.AltStreetName", rtnData.cAltStreetName);
				data.put("USA.Parsed.AltPostDirectional", rtnData.cAltPostDir);
				data.put("USA.Parsed.AltStreetSuffix", rtnData.cAltSuffix);
				data.put("ParsedApartmentLabel.Input", rtnData.cUnitDesignator);
				data.put("ParsedApartmentNumber.Input", rtnData.cUnitNumber);
				data.put("ParsedCity.Input", rtnData.cOrigCity);
				data.put("ParsedCitySubdivision.Input", rtnData.cUrb);
				data.put("ParsedCountry.Input", "USA");
				data.put("ParsedHouseNumber.Input", rtnData.cRange);
				data.put("ParsedPlaceName.Input", rtnData.cFirm);
				data.put("ParsedPostCodeAddOn.Input", rtnData.cOrigZip4);
				data.put("ParsedPostCodeBase.Input", rtnData.cOrigZip);
				data.put("ParsedPostStreetType.Input", rtnData.cStreetSuffix);
				data.put("ParsedStateProvince.Input", rtnData.cOrigState);
			}
			// The raw hex location code is returned as it is, the same value
			// fmtCASSAddressLineForFNL parses.
			data.put("USA.AddressLocation", rtnData.cAddressLoc);
			if(!" ".equals(rtnData.cAlternateStreetType) ) {
				data.put("USA.AltStreetType", rtnData.cAlternateStreetType);
				data.put("USA.AltStreet", rtnData.cAlternateStreet);
			}
	
			data.put("USA.FullCityName", rtnData.cFullCityName);
			data.put("USA.AbbreviatedCityName", rtnData.cAbbrCityName);
			data.put("USA.NonMailingCityName", rtnData.cNonMailingCityName);
			data.put("USA.PreferredCityName", rtnData.cPreferredCityName);
			data.put("USA.PreferredState", rtnData.cPreferredState);
	
			if (rtnData.cCongressionalDist != null && rtnData.cCongressionalDist.length() > 0) {
				data.put("USA.CongressionalDistrict", rtnData.cCongressionalDist);
			} else {
				data.put("USA.CongressionalDistrict", "");
			}
	
			// The FIPS number is written only when a county name exists. An empty county name
			// blanks it even if cFIPSCode has a value.
			if (rtnData.cCountyName != null && rtnData.cCountyName.length() > 0) {
				data.put("USA.FIPSCountyNumber", rtnData.cFIPSCode);
			} else {
				data.put("USA.FIPSCountyNumber", "");
			}
	
			// USA.ZIP4Valid is "Y" when cZip4 is non-empty and "N" otherwise, so unlike the keys
			// around it, it is always present in this block.
			data.put("USA.ZIPValid", rtnData.cZipValid);
			data.put("USA.ZIP4Valid", "N");
			if (rtnData.cZip4.length() > 0) {
				data.put("USA.ZIP4Valid", "Y");
			}


			// Early Warning System
			if (validationPreferences.isEarlyWarningSystem()) {
				// cFailureType is read as hex, and bit 3 (value 8) sets the failure flag. For
				// example, "8" or "F" gives "Y" and "7" gives nothing. A value that cannot be
				// parsed counts as 0, and the "" default is removed later.
				data.put("USA.EWSFailure", "");
				int i = 0;
				try {
					i = Integer.parseInt(rtnData.cFailureType, 16);
				} catch (NumberFormatException nfe) {
				}
				if (BigInteger.valueOf(i).testBit(3)) {
					data.put("USA.EWSFailure", "Y");
				}
			}

			// Postal Barcode
			if (rtnData.cDelPoint != null && rtnData.cDelPoint.length() > 2) {
				data.put("USA.PostalBarcode", rtnData.cDelPoint.substring(0, 2));
				data.put("USA.BCCheckDigit", rtnData.cDelPoint.substring(2, 3));
			} else {
				data.put("USA.PostalBarcode", "");
				data.put("USA.BCCheckDigit", "");
			}
	
			data.put("USA.AdvancedBarcode", rtnData.cAdvanceBarcode);
			data.put("USA.FiveDigitBarcode", rtnData.cFiveDigitBarcode);
			data.put("USA.FiveDigitScheme", rtnData.cFiveDigitScheme);
			data.put("USA.MatchLevel", rtnData.cMatchLevel);
			data.put("USA.DefaultMatch", rtnData.cDefaultMatch);
	
			// SeasonalFlags
			data.put("USA.SeasonalFlags", rtnData.cSeasonalFlags);

	
			// DPVIndicator
			if (validationPreferences.isDPVIndicator()) {
				// Each DPV flag is read from its own position in cDPVFlags: the first character is
				// DPV, the second CMRA and the third FalsePositive. For example, "YNN" gives "Y",
				// "N" and "N". A short string blanks the missing positions, and null writes none
				// of the three keys.
				if (rtnData.cDPVFlags != null) {
					if (rtnData.cDPVFlags.length() > 0)
						data.put("USA.DPV", rtnData.cDPVFlags.substring(0, 1));
					else
						data.put("USA.DPV", "");
					if (rtnData.cDPVFlags.length() > 1)
						data.put("USA.DPV.CMRA", rtnData.cDPVFlags.substring(1, 2));
					else
						data.put("USA.DPV.CMRA", "");
					if (rtnData.cDPVFlags.length() > 2)
						data.put("USA.DPV.FalsePositive", rtnData.cDPVFlags.substring(2, 3));
					else
						data.put("USA.DPV.FalsePositive", "");
				}
	
				data.put("USA.DPV.Footnote", rtnData.cDPVFootnote);
				data.put("USA.DPV.PBSAFound", rtnData.cDPVPBSAFound);

				// USA.POBoxOnly is "Y" only for an exact "Y" PO box zone, and "N" otherwise,
				// including null.
				if (rtnData.cPOBoxZone != null && rtnData.cPOBoxZone.equals("Y")) {
					data.put("USA.POBoxOnly", "Y");
				} else {
					data.put("USA.POBoxOnly", "N");
				}

				data.put("USA.DPV.NoStat", rtnData.cDPVNoStatFound);
				data.put("USA.DPV.Vacant", rtnData.cDPVVacantFound);
				data.put("USA.DPV.DNA", rtnData.cDPVDNAFound);
				data.put("USA.DPV.Throwback", rtnData.cDPVTHRWBKFound);
				data.put("USA.DPV.NSL", rtnData.cDPVNSLFound);
				data.put("USA.DPV.SeedHit", rtnData.DPVSeedHit);
				data.put("USA.DPV.ZIP4", rtnData.cDPVZip4);
				data.put("USA.DPV.Range", rtnData.cPrimeRange_dpv);
				data.put("USA.DPV.LeadingDirectional", rtnData.cStreetPreDir_dpv);
				data.put("USA.DPV.StreetName", rtnData.cStreetName_dpv);
				data.put("USA.DPV.Suffix", rtnData.cStreetSfx_dpv);
				data.put("USA.DPV.TrailingDirectional", rtnData.cStreetPostDir_dpv);
				data.put("USA.DPV.UnitDesignator", rtnData.cUnitDesignator_dpv);
				data.put("USA.DPV.UnitNumber", rtnData.cUnitNumber_dpv);
				data.put("USA.DPV.MatchedZIP", rtnData.cMatchedZipCode_dpv);
				data.put("USA.DPV.MatchedZIP4", rtnData.cMatchedPlus4_dpv);
			}
	
			// LACS Link
			if (validationPreferences.isLACSLinkIndicator()) {
				data.put("USA.LACS", rtnData.cLACS);
				// A seed hit forces indicator "F" and ignores the return code. Otherwise the code
				// maps exactly: "A " (with its trailing space), "09" and "14" give "Y", "92" gives
				// "S", "00" gives "N", and anything else gives "", which is dropped. LACSSeedHit
				// and cLACSRtnCode must be non-null.
				if (rtnData.LACSSeedHit.equals("Y")) {
					data.put("USA.LACS.SeedHit", "Y");
					data.put("USA.LACS.Indicator", "F");
				} else {
					data.put("USA.LACS.SeedHit", "");
					if (rtnData.cLACSRtnCode.equals("A ")) {
						data.put("USA.LACS.Indicator", "Y");
					} else if (rtnData.cLACSRtnCode.equals("09")) {
						data.put("USA.LACS.Indicator", "Y");
					} else if (rtnData.cLACSRtnCode.equals("14")) {
						data.put("USA.LACS.Indicator", "Y");
					} else if (rtnData.cLACSRtnCode.equals("92")) {
						data.put("USA.LACS.Indicator", "S");
					} else if (rtnData.cLACSRtnCode.equals("00")) {
						data.put("USA.LACS.Indicator", "N");
					} else {
						data.put("USA.LACS.Indicator", "");
					}
				}
				data.put("USA.LACS.PreLACSAddress", rtnData.cPreLACSAddress);
				data.put("USA.LACS.PreLACSRange", rtnData.cPrimeRange_Lacs);
				data.put("USA.LACS.PreLACSLeadingDirectional", rtnData.cStreetPreDir_Lacs);
				data.put("USA.LACS.PreLACSStreetName", rtnData.cStreetName_Lacs);
				data.put("USA.LACS.PreLACSSuffix", rtnData.cStreetSfx_Lacs);
				data.put("USA.LACS.PreLACSTrailingDirectional", rtnData.cStreetPostDir_Lacs);
				data.put("USA.LACS.PreLACSUnitD", rtnData.cUnitDesignator_Lacs);
				data.put("USA.LACS.PreLACSUnitN", rtnData.cUnitNumber_Lacs);
				data.put("USA.LACS.PreLACSMatchedZIP", rtnData.cMatchedZipCode_Lacs);
				data.put("USA.LACS.PreLACSMatchedZIP4", rtnData.cMatchedPlus4_Lacs);
				data.put("USA.LACS.ReturnCode", rtnData.cLACSRtnCode);
			}
	
	
			// Suite Link
			if (validationPreferences.isSuiteLinkIndicator()) {
				data.put("USA.SuiteLink.ReturnCode", rtnData.cSteLnkRtnCode);
				data.put("USA.SuiteLink.MatchCode", rtnData.cSteLnkMatchCode);
				data.put("USA.SuiteLink.Fidelity", rtnData.cSteLnkFidelityCode);
			}

			// RDI
			if (validationPreferences.isResidentialDeliveryIndicator()) {
				data.put("USA.RDI", rtnData.cRDI);
			}
	
			data.put("USA.Status.Code", rtnData.cError);
			// rtnData.setErrorMsg gets the same map before the final cleanup, so any entries it
			// adds go through removeEmptyValues as well.
			rtnData.setErrorMsg(data);
			if (validationPreferences.isVMDatablock())
			data.put("USA.VeriMoveDataBlock", rtnData.VMDataBlock);
	
			// The CASS city is the abbreviated city name only when both it and the carrier route
			// are non-empty, and the full city otherwise.
			if (validationPreferences.isCASSFlag()) {
				if ((null == rtnData.cAbbrCityName || null == rtnData.cCrRte || rtnData.cAbbrCityName.isEmpty()
						|| rtnData.cCrRte.isEmpty())) {
					data.put("USA.CASSCityName", rtnData.cCity);
				} else {
					data.put("USA.CASSCityName", rtnData.cAbbrCityName);
				}
				// Only a process return code of 1 uses the location-based line builder. Any other
				// code copies cAddress1 and cAddress2 as they are.
				if (rtnData.iProcessReturnCode == 1) {
					fmtCASSAddressLineForFNL(data, rtnData);
				} else {
					data.put("USA.CASSAddressLine1", rtnData.cAddress1);
					data.put("USA.CASSAddressLine2", rtnData.cAddress2);
				}
			}
		}

		// remove any items from the map that having empty (or null) values
		ValidationUtils.removeEmptyValues(data);

		return data;
	}

	/**
	 * Exactly "80" gives "true", and every other code gives "false". For example, "01" gives
	 * "false" even though the precision code treats "01" like "80". A null v throws
	 * NullPointerException.
	 */
	private String getMatchedForFNL(String v) {
		if(v.equals("80"))
			return "true";
		else
			return "false";
	}


	/**
	 * Decodes a hex match code into one result letter, using bit positions in the string from
	 * hexToBinary, where index 0 is the highest bit. The tests run in a fixed order, so a code
	 * with several bits set gets the first matching letter. For example, "80" gives "10000000" and
	 * so "V", "81" gives "-", "03" gives "A", "06" gives "C", "02" gives "S", "04" gives "D", "08"
	 * gives "M", and "00" or an empty code gives "".
	 */
	private String createResultForFNL(String v) {
		String binary = hexToBinary(v);

		// Check if hyphenated
		if((binary.charAt(0) == '1') && binary.charAt(7) == '1')
			return "-";

		// Check if match code was an alias
		if((binary.charAt(6) == '1') && binary.charAt(7) == '1')
			return "A";

		// Check if match code was type of correction
		if((binary.charAt(5) == '1') && binary.charAt(6) == '1')
			return "C";

		// This check must come after the "-" check. "81" has index 0 set, but because of its last
		// bit it returns "-" before it can reach "V".
		if(binary.charAt(0) == '1')
			return "V";

		if(binary.charAt(6) == '1')
			return "S";

		if(binary.charAt(5) == '1')
			return "D";

		if(binary.charAt(4) == '1')
			return "M";

		return "";
	}
	/**
	 * Reads the second and third bits of the decoded ZIP type. For example, "40" gives "01000000"
	 * and so "U", "20" gives "M", "60" gives "U" because that check comes first, and null or ""
	 * gives "".
	 */
	private String zipType(String v) {

		String binary = hexToBinary(v);

		// Check if it's a Unique Zip
		if(binary.charAt(1) == '1')
			return "U";

		// Check if it's a Military Zip
		if(binary.charAt(2) == '1')
			return "M";

		return "";
	}

	/**
	 * Turns hex into a zero-padded bit string whose width depends on the input length: 8 bits for
	 * most lengths, 16 for three hex digits and 24 for four. For example, "80" gives "10000000"
	 * and "1A0" gives "0000000110100000". Null or "" gives "00000000".
	 */
	private String hexToBinary(String hex) {

		if (hex == null || hex.isEmpty()) {
			return "00000000";
		}

		// Input that is not hex, or that overflows an int, throws NumberFormatException to the
		// caller. No caller in this class catches it.
		int i = Integer.parseInt(hex,16);

		String binary = "00000000" + Integer.toBinaryString(i);


		int len = 8;
		// The extra padding keeps the string at least as long as the chosen width. For other
		// lengths the cut below keeps only the lowest 8 bits, so "1FF" gives 16 bits but "10FF"
		// shows just "11111111" plus padding up to 24.
		if(hex.length() == 3) {
			binary = "00000000" + binary;
			len = 16;
		}
		else if(hex.length() == 4) {
			binary = "00000000" + binary;
			len = 24;

		}
		binary = binary.substring(binary.length() - len);
		return binary;
	}



}
