/*
 * Turns a flat map of string options into a ValidationPreferences object, then turns that object
 * into one of two engine request forms: the builder-based Preferences, or interactive
 * (autosuggest) preferences. All options are read through small helpers with fixed defaults: a
 * boolean is true only for "Y", a missing string becomes "", and a missing number becomes 0.
 * Callers first build the ValidationPreferences with from(Map), because both
 * from(ValidationPreferences) and interactivePreferences read values it has set, such as locale,
 * fallbacks and casing. Every member is static and no state is kept between calls.
 */
package com.pb.addressing.util;

import com.mapinfo.geocode.GeocodeMatchFields;
import com.mapinfo.geocode.ReturnFields;
import com.mapinfo.geocode.api.DistanceUnit;
import com.mapinfo.geocode.api.FieldsMatching;
import com.mapinfo.geocode.api.InteractiveMatchMode;
import com.mapinfo.geocode.api.MatchMode;
import com.mapinfo.geocode.api.ReturnFieldsDescriptor;
import com.mapinfo.geocode.api.StandardMatchMode;
import com.mapinfo.geocode.interactive.InteractivePreferences;
import com.pb.addressing.CandidateCase;
import com.pb.addressing.api.DefaultValidationPreferences;
import com.pb.addressing.api.MatchFields;
import com.pb.addressing.api.Options;
import com.pb.addressing.api.ValidationMatchFields;
import com.pb.addressing.api.ValidationPreferences;
import com.pb.addressing.ggs.ICandidateCase;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.li.addressing.v1.Preferences;
import org.li.addressing.v1.model.FactoryDescriptionBuilder;
import org.li.addressing.v1.model.PreferencesBuilder;

/**
 * Stateless holder of static conversions; each call builds fresh objects and maps, so concurrent
 * calls share nothing.
 */
public class ConversionUtility {

