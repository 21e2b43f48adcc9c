/*
 * Wraps the outcome of an address validation as a list of ValidatedCandidate objects plus
 * on-demand maps of the input and parsed input. There are three ways to build it. The first two
 * constructors take one PBFnlAddressData, or an array of PBFnlCandidate records capped by the
 * preferences' maximum candidate count. The third turns each Result of an org.li addressing
 * Response into a candidate. The count methods read different state depending on the constructor
 * used: georesponse and fnlCount for the first two, addresResponse for the third. The input and
 * parsed-input getters return an empty map unless the matching preference flag is on. Otherwise
 * they build the map, then convert it to the preferred candidate case for the input country's ISO3
 * code.
 */
package com.pb.addressing.api;

import com.mapinfo.geocode.api.CapabilitiesResponse;
import com.mapinfo.geocode.api.Response;
import com.pb.addressing.CandidateCase;
import com.pb.addressing.ValidationException;
import com.pb.addressing.fnlst.PBFnlAddressData;
import com.pb.addressing.fnlst.PBFnlCandidate;
import com.pb.addressing.util.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.li.addressing.v1.model.ParsedAddress;
import org.li.addressing.v1.model.ParsedFieldClassification;
import org.li.addressing.v1.model.Result;

/**
 * Provides access to validation response entries, both CASS and
 * GlobalAddressing versions.
 */
public class ValidationResponse implements ResponseAPI {
	
	/**
	 * Keys of the input-address map built by getInputAddress; each field name gets an ".Input"
	 * suffix.
	 */
	public static final String ADDRESSLINE1_INPUT = "AddressLine1.Input";
	public static final String ADDRESSLINE2_INPUT = "AddressLine2.Input";
	public static final String CITY_INPUT = "City.Input";
	public static final String CITYSUBDIVISION_INPUT = "CitySubdivision.Input";
	public static final String STATEPROVINCE_INPUT = "StateProvince.Input";
	public static final String STATEPROVINCESUBDIVISION_INPUT = "StateProvinceSubdivision.Input";
	public static final String POSTALCODE_INPUT = "PostalCode.Input";
	public static final String COUNTRY_INPUT = "Country.Input";
	public static final String FIRMNAME_INPUT = "FirmName.Input";
	/**
	 * Keys of the parsed-input maps; the georesponse path and the Result path both fill them,
	 * though each path sets a different subset.
	 */
	public static final String PARSEDHOUSENUMBER_INPUT = "ParsedHouseNumber.Input";
	public static final String PARSEDADDRESSLINE1_INPUT = "ParsedAddressLine1.Input";
	public static final String PARSEDPRESTREETTYPE_INPUT = "ParsedPreStreetType.Input";
	public static final String PARSEDPOSTSTREETTYPE_INPUT = "ParsedPostStreetType.Input";
	public static final String PARSEDAPARTMENTLABEL_INPUT = "ParsedApartmentLabel.Input";
	public static final String PARSEDAPARTMENTNUMBER_INPUT= "ParsedApartmentNumber.Input";
	public static final String PARSEDPLACENAME_INPUT = "ParsedPlaceName.Input";
	public static final String PARSEDPOSTCODEADDON_INPUT = "ParsedPostCodeAddOn.Input";
	public static final String PARSEDSTATEPROVINCE_INPUT = "ParsedStateProvince.Input";
	public static final String PARSEDSTATEPROVINCESUBDIVISION_INPUT = "ParsedStateProvinceSubdivision.Input";
	public static final String PARSEDCITY_INPUT = "ParsedCity.Input";
	public static final String PARSEDPOSTCODEBASE_INPUT = "ParsedPostCodeBase.Input";
	public static final String PARSEDCITYSUBDIVISION_INPUT = "ParsedCitySubdivision.Input";
	public static final String PARSEDSTREETPREDIRECTIONAL_INPUT = "ParsedStreetPreDirectional.Input";
	public static final String PARSEDSTREETPOSTDIRECTIONAL_INPUT = "ParsedStreetPostDirectional.Input";
	public static final String PARSEDCOUNTRY_INPUT = "ParsedCountry.Input";
	public static final String DUALADDRESSPARSED_INPUT = "DualAddressParsed.Input";
	/**
	 * Used as custom field names when reading georesponse, not as map keys; the street value is
	 * preferred over the PO Box value.
	 */
	public static final String DUAL_ADDRESS_PARSED_STREET = "DualAddressParsedStreet";
	public static final String DUAL_ADDRESS_PARSED_POBOX = "DualAddressParsedPOBox";
	/**
	 * Serves as both the custom field name read from georesponse and the key it is stored under.
	 */
	public static final String PARSED_FORMATTEDINPUTSTREET = "FormattedInputStreet";
	public static final String ADDITIONALINPUTDATA = "AdditionalInputData";

	
	/**
	 * Set only by the two fnl-based constructors and null after the Result-based one;
	 * addresResponse is the reverse.
	 */
	Response georesponse;
	org.li.addressing.v1.model.Response addresResponse;
	List<ValidatedCandidate> validatedCandidatelist;
	CapabilitiesResponse capabilitiesResponse;
	ValidationPreferences validationPreferences;
	Address address;
	/**
	 * Set to 1 by both fnl-based constructors, even when several candidates were added, and to 0
	 * by the Result-based constructor.
	 */
	int fnlCount = 0;

