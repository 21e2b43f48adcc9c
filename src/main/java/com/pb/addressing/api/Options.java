/*
 * Enumerates the processing options of the addressing API, each constant pairing a Java name with
 * the exact key string passed to its constructor. The key spellings follow no single convention
 * (camel case, lower-case starts, or upper case with underscores), so code needing the key should
 * take it from getValue rather than name(); the two agree only where the key repeats the constant
 * name.
 */
package com.pb.addressing.api;

/**
 * All the options passed are set as constants in this enum
 * 
 *
 */
public enum Options {
	 /**
	  * The key differs from the constant name, e.g. HOME_COUNTRY.getValue() yields
	  * "DefaultCountry", not "HOME_COUNTRY".
	  */
	 HOME_COUNTRY("DefaultCountry"),
	 CASING_OPTION("Casing"),
	 MATCH_MODE("MatchMode"),
	 /**
	  * The key is "FuzzyMatch", separate from MATCH_MODE's "MatchMode", so the two are distinct
	  * options.
	  */
	 MATCH_MODE_INTERACTIVE("FuzzyMatch"),
	 MAXIMUM_RESULTS("MaximumResults"),
	 MAXIMUM_CANDIDATES("MaxCandidates"),
	 RETURN_INPUT_ADDRESS("ReturnInputAddress"),
	 RETURN_PARSED_ADDRESS("ReturnParsedAddress"),
	 RETURN_PRECISION_CODE("ReturnPrecision"),
	 RETURN_RESULT_CODE("ReturnResultCodes"),
	 RETURN_COUNTRY_SPECIFIC_FIELDS("ReturnCountrySpecificFields"),
	 MUSTMATCH_ADDRESSNUMBER("MustMatchAddressNumber"),
	 MUSTMATCH_STREET("MustMatchStreet"),
	 MUSTMATCH_CITY("MustMatchCity"),
	 MUSTMATCH_LOCALITY("MustMatchLocality"),
	 /**
	  * MUSTMATCH_STATE and MUSTMATCH_STATEPROVINCE carry different keys, "MustMatchState" and
	  * "MustMatchStateProvince".
	  */
	 MUSTMATCH_STATE("MustMatchState"),
	 MUSTMATCH_STATEPROVINCE("MustMatchStateProvince"),
	 /**
	  * The key reads "MustMatchPostCode", not "PostalCode" as the constant name suggests.
	  */
	 MUSTMATCH_POSTALCODE("MustMatchPostCode"),
	 PREFER_POSTALCODE_OVER_CITY("PreferPostalOverCity"),
	 PREFER_POBOX_OVER_STREET("PreferPOBoxOverStreet"),
	 CITY_FALLBACK("CityFallback"),
	 SERP_MODE("SERP_Flag"),
	 POSTAL_FALLBACK("PostalFallback"),
	 /**
	  * Here the key equals the constant name, so name() and getValue() return the same string.
	  */
	 KEY_POSTAL_CODE_OVERRIDE("KEY_POSTAL_CODE_OVERRIDE"),
	 MATCH_ON_ADDRESS_NUMBER("MatchOnAddressNumber"),
	 /**
	  * These two keys begin with a lower-case "is", unlike the capitalised keys around them.
	  */
	 IS_JOB_REQUEST("isJobRequest"),
	 IS_PREVIEW("isPreview"),
	 EXPAND_RANGE_UNIT("ExpandRangeUnit"),
	 AUTOSUGGEST_SEARCH_LEVEL("SearchLevel"),
	 ENABLE_GLOBAL_ADDRESSING_ENGINE("EnableGlobalAddressingEngine"),
	 ALL_STREET_MATCHING("All_Street_Matching"),
	 ASSIGN_ABBR_CITY("Assign_Abbr_City"),
	 ASSIGN_LOT("Assign_LOT"),
	 ASSIGN_PRECISELY_ID("AssignPreciselyID"),
	 CASS_FLAG("CASS_Flag"),
	 CONVERT_SEC_TO_PMB("Convert_Sec_To_PMB"),
	 DPV_CMRA("DPV_CMRA"),
	 DPV_DNA("DPV_DNA"),
	 DPV_INDICATOR("DPV_Indicator"),
	 DPV_NDD("DPV_NDD"),
	 DPV_NSL("DPV_NSL"),
	 DPV_NO_STAT("DPV_No_Stat"),
	 DPV_PBSA("DPV_PBSA"),
	 DPV_THROWBACK("DPV_Throwback"),
	 DPV_TIE_BREAK("DPV_Tie_Break"),
	 DPV_VACANT("DPV_Vacant"),
	 DUAL_ADDRESS("Dual_Address"),
	 EARLY_WARNING_SYSTEM("Early_Warning_System"),
	 LACSLINK_INDICTOR("LACSLink_Indicator"),
	 LOG_LEVEL("Log_Level"),
	 MAILER_ADDRESS("MailerAddress"),
	 MAILER_ADDRESS2("MailerAddress2"),
	 MAILER_ADDRESS3("MailerAddress3"),
	 MAILER_ADDRESS4("MailerAddress4"),
	 MAILER_CITY_LINE("MailerCityLine"),
	 MAILER_NAME("MailerName"),
	 PROCESSING_MODE("Processing_Mode"),
	 R77_DELIVERABLE("R777_Deliverable"),
	 REMOVE_NOISE_CHARS ("Remove_Noise_Chars"),
	 RESIDENTIAL_DELIVERY_INDICATOR("Residential_Delivery_Indicator"),
	 RETURN_ALIAS_STREET("Return_Alias_Street"),
	 RETURN_INPUT_FIRM("Return_Input_Firm"),
	 RETURN_SLK_SECONDARY("Return_SLK_Secondary"),
	 STAND_ALONE_PMB("StandAlonePMB"),
	 STAND_ALONE_UNIT("StandAloneUnit"),
	 SUITE_LINK_INDICATOR("SuiteLink_Indicator"),
	 VM_DATABLOCK("VM_Datablock"),
	 /**
	  * From here through RETURN_SETUP_INFO the keys start in lower case, e.g. "dataBlocks".
	  */
	 DATA_BLOCKS("dataBlocks"),
	 RETURN_3553_DATA("return3553Data"),
	 RETURN_ADS_INFO("returnAdsInfo"),
	 RETURN_ALTERNATE("returnAlternate"),
	 RETURN_STATISTICS("returnRunStatistics"),
	 RETURN_SETUP_INFO("returnSetupInfo"),
	 RETURN_LINE_1("ReturnLine1"),
	 RETURN_LINE_2("ReturnLine2"),
	 SPECIAL_OPTION("SpecialOption"),
	 PREVENT_POUND("PreventPound"),
	 PREVENT_PERIOD("PreventPeriod"),
	 PREVENT_DANGLING("PreventDangling"),
	 SKIP_MERGE("SkipMerge"),
	 SKIP_FIRM("SkipFirm"),
	 SKIP_URB("SkipURB"),
	 SKIP_CITY_STATE("SkipCityState"),
	 RETURN_LINE_ORDER("ReturnLineOrder"),
	 /**
	  * From here to ALLOW_UPDATE_COUNTRY, and on through RETURN_UNIT_INFO, each key equals its
	  * constant name.
	  */
	 ALLOW_UPDATE_ADDRESS_NUMBER("ALLOW_UPDATE_ADDRESS_NUMBER"),
	 ALLOW_UPDATE_DEPARTMENT("ALLOW_UPDATE_DEPARTMENT"),
	 ALLOW_UPDATE_PLACE_NAME("ALLOW_UPDATE_PLACE_NAME"),
	 ALLOW_UPDATE_BUILDING("ALLOW_UPDATE_BUILDING"),
	 ALLOW_UPDATE_SUB_BUILDING("ALLOW_UPDATE_SUB_BUILDING"),
	 ALLOW_UPDATE_SUB_STREET("ALLOW_UPDATE_SUB_STREET"),
	 ALLOW_UPDATE_STREET_NAME("ALLOW_UPDATE_STREET_NAME"),
	 ALLOW_UPDATE_POBOX("ALLOW_UPDATE_POBOX"),
	 ALLOW_UPDATE_NEIGHBORHOOD("ALLOW_UPDATE_NEIGHBORHOOD"),
	 ALLOW_UPDATE_CITY("ALLOW_UPDATE_CITY"),
	 ALLOW_UPDATE_ADMIN2("ALLOW_UPDATE_ADMIN2"),
	 ALLOW_UPDATE_ADMIN1("ALLOW_UPDATE_ADMIN1"),
	 ALLOW_UPDATE_PRINCIPALITY("ALLOW_UPDATE_PRINCIPALITY"),
	 ALLOW_UPDATE_POSTAL_CODE("ALLOW_UPDATE_POSTAL_CODE"),
	 ALLOW_UPDATE_POSTAL_CODE_EXT("ALLOW_UPDATE_POSTAL_CODE_EXT"),
	 ALLOW_UPDATE_COUNTRY("ALLOW_UPDATE_COUNTRY"),
	 CARRY_STANDARDISATION_CHANGES("CARRY_STANDARDISATION_CHANGES"),
	 DEDUPE_COMMON_ERRORS("DEDUPE_COMMON_ERRORS"),
	 CLIENT_LOCALE("CLIENT_LOCALE"),
	 DISTANCE_UNIT("DISTANCE_UNIT"),
	 SEARCH_DISTANCE("SEARCH_DISTANCE"),
	 MAX_RANGE_UNITS("MAX_RANGE_UNITS"),
	 RETURN_UNIT_INFO("RETURN_UNIT_INFO");

	 
	 /**
	  * Set once from the constructor argument; getValue returns it unchanged.
	  */
	 String value;

	    /**
	     * Enum constructors are implicitly private, so the only keys are the strings listed above.
	     */
	    Options(String val){
	        this.value = val;
	    }
	  
	    /**
	     * Returns the key string, e.g. CASING_OPTION.getValue() gives "Casing".
	     */
	    public String getValue(){
	        return this.value;
	    }	
}