	/**
	 * Builds ValidationPreferences from raw option values keyed by Options.getValue(). A value
	 * that is present but not numeric in MAXIMUM_RESULTS, MAXIMUM_CANDIDATES, MAX_RANGE_UNITS or
	 * SEARCH_DISTANCE throws NumberFormatException and stops the conversion. Booleans follow
	 * customBoolean or customBooleanDefault, so the default for each setter depends on which
	 * helper it uses.
	 */
	public static ValidationPreferences from(final Map<String, String> options) {
		final ValidationPreferences preferences = new DefaultValidationPreferences();

		// Only the exact, case-sensitive string "Relaxed" lifts the one-result cap. "Soft_Match"
		// also maps to RELAXED in getMatchMode below, but it takes the else branch and keeps the
		// cap of 1.
		final String value = options.get(Options.MATCH_MODE.getValue());
		if ("Relaxed".equals(value)) {
			// A zero result count counts as unset, so MAXIMUM_CANDIDATES is tried next. For
			// example, MAXIMUM_RESULTS missing and MAXIMUM_CANDIDATES "5" gives 5. If both are
			// missing the cap ends up as 0.
			int maxResults = customInteger(Options.MAXIMUM_RESULTS, options);
			if (maxResults == 0) {
				maxResults = customInteger(Options.MAXIMUM_CANDIDATES, options);
			}
			preferences.setMaxReturnedCandidates(maxResults);
		}
		else {
			preferences.setMaxReturnedCandidates(1);
		}

		// Stored as an engine label, "global_locator" for "Y" and "ggs" otherwise.
		// from(ValidationPreferences) later passes it as the factory description label.
		preferences.setEnableGlobalAddressingEngine(getEnableGlobalAddressingEngine(Options.ENABLE_GLOBAL_ADDRESSING_ENGINE, options));
		preferences.setPreferPostCodeOverCity(customBoolean(Options.PREFER_POSTALCODE_OVER_CITY, options));
		preferences.setMatchMode(getMatchMode(Options.MATCH_MODE, options));
		preferences.setMustMatchFields(getMustMatchFields(options));
		// A home country of "World" or "XWG" forces both fallbacks on and ignores CITY_FALLBACK
		// and POSTAL_FALLBACK. Any other value, including a missing one, uses those two flags,
		// which default to false.
		if ("World".equals(options.get(Options.HOME_COUNTRY.getValue())) || "XWG".equals(options.get(Options.HOME_COUNTRY.getValue()))) {
			preferences.setFallbackToGeographic(true);
			preferences.setFallbackToPostal(true);
		} else {
			preferences.setFallbackToGeographic(customBoolean(Options.CITY_FALLBACK, options));
			preferences.setFallbackToPostal(customBoolean(Options.POSTAL_FALLBACK, options));
		}
		// Set unconditionally. interactivePreferences forwards it as the FALLBACK_TO_WORLD custom
		// preference.
		preferences.setFallbackToWorld(true);
		// Only "Lower" and "Upper" pick a specific case; anything else becomes MIXED.
		preferences.setCandidateCase(getCandidateCasing(Options.CASING_OPTION, options));
		preferences.setReturnCountrySpecificFields(customBoolean(Options.RETURN_COUNTRY_SPECIFIC_FIELDS, options));
		preferences.setReturnInputAddress(customBoolean(Options.RETURN_INPUT_ADDRESS, options));
		preferences.setReturnParsedInputAddress(customBoolean(Options.RETURN_PARSED_ADDRESS, options));
		preferences.setReturnPrecisionCode(customBoolean(Options.RETURN_PRECISION_CODE, options));

        // These update flags default to true when the option is missing or empty. When a value is
        // present, only "Y" gives true, so "N", "y" or "true" all turn the flag off.
        preferences.setAllowUpdateAddressNumber(customBooleanDefault(Options.ALLOW_UPDATE_ADDRESS_NUMBER, true, options));
        preferences.setAllowUpdateDepartment(customBooleanDefault(Options.ALLOW_UPDATE_DEPARTMENT, true, options));
        preferences.setAllowUpdatePlaceName(customBooleanDefault(Options.ALLOW_UPDATE_PLACE_NAME, true, options));
        preferences.setAllowUpdateBuilding(customBooleanDefault(Options.ALLOW_UPDATE_BUILDING, true, options));
        preferences.setAllowUpdateSubBuilding(customBooleanDefault(Options.ALLOW_UPDATE_SUB_BUILDING, true, options));
        preferences.setAllowUpdateSubStreet(customBooleanDefault(Options.ALLOW_UPDATE_SUB_STREET, true, options));
        preferences.setAllowUpdateStreetName(customBooleanDefault(Options.ALLOW_UPDATE_STREET_NAME, true, options));
        preferences.setAllowUpdatePoBox(customBooleanDefault(Options.ALLOW_UPDATE_POBOX, true, options));
        preferences.setAllowUpdateNeighborhood(customBooleanDefault(Options.ALLOW_UPDATE_NEIGHBORHOOD, true, options));
        preferences.setAllowUpdateCity(customBooleanDefault(Options.ALLOW_UPDATE_CITY, true, options));
        preferences.setAllowUpdateAdmin2(customBooleanDefault(Options.ALLOW_UPDATE_ADMIN2, true, options));
        preferences.setAllowUpdateAdmin1(customBooleanDefault(Options.ALLOW_UPDATE_ADMIN1, true, options));
        preferences.setAllowUpdatePrincipality(customBooleanDefault(Options.ALLOW_UPDATE_PRINCIPALITY, true, options));
        preferences.setAllowUpdatePostalCode(customBooleanDefault(Options.ALLOW_UPDATE_POSTAL_CODE, true, options));
        preferences.setAllowUpdatePostalCodeExt(customBooleanDefault(Options.ALLOW_UPDATE_POSTAL_CODE_EXT, true, options));
        preferences.setAllowUpdateCountry(customBooleanDefault(Options.ALLOW_UPDATE_COUNTRY, true, options));
        preferences.setCarryStandardisationChanges(customBooleanDefault(Options.CARRY_STANDARDISATION_CHANGES, true, options));
        preferences.setDedupeCommonErrors(customBooleanDefault(Options.DEDUPE_COMMON_ERRORS, true, options));
        // From here, plain customBoolean flags are false unless the value is exactly "Y".
        preferences.setReturnResultCodes(customBoolean(Options.RETURN_RESULT_CODE, options));
        preferences.setPreferPOBoxOverStreet(customBoolean(Options.PREFER_POBOX_OVER_STREET, options));
        preferences.setSerpMode(customBoolean(Options.SERP_MODE, options));
        preferences.setAllStreetMatching(customBoolean(Options.ALL_STREET_MATCHING, options));
        preferences.setAssignAbbrCity(customBoolean(Options.ASSIGN_ABBR_CITY, options));
        preferences.setAssignLot(customBoolean(Options.ASSIGN_LOT, options));
        preferences.setAssignPreciselyId(customBoolean(Options.ASSIGN_PRECISELY_ID, options));
        preferences.setCassFlag(customBoolean(Options.CASS_FLAG, options));
        preferences.setConvertSecToPMB(customBoolean(Options.CONVERT_SEC_TO_PMB, options));
        preferences.setDPVCMRA(customBoolean(Options.DPV_CMRA, options));
        preferences.setDPVDNA(customBoolean(Options.DPV_DNA, options));
        preferences.setDPVIndicator(customBoolean(Options.DPV_INDICATOR, options));
        preferences.setDPVNDD(customBoolean(Options.DPV_NDD, options));
        preferences.setDPVNSL(customBoolean(Options.DPV_NSL, options));
        preferences.setDPVNoStat(customBoolean(Options.DPV_NO_STAT, options));
        preferences.setDPVPBSA(customBoolean(Options.DPV_PBSA, options));
        preferences.setDPVThrowback(customBoolean(Options.DPV_THROWBACK, options));
        preferences.setDPVTieBreak(customBoolean(Options.DPV_TIE_BREAK, options));
        preferences.setDPVVacant(customBoolean(Options.DPV_VACANT, options));
        // String options never come out null: a missing or empty value is stored as "".
        preferences.setDualAddress(customString(Options.DUAL_ADDRESS, options));
        preferences.setEarlyWarningSystem(customBoolean(Options.EARLY_WARNING_SYSTEM, options));
        preferences.setLACSLinkIndicator(customBoolean(Options.LACSLINK_INDICTOR, options));
        preferences.setLogLevel(customString(Options.LOG_LEVEL, options));
        preferences.setMailerAddress(customString(Options.MAILER_ADDRESS, options));
        preferences.setMailerAddress2(customString(Options.MAILER_ADDRESS2, options));
        preferences.setMailerAddress3(customString(Options.MAILER_ADDRESS3, options));
        preferences.setMailerAddress4(customString(Options.MAILER_ADDRESS4, options));
        preferences.setMailerCityLine(customString(Options.MAILER_CITY_LINE, options));
        preferences.setMailerName(customString(Options.MAILER_NAME, options));
        preferences.setProcessingMode(customString(Options.PROCESSING_MODE, options));
        preferences.setR777Deliverable(customBoolean(Options.R77_DELIVERABLE, options));
        preferences.setRemoveNoiseChars(customBoolean(Options.REMOVE_NOISE_CHARS, options));
        preferences.setResidentialDeliveryIndicator(customBoolean(Options.RESIDENTIAL_DELIVERY_INDICATOR, options));
        preferences.setReturnAliasStreet(customString(Options.RETURN_ALIAS_STREET, options));
        preferences.setReturnInputFirm(customBoolean(Options.RETURN_INPUT_FIRM, options));
        preferences.setReturnSLKSecondary(customBoolean(Options.RETURN_SLK_SECONDARY, options));
        preferences.setStandAlonePMB(customBoolean(Options.STAND_ALONE_PMB, options));
        preferences.setStandAloneUnit(customBoolean(Options.STAND_ALONE_UNIT, options));
        preferences.setSuiteLinkIndicator(customBoolean(Options.SUITE_LINK_INDICATOR, options));
        preferences.setvMDatablock(customBoolean(Options.VM_DATABLOCK, options));
        preferences.setDataBlocks(customBoolean(Options.DATA_BLOCKS, options));
        preferences.setReturn3553Data(customBoolean(Options.RETURN_3553_DATA, options));
        preferences.setReturnAdsInfo(customBoolean(Options.RETURN_ADS_INFO, options));
        preferences.setReturnAlternate(customBoolean(Options.RETURN_ALTERNATE, options));
        preferences.setReturnRunStatistics(customBoolean(Options.RETURN_STATISTICS, options));
        preferences.setReturnSetupInfo(customBoolean(Options.RETURN_SETUP_INFO, options));
        preferences.setReturnLine1(customString(Options.RETURN_LINE_1, options));
        preferences.setReturnLine2(customString(Options.RETURN_LINE_2, options));
        preferences.setSpecialOption(customString(Options.SPECIAL_OPTION, options));
        preferences.setPreventPound(customString(Options.PREVENT_POUND, options));
        preferences.setPreventPeriod(customString(Options.PREVENT_PERIOD, options));
        preferences.setPreventDangling(customString(Options.PREVENT_DANGLING, options));
        preferences.setSkipMerge(customString(Options.SKIP_MERGE, options));
        preferences.setSkipFirm(customString(Options.SKIP_FIRM, options));
        preferences.setSkipURB(customString(Options.SKIP_URB, options));
        preferences.setSkipCityState(customString(Options.SKIP_CITY_STATE, options));
        preferences.setReturnLineOrder(customString(Options.RETURN_LINE_ORDER, options));
		// When the option is missing this is en_US. Otherwise the whole string becomes the
		// locale's language, so "fr" gives a French locale with no country.
		preferences.setClientLocale(customClientLocale(Options.CLIENT_LOCALE, options));
		// MILES when missing; any other text is resolved by DistanceUnit.fromValue.
		preferences.setDistanceUnits(customDistanceUnit(Options.DISTANCE_UNIT, options));
		preferences.setSearchDistance(customDouble(Options.SEARCH_DISTANCE, options));
		// 0 when missing. interactivePreferences copies this value into its own request.
		preferences.setMaxReturnedRangeUnits(customInteger(Options.MAX_RANGE_UNITS, options));
        // Defaults to true like the update flags. interactivePreferences reads it to decide
        // whether unit information is returned.
        preferences.setReturnUnitInfo(customBooleanDefault(Options.RETURN_UNIT_INFO, true, options));

		return preferences;
	}

