package com.pb.addressing.api;

import com.mapinfo.geocode.api.DistanceUnit;
import com.pb.addressing.ggs.ICandidateCase;

import java.util.List;
import java.util.Locale;

/**
 * Settings for one validation request. The response code reads the candidate case, the max
 * returned candidates, and the return-input-address and return-parsed-input flags from it.
 * Implementations must carry every option listed here. The string-typed options are handed on
 * unchanged by the shown code, with no value checks.
 */
public interface ValidationPreferences {

	/**
	 * Returns the language to be used.
	 * 
	 * @return locale
	 */
	public Locale getClientLocale();

	/**
	 * Set the locale to use.
	 * 
	 * @param locale
	 *            the locale to use.
	 */
	public void setClientLocale(Locale locale);

	/**
	 * Returns if prefer post code over city preference is enabled.
	 * 
	 * @return true if prefer post code over city enabled, false otherwise
	 */
	public boolean isPreferPostCodeOverCity();

	/**
	 * Sets the prefer post code over city preference.
	 * 
	 * @param prefer
	 *            true, to prefer the post code over city, false otherwise
	 */
	public void setPreferPostCodeOverCity(boolean prefer);

	/**
	 * Sets whether the result codes associated with the match are returned.
	 * 
	 * @param status
	 */
	public void setReturnResultCodes(boolean status);

	/**
	 * Checks whether the result codes associated with the match are returned.
	 * 
	 * @return
	 */
	public boolean isReturnResultCodes();

	/**
	 * @return the allStreetMatching
	 */
	public boolean isAllStreetMatching();

	/**
	 * @param allStreet
	 *            the allStreetMatching to set
	 */
	public void setAllStreetMatching(boolean allStreet);

	/**
	 * @return the assignAbbrCity
	 */
	public boolean isAssignAbbrCity();

	/**
	 * @param assignAbbrCity
	 *            the assignAbbrCity to set
	 */
	public void setAssignAbbrCity(boolean assignAbbrCity);

	/**
	 * @return the assignLot
	 */
	public boolean isAssignLot();

	/**
	 * @param assignLot
	 *            the assignLot to set
	 */
	public void setAssignLot(boolean assignLot);

	/**
	 * @return the cassFlag
	 */
	public boolean isCASSFlag();

	/**
	 * @param cassFlag
	 *            the cassFlag to set
	 */
	public void setCassFlag(boolean cassFlag);

	/**
	 * @return the convertSecToPMB
	 */
	public boolean isConvertSecToPMB();

	/**
	 * @param convertSecToPMB
	 *            the convertSecToPMB to set
	 */
	public void setConvertSecToPMB(boolean convertSecToPMB);

	/**
	 * @return the dpv is CMRA
	 */
	public boolean isDPVCMRA();

	/**
	 * @param dpvcmra
	 *            the boolean to set
	 */
	public void setDPVCMRA(boolean dpvcmra);

	/**
	 * @return the dpv is DNA
	 */
	public boolean isDPVDNA();

	/**
	 * @param dpvdna
	 *            the boolean to set
	 */
	public void setDPVDNA(boolean dpvdna);

	/**
	 * @return the dpv indicator
	 */
	public boolean isDPVIndicator();

	/**
	 * @param dpvindicator
	 *            the boolean to set
	 */
	public void setDPVIndicator(boolean dpvindicator);

	/**
	 * @return the dpv is NDD
	 */
	public boolean isDPVNDD();

	/**
	 * @param isdpvndd
	 *            the boolean to set
	 */
	public void setDPVNDD(boolean isdpvndd);

	/**
	 * @return the dpv is NSL
	 */
	public boolean isDPVNSL();

	/**
	 * @param dpvnsl
	 *            the boolean to set
	 */
	public void setDPVNSL(boolean dpvnsl);

	/**
	 * @return the dpv is NoStat
	 */
	public boolean isDPVNoStat();

	/**
	 * @param dpvnostat
	 *            the boolean to set
	 */
	public void setDPVNoStat(boolean dpvnostat);

	/**
	 * @return the dpv is PBSA
	 */
	public boolean isDPVPBSA();

	/**
	 * @param pbsa
	 *            the boolean to set
	 */
	public void setDPVPBSA(boolean pbsa);

	/**
	 * @return the dpv is Throwback
	 */
	public boolean isDPVThrowback();

