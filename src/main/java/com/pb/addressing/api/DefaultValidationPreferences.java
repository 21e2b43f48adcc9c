/*
 * Holds a mutable set of address validation options as plain fields, and implements
 * ValidationPreferences. Each option is read through an is/get method and written through a set
 * method. No method reads another field or changes a value: every setter stores its argument as
 * given and every getter returns the stored value, so calls may come in any order and the last set
 * wins. Defaults come only from the field initializers and Java's zero values: false for every
 * boolean, empty strings for the text options in the second block, UPPER candidate case and one
 * returned candidate. No constructor is declared, so every instance starts at those defaults.
 */
package com.pb.addressing.api;

import com.mapinfo.geocode.api.DistanceUnit;
import com.pb.addressing.CandidateCase;
import com.pb.addressing.ggs.ICandidateCase;

import java.util.List;
import java.util.Locale;

/**
 * Nothing passed in is checked in this class: nulls, negative numbers and unexpected strings are
 * stored exactly as received.
 */
public class DefaultValidationPreferences implements ValidationPreferences {
	/**
	 * Every flag in this one declaration starts false. The first ones get an explicit initializer;
	 * those from allowUpdateDepartment through dedupeCommonErrors have none and take Java's
	 * default for boolean fields. A flag added to either part of the list therefore also starts
	 * false.
	 */
	private boolean
		returnResultCodes      = false,
		allStreetMatching      = false,
		assignAbbrCity         = false,
		assignLot              = false,
		cassFlag               = false,
		convertSecToPMB        = false,
		dpv                    = false,
		DPVCMRA                = false,
		DPVDNA                 = false,
		DPVIndicator           = false,
		DPVNDD                 = false,
		DPVNSL                 = false,
		DPVNoStat              = false,
		DPVPBSA                = false,
		DPVThrowback           = false,
		DPVTieBreak            = false,
		DPVVacant              = false,
		earlyWarningSystem     = false,
		LACSLinkIndicator      = false,
		r777Deliverable        = false,
		removeNoiseChars       = false,
		residentialDeliveryIndicator = false,
		returnInputFirm        = false,
		returnSLKSecondary     = false,
		standAlonePMB          = false,
		standAloneUnit         = false,
		suiteLinkIndicator     = false,
		vMDatablock            = false,
		dataBlocks             = false,
		return3553Data         = false,
		returnAdsInfo          = false,
		returnAlternate        = false,
		returnRunStatistics    = false,
		returnSetupInfo        = false,
		preferPostCodeOverCity = false,
        allowUpdateDepartment,
        allowUpdatePlaceName,
        allowUpdateBuilding,
        allowUpdateSubBuilding,
        allowUpdateAddressNumber,
        allowUpdateSubStreet,
        allowUpdateStreetName,
        allowUpdatePoBox,
        allowUpdateNeighborhood,
        allowUpdateCity,
        allowUpdateAdmin2,
        allowUpdateAdmin1,
        allowUpdatePrincipality,
        allowUpdatePostalCode,
        allowUpdatePostalCodeExt,
        allowUpdateCountry,
        carryStandardisationChanges,
        dedupeCommonErrors;
	/**
	 * These text options start as the empty string rather than null, so a caller can call String
	 * methods on a getter's result before any setter runs. A setter can still put null here, since
	 * no setter checks its argument.
	 */
	private String
		dualAddress         = "",
		logLevel            = "",
		mailerAddress2      = "",
		mailerAddress3      = "",
		mailerAddress4      = "",
		mailerAddress       = "",
		mailerCityLine      = "",
		mailerName          = "",
		processingMode      = "",
		returnAliasStreet   = "",
		returnLine1         = "",
		returnLine2         = "",
		specialOption       = "",
		preventPound        = "",
		preventPeriod       = "",
		preventDangling     = "",
		skipMerge           = "",
		skipFirm            = "",
		skipURB             = "",
		skipCityState       = "",
		returnLineOrder     = "";
	/**
	 * Starts as CandidateCase.UPPER, which is assignable to ICandidateCase. setCandidateCase can
	 * replace it with any ICandidateCase, including null.
	 */
	private ICandidateCase
		candidateCase = CandidateCase.UPPER;

