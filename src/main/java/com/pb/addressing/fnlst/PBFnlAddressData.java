/*
 * Carries one US address record between Java and the native engine: the caller fills the input
 * fields, the engine writes the standardized fields, codes and flags back, and setErrorMsg turns
 * the status left in cError into readable text in a caller's map. The constructor runs init, so a
 * record that is created and never touched has "" in each String field and 0 in
 * iProcessReturnCode. The static table gives text for five status codes, and any other non-empty
 * code still gets a generic description that quotes the code.
 */
package com.pb.addressing.fnlst;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One address record for the US engine: the input fields that the caller fills in, and the
 * standardized fields, codes and flags that FNLcode writes back. The native side reads and writes
 * the fields by name.
 */
public class PBFnlAddressData implements Serializable {

    /**
     * Descriptions of the status codes the engine leaves in cError; an empty cError means the
     * address was coded.
     */
    private static final Map<String, String> STATUS_DESCRIPTIONS = new HashMap<String, String>();

    static {
        // Filled once when the class loads and only read afterwards, by setErrorMsg; the keys are
        // compared exactly, so "4201" matches but a padded "4201 " does not and falls to the
        // generic text.
        STATUS_DESCRIPTIONS.put("4101", "ZIP Code and city/state not found");
        STATUS_DESCRIPTIONS.put("4201", "Street not found in the ZIP Code or city");
        STATUS_DESCRIPTIONS.put("4301", "No street address given");
        STATUS_DESCRIPTIONS.put("4421", "House number is outside every range of the street");
        STATUS_DESCRIPTIONS.put("4501", "Several addresses match equally well");
    }

    /**
     * Produces an object with every String empty and every number 0, so no field is null.
     */
    public PBFnlAddressData() {
        // init is private and called only from here, so a fresh record is the one point where all
        // fields are reset.
        init();
    }

    /**
     * A field added to the class must also be set here, or it starts as null (0 for an int) and
     * readers that call length() on it, as setErrorMsg does on cError, would throw.
     */
    private void init() {
        iProcessReturnCode = 0;
        cFirm = "";
        cAddress1 = "";
        cAddress2 = "";
        cCity = "";
        cState = "";
        cZip = "";
        cZip4 = "";
        cUrb = "";
        cInputAddressType = "";
        cAbbrCityName = "";
        cAddressLine1 = "";
        cAddressLine2 = "";
        cAddressLine3 = "";
        cAddressLine4 = "";
        cAddressLine5 = "";
        cAddressLoc = "";
        cAddressType = "";
        cAdsCity = "";
        cAdsFirm = "";
        cAdsPostDir = "";
        cAdsPreDir = "";
        cAdsRange = "";
        cAdsState = "";
        cAdsStreetName = "";
        cAdsStreetType = "";
        cAdsSuffix = "";
        cAdsUnit1Designator = "";
        cAdsUnit1Range = "";
        cAdsUrb = "";
        cAdsZip = "";
        cAdvanceBarcode = "";
        cAlternateStreet = "";
        cAlternateStreetType = "";
        cAltPostDir = "";
        cAltPreDir = "";
        cAltRange = "";
        cAltStreetName = "";
        cAltSuffix = "";
        cAutoCR = "";
        cConfidence = "";
        cCongressionalDist = "";
        cCountyName = "";
        cCrRte = "";
        cDefaultMatch = "";
        cDelPoint = "";
        cDPVDNAFound = "";
        cDPVFlags = "";
        cDPVFootnote = "";
        cDPVNoStatFound = "";
        cDPVNSLFound = "";
        cDPVPBSAFound = "";
        cDPVTHRWBKFound = "";
        cDPVVacantFound = "";
        cDPVZip4 = "";
        cError = "";
        cExtra = "";
        cFailureType = "";
        cFIPSCode = "";
        cFiveDigitBarcode = "";
        cFiveDigitScheme = "";
        cFullCityName = "";
        cLACS = "";
        cLACSRtnCode = "";
        cLOTCode = "";
        cMatchedPlus4_dpv = "";
        cMatchedPlus4_Lacs = "";
        cMatchedZipCode_dpv = "";
        cMatchedZipCode_Lacs = "";
        cMatchLevel = "";
        cMessageCode = "";
        cNonMailingCityName = "";
        cOrigCity = "";
        cOrigState = "";
        cOrigZip4 = "";
        cOrigZip = "";
        cPMBUnit = "";
        cPMLoc = "";
        cPMUnitDesignator = "";
        cPMUnitNumber = "";
        cPOBoxZone = "";
        cPostDirectional = "";
        cPreciselyID = "";
        cPreciselyIDFound = "";
        cPreDirectional = "";
        cPreferredCityName = "";
        cPreferredState = "";
        cPreLACSAddress = "";
        cPrimeRange_dpv = "";
        cPrimeRange_Lacs = "";
        cRange = "";
        cRDI = "";
        cSeasonalFlags = "";
        cSteLnkFidelityCode = "";
        cSteLnkMatchCode = "";
        cSteLnkRtnCode = "";
        cStreetName = "";
        cStreetName_dpv = "";
        cStreetName_Lacs = "";
        cStreetPostDir_dpv = "";
        cStreetPostDir_Lacs = "";
        cStreetPreDir_dpv = "";
        cStreetPreDir_Lacs = "";
        cStreetSfx_dpv = "";
        cStreetSfx_Lacs = "";
        cStreetSuffix = "";
        cStreetType = "";
        cUnit1 = "";
        cUnit2 = "";
        cUnit2Designator = "";
        cUnit2Number = "";
        cUnitDesignator = "";
        cUnitDesignator_dpv = "";
        cUnitDesignator_Lacs = "";
        cUnitLoc = "";
        cUnitNumber = "";
        cUnitNumber_dpv = "";
        cUnitNumber_Lacs = "";
        cZipMove = "";
        cZipType = "";
        cZipValid = "";
        DPVSeedHit = "";
        LACSSeedHit = "";
        VMDataBlock = "";
    }