	/**
	 * @param isdpvthrowback
	 *            the boolean to set
	 */
	public void setDPVThrowback(boolean isdpvthrowback);

	/**
	 * @return the dpv is TieBreak
	 */
	public boolean isDPVTieBreak();

	/**
	 * @param isdpvtiebreak
	 *            the boolean to set
	 */
	public void setDPVTieBreak(boolean isdpvtiebreak);

	/**
	 * @return the dpv is Vacant
	 */
	public boolean isDPVVacant();

	/**
	 * @param isdpvvacant
	 *            the boolean to set
	 */
	public void setDPVVacant(boolean isdpvvacant);

	/**
	 * @return the dualAddress
	 */
	public String getDualAddress();

	/**
	 * @param dualAddress
	 *            the dualAddress to set
	 */
	public void setDualAddress(String dualAddress);

	/**
	 * @return the earlyWarningSystem
	 */
	public boolean isEarlyWarningSystem();

	/**
	 * @param earlyWarningSystem
	 *            the earlyWarningSystem to set
	 */
	public void setEarlyWarningSystem(boolean earlyWarningSystem);

	/**
	 * @return the LACSLinkIndicator
	 */
	public boolean isLACSLinkIndicator();

	/**
	 * @param indicator
	 *            the boolean value.
	 */
	public void setLACSLinkIndicator(boolean indicator);

	/**
	 * @return the logLevel
	 */
	public String getLogLevel();

	/**
	 * @param logLevel
	 *            the logLevel to set
	 */
	public void setLogLevel(String logLevel);

	/**
	 * @return the mailerAddress2
	 */
	public String getMailerAddress2();

	/**
	 * @param mailerAddress2
	 *            the mailerAddress2 to set
	 */
	public void setMailerAddress2(String mailerAddress2);

	/**
	 * @return the mailerAddress3
	 */
	public String getMailerAddress3();

	/**
	 * @param mailerAddress3
	 *            the mailerAddress3 to set
	 */
	public void setMailerAddress3(String mailerAddress3);

	/**
	 * @return the mailerAddress4
	 */
	public String getMailerAddress4();

	/**
	 * @param mailerAddress4
	 *            the mailerAddress4 to set
	 */
	public void setMailerAddress4(String mailerAddress4);

	/**
	 * @return the mailerAddress
	 */
	public String getMailerAddress();

	/**
	 * @param mailerAddress
	 *            the mailerAddress to set
	 */
	public void setMailerAddress(String mailerAddress);

	/**
	 * @return the mailerCityLine
	 */
	public String getMailerCityLine();

	/**
	 * @param mailerCityLine
	 *            the mailerCityLine to set
	 */
	public void setMailerCityLine(String mailerCityLine);

	/**
	 * @return the mailerName
	 */
	public String getMailerName();

	/**
	 * @param mailerName
	 *            the mailerName to set
	 */
	public void setMailerName(String mailerName);

	/**
	 * @return the processing mode
	 */
	public String getProcessingMode();

	/**
	 * @param isprocessingMode
	 *            the processingMode to set
	 */
	public void setProcessingMode(String isprocessingMode);

	/**
	 * @return the isR777Deliverable
	 */
	public boolean isR777Deliverable();

	/**
	 * @param isR777Deliverable
	 *            the isR777Deliverable to set
	 */
	public void setR777Deliverable(boolean isR777Deliverable);

	/**
	 * @return the removeNoiseChars
	 */
	public boolean isRemoveNoiseChars();

	/**
	 * @param remove
	 *            the removeNoiseChars to set
	 */
	public void setRemoveNoiseChars(boolean remove);

	/**
	 * @return the ResidentialIndicator
	 */
	public boolean isResidentialDeliveryIndicator();

	/**
	 * @param returnIndicator
	 *            the boolean value.
	 */
	public void setResidentialDeliveryIndicator(boolean returnIndicator);

	/**
	 * @return the returnAliasStreet
	 */
	public String getReturnAliasStreet();

	/**
	 * @param returnAliasStreet
	 *            the returnAliasStreet to set
	 */
	public void setReturnAliasStreet(String returnAliasStreet);

	/**
	 * @return the returnInputFirm
	 */
	public boolean isReturnInputFirm();

	/**
	 * @param returnInputFirm
	 *            the returnInputFirm to set
	 */
	public void setReturnInputFirm(boolean returnInputFirm);