	/**
	 * Flattens ValidationPreferences into the builder-based Preferences. Most flags go into a
	 * string-keyed custom map as "true"/"false" via String.valueOf. Several keys are renamed on
	 * the way, for example PREFER_POSTALCODE_OVER_CITY becomes KEY_POSTAL_CODE_OVERRIDE and
	 * RESIDENTIAL_DELIVERY_INDICATOR becomes FIND_RDI. The remaining core settings go straight to
	 * the builder.
	 */
	public static Preferences from(final ValidationPreferences validationPreferences) {
		final Map<String, String> custom = new HashMap<>();
		custom.put("SERP_MODE", String.valueOf(validationPreferences.isSerpMode()));
		custom.put("RETURN_PARSED_INPUT", String.valueOf(validationPreferences.isReturnParsedInputAddress()));
		custom.put("PREFER_POBOX_OVER_STREET", String.valueOf(validationPreferences.isPreferPOBoxOverStreet()));
		custom.put("KEY_POSTAL_CODE_OVERRIDE", String.valueOf(validationPreferences.isPreferPostCodeOverCity()));

		custom.put("RESULT_CODE", String.valueOf(validationPreferences.isReturnResultCodes()));
		// String-valued preferences are put as-is, so values built by from(Map) arrive as "" when
		// the option was missing.
		custom.put("FINALIST_LOG_LEVEL", validationPreferences.getLogLevel());
		custom.put("STAND_ALONE_UNIT", String.valueOf(validationPreferences.isStandAloneUnit()));
		custom.put("STAND_ALONE_PMB", String.valueOf(validationPreferences.isStandAlonePMB()));
		custom.put("RETURN_SLK_SECONDARY", String.valueOf(validationPreferences.isReturnSLKSecondary()));
		custom.put("RETURN_INPUT_FIRM", String.valueOf(validationPreferences.isReturnInputFirm()));
		custom.put("RETURN_ALIAS_STREET_WITH_TYPE", validationPreferences.getReturnAliasStreet());
		custom.put("REMOVE_NOISE_CHARS", String.valueOf(validationPreferences.isRemoveNoiseChars()));
		custom.put("R777_DELIVERABLE", String.valueOf(validationPreferences.isR777Deliverable()));
		custom.put("MAILER_NAME", validationPreferences.getMailerName());
		custom.put("MAILER_CITY_LINE", validationPreferences.getMailerCityLine());
		custom.put("MAILER_ADDRESS4", validationPreferences.getMailerAddress4());
		custom.put("MAILER_ADDRESS3", validationPreferences.getMailerAddress3());
		custom.put("MAILER_ADDRESS2", validationPreferences.getMailerAddress2());
		custom.put("MAILER_ADDRESS1", validationPreferences.getMailerAddress());
		custom.put("FIND_RDI", String.valueOf(validationPreferences.isResidentialDeliveryIndicator()));
		custom.put("EARLY_WARNING_SYSTEM", String.valueOf(validationPreferences.isEarlyWarningSystem()));
		custom.put("DPV_NDD", String.valueOf(validationPreferences.isDPVNDD()));
		custom.put("DPV_NSL", String.valueOf(validationPreferences.isDPVNSL()));
		custom.put("DPV_THROWBACK", String.valueOf(validationPreferences.isDPVThrowback()));
		custom.put("DPV_DNA", String.valueOf(validationPreferences.isDPVDNA()));
		custom.put("DPV_VACANT", String.valueOf(validationPreferences.isDPVVacant()));
		custom.put("DPV_TIE_BREAK", String.valueOf(validationPreferences.isDPVTieBreak()));
		custom.put("DPV_NO_STAT", String.valueOf(validationPreferences.isDPVNoStat()));
		custom.put("DPV_PBSA", String.valueOf(validationPreferences.isDPVPBSA()));
		custom.put("DPV_CMRA", String.valueOf(validationPreferences.isDPVCMRA()));
		// Stored as text: LOWER, UPPER, or PROPER for every other case. The MIXED case set by
		// from(Map) therefore arrives as PROPER.
		custom.put("ADDRESS_CASING", getCandidateCasing(validationPreferences.getCandidateCase()));
		custom.put("VM_DATA_BLOCK", String.valueOf(validationPreferences.isVMDatablock()));
		custom.put("FIND_SUITELINK", String.valueOf(validationPreferences.isSuiteLinkIndicator()));
		custom.put("FIND_LACSLINK", String.valueOf(validationPreferences.isLACSLinkIndicator()));
		custom.put("FIND_DPV", String.valueOf(validationPreferences.isDPVIndicator()));

		custom.put("ALLOW_UPDATE_DEPARTMENT", String.valueOf(validationPreferences.isAllowUpdateDepartment()));
		custom.put("ALLOW_UPDATE_PLACE_NAME", String.valueOf(validationPreferences.isAllowUpdatePlaceName()));
		custom.put("ALLOW_UPDATE_BUILDING", String.valueOf(validationPreferences.isAllowUpdateBuilding()));
		custom.put("ALLOW_UPDATE_SUB_BUILDING", String.valueOf(validationPreferences.isAllowUpdateSubBuilding()));
		custom.put("ALLOW_UPDATE_ADDRESS_NUMBER", String.valueOf(validationPreferences.isAllowUpdateAddressNumber()));
		custom.put("ALLOW_UPDATE_SUB_STREET", String.valueOf(validationPreferences.isAllowUpdateSubStreet()));
		custom.put("ALLOW_UPDATE_STREET_NAME", String.valueOf(validationPreferences.isAllowUpdateStreetName()));
		custom.put("ALLOW_UPDATE_POBOX", String.valueOf(validationPreferences.isAllowUpdatePoBox()));
		custom.put("ALLOW_UPDATE_NEIGHBORHOOD", String.valueOf(validationPreferences.isAllowUpdateNeighborhood()));
		custom.put("ALLOW_UPDATE_CITY", String.valueOf(validationPreferences.isAllowUpdateCity()));
		custom.put("ALLOW_UPDATE_ADMIN2", String.valueOf(validationPreferences.isAllowUpdateAdmin2()));
		custom.put("ALLOW_UPDATE_ADMIN1", String.valueOf(validationPreferences.isAllowUpdateAdmin1()));
		custom.put("ALLOW_UPDATE_PRINCIPALITY", String.valueOf(validationPreferences.isAllowUpdatePrincipality()));
		custom.put("ALLOW_UPDATE_POSTAL_CODE", String.valueOf(validationPreferences.isAllowUpdatePostalCode()));
		custom.put("ALLOW_UPDATE_POSTAL_CODE_EXT", String.valueOf(validationPreferences.isAllowUpdatePostalCodeExt()));
		custom.put("ALLOW_UPDATE_COUNTRY", String.valueOf(validationPreferences.isAllowUpdateCountry()));
		custom.put("CARRY_STANDARDISATION_CHANGES", String.valueOf(validationPreferences.isCarryStandardisationChanges()));
		custom.put("DEDUPE_COMMON_ERRORS", String.valueOf(validationPreferences.isDedupeCommonErrors()));

		// Added last. The MATCH_ON_ keys do not overlap any key put above, so nothing earlier is
		// overwritten.
		custom.putAll(getMustMatchFields(validationPreferences.getMustMatchFields()));

		// Always asks for all information. The result count is the value from from(Map): 1 unless
		// the mode was "Relaxed".
		return new PreferencesBuilder()
				.withReturnAllInfo(true)
				.withMaxResults(validationPreferences.getMaxReturnedCandidates())
				.withClientLocale(validationPreferences.getClientLocale())
				.withFallbackToGeographic(validationPreferences.isFallbackToGeographic())
				.withFallbackToPostal(validationPreferences.isFallbackToPostal())
				.withMatchMode(validationPreferences.getMatchMode())
				.withCustomPreferences(custom)
				.withFactoryDescription(new FactoryDescriptionBuilder()
						.withLabel(validationPreferences.getEnableGlobalAddressingEngine()).build())
				.build();
	}