    /**
     * Flags declared from here on have no initializer and start at Java's default of false, the
     * same starting value as the flags in the block above.
     */
    private boolean returnPrecisionCode;
    private boolean returnInputAddress;

    private boolean returnParsedInputAddress;
    private boolean returnMatchScore;

    /**
     * Explicitly null, so getMustMatchFields returns null until setMustMatchFields has run.
     */
    private MatchFields mustMatchFields = null;
    /**
     * The only non-zero numeric default: a fresh instance reports 1 from getMaxReturnedCandidates,
     * while maxReturnedRangeUnits and searchDistance start at 0.
     */
    private int maxReturnedCandidates = 1;
    /**
     * Unlike the text options in the block above, matchMode has no initializer and so starts null,
     * as does enableGlobalAddressingEngine.
     */
    private String matchMode;

    private boolean fallbackToPostal;
    private boolean fallbackToGeographic;
    private boolean fallbackToWorld;
    private boolean returnCountrySpecificFields;
    private boolean preferPOBoxOverStreet;
    private boolean serpMode;
    private boolean assignPreciselyId;
    /**
     * Held as a String and starts null; setEnableGlobalAddressingEngine stores whatever text it is
     * given, without parsing it or turning it into a flag.
     */
    private String enableGlobalAddressingEngine;

    /**
     * Starts at 0.0 and takes any double, including negative or NaN values, because
     * setSearchDistance does no check. Its unit is held separately in distanceUnit.
     */
    private double searchDistance;
    /**
     * Starts null. It is written by setDistanceUnits and read by getDistanceUnit, so the distance
     * and its unit are two independent fields that callers set one at a time.
     */
    private DistanceUnit distanceUnit;
    /**
     * Starts null, so getClientLocale returns null until setClientLocale has run; no default
     * Locale is put in its place.
     */
    private Locale clientLocale;

    private int maxReturnedRangeUnits;
    /**
     * Starts null. Once set, it refers to the very list the caller passed, since
     * setPreferredDictionaryOrder assigns the reference. Changes the caller later makes to that
     * list show through getPreferredDictionaryOrder.
     */
    private List<String> preferredDictionaryOrder;
    private boolean returnUnitInfo;

    /**
     * Returns the stored text, or null if the setter was never called; nothing here turns it into
     * a true or false value.
     */
    public String getEnableGlobalAddressingEngine() {
        return enableGlobalAddressingEngine;
    }

    public void setEnableGlobalAddressingEngine(String enableGlobalAddressingEngine) {
        this.enableGlobalAddressingEngine = enableGlobalAddressingEngine;
    }

    /**
     * The allowUpdate getters and setters below follow one pattern, one pair per address part from
     * department through country. Each pair touches only its own field, so switching one on never
     * changes another.
     */
    public boolean isAllowUpdateDepartment() {
        return allowUpdateDepartment;
    }

    public void setAllowUpdateDepartment(boolean allowUpdateDepartment) {
        this.allowUpdateDepartment = allowUpdateDepartment;
    }

    public boolean isAllowUpdatePlaceName() {
        return allowUpdatePlaceName;
    }

    public void setAllowUpdatePlaceName(boolean allowUpdatePlaceName) {
        this.allowUpdatePlaceName = allowUpdatePlaceName;
    }

    public boolean isAllowUpdateBuilding() {
        return allowUpdateBuilding;
    }

    public void setAllowUpdateBuilding(boolean allowUpdateBuilding) {
        this.allowUpdateBuilding = allowUpdateBuilding;
    }

    public boolean isAllowUpdateSubBuilding() {
        return allowUpdateSubBuilding;
    }

    public void setAllowUpdateSubBuilding(boolean allowUpdateSubBuilding) {
        this.allowUpdateSubBuilding = allowUpdateSubBuilding;
    }

    public boolean isAllowUpdateAddressNumber() {
        return allowUpdateAddressNumber;
    }

    public void setAllowUpdateAddressNumber(boolean allowUpdateAddressNumber) {
        this.allowUpdateAddressNumber = allowUpdateAddressNumber;
    }

    public boolean isAllowUpdateSubStreet() {
        return allowUpdateSubStreet;
    }