	/**
	 * @return the isReturnSLKSecondary
	 */
	public boolean isReturnSLKSecondary();

	/**
	 * @param isReturnSLKSecondary
	 *            the isReturnSLKSecondary to set
	 */
	public void setReturnSLKSecondary(boolean isReturnSLKSecondary);

	/**
	 * @return the standAlonePMB
	 */
	public boolean isStandAlonePMB();

	/**
	 * @param standAlonePMB
	 *            the standAlonePMB to set
	 */
	public void setStandAlonePMB(boolean standAlonePMB);

	/**
	 * @return the isStandAloneUnit
	 */
	public boolean isStandAloneUnit();

	/**
	 * @param isStandAloneUnit
	 *            the isStandAloneUnit to set
	 */
	public void setStandAloneUnit(boolean isStandAloneUnit);

	/**
	 * @return the suiteLinkIndicator
	 */
	public boolean isSuiteLinkIndicator();

	/**
	 * @param suiteLinkIndicator
	 *            the suiteLinkIndicator to set
	 */
	public void setSuiteLinkIndicator(boolean suiteLinkIndicator);

	/**
	 * @return the vMDatablock
	 */
	public boolean isVMDatablock();

	/**
	 * @param vMDatablock
	 *            the vMDatablock to set
	 */
	public void setvMDatablock(boolean vMDatablock);

	/**
	 * Checks status of returnDataBlocks Property
	 * 
	 * @return boolean value - Either 'true' or 'false'
	 */
	public boolean isDataBlocks();

	/**
	 * Sets whether to return data blocks.
	 * 
	 * @param isDataBlocks
	 *            boolean option value - Either 'true' or 'false'.
	 */
	public void setDataBlocks(boolean isDataBlocks);

	/**
	 * Checks whether 3553 data is returned.
	 * 
	 * @return
	 */
	public boolean isReturn3553Data();

	/**
	 * Sets whether 3553 data is returned.
	 * 
	 * @param returnmatch
	 */
	public void setReturn3553Data(boolean returnmatch);

	/**
	 * Checks whether ADS information of the input address is returned.
	 * 
	 * @return
	 */
	public boolean isReturnAdsInfo();

	/**
	 * Sets whether ADS information of the input address is returned.
	 * 
	 * @param adsinfo
	 */
	public void setReturnAdsInfo(boolean adsinfo);

	/**
	 * @return the returnAlternate
	 */
	public boolean isReturnAlternate();

	/**
	 * @param returnAlternate
	 *            the returnAlternate to set
	 */
	public void setReturnAlternate(boolean returnAlternate);

	/**
	 * @return the returnRunStatistics
	 */
	public boolean isReturnRunStatistics();

	/**
	 * @param returnRunStatistics
	 *            the returnRunStatistics to set
	 */
	public void setReturnRunStatistics(boolean returnRunStatistics);

	/**
	 * @return the isReturnSetupInfo
	 */
	public boolean isReturnSetupInfo();

	/**
	 * @param isReturnSetupInfo
	 *            the isReturnSetupInfo to set
	 */
	public void setReturnSetupInfo(boolean isReturnSetupInfo);

	/**
	 * @return the returnLine1
	 */
	public String getReturnLine1();

	/**
	 * @param returnLine1
	 *            the returnLine1 to set
	 */
	public void setReturnLine1(String returnLine1);

	/**
	 * @return the returnLine2
	 */
	public String getReturnLine2();

	/**
	 * @param returnLine2
	 *            the returnLine2 to set
	 */
	public void setReturnLine2(String returnLine2);

	/**
	 * @return the specialOption
	 */
	public String getSpecialOption();

	/**
	 * @param specialOption
	 *            the specialOption to set
	 */
	public void setSpecialOption(String specialOption);

	/**
	 * @return the preventPound
	 */
	public String getPreventPound();

	/**
	 * @param preventPound
	 *            the preventPound to set
	 */
	public void setPreventPound(String preventPound);

	/**
	 * @return the preventPeriod
	 */
	public String getPreventPeriod();

	/**
	 * @param preventPeriod
	 *            the preventPeriod to set
	 */
	public void setPreventPeriod(String preventPeriod);

	/**
	 * @return the preventDangling
	 */
	public String getPreventDangling();