    /**
     * Adds the description of the status in cError next to the status code the caller put in
     * data. Nothing is added when the status is empty.
     */
    public void setErrorMsg(Map<String, String> data) {
        // cError is public, so something may still set it to null after init; null and "" are both
        // treated as coded, and data is then left unchanged.
        if (cError == null || cError.length() == 0) {
            return;
        }
        // Example: cError "4421" finds "House number is outside every range of the street"; cError
        // "4999" is not in the table, so description is null and the next line writes "Address not
        // coded (4999)".
        String description = STATUS_DESCRIPTIONS.get(cError);
        // Writes one fixed key, replacing any description already there; data must be non-null and
        // accept put, since a Map.of map would throw UnsupportedOperationException.
        data.put("USA.Status.Description", description == null ? "Address not coded (" + cError + ")" : description);
    }

    /* Input fields */
    public String cFirm;
    /**
     * These public fields are the record's interface to the native side, so renaming or retyping
     * any of them breaks the engine's reads and writes by name.
     */
    public String cAddress1;
    public String cAddress2;
    public String cCity;
    public String cState;
    public String cZip;
    public String cZip4;
    public String cUrb;
    public String cInputAddressType;

    /* Output fields */
    public int iProcessReturnCode;
    public String cAbbrCityName;
    public String cAddressLine1;
    public String cAddressLine2;
    public String cAddressLine3;
    public String cAddressLine4;
    public String cAddressLine5;
    public String cAddressLoc;
    public String cAddressType;
    public String cAdsCity;
    public String cAdsFirm;
    public String cAdsPostDir;
    public String cAdsPreDir;
    public String cAdsRange;
    public String cAdsState;
    public String cAdsStreetName;
    public String cAdsStreetType;
    public String cAdsSuffix;
    public String cAdsUnit1Designator;
    public String cAdsUnit1Range;
    public String cAdsUrb;
    public String cAdsZip;
    public String cAdvanceBarcode;
    public String cAlternateStreet;
    public String cAlternateStreetType;
    public String cAltPostDir;
    public String cAltPreDir;
    public String cAltRange;
    public String cAltStreetName;
    public String cAltSuffix;
    public String cAutoCR;
    public String cConfidence;
    public String cCongressionalDist;
    public String cCountyName;
    public String cCrRte;
    public String cDefaultMatch;
    public String cDelPoint;
    public String cDPVDNAFound;
    public String cDPVFlags;
    public String cDPVFootnote;
    public String cDPVNoStatFound;
    public String cDPVNSLFound;
    public String cDPVPBSAFound;
    public String cDPVTHRWBKFound;
    public String cDPVVacantFound;
    public String cDPVZip4;
    /**
     * The status code setErrorMsg reads; nothing else in this class looks at it.
     */
    public String cError;
    public String cExtra;
    public String cFailureType;
    public String cFIPSCode;
    public String cFiveDigitBarcode;
    public String cFiveDigitScheme;
    public String cFullCityName;
    public String cLACS;
    public String cLACSRtnCode;
    public String cLOTCode;
    public String cMatchedPlus4_dpv;
    public String cMatchedPlus4_Lacs;
    public String cMatchedZipCode_dpv;
    public String cMatchedZipCode_Lacs;
    public String cMatchLevel;
    public String cMessageCode;
    public String cNonMailingCityName;
    public String cOrigCity;
    public String cOrigState;
    public String cOrigZip4;
    public String cOrigZip;
    public String cPMBUnit;
    public String cPMLoc;
    public String cPMUnitDesignator;
    public String cPMUnitNumber;
    public String cPOBoxZone;
    public String cPostDirectional;
    public String cPreciselyID;
    public String cPreciselyIDFound;
    public String cPreDirectional;
    public String cPreferredCityName;
    public String cPreferredState;
    public String cPreLACSAddress;
    public String cPrimeRange_dpv;
    public String cPrimeRange_Lacs;
    public String cRange;
    public String cRDI;
    public String cSeasonalFlags;
    public String cSteLnkFidelityCode;
    public String cSteLnkMatchCode;
    public String cSteLnkRtnCode;
    public String cStreetName;
    public String cStreetName_dpv;
    public String cStreetName_Lacs;
    public String cStreetPostDir_dpv;
    public String cStreetPostDir_Lacs;
    public String cStreetPreDir_dpv;
    public String cStreetPreDir_Lacs;
    public String cStreetSfx_dpv;
    public String cStreetSfx_Lacs;
    public String cStreetSuffix;
    public String cStreetType;
    public String cUnit1;
    public String cUnit2;
    public String cUnit2Designator;
    public String cUnit2Number;
    public String cUnitDesignator;
    public String cUnitDesignator_dpv;
    public String cUnitDesignator_Lacs;
    public String cUnitLoc;
    public String cUnitNumber;
    public String cUnitNumber_dpv;
    public String cUnitNumber_Lacs;
    public String cZipMove;
    public String cZipType;
    public String cZipValid;
    /**
     * These three names lack the c prefix the other String fields use; keep them as they are,
     * since the engine finds fields by name.
     */
    public String DPVSeedHit;
    public String LACSSeedHit;
    public String VMDataBlock;
}