    public void setAllowUpdateSubStreet(boolean allowUpdateSubStreet) {
        this.allowUpdateSubStreet = allowUpdateSubStreet;
    }

    public boolean isAllowUpdateStreetName() {
        return allowUpdateStreetName;
    }

    public void setAllowUpdateStreetName(boolean allowUpdateStreetName) {
        this.allowUpdateStreetName = allowUpdateStreetName;
    }

    public boolean isAllowUpdatePoBox() {
        return allowUpdatePoBox;
    }

    public void setAllowUpdatePoBox(boolean allowUpdatePoBox) {
        this.allowUpdatePoBox = allowUpdatePoBox;
    }

    public boolean isAllowUpdateNeighborhood() {
        return allowUpdateNeighborhood;
    }

    public void setAllowUpdateNeighborhood(boolean allowUpdateNeighborhood) {
        this.allowUpdateNeighborhood = allowUpdateNeighborhood;
    }

    public boolean isAllowUpdateCity() {
        return allowUpdateCity;
    }

    public void setAllowUpdateCity(boolean allowUpdateCity) {
        this.allowUpdateCity = allowUpdateCity;
    }

    public boolean isAllowUpdateAdmin2() {
        return allowUpdateAdmin2;
    }

    public void setAllowUpdateAdmin2(boolean allowUpdateAdmin2) {
        this.allowUpdateAdmin2 = allowUpdateAdmin2;
    }

    public boolean isAllowUpdateAdmin1() {
        return allowUpdateAdmin1;
    }

    public void setAllowUpdateAdmin1(boolean allowUpdateAdmin1) {
        this.allowUpdateAdmin1 = allowUpdateAdmin1;
    }

    public boolean isAllowUpdatePrincipality() {
        return allowUpdatePrincipality;
    }

    public void setAllowUpdatePrincipality(boolean allowUpdatePrincipality) {
        this.allowUpdatePrincipality = allowUpdatePrincipality;
    }

    /**
     * The postal code and its extension are two separate flags; allowing updates to one leaves the
     * other false unless it is set as well.
     */
    public boolean isAllowUpdatePostalCode() {
        return allowUpdatePostalCode;
    }

    public void setAllowUpdatePostalCode(boolean allowUpdatePostalCode) {
        this.allowUpdatePostalCode = allowUpdatePostalCode;
    }

    public boolean isAllowUpdatePostalCodeExt() {
        return allowUpdatePostalCodeExt;
    }

    public void setAllowUpdatePostalCodeExt(boolean allowUpdatePostalCodeExt) {
        this.allowUpdatePostalCodeExt = allowUpdatePostalCodeExt;
    }

    public boolean isAllowUpdateCountry() {
        return allowUpdateCountry;
    }

    public void setAllowUpdateCountry(boolean allowUpdateCountry) {
        this.allowUpdateCountry = allowUpdateCountry;
    }

    /**
     * Starts false like the allowUpdate flags above. Its setter changes only this field and leaves
     * every allowUpdate flag as it was.
     */
    public boolean isCarryStandardisationChanges() {
        return carryStandardisationChanges;
    }

    public void setCarryStandardisationChanges(boolean carryStandardisationChanges) {
        this.carryStandardisationChanges = carryStandardisationChanges;
    }

    public boolean isDedupeCommonErrors() {
        return dedupeCommonErrors;
    }

    public void setDedupeCommonErrors(boolean dedupeCommonErrors) {
        this.dedupeCommonErrors = dedupeCommonErrors;
    }

    public boolean isAssignPreciselyId() {
        return assignPreciselyId;
    }

    public void setAssignPreciselyId(boolean assignPreciselyId) {
        this.assignPreciselyId = assignPreciselyId;
    }

    public boolean isSerpMode() {
        return serpMode;
    }

    public void setSerpMode(boolean serpMode) {
        this.serpMode = serpMode;
    }

    /**
     * Independent of preferPostCodeOverCity, which sits in the first boolean block. Both start
     * false and neither setter touches the other field.
     */
    public boolean isPreferPOBoxOverStreet() {
        return preferPOBoxOverStreet;
    }