	/**
	 * @param preventDangling
	 *            the preventDangling to set
	 */
	public void setPreventDangling(String preventDangling);

	/**
	 * @return the skipMerge
	 */
	public String getSkipMerge();

	/**
	 * @param skipMerge
	 *            the skipMerge to set
	 */
	public void setSkipMerge(String skipMerge);

	/**
	 * @return the skipFirm
	 */
	public String getSkipFirm();

	/**
	 * @param skipFirm
	 *            the skipFirm to set
	 */
	public void setSkipFirm(String skipFirm);

	/**
	 * @return the skipURB
	 */
	public String getSkipURB();

	/**
	 * @param skipURB
	 *            the skipURB to set
	 */
	public void setSkipURB(String skipURB);

	/**
	 * @return the skipCityState
	 */
	public String getSkipCityState();

	/**
	 * @param skipCityState
	 *            the skipCityState to set
	 */
	public void setSkipCityState(String skipCityState);

	/**
	 * @return the returnLineOrder
	 */
	public String getReturnLineOrder();

	/**
	 * @param returnLine
	 *            the returnLineOrder to set
	 */
	public void setReturnLineOrder(String returnLine);

	/**
	 * @return the candidateCase
	 */
	public ICandidateCase getCandidateCase();

	/**
	 * @param candidateCase
	 *            the candidateCase to set
	 */
	public void setCandidateCase(ICandidateCase candidateCase);

	/**
	 * @return returns the return precision code
	 */
	public boolean isReturnPrecisionCode();

	/**
	 * Sets whether the precision code is returned.
	 * 
	 * @param status
	 */
	public void setReturnPrecisionCode(boolean status);

	/**
	 * Checks whether the input address information is returned.
	 * 
	 * @return
	 */
	public boolean isReturnInputAddress();

	/**
	 * Sets whether the input address information is returned along with its
	 * data result.
	 * 
	 * @param status
	 */
	public void setReturnInputAddress(boolean status);

	/**
	 * Checks whether the match score of the result is returned.
	 * 
	 * @return
	 */
	public boolean isReturnMatchScore();

	/**
	 * Sets whether the match score of the result is returned.
	 * 
	 * @param status
	 */
	public void setReturnMatchScore(boolean status);

	/**
	 * Returns the fields which must match.
	 * 
	 * @return mustmatch
	 */
	public MatchFields getMustMatchFields();

	/**
	 * Sets the fields which must match.
	 * 
	 * @param mustmatch
	 */
	public void setMustMatchFields(MatchFields mustmatch);

	/**
	 * Returns the maximum number of candidates to be returned.
	 * 
	 * @return maxResultCount
	 */

	public int getMaxReturnedCandidates();

	/**
	 * Sets the maximum number of candidates to be returned.
	 * 
	 * @param maxcount
	 */
	public void setMaxReturnedCandidates(int maxcount);

	/**
	 * Returns the match mode.
	 * 
	 * @return
	 */
	public String getMatchMode();

	/**
	 * Sets the match mode.
	 * 
	 * @param matchmode
	 */
	public void setMatchMode(String matchmode);

	/**
	 * Checks is fallback to postal code is true or false
	 * 
	 * @return
	 */
	public boolean isFallbackToPostal();

	/**
	 * Sets whether to fall back to postal code.
	 * 
	 * @param postalcode
	 */
	public void setFallbackToPostal(boolean postalcode);

	/**
	 * Checks is fallback to geographic is true or false
	 * 
	 * @return
	 */
	public boolean isFallbackToGeographic();

	/**
	 * Sets whether to fall back to geographic.
	 * 
	 * @param geographic
	 */
	public void setFallbackToGeographic(boolean geographic);

	/**
	 * Checks fallback to world is either true or false
	 * 
	 * @return
	 */
	public boolean isFallbackToWorld();

	/**
	 * Sets whether to fall back to world.
	 * 
	 * @param isfallbacktoworld
	 */
	public void setFallbackToWorld(boolean isfallbacktoworld);

	/**
	 * Sets whether country specific fields are returned.
	 * 
	 * @param cntryspecfield
	 */
	public void setReturnCountrySpecificFields(boolean cntryspecfield);

	/**
	 * Checks whether country specific fields are returned.
	 * 
	 * @return
	 */
	public boolean isReturnCountrySpecificFields();