	/**
	 * Builds request preferences for interactive, type-ahead matching. It needs both the raw
	 * options and a ValidationPreferences already built by from(Map), because it reads some
	 * settings from each. The result cap comes straight from MAXIMUM_CANDIDATES (0 when missing),
	 * not from the capped count stored in ValidationPreferences.
	 */
	public static com.mapinfo.geocode.api.Preferences interactivePreferences(final Map<String, String> options, final ValidationPreferences validationPreferences) {
		final com.mapinfo.geocode.api.Preferences preferencesLocal = new InteractivePreferences();
		preferencesLocal.setMaxReturnedCandidates(customInteger(Options.MAXIMUM_CANDIDATES, options));
		// Uses a separate option key, MATCH_MODE_INTERACTIVE, and passes its text through convert.
		// For example, "Hard_Match" becomes "CLOSE" and then InteractiveMatchMode.CLOSE, and a
		// missing value becomes "STANDARD" and then StandardMatchMode.STANDARD.
		preferencesLocal.setMatchMode(convert(getMatchMode(Options.MATCH_MODE_INTERACTIVE, options)));
		// Read now, but only used further down to choose the SEARCH_TYPE entry.
		final String searchLevel = customString(Options.AUTOSUGGEST_SEARCH_LEVEL, options);

		// Only the address-number requirement is set here, from MATCH_ON_ADDRESS_NUMBER. The
		// must-match fields held in ValidationPreferences are not copied into this request.
		final FieldsMatching matching = new GeocodeMatchFields();
		matching.setMatchOnAddressNumber(customBoolean(Options.MATCH_ON_ADDRESS_NUMBER, options));

		preferencesLocal.setClientLocale(validationPreferences.getClientLocale());
		preferencesLocal.setFallbackToPostal(validationPreferences.isFallbackToPostal());
		preferencesLocal.setFallbackToGeographic(validationPreferences.isFallbackToGeographic());
		preferencesLocal.setMustMatchFields(matching);
		preferencesLocal.setMaxReturnedRangeUnits(validationPreferences.getMaxReturnedRangeUnits());
		preferencesLocal.setPreferredDictionaryOrder(validationPreferences.getPreferredDictionaryOrder());

		final ReturnFieldsDescriptor returnFields = new ReturnFields();
		returnFields.setReturnAllCustomFields(validationPreferences.isReturnCountrySpecificFields());
		// Street address fields and the match descriptor are always requested. Only custom fields
		// and unit information follow the preferences.
		returnFields.setReturnStreetAddressFields(true);
		returnFields.setReturnMatchDescriptor(true);
        returnFields.setReturnUnitInformation(validationPreferences.isReturnUnitInfo());

		preferencesLocal.setReturnFieldsDescriptor(returnFields);

		final Map<String, String> customPreferences = new HashMap<>();
		customPreferences.put("PREFER_POBOX_OVER_STREET", String.valueOf(validationPreferences.isPreferPOBoxOverStreet()));
		// RETURN_PARSED_INPUT is always "true" here, whatever RETURN_PARSED_ADDRESS was set to.
		customPreferences.put("RETURN_PARSED_INPUT", "true");
		customPreferences.put("FALLBACK_TO_WORLD", String.valueOf(validationPreferences.isFallbackToWorld()));
		customPreferences.put("SERP_MODE", String.valueOf(validationPreferences.isSerpMode()));
		customPreferences.put("KEY_POSTAL_CODE_OVERRIDE", String.valueOf(validationPreferences.isPreferPostCodeOverCity()));
		// Starts as "true" and is switched to "false" below for address and point-of-interest
		// searches.
		customPreferences.put("COMPRESSED_AREA_RESULT", "true");

		// Chooses the completion type, ignoring case. An empty level or "Address" gives
		// ADDRESS_COMPLETION with compressed results off. City, State and Postal set their
		// completion type and keep compression on. POI turns compression off. Any other text, such
		// as "County", sets no SEARCH_TYPE and leaves compression "true".
		if (!StringUtils.isEmpty(searchLevel) && !"Address".equalsIgnoreCase(searchLevel)) {
			if ("City".equalsIgnoreCase(searchLevel)) {
				customPreferences.put("SEARCH_TYPE", "CITY_COMPLETION");
			}
			else if ("State".equalsIgnoreCase(searchLevel)) {
				customPreferences.put("SEARCH_TYPE", "STATE_PROVINCE_COMPLETION");
			}
			else if ("Postal".equalsIgnoreCase(searchLevel)) {
				customPreferences.put("SEARCH_TYPE", "POSTAL_COMPLETION");
			}
			else if ("POI".equalsIgnoreCase(searchLevel)) {
				customPreferences.put("COMPRESSED_AREA_RESULT", "false");
				customPreferences.put("SEARCH_TYPE", "POINT_OF_INTEREST_NAME_COMPLETION");
			}
		}
		else {
			customPreferences.put("COMPRESSED_AREA_RESULT", "false");
			customPreferences.put("SEARCH_TYPE", "ADDRESS_COMPLETION");
		}
		preferencesLocal.setCustomPreferences(customPreferences);
		return preferencesLocal;
	}