    public void setPreferPOBoxOverStreet(boolean preferPOBoxOverStreet) {
        this.preferPOBoxOverStreet = preferPOBoxOverStreet;
    }

    public boolean isReturnCountrySpecificFields() {
        return returnCountrySpecificFields;
    }

    public void setReturnCountrySpecificFields(boolean returnCountrySpecificFields) {
        this.returnCountrySpecificFields = returnCountrySpecificFields;
    }

    /**
     * The three fallback flags are independent booleans. This class gives them no order and does
     * not stop more than one from being true at the same time.
     */
    public boolean isFallbackToPostal() {
        return fallbackToPostal;
    }

    public void setFallbackToPostal(boolean fallbackToPostal) {
        this.fallbackToPostal = fallbackToPostal;
    }

    public boolean isFallbackToGeographic() {
        return fallbackToGeographic;
    }

    public void setFallbackToGeographic(boolean fallbackToGeographic) {
        this.fallbackToGeographic = fallbackToGeographic;
    }

    public boolean isFallbackToWorld() {
        return fallbackToWorld;
    }

    public void setFallbackToWorld(boolean fallbackToWorld) {
        this.fallbackToWorld = fallbackToWorld;
    }

    public boolean isPreferPostCodeOverCity() {
        return preferPostCodeOverCity;
    }

    public void setPreferPostCodeOverCity(boolean preferPostCodeOverCity) {
        this.preferPostCodeOverCity = preferPostCodeOverCity;
    }

    public boolean isReturnResultCodes() {
        return returnResultCodes;
    }

    public void setReturnResultCodes(boolean returnResultCodes) {
        this.returnResultCodes = returnResultCodes;
    }

    public boolean isAllStreetMatching() {
        return allStreetMatching;
    }

    public void setAllStreetMatching(boolean allStreetMatching) {
        this.allStreetMatching = allStreetMatching;
    }

    public boolean isAssignAbbrCity() {
        return assignAbbrCity;
    }

    public void setAssignAbbrCity(boolean assignAbbrCity) {
        this.assignAbbrCity = assignAbbrCity;
    }

    public boolean isAssignLot() {
        return assignLot;
    }

    public void setAssignLot(boolean assignLot) {
        this.assignLot = assignLot;
    }

    /**
     * Reads cassFlag, the field that setCassFlag below writes. The getter and setter names are
     * capitalised differently, but both use the same field.
     */
    public boolean isCASSFlag() {
        return cassFlag;
    }

    public void setCassFlag(boolean cassFlag) {
        this.cassFlag = cassFlag;
    }

    public boolean isConvertSecToPMB() {
        return convertSecToPMB;
    }

    public void setConvertSecToPMB(boolean convertSecToPMB) {
        this.convertSecToPMB = convertSecToPMB;
    }

    /**
     * Each DPV-prefixed pair below reads and writes the field of the same name. Each starts false,
     * and no pair reads or changes another.
     */
    public boolean isDPVCMRA() {
        return DPVCMRA;
    }

    public void setDPVCMRA(boolean DPVCMRA) {
        this.DPVCMRA = DPVCMRA;
    }

    public boolean isDPVDNA() {
        return DPVDNA;
    }

    public void setDPVDNA(boolean DPVDNA) {
        this.DPVDNA = DPVDNA;
    }

    public boolean isDPVIndicator() {
        return DPVIndicator;
    }

    public void setDPVIndicator(boolean DPVIndicator) {
        this.DPVIndicator = DPVIndicator;
    }

    public boolean isDPVNDD() {
        return DPVNDD;
    }

    public void setDPVNDD(boolean DPVNDD) {
        this.DPVNDD = DPVNDD;
    }

    public boolean isDPVNSL() {
        return DPVNSL;
    }

    public void setDPVNSL(boolean DPVNSL) {
        this.DPVNSL = DPVNSL;
    }

    public boolean isDPVNoStat() {
        return DPVNoStat;
    }

    public void setDPVNoStat(boolean DPVNoStat) {
        this.DPVNoStat = DPVNoStat;
    }

    public boolean isDPVPBSA() {
        return DPVPBSA;
    }

    public void setDPVPBSA(boolean DPVPBSA) {
        this.DPVPBSA = DPVPBSA;
    }