	public ValidationResponse(Response georesponse,
			CapabilitiesResponse capabilitiesResponse,
			ValidationPreferences validationPreferences, Address address,
			PBFnlAddressData fnl, Map<String, String> data)
			throws ValidationException {
		this.georesponse = georesponse;
		this.capabilitiesResponse = capabilitiesResponse;
		this.validationPreferences = validationPreferences;
		List<ValidatedCandidate> candidatelist = new ArrayList<ValidatedCandidate>();
		// Exactly one candidate is built from the single fnl record and the shared data map.
		candidatelist.add(new ValidatedCandidate(validationPreferences, fnl,
				data));
		this.address = address;
		this.validatedCandidatelist = candidatelist;
		this.fnlCount = 1;
	}

	public ValidationResponse(Response georesponse,
			CapabilitiesResponse capabilitiesResponse,
			ValidationPreferences validationPreferences, Address address,
			PBFnlCandidate candidates[], Map<String, String> data)
			throws ValidationException {
		this.georesponse = georesponse;
		this.capabilitiesResponse = capabilitiesResponse;
		this.validationPreferences = validationPreferences;
		List<ValidatedCandidate> candidatelist = new ArrayList<ValidatedCandidate>();
		// The counter is incremented before the comparison, so with maxCount 3 records one to
		// three are added and the fourth stops the loop; a maxCount of 0 or less yields an empty
		// list.
		int maxCount = validationPreferences.getMaxReturnedCandidates();
		int count = 0;
		for (PBFnlCandidate record : candidates) {
			if (++count > maxCount)
				break;
			// Each record is copied field by field into a fresh PBFnlAddressData so the same
			// ValidatedCandidate constructor as the single-record path can be reused.
			PBFnlAddressData fnl = new PBFnlAddressData();
			fnl.cFirm = record.firm;
			fnl.cUrb = record.urb;
			fnl.cAddress1 = record.getStreet();
			fnl.cRange = record.getRange();
			fnl.cPreDirectional = record.preDir;
			fnl.cStreetName = record.streetName;
			fnl.cStreetSuffix = record.suffix;
			fnl.cPostDirectional = record.postDir;
			fnl.cUnitDesignator = record.unit1;
			fnl.cUnitNumber = record.range1;
			fnl.cUnit2Designator = record.unit2;
			fnl.cUnit2Number = record.range2;
			fnl.cPMUnitDesignator = record.pmbUnit;
			fnl.cPMUnitNumber = record.pmbNumber;
			fnl.cCity = record.city;
			fnl.cState = record.state;
			fnl.cZip = record.zip;

			candidatelist.add(new ValidatedCandidate(validationPreferences,
					fnl, data));
		}
		this.address = address;
		this.validatedCandidatelist = candidatelist;
		// Stays 1 regardless of how many candidates were added, so getMultimatchCount reports 1
		// when georesponse is null.
		this.fnlCount = 1;
	}

	public ValidationResponse(CapabilitiesResponse capabilitiesResponse,
			org.li.addressing.v1.model.Response addResponse,
			ValidationPreferences validationPreferences, Address address,
			String processingEngine) throws ValidationException {

		this.addresResponse = addResponse;
		this.capabilitiesResponse = capabilitiesResponse;
		this.validationPreferences = validationPreferences;
		this.address = address;
		this.fnlCount = 0;
		// The list is null when addResponse is null, and getCandidates then returns null as well.
		List<ValidatedCandidate> candidatelist = populateCandidateList(
				addResponse, validationPreferences, address,
				capabilitiesResponse, processingEngine);

		this.validatedCandidatelist = candidatelist;
	}