	/**
	 * Maps the text produced by getMatchMode to an engine MatchMode. Empty or unrecognised text
	 * gives STANDARD. Matching is exact and case-sensitive, so "close" gives STANDARD. CLOSE is
	 * the only value taken from InteractiveMatchMode.
	 */
	private static MatchMode convert(final String matchMode) {

		if (StringUtils.isEmpty(matchMode)) {
			return StandardMatchMode.STANDARD;
		}

		return switch (matchMode) {
			case "EXACT" -> StandardMatchMode.EXACT;
			case "CUSTOM" -> StandardMatchMode.CUSTOM;
			case "CLOSE" -> InteractiveMatchMode.CLOSE;
			case "RELAXED" -> StandardMatchMode.RELAXED;
			default -> StandardMatchMode.STANDARD;
		};
	}

	/**
	 * Public, and used by from(Map) to fill the engine label. "Y" selects "global_locator"; any
	 * other value, including a missing one, selects "ggs".
	 */
	public static String getEnableGlobalAddressingEngine(Options option, final Map<String, String> options) {
		final boolean glSelected = customBoolean(option, options);
		if(glSelected)
			return "global_locator";
		return "ggs";
	}

	/**
	 * Turns a candidate case into the text used for ADDRESS_CASING. A null holder, or any case
	 * other than LOWER or UPPER, gives "PROPER".
	 */
	private static String getCandidateCasing(final ICandidateCase candidateCase) {

		if (candidateCase != null) {
			if (CandidateCase.LOWER.equals(candidateCase.getCase())) {
				return "LOWER";
			}
			if (CandidateCase.UPPER.equals(candidateCase.getCase())) {
				return "UPPER";
			}
			return "PROPER";
		}
		return "PROPER";
	}