    public boolean isDPVThrowback() {
        return DPVThrowback;
    }

    public void setDPVThrowback(boolean DPVThrowback) {
        this.DPVThrowback = DPVThrowback;
    }

    public boolean isDPVTieBreak() {
        return DPVTieBreak;
    }

    public void setDPVTieBreak(boolean DPVTieBreak) {
        this.DPVTieBreak = DPVTieBreak;
    }

    public boolean isDPVVacant() {
        return DPVVacant;
    }

    public void setDPVVacant(boolean DPVVacant) {
        this.DPVVacant = DPVVacant;
    }

    /**
     * Returns the empty string until setDualAddress runs; a null passed to that setter is returned
     * as null.
     */
    public String getDualAddress() {
        return dualAddress;
    }

    public void setDualAddress(String dualAddress) {
        this.dualAddress = dualAddress;
    }

    public boolean isEarlyWarningSystem() {
        return earlyWarningSystem;
    }

    public void setEarlyWarningSystem(boolean earlyWarningSystem) {
        this.earlyWarningSystem = earlyWarningSystem;
    }

    public boolean isLACSLinkIndicator() {
        return LACSLinkIndicator;
    }

    public void setLACSLinkIndicator(boolean LACSLinkIndicator) {
        this.LACSLinkIndicator = LACSLinkIndicator;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * The mailer getters and setters below hold separate text fields, each starting empty. None of
     * them joins, trims or checks the lines, so each value comes back exactly as it was set.
     */
    public String getMailerAddress2() {
        return mailerAddress2;
    }

    public void setMailerAddress2(String mailerAddress2) {
        this.mailerAddress2 = mailerAddress2;
    }

    public String getMailerAddress3() {
        return mailerAddress3;
    }

    public void setMailerAddress3(String mailerAddress3) {
        this.mailerAddress3 = mailerAddress3;
    }

    public String getMailerAddress4() {
        return mailerAddress4;
    }

    public void setMailerAddress4(String mailerAddress4) {
        this.mailerAddress4 = mailerAddress4;
    }

    public String getMailerAddress() {
        return mailerAddress;
    }

    public void setMailerAddress(String mailerAddress) {
        this.mailerAddress = mailerAddress;
    }

    public String getMailerCityLine() {
        return mailerCityLine;
    }

    public void setMailerCityLine(String mailerCityLine) {
        this.mailerCityLine = mailerCityLine;
    }

    public String getMailerName() {
        return mailerName;
    }

    public void setMailerName(String mailerName) {
        this.mailerName = mailerName;
    }

    /**
     * Free text with no check against allowed values here; the empty default is returned until
     * setProcessingMode runs.
     */
    public String getProcessingMode() {
        return processingMode;
    }

    public void setProcessingMode(String processingMode) {
        this.processingMode = processingMode;
    }

    public boolean isR777Deliverable() {
        return r777Deliverable;
    }

    public void setR777Deliverable(boolean r777Deliverable) {
        this.r777Deliverable = r777Deliverable;
    }

    public boolean isRemoveNoiseChars() {
        return removeNoiseChars;
    }

    public void setRemoveNoiseChars(boolean removeNoiseChars) {
        this.removeNoiseChars = removeNoiseChars;
    }

    public boolean isResidentialDeliveryIndicator() {
        return residentialDeliveryIndicator;
    }

    public void setResidentialDeliveryIndicator(boolean residentialDeliveryIndicator) {
        this.residentialDeliveryIndicator = residentialDeliveryIndicator;
    }

    /**
     * Held as a String rather than a flag like the return options around it, which is why its
     * getter uses the get prefix and starts at the empty string.
     */
    public String getReturnAliasStreet() {
        return returnAliasStreet;
    }

    public void setReturnAliasStreet(String returnAliasStreet) {
        this.returnAliasStreet = returnAliasStreet;
    }

    public boolean isReturnInputFirm() {
        return returnInputFirm;
    }

    public void setReturnInputFirm(boolean returnInputFirm) {
        this.returnInputFirm = returnInputFirm;
    }

    public boolean isReturnSLKSecondary() {
        return returnSLKSecondary;
    }

    public void setReturnSLKSecondary(boolean returnSLKSecondary) {
        this.returnSLKSecondary = returnSLKSecondary;
    }

    public boolean isStandAlonePMB() {
        return standAlonePMB;
    }

    public void setStandAlonePMB(boolean standAlonePMB) {
        this.standAlonePMB = standAlonePMB;
    }

    public boolean isStandAloneUnit() {
        return standAloneUnit;
    }

    public void setStandAloneUnit(boolean standAloneUnit) {
        this.standAloneUnit = standAloneUnit;
    }

    public boolean isSuiteLinkIndicator() {
        return suiteLinkIndicator;
    }

    public void setSuiteLinkIndicator(boolean suiteLinkIndicator) {
        this.suiteLinkIndicator = suiteLinkIndicator;
    }

    /**
     * Reads vMDatablock, the same field that setvMDatablock writes; the two method names are
     * capitalised differently.
     */
    public boolean isVMDatablock() {
        return vMDatablock;
    }

    public void setvMDatablock(boolean vMDatablock) {
        this.vMDatablock = vMDatablock;
    }

    /**
     * dataBlocks and vMDatablock are separate fields, so setting one leaves the other unchanged.
     */
    public boolean isDataBlocks() {
        return dataBlocks;
    }

    public void setDataBlocks(boolean dataBlocks) {
        this.dataBlocks = dataBlocks;
    }

    public boolean isReturn3553Data() {
        return return3553Data;
    }

    public void setReturn3553Data(boolean return3553Data) {
        this.return3553Data = return3553Data;
    }

    public boolean isReturnAdsInfo() {
        return returnAdsInfo;
    }

    public void setReturnAdsInfo(boolean returnAdsInfo) {
        this.returnAdsInfo = returnAdsInfo;
    }

    public boolean isReturnAlternate() {
        return returnAlternate;
    }

    public void setReturnAlternate(boolean returnAlternate) {
        this.returnAlternate = returnAlternate;
    }

    public boolean isReturnRunStatistics() {
        return returnRunStatistics;
    }

    public void setReturnRunStatistics(boolean returnRunStatistics) {
        this.returnRunStatistics = returnRunStatistics;
    }

    public boolean isReturnSetupInfo() {
        return returnSetupInfo;
    }

    public void setReturnSetupInfo(boolean returnSetupInfo) {
        this.returnSetupInfo = returnSetupInfo;
    }

    /**
     * returnLine1, returnLine2 and returnLineOrder are separate strings that this class never
     * relates to one another or checks for agreement.
     */
    public String getReturnLine1() {
        return returnLine1;
    }

    public void setReturnLine1(String returnLine1) {
        this.returnLine1 = returnLine1;
    }

    public String getReturnLine2() {
        return returnLine2;
    }

    public void setReturnLine2(String returnLine2) {
        this.returnLine2 = returnLine2;
    }

    public String getSpecialOption() {
        return specialOption;
    }

    public void setSpecialOption(String specialOption) {
        this.specialOption = specialOption;
    }

    /**
     * The prevent and skip options below are Strings, not booleans, and start empty. Each getter
     * returns the exact text last given to its setter.
     */
    public String getPreventPound() {
        return preventPound;
    }

    public void setPreventPound(String preventPound) {
        this.preventPound = preventPound;
    }

    public String getPreventPeriod() {
        return preventPeriod;
    }

    public void setPreventPeriod(String preventPeriod) {
        this.preventPeriod = preventPeriod;
    }

    public String getPreventDangling() {
        return preventDangling;
    }

    public void setPreventDangling(String preventDangling) {
        this.preventDangling = preventDangling;
    }

    public String getSkipMerge() {
        return skipMerge;
    }

    public void setSkipMerge(String skipMerge) {
        this.skipMerge = skipMerge;
    }

    public String getSkipFirm() {
        return skipFirm;
    }

    public void setSkipFirm(String skipFirm) {
        this.skipFirm = skipFirm;
    }

    public String getSkipURB() {
        return skipURB;
    }

    public void setSkipURB(String skipURB) {
        this.skipURB = skipURB;
    }

    public String getSkipCityState() {
        return skipCityState;
    }

    public void setSkipCityState(String skipCityState) {
        this.skipCityState = skipCityState;
    }

    public String getReturnLineOrder() {
        return returnLineOrder;
    }

    public void setReturnLineOrder(String returnLineOrder) {
        this.returnLineOrder = returnLineOrder;
    }

    /**
     * Returns CandidateCase.UPPER on a fresh instance; otherwise it returns whatever
     * ICandidateCase was last passed to setCandidateCase, null included.
     */
    public ICandidateCase getCandidateCase() {
        return candidateCase;
    }

    public void setCandidateCase(ICandidateCase candidateCase) {
        this.candidateCase = candidateCase;
    }

    public boolean isReturnPrecisionCode() {
        return returnPrecisionCode;
    }

    public void setReturnPrecisionCode(boolean returnPrecisionCode) {
        this.returnPrecisionCode = returnPrecisionCode;
    }

    public boolean isReturnInputAddress() {
        return returnInputAddress;
    }

    public void setReturnInputAddress(boolean returnInputAddress) {
        this.returnInputAddress = returnInputAddress;
    }

    public boolean isReturnParsedInputAddress() {
        return returnParsedInputAddress;
    }

    public void setReturnParsedInputAddress(boolean returnParsedInputAddress) {
        this.returnParsedInputAddress = returnParsedInputAddress;
    }

    public boolean isReturnMatchScore() {
        return returnMatchScore;
    }

    public void setReturnMatchScore(boolean returnMatchScore) {
        this.returnMatchScore = returnMatchScore;
    }

    public MatchFields getMustMatchFields() {
        return mustMatchFields;
    }

    /**
     * Stores the reference passed in, so a MatchFields object that the caller later changes is
     * seen here as well; null puts back the starting value.
     */
    public void setMustMatchFields(MatchFields mustMatchFields) {
        this.mustMatchFields = mustMatchFields;
    }

    public int getMaxReturnedCandidates() {
        return maxReturnedCandidates;
    }

    /**
     * Stores any int without a range check, so zero or a negative count replaces the default of 1
     * exactly as given.
     */
    public void setMaxReturnedCandidates(int maxReturnedCandidates) {
        this.maxReturnedCandidates = maxReturnedCandidates;
    }

    public String getMatchMode() {
        return matchMode;
    }

    public void setMatchMode(String matchMode) {
        this.matchMode = matchMode;
    }

    /**
     * Writes only the number; the unit goes through setDistanceUnits. On a fresh instance, calling
     * this with 5.0 alone leaves getDistanceUnit returning null.
     */
    public void setSearchDistance(double searchDistance) {
        this.searchDistance = searchDistance;
    }

    /**
     * Named setDistanceUnits while the getter is getDistanceUnit; both use the distanceUnit field.
     */
    public void setDistanceUnits(DistanceUnit distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public double getSearchDistance() {
        return searchDistance;
    }

    public DistanceUnit getDistanceUnit() {
        return distanceUnit;
    }

    public Locale getClientLocale() {
        return clientLocale;
    }

    /**
     * Stores the locale as given; passing null returns getClientLocale to its starting state.
     */
    public void setClientLocale(Locale locale) {
        this.clientLocale = locale;
    }

    @Override
    public int getMaxReturnedRangeUnits() {
        return maxReturnedRangeUnits;
    }

    /**
     * Stores any int without a check, including zero or a negative value.
     */
    @Override
    public void setMaxReturnedRangeUnits(int maxRangeUnits) {
        this.maxReturnedRangeUnits = maxRangeUnits;
    }

    /**
     * Assigns the caller's list directly without copying it. null is accepted, and
     * getPreferredDictionaryOrder then returns null.
     */
    @Override
    public void setPreferredDictionaryOrder(List<String> preferredDictionaryOrder) {
        this.preferredDictionaryOrder = preferredDictionaryOrder;
    }

    /**
     * Writes returnUnitInfo, which starts false like the other flags declared without an
     * initializer.
     */
    public void setReturnUnitInfo(boolean returnUnitInfo) {
        this.returnUnitInfo = returnUnitInfo;
    }

    public List<String> getPreferredDictionaryOrder() {
        return preferredDictionaryOrder;
    }

    public boolean isReturnUnitInfo() {
        return returnUnitInfo;
    }
}