	/**
	 * Retrieves the list of validated candidates returned from matching.
	 * 
	 * @return List of validated candidates
	 */
	@Override
	public List<ValidatedCandidate> getCandidates() {
		return this.validatedCandidatelist;
	}

	/**
	 * Retrieves the count of candidates returned from matching.
	 * 
	 * @return Count of candidates
	 */
	@Override
	public int getMultimatchCount() {
		// Only the fnl-based constructors leave georesponse null with fnlCount at 1, and for them
		// the count is always 1 whatever the list size. Otherwise the count comes from
		// georesponse, and is 0 when its candidate list is null.
		if ((this.georesponse == null) && (this.fnlCount == 1))
			return this.fnlCount;
		return this.georesponse.getCandidates() == null ? 0
				: this.georesponse.getCandidates().size();
	}

	/**
	 * Retrieves the count of candidates returned from matching.
	 * 
	 * @return Count of candidates
	 */
	@Override
	public int getMultimatchCountNewAPI() {
		// Counts the Results of the addressing response directly, not the built candidate list; a
		// null result list gives 0.
		return this.addresResponse.getResults() == null ? 0
				: this.addresResponse.getResults().size();
	}

	/**
	 * Gets the consolidated map of input address.
	 * 
	 * @param address
	 *            found in the request
	 * 
	 * @return map of input address
	 */
	private Map<String, String> getInputAddress(Address address) {
		// Copies the nine request fields under the ".Input" keys, then passes the map to
		// ValidationUtils.removeEmptyValues before returning it.
		Map<String, String> candidatemap = new HashMap<String, String>();
		candidatemap.put(ADDRESSLINE1_INPUT, address.getAddressLine1());
		candidatemap.put(ADDRESSLINE2_INPUT, address.getAddressLine2());
		candidatemap.put(CITY_INPUT, address.getCity());
		candidatemap.put(CITYSUBDIVISION_INPUT, address.getCitySubdivision());
		candidatemap.put(STATEPROVINCE_INPUT, address.getStateProvince());
		candidatemap.put(STATEPROVINCESUBDIVISION_INPUT,
				address.getStateProvinceSubdivision());
		candidatemap.put(POSTALCODE_INPUT, address.getPostalCode());
		candidatemap.put(COUNTRY_INPUT, address.getCountry());
		candidatemap.put(FIRMNAME_INPUT, address.getFirmName());
		ValidationUtils.removeEmptyValues(candidatemap);

		return candidatemap;
	}

	/**
	 * Populate the list of Validated candidates.
	 * 
	 * @param addResponse
	 * @param validationPreferences
	 * @param address
	 * @return
	 * @throws ValidationException
	 */
	private List<ValidatedCandidate> populateCandidateList(
			org.li.addressing.v1.model.Response addResponse,
			ValidationPreferences validationPreferences, Address address,
			CapabilitiesResponse capabilitiesResponse, String processingEngine)
			throws ValidationException {
		// A null addResponse skips everything and returns null rather than an empty list.
		List<ValidatedCandidate> candidatelist = null;
		if (addResponse != null) {
			Iterator<Result> it = addResponse.getResults().iterator();
			candidatelist = new ArrayList<ValidatedCandidate>();
			// True only when there is a result and the input country's ISO3 code is CAN.
			boolean isCanada = it.hasNext()
					&& ValidationUtils.getISO3Country(address.getCountry())
							.equalsIgnoreCase("CAN");
			// Whether or not the first result is consumed here, the loop below adds every
			// remaining result the same way, so the list holds all results in their original
			// order. The short-circuit also means the country lookup only runs when at least one
			// result exists.
			if (isCanada) {
				Result result = it.next();
				ValidatedCandidate cand = new ValidatedCandidate(result,
						addResponse, capabilitiesResponse,
						validationPreferences, address, processingEngine);
				candidatelist.add(cand);
			}
			while (it.hasNext()) {
				Result result = it.next();
				ValidatedCandidate cand = new ValidatedCandidate(result,
						addResponse, capabilitiesResponse,
						validationPreferences, address, processingEngine);
				candidatelist.add(cand);
			}

		}
		return candidatelist;
	}

	/**
	 * Get parsed response.
	 * 
	 * It consolidate and returns the parsed input address information.
	 * 
	 * @return
	 */
	@Override
	public Map<String, String> getParsedInput() {
		Map<String, String> parsedinputmap = new HashMap<String, String>();
		// A null preferences object or a false flag returns the empty map. The case conversion
		// casts the preference's ICandidateCase to CandidateCase, so any other implementation
		// throws ClassCastException.
		if (this.validationPreferences != null
				&& this.validationPreferences.isReturnParsedInputAddress()) {
			// Reads from georesponse, so after the Result-based constructor this yields an empty
			// map.
			parsedinputmap = getParsedInputMap();
			ValidationUtils.convertToPreferredCase(parsedinputmap,
					(CandidateCase) this.validationPreferences.getCandidateCase(),
					ValidationUtils.getISO3Country(
							address.getCountry()));
		}

		return parsedinputmap;

	}