	/**
	 * Exact, case-sensitive comparison: "lower" or "LOWER" fall through to MIXED, as does a
	 * missing option.
	 */
	private static CandidateCase getCandidateCasing(Options option, final Map<String, String> options) {
		final String value = options.get(option.getValue());

		CandidateCase candidateCase;
		if ("Lower".equals(value)) {
			candidateCase = CandidateCase.LOWER;
		}
		else if ("Upper".equals(value)) {
			candidateCase = CandidateCase.UPPER;
		}
		else {
			candidateCase = CandidateCase.MIXED;
		}

		return candidateCase;
	}

	/**
	 * Translates the user-facing mode names into engine mode text. "Relaxed" and "Soft_Match" both
	 * give RELAXED, and "Hard_Match" gives CLOSE. Comparison is case-sensitive, so "relaxed" or a
	 * missing value gives STANDARD.
	 */
	private static String getMatchMode(Options option, final Map<String, String> options) {
		final String value = options.get(option.getValue());

		String res;
		if ("Relaxed".equals(value) || "Soft_Match".equals(value)) {
			res = "RELAXED";
		}
		else if ("Custom".equals(value)) {
			res = "CUSTOM";
		}
		else if ("Exact".equals(value)) {
			res = "EXACT";
		}
		else if ("Hard_Match".equals(value)) {
			res = "CLOSE";
		}
		else {
			res = "STANDARD";
		}
		return res;
	}