	/**
	 * Sets whether PO Box is preferred over street.
	 * 
	 * @param isprefer
	 */
	public void setPreferPOBoxOverStreet(boolean isprefer);

	/**
	 * Checks whether PO Box is preferred over street.
	 * 
	 * @return
	 */
	public boolean isPreferPOBoxOverStreet();

	/**
	 * Enables SERP mode when set to 'true'.
	 * 
	 * @param isSerpMode
	 */
	public void setSerpMode(boolean isSerpMode);

	/**
	 * Checks whether SERP mode is enabled.
	 * 
	 * @return
	 */
	public boolean isSerpMode();

	/**
	 * Sets whether a precisely id is assigned.
	 * 
	 * @param isassignpreciselyID
	 */
	public void setAssignPreciselyId(boolean isassignpreciselyID);

	/**
	 * Checks whether a precisely id is assigned.
	 * 
	 * @return
	 */
	public boolean isAssignPreciselyId();

	/**
	 * Checks whether the Department attribute is allowed to update.
	 * 
	 * @return
	 */
	public boolean isAllowUpdateDepartment();

	/**
	 * Sets whether the Department attribute is allowed to update.
	 * 
	 * @param isdepartmentAllowed
	 */
	public void setAllowUpdateDepartment(boolean isdepartmentAllowed);

	/**
	 * Checks status of PlaceName Property corresponding attribute to
	 * IsAllowUpdatePlaceName Property where IsAllowUpdatePlaceName specifies if
	 * PlaceName Property is allowed to update If set to true, AllowedUpdatePlaceName
	 * can changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdatePlaceName();

	/**
	 * Sets PlaceName Property relative to IsAllowUpdatePlaceName Property If set to
	 * true, return the PlaceName to be changed.
	 * 
	 * @param isplacenameAllowUpdate
	 */
	public void setAllowUpdatePlaceName(boolean isplacenameAllowUpdate);

	/**
	 * Checks status of Building Property corresponding attribute to
	 * IsAllowUpdateBuilding Property where IsAllowUpdateBuilding specifies if
	 * Building attribute is allowed to update If set to true, Building attribute
	 * can changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdateBuilding();

	/**
	 * Sets Building Property relative to IsAllowUpdateBuilding Property If set to
	 * true, return the Building data result to be changed.
	 * 
	 * @param isAllowBuilding
	 */
	public void setAllowUpdateBuilding(boolean isAllowBuilding);

	/**
	 * Checks status of SubBuilding Property corresponding attribute to
	 * IsAllowUpdateSubBuilding Property where IsAllowUpdateSubBuilding specifies if
	 * SubBuilding attribute is allowed to update If set to true, SubBuilding
	 * attribute can changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdateSubBuilding();

	/**
	 * Sets IsAllowUpdateSubBuilding Property relative to SubBuilding Property If
	 * set to true, return the SubBuilding data result to be changed.
	 * 
	 * @param issubBuilding
	 */
	public void setAllowUpdateSubBuilding(boolean issubBuilding);

	/**
	 * Checks status of AddressNumber Property corresponding attribute to
	 * IsAllowUpdateAddressNumber Property where IsAllowUpdateAddressNumber
	 * specifies if AddressNumber attribute is allowed to update If set to true,
	 * AddressNumber attribute can changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdateAddressNumber();

	/**
	 * Sets AddressNumber Property relative to IsAllowUpdateAddressNumber Property
	 * If set to true, return the AddressNumber data result to be changed.
	 * 
	 * @param isAddressNumber
	 */
	public void setAllowUpdateAddressNumber(boolean isAddressNumber);

	/**
	 * Checks status of Sub Street Property corresponding attribute to
	 * IsAllowUpdateSubStreet Property where IsAllowUpdateSubStreet specifies if Sub
	 * Street attribute is allowed to update If set to true, Sub Street attribute
	 * can be changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdateSubStreet();

	/**
	 * Sets Sub Street Property relative to IsAllowUpdateSubStreet Property If set
	 * to true, return the Sub Street data result to be changed.
	 * 
	 * @param isSubStreet
	 */
	public void setAllowUpdateSubStreet(boolean isSubStreet);