	/**
	 * Get parsed response.
	 * 
	 * It consolidate and returns the parsed input address information.
	 * 
	 * @return
	 */
	@Override
	public Map<String, String> getParsedInputNew(Result result) {
		Map<String, String> parsedinputmap = new HashMap<String, String>();
		// Same gating and case conversion as getParsedInput, but the fields come from the given
		// Result's parser classifications instead of georesponse.
		if (this.validationPreferences != null
				&& this.validationPreferences.isReturnParsedInputAddress()) {
			parsedinputmap = getParsedInputMapNew(result);
			ValidationUtils.convertToPreferredCase(parsedinputmap,
					(CandidateCase) this.validationPreferences.getCandidateCase(),
					ValidationUtils.getISO3Country(
							this.address.getCountry()));
		}

		return parsedinputmap;

	}

	/**
	 * Returns the consolidated map of parsed input address.
	 * 
	 * @return map of parsed input address
	 */
	private Map<String, String> getParsedInputMap() {
		Map<String, String> parsedinputmap = new HashMap<String, String>();
		// Without a georesponse the map stays empty; otherwise each parsed component is read from
		// a named custom field on the response.
		if (this.georesponse != null) {
			String parsedstreetaddress, parseddualinputaddress;

			parsedinputmap.put(PARSEDHOUSENUMBER_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_ADDRESS_NUMBER"));
			parsedinputmap.put(PARSEDADDRESSLINE1_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_STREET_NAME"));
			parsedinputmap.put(PARSEDPRESTREETTYPE_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_STREET_PRE_TYPE"));
			parsedinputmap.put(PARSEDPOSTSTREETTYPE_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_STREET_POST_TYPE"));
			parsedinputmap.put(PARSEDAPARTMENTLABEL_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_UNIT_TYPE"));
			parsedinputmap.put(PARSEDAPARTMENTNUMBER_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_UNIT_VALUE"));
			parsedinputmap.put(PARSEDPLACENAME_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_PLACE_NAME"));
			parsedinputmap.put(PARSEDPOSTCODEADDON_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_POST_CODE_2"));
			parsedinputmap.put(PARSEDSTATEPROVINCE_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_AREA_NAME_1"));
			parsedinputmap.put(PARSEDSTATEPROVINCESUBDIVISION_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_AREA_NAME_2"));
			parsedinputmap.put(PARSEDCITY_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_AREA_NAME_3"));
			parsedinputmap.put(PARSEDPOSTCODEBASE_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_POST_CODE_1"));
			parsedinputmap.put(PARSEDCITYSUBDIVISION_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_AREA_NAME_4"));
			parsedinputmap.put(PARSEDCOUNTRY_INPUT, georesponse
					.getCustomFieldValue("PARSED_INPUT_COUNTRY"));
			
			parsedstreetaddress = georesponse
					.getCustomFieldValue(DUAL_ADDRESS_PARSED_STREET);
			parseddualinputaddress = georesponse
					.getCustomFieldValue(DUAL_ADDRESS_PARSED_POBOX);
			// The parsed street form wins unless it is null, not a String, or ""; in that case the
			// PO Box form is used. For example, street "" and PO Box "PO BOX 5" give "PO BOX 5".
			String dualinput = isStringEmpty(parsedstreetaddress) ? parseddualinputaddress
					: parsedstreetaddress;
			parsedinputmap.put(DUALADDRESSPARSED_INPUT, dualinput);
			parsedinputmap.put(PARSED_FORMATTEDINPUTSTREET, georesponse
					.getCustomFieldValue(PARSED_FORMATTEDINPUTSTREET));
			
			// The generic field is exposed under the AdditionalInputData key alongside the parsed
			// components.
			parsedinputmap.put(ADDITIONALINPUTDATA, georesponse
					.getCustomFieldValue("PARSED_INPUT_GENERIC_FIELD_1"));
			ValidationUtils.removeEmptyValues(parsedinputmap);
		}

		return parsedinputmap;
	}

	/**
	 * Returns the consolidated map of parsed input address.
	 * 
	 * @return map of parsed input address
	 */
	private Map<String, String> getParsedInputMapNew(Result result) {
		Map<String, String> parsedinputmap = new HashMap<String, String>();
		// Requires both the addressing response and a Result. A null classification map from
		// getParsedInputFields also leaves the result empty.
		if (this.addresResponse != null && result != null) {
			Map<String, String> parsedFields = getParsedInputFields(result);
			if (null != parsedFields) {
				// Classification labels such as "addressNumber" and "admin1" map onto the same
				// ".Input" keys used by the georesponse path. Labels that are absent put null, and
				// the pruning call at the end of the block receives them.
				parsedinputmap.put(PARSEDHOUSENUMBER_INPUT,
						parsedFields.get("addressNumber"));
				parsedinputmap.put(PARSEDPRESTREETTYPE_INPUT,
						parsedFields.get("streetPrefix"));
				parsedinputmap.put(PARSEDPOSTSTREETTYPE_INPUT,
						parsedFields.get("streetSuffix"));
				parsedinputmap.put(PARSEDAPARTMENTLABEL_INPUT,
						parsedFields.get("unitType"));
				parsedinputmap.put(PARSEDAPARTMENTNUMBER_INPUT,
						parsedFields.get("unit"));
				parsedinputmap.put(PARSEDPLACENAME_INPUT,
						parsedFields.get("placeName"));
				parsedinputmap.put(PARSEDPOSTCODEADDON_INPUT,
						parsedFields.get("postalCodeExt"));
				parsedinputmap
						.put(PARSEDPOSTCODEBASE_INPUT,
								parsedFields.get("postalCode"));
				parsedinputmap.put(PARSEDSTATEPROVINCE_INPUT,
						parsedFields.get("admin1"));
				parsedinputmap.put(PARSEDSTATEPROVINCESUBDIVISION_INPUT,
						parsedFields.get("admin2"));
				parsedinputmap.put(PARSEDCITY_INPUT, parsedFields.get("city"));
				parsedinputmap.put(PARSEDCITYSUBDIVISION_INPUT, parsedFields
						.get("neighborhood"));
				parsedinputmap.put(PARSEDSTREETPREDIRECTIONAL_INPUT,
						parsedFields.get("streetPreDirectional"));
				parsedinputmap.put(PARSEDSTREETPOSTDIRECTIONAL_INPUT,
						parsedFields.get("streetPostDirectional"));
				ValidationUtils.removeEmptyValues(parsedinputmap);
			}
		}

		return parsedinputmap;
	}

	@SuppressWarnings({ "unchecked" })
	private Map<String, String> getParsedInputFields(Result result) {
		Map<String, String> classificationsMap = null;
		// Only results whose explanation source label equals "ggs" are read; for any other label
		// the method returns null.
		if (result.getExplanation().getSource().get("label")
				.equals("ggs")) {
			// The parsed entry under "ggs" is treated as a list of ParsedAddress without checking.
			// An empty list leaves the map null.
			List<ParsedAddress> list = (List<ParsedAddress>) result.getParsed()
					.get("ggs");
			// the classifications of the last parsed address win
			for (ParsedAddress parsedAddress : list) {
				List<ParsedFieldClassification> fieldClassif = parsedAddress
						.getClassifications();
				// Collectors.toMap throws IllegalStateException if one parsed address carries two
				// classifications with the same label.
				classificationsMap = fieldClassif.stream().collect(
						Collectors.toMap(
								ParsedFieldClassification::getLabel,
								ParsedFieldClassification::getValue));
			}
		}

		return classificationsMap;
	}
	
	/**
	 * Returns the consolidated map of input address.
	 * 
	 * @return map of input address
	 */
	@Override
	public Map<String, String> getInputAddress() {
		Map<String, String> candidatemap = new HashMap<String, String>();
		// Returns an empty map unless preferences exist and ask for the input address to be
		// returned.
		if (this.validationPreferences != null
				&& this.validationPreferences.isReturnInputAddress()) {
			candidatemap = getInputAddress(address);
			ValidationUtils.convertToPreferredCase(candidatemap,
					(CandidateCase) this.validationPreferences.getCandidateCase(),
					ValidationUtils.getISO3Country(
							address.getCountry()));
		}

		return candidatemap;
	}

	private boolean isStringEmpty(Object value) {
		// Returns true for null, for any value that is not a String, and for the empty string; any
		// other String, including whitespace, counts as non-empty.
		if (null == value || !(value instanceof String)
				|| ((value instanceof String) && ("".equals(value) || "" == value))) {
			return true;
		} else
			return false;

	}


}