	/**
	 * Fills must-match flags from the MUSTMATCH_ options, each true only for "Y". MUSTMATCH_STATE
	 * sets state/province, while MUSTMATCH_STATEPROVINCE sets the state/province subdivision.
	 * Postal code extension and firm name are not set here.
	 */
	private static MatchFields getMustMatchFields(final Map<String, String> options) {
		final MatchFields fields = new ValidationMatchFields();
		fields.setMatchOnHouseNumber(customBoolean(Options.MUSTMATCH_ADDRESSNUMBER, options));
		fields.setMatchOnStreetName(customBoolean(Options.MUSTMATCH_STREET, options));
		fields.setMatchOnStateProvince(customBoolean(Options.MUSTMATCH_STATE, options));
		fields.setMatchOnStateProvinceSubdivision(customBoolean(Options.MUSTMATCH_STATEPROVINCE, options));
		fields.setMatchOnCity(customBoolean(Options.MUSTMATCH_CITY, options));
		fields.setMatchOnCitySubdivision(customBoolean(Options.MUSTMATCH_LOCALITY, options));
		fields.setMatchOnPostalCode(customBoolean(Options.MUSTMATCH_POSTALCODE, options));

		return fields;
	}

	/**
	 * Writes must-match flags as MATCH_ON_ custom keys, each "true" or "false". It reads postal
	 * code 2 and firm name, which the map-based overload above never sets.
	 */
	private static Map<String, String> getMustMatchFields(final MatchFields matchFields) {
		final Map<String, String> custom = new HashMap<>();

		custom.put("MATCH_ON_ADDRESS_NUMBER", String.valueOf(matchFields.isMatchOnHouseNumber()));
		custom.put("MATCH_ON_STREET_NAME", String.valueOf(matchFields.isMatchOnStreetName()));
		custom.put("MATCH_ON_CITY", String.valueOf(matchFields.isMatchOnCity()));
		// Keys are renamed by role: city subdivision goes to NEIGHBORHOOD, state/province to
		// ADMIN1, and its subdivision to ADMIN2.
		custom.put("MATCH_ON_NEIGHBORHOOD", String.valueOf(matchFields.isMatchOnCitySubdivision()));
		custom.put("MATCH_ON_ADMIN1", String.valueOf(matchFields.isMatchOnStateProvince()));
		custom.put("MATCH_ON_ADMIN2", String.valueOf(matchFields.isMatchOnStateProvinceSubdivision()));

		custom.put("MATCH_ON_POSTAL_CODE", String.valueOf(matchFields.isMatchOnPostalCode()));
		custom.put("MATCH_ON_POSTAL_CODE_EXT", String.valueOf(matchFields.isMatchOnPostalCode2()));

		custom.put("MATCH_ON_PLACE_NAME", String.valueOf(matchFields.isMatchOnFirmName()));

		return custom;
	}