	/**
	 * Checks status of Street Name Property corresponding attribute to
	 * IsAllowUpdateStreetName Property where IsAllowUpdateStreetName specifies if
	 * Street Name attribute is allowed to update If set to true, Street Name
	 * attribute can changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdateStreetName();

	/**
	 * Sets Street Name Property relative to IsAllowUpdateStreetName Property If set
	 * to true, return the Street Name data result to be changed.
	 * 
	 * @param isStreetName
	 */
	public void setAllowUpdateStreetName(boolean isStreetName);

	/**
	 * Checks status of PO Box Name Property corresponding attribute to
	 * IsAllowUpdatePOBox Property where IsAllowUpdatePOBox specifies if PO Box Name
	 * attribute is allowed to update If set to true, PO Box Name attribute can
	 * changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdatePoBox();

	/**
	 * Sets PO Box Name Property relative to IsAllowUpdatePOBox Property If set to
	 * true, return the PO Box Name data result to be changed.
	 * 
	 * @param isAllowPobox
	 */
	public void setAllowUpdatePoBox(boolean isAllowPobox);

	/**
	 * Checks status of Neighborhood Property corresponding attribute to
	 * IsAllowUpdateNeighborhood Property where IsAllowUpdateNeighborhood specifies
	 * if Neighborhood attribute is allowed to update If set to true, Neighborhood
	 * attribute can changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdateNeighborhood();

	/**
	 * Sets Neighborhood Property relative to IsAllowUpdateNeighborhood Property If
	 * set to true, return the Neighborhood data result to be changed.
	 * 
	 * @param isNeighbour
	 */
	public void setAllowUpdateNeighborhood(boolean isNeighbour);

	/**
	 * Checks status of City Property corresponding attribute to IsAllowUpdateCity
	 * Property where IsAllowUpdateCity specifies if City attribute is allowed to
	 * update If set to true, City attribute can be changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdateCity();

	/**
	 * Sets City Property relative to IsAllowUpdateCity Property If set to true,
	 * return the City data result to be changed.
	 * 
	 * @param isCity
	 */
	public void setAllowUpdateCity(boolean isCity);

	/**
	 * Checks status of Admin District 2 Property corresponding attribute to
	 * IsAllowUpdateAdmin2 Property where IsAllowUpdateAdmin2 specifies if Admin
	 * District 2 attribute is allowed to update If set to true, Admin District 2
	 * attribute can be changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdateAdmin2();

	/**
	 * Sets Admin District 2 Property relative to IsAllowUpdateAdmin2 Property If
	 * set to true, return the Admin District 2 data result to be changed.
	 * 
	 * @param isSubAdmin2
	 */
	public void setAllowUpdateAdmin2(boolean isSubAdmin2);

	/**
	 * Checks status of Admin District 1 Property corresponding attribute to
	 * IsAllowUpdateAdmin1 Property where IsAllowUpdateAdmin1 specifies if Admin
	 * District 1 attribute is allowed to update If set to true, Admin District 1
	 * attribute can be changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdateAdmin1();

	/**
	 * Sets Admin District 1 Property relative to IsAllowUpdateAdmin1 Property If
	 * set to true, return the Admin District 1 data result to be changed.
	 * 
	 * @param isAdmin1
	 */
	public void setAllowUpdateAdmin1(boolean isAdmin1);

	/**
	 * Checks status of Principality attribute corresponding attribute to
	 * IsAllowUpdatePrincipality attribute where IsAllowUpdatePrincipality specifies
	 * if Principality attribute is allowed to update If set to true, Principality
	 * attribute can changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdatePrincipality();

	/**
	 * Sets Principality attribute relative to IsAllowUpdatePrincipality attribute
	 * If set to true, return the Principality attribute result to be changed.
	 * 
	 * @param allowprinciple
	 */
	public void setAllowUpdatePrincipality(boolean allowprinciple);

	/**
	 * Checks status of Postal Code attribute corresponding attribute to
	 * IsAllowUpdatePostalCode attribute where IsAllowUpdatePostalCode specifies if
	 * Postal Code attribute is allowed to update If set to true, Postal Code
	 * attribute can changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdatePostalCode();

	/**
	 * Sets Postal Code attribute relative to IsAllowUpdatePostalCode attribute If
	 * set to true, return the Postal Code attribute result to be changed.
	 * 
	 * @param isPostalCode
	 */
	public void setAllowUpdatePostalCode(boolean isPostalCode);