	/**
	 * Returns the option value, or "" when it is missing or empty, so callers never receive null.
	 */
	private static String customString(Options option, final Map<String, String> custom) {
		final String value = custom.get(option.getValue());
		if (StringUtils.isNotEmpty(value)) {
			return value;
		}
		else {
			return "";
		}
	}

	/**
	 * True only for exactly "Y". A missing key, "y", "yes" or "true" all give false.
	 */
	private static boolean customBoolean(Options option, final Map<String, String> custom) {
		final String value = custom.get(option.getValue());
		return "Y".equals(value);
	}

	/**
	 * Uses the default only when the value is missing or empty. A present value is read again
	 * through customBoolean, so only "Y" gives true.
	 */
	private static boolean customBooleanDefault(Options option, final boolean defaultValue, final Map<String, String> custom) {
		final String value = custom.get(option.getValue());
		if (StringUtils.isEmpty(value)) {
			return defaultValue;
		}
		return customBoolean(option, custom);
	}

	/**
	 * 0 when the value is missing or empty. Otherwise Integer.parseInt is used, which throws
	 * NumberFormatException on input such as "abc" or " 5".
	 */
	private static int customInteger(Options option, final Map<String, String> custom) {
		final String value = custom.get(option.getValue());
		if (StringUtils.isEmpty(value)) {
			return 0;
		}
		return Integer.parseInt(value);
	}

	/**
	 * 0 when the value is missing or empty. Otherwise Double.parseDouble is used, which throws
	 * NumberFormatException on text that does not parse.
	 */
	private static double customDouble(Options option, final Map<String, String> options) {
		final String value = options.get(option.getValue());
		if (StringUtils.isEmpty(value)) {
			return 0;
		}
		return Double.parseDouble(value);
	}

	/**
	 * customString already turns a missing value into "", so the isEmpty check catches both
	 * missing and empty and gives MILES.
	 */
	private static DistanceUnit customDistanceUnit(Options option, final Map<String, String> options) {
		final String value = customString(option, options);
		if (StringUtils.isEmpty(value)) {
			return DistanceUnit.MILES;
		}
		return DistanceUnit.fromValue(value);
	}

	/**
	 * Falls back to en_US when the option is missing or empty. Otherwise the whole value is taken
	 * as a language code.
	 */
	private static Locale customClientLocale(final Options option, final Map<String, String> options) {
		final String locale = customString(option, options);
		if (StringUtils.isEmpty(locale)) {
			return new Locale("en", "US");
		}
		else {
			return new Locale(locale);
		}
	}

}