	/**
	 * Checks status of Postal Code Extension attribute corresponding attribute to
	 * IsAllowUpdatePostalCodeExt attribute where IsAllowUpdatePostalCodeExt
	 * specifies if Postal Code Extension attribute is allowed to update If set to
	 * true, Postal Code Extension attribute can changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdatePostalCodeExt();

	/**
	 * Sets Postal Code Extension attribute relative to IsAllowUpdatePostalCodeExt
	 * attribute If set to true, return the Postal Code Extension attribute result
	 * to be changed.
	 * 
	 * @param isPostalCodeExt
	 */
	public void setAllowUpdatePostalCodeExt(boolean isPostalCodeExt);

	/**
	 * Checks status of Country attribute corresponding attribute to
	 * IsAllowUpdateCountry attribute where IsAllowUpdateCountry specifies if
	 * Country attribute is allowed to update If set to true, Country attribute can
	 * changed
	 * 
	 * @return
	 */
	public boolean isAllowUpdateCountry();

	/**
	 * Sets Country attribute relative to IsAllowUpdateCountry attribute If set to
	 * true, return the Country attribute result to be changed.
	 * 
	 * @param isCountry
	 */
	public void setAllowUpdateCountry(boolean isCountry);

	/**
	 * Sets whether to carry the standardization changes
	 * 
	 * @param isCarryStandardisation
	 */
	public void setCarryStandardisationChanges(boolean isCarryStandardisation);

	/**
	 * Checks for status of carry standardization
	 * 
	 * @return
	 */
	public boolean isCarryStandardisationChanges();

	/**
	 * Checks whether common errors are deduplicated. This pairs with setDedupeCommonErrors below.
	 */
	public boolean isDedupeCommonErrors();

	/**
	 * Sets whether common errors are deduplicated.
	 * 
	 * @param dedupecommonerrors
	 */
	public void setDedupeCommonErrors(boolean dedupecommonerrors);

	/**
	 * Sets the global addressing engine option.
	 * 
	 * @param isEnableGlobalAddressingEngine
	 */
	public void setEnableGlobalAddressingEngine(String isEnableGlobalAddressingEngine);

	/**
	 * @return the global addressing engine option
	 */
	public String getEnableGlobalAddressingEngine();

	/**
	 * Checks whether the parsed input address is returned.
	 * 
	 * @return
	 */
	public boolean isReturnParsedInputAddress();

	/**
	 * This is a corresponding attribute to ReturnParsedIpAddress Property where
	 * ReturnParsedIpAddress returns parsed input Address.
	 * 
	 * @param isReturnParsedIpAddress
	 *            the true/false to set
	 */
	public void setReturnParsedInputAddress(boolean isReturnParsedIpAddress);

	/**
	 * Sets the search distance.
	 * 
	 * @param searchdistance
	 *            the searchDistance to set
	 */
	public void setSearchDistance(double searchdistance);

	/**
	 * Sets the unit of the search distance.
	 * 
	 * @param distanceunit
	 *            the distanceUnits to set
	 */
	public void setDistanceUnits(DistanceUnit distanceunit);

	/**
	 * @return search distance value
	 */
	public double getSearchDistance();

	/**
	 * @return the unit of the search distance
	 */
	public DistanceUnit getDistanceUnit();

	/**
	 * Returns the maximum number of range units to return.
	 * 
	 * @return
	 */
	public int getMaxReturnedRangeUnits();

	/**
	 * Returns the order in which dictionaries should be searched.
	 * 
	 * @return
	 */
	public List<String> getPreferredDictionaryOrder();

	/**
	 * Checks status of ReturnUnitsInfo Property
	 * 
	 * @return boolean value
	 */
	public boolean isReturnUnitInfo();

	/**
	 * MaxReturnedRangeUnits Property - specifies the maximum number of range units
	 * to return if they are present.
	 * 
	 * @param maximumnumber
	 *            the value to set in number
	 */
	public void setMaxReturnedRangeUnits(int maximumnumber);

	/**
	 * Sets the order in which dictionaries should be searched.
	 * 
	 * @param dictionaryorder
	 *            the list of dictionary to search in configured order to set.
	 */
	public void setPreferredDictionaryOrder(List<String> dictionaryorder);

	/**
	 * Sets whether unit info is returned.
	 * 
	 * @param unitinfoflag
	 *            the flag to return unit info or not.
	 */
	public void setReturnUnitInfo(boolean unitinfoflag);

}
