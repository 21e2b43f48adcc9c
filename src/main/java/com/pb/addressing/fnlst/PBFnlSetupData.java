/*
 * Builds the flat set of string-coded options used to configure an address validation engine, and
 * holds the status values reported back from it. Each constructor first calls init, which gives
 * every field an empty string or zero. setupDataInit then adds data-file locations under a
 * caller-given directory, fixed report, log and product defaults, and a software key chosen from
 * the host OS name. The ValidationPreferences constructor runs that same setup, maps each
 * preference into "ON"/"OFF", "Y"/"N" or single-letter codes, and finally forces the CASS flag OFF
 * when other options conflict with it. setOptionsOut copies the status fields into a caller's map,
 * and dumpString prints the settings and status to standard output. All fields are public, so
 * callers can read or change any value directly after construction.
 */
package com.pb.addressing.fnlst;

import com.pb.addressing.CandidateCase;
import com.pb.addressing.api.ValidationPreferences;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Setup data for the address validation engine.
 */
public class PBFnlSetupData implements Serializable {

    /**
     * Runs only init, so no data-file paths or software key are set. Every string except
     * cSuggestionCount ("10") and cAssignRankSuggestions ("N") is empty, and every numeric field
     * is zero.
     */
    public PBFnlSetupData() {
        init();
    }

    /**
     * Gives every field a non-null starting value, either an empty string or zero. Fields that
     * nothing else assigns then appear as "" rather than null in setOptionsOut's map and in
     * dumpString's output. setupDataInit calls this first, so a later call always starts from the
     * same known state.
     */
    private void init() {
        initMode = 0;
        // The suggestion count is kept as a decimal string, like the other numeric-looking options
        // in this block.
        cSuggestionCount = "10";
        cAssignRankSuggestions = "N";
        cMessageCode = "";
        cCityFileName = "";
        cZip4FileName = "";
        cConfigFileName = "";
        cLoadSetup = "";
        cCASSFlag = "";
        cProcessUnassigned = "";
        cAssignCR = "";
        cAssignAbbrevCity = "";
        cAssignLOT = "";
        cAssignPreciselyID = "";
        cRetDPBC = "";
        cCacheSize = "";
        cBegFrame = "";
        cEndFrame = "";
        cStandardCase = "";
        cDualAddrSwt = "";
        cRetAliStName = "";
        cPaddedStringData = "";
        cProcessLOTOnly = "";
        cUppercaseIn = "";
        cRemoveNoiseChar = "";
        cProcessFirms = "";
        cRetInputFirm = "";
        cAllStreetMatching = "";
        cMaxExcpTblEntries = "";
        cStatFileNameSetup = "";
        c3553FileNameSetup = "";
        cCASSCompName = "";
        cCASSProdName = "";
        cCASSProdVer = "";
        cZ4ChngCertCompName = "";
        cZ4ChngProdName = "";
        cZ4ChngProdVer = "";
        cLOTCertCompName = "";
        cLOTCertProdName = "";
        cLOTCertProdVer = "";
        cMailerName = "";
        cMailerAddress = "";
        cMailerCityLine = "";
        cCASSConfiguration = "";
        cBatchRptOpt = "";
        c3553RptOpt = "";
        cRptFileName = "";
        cRptTitle = "";
        cAddrDtlRptType = "";
        cAddrDtlRptIsol = "";
        // These three report settings are ints rather than strings. They start at zero, and no
        // constructor in this class changes them.
        lAddrDtlRptIsolPageLen = 0;
        lAddrDtlRptIsolMaxRec = 0;
        lAddrDtlRptIsolNthRec = 0;
        cAddrDtlRptSugg = "";
        cAddrDtlRptInfo = "";
        cLogFileName = "";
        cLogLevel = "";
        cSoftwareKey = "";
        cExceptionTblFileName = "";
        cEWSFileName = "";
        cLOTFileName = "";
        cDPVFilePath = "";
        cRDIFilePath = "";
        cLACSLinkFilePath = "";
        cSuiteLinkFilePath = "";
        cDPVKeyName = "";
        cLACSLinkKey = "";
        cOSSelected = "";
        cAssignDPV = "";
        cAssignDPVTie = "";
        cAssignDPVNoStat = "";
        cAssignRDI = "";
        cAssignEWS = "";
        cAssignCMRA = "";
        cAssignLACSLink = "";
        cAssignSuiteLink = "";
        cDPVBufSize = "";
        cMailerAddress2 = "";
        cMailerAddress3 = "";
        cMailerAddress4 = "";
        cPSBData = "";
        cPSBCity = "";
        cSLKOverride = "";
        cSuiteLinkSmallMem = "";
        cSuiteLinkShutdown = "";
        cLACSLinkProcessing = "";
        cDPVShutdownIndicator = "";
        cAssignDPVVacant = "";
        cRetSLKinputSecdry = "";
        cAssignDPVPBSA = "";
        cR777Deliverable = "";
        cConvertSecPMB = "";

        // From here on, the fields hold error, status and version values, which setOptionsOut and
        // dumpString report. They stay empty or zero until something assigns them.
        sErrorNum = 0;
        lPCL74Error = 0;
        cMessageLevel = "";
        pFileName = "";
        cCassEngineVersion = "";
        cEngineBuild = "";
        cEngineExpDate = "";
        cZip4BaseVer = "";
        cZip4BaseDate = "";
        cZip4BaseExpDate = "";
        cCityBaseVer = "";
        cCityBaseDate = "";
        cCityBaseExpDate = "";
        cCZdBTimeStamp = "";
        cCZdBPlatform = "";
        cLOTBaseVer = "";
        cLOTBaseDate = "";
        cLOTProdName = "";
        cLOTCfg = "";
        cOSVersion = "";
        cTotalMemory = "";
        cAvailMemory = "";
        cProcessorType = "";
        cCSDVersion = "";
        cOSType = "";
        cLACSProdName = "";
        cLACSVersion = "";
        cLACSBaseDate = "";
        cSuiteLinkProdName = "";
        cSuiteLinkVersion = "";
        cSuiteLinkBaseDate = "";
        cSuiteLinkBaseExpDate = "";
        cPreciselyIDDate = "";
        CPUID = "";
        CPUID2 = "";
        CPUID3 = "";
        CPUID4 = "";
        CPUID5 = "";
        CPUID6 = "";
        CPUID7 = "";
        CPUID8 = "";
        CPUID9 = "";
        CPUID10 = "";
        cDPVBaseDate = "";
        cEWSBaseDate = "";
        cRDIBaseDate = "";
        cDBBuildDate = "";
        cSCBuildDate = "";
        iInitRtnCode = 0;
        cAssignDPVDNA = "";
        cAssignDPVNSL = "";
        cAssignDPVNDD = "";
        cAssignDPVTHRWBK = "";
        cStandAloneUnit = "";
        cStandAlonePMB = "";

        iSetupReturnCode = 0;
        assignVMBlock = "";
    }

    /**
     * Shared by the two parameterised constructors. It sets file locations under filePath and
     * applies defaults for the options that setup needs.
     */
    private void setupDataInit(int initMode, String filePath) {
        // init must run before anything else here, because it clears initMode and every path. If
        // it ran later, it would wipe the values assigned below.
        init();
        this.initMode = initMode;
        // The file name is joined to filePath with "/". For example, "/data" gives
        // "/data/zip4us.dir", and "/data/" gives "/data//zip4us.dir". A null filePath becomes the
        // text "null/zip4us.dir" through Java string concatenation.
        cZip4FileName = filePath + "/zip4us.dir";
        cCityFileName = filePath + "/city.dir";

        // EWS and LOT get a file name appended, but the DPV, RDI, LACSLink and SuiteLink entries
        // below receive the bare directory.
        cEWSFileName = filePath + "/ews.txt"; // EWS file
        cLOTFileName = filePath + "/elot.dir"; // enhanced lots
        cDPVFilePath = filePath;
        cRDIFilePath = filePath;
        cLACSLinkFilePath = filePath;
        cSuiteLinkFilePath = filePath;

        // ASSERTS: cConfigFileName == "" cLoadSetup == ""
        cSuggestionCount = "10";
        // These repeat values that init has already set. They leave the defaults readable in one
        // place.
        cAssignRankSuggestions = "N";
        cMessageCode = "";
        // cLoadSetup gets this fixed value, and nothing in this class reads it afterwards.
        cLoadSetup = "N0L0AD";
        // The uppercase-input option, the report options and the detail report options all start
        // OFF. The ValidationPreferences constructor sets cUppercaseIn to OFF again.
        cUppercaseIn = "OFF";
        c3553RptOpt = "OFF";
        cAddrDtlRptType = "OFF";
        cAddrDtlRptIsol = "OFF";
        cBatchRptOpt = "OFF";
        // The log and batch report names carry no directory prefix, unlike the data files above,
        // which are joined to filePath.
        cLogFileName = "fnl_log.txt";
        cRptFileName = "fnl_BatchRpt.txt";
        // Fixed product identification strings that are kept with the CASS settings. dumpString
        // prints them.
        cCASSCompName = "Example Software";
        cCASSProdName = "Global Address Management";
        cCASSProdVer = "20.10.00.N";
        // Both link keys get the same value. dumpString masks them.
        cDPVKeyName = "YOUR_LINK_KEY";
        cLACSLinkKey = "YOUR_LINK_KEY";

        // The OS name is lowercased so the substring checks below ignore case. For example,
        // "Windows 10" becomes "windows 10", which matches "win".
        String osName = System.getProperty("os.name").toLowerCase();
        // The checks run in order and the first match wins. Any name containing none of "win",
        // "aix", "hp" or "sunos" falls through to the final branch. For example, "linux" and "mac
        // os x" both get the last key.
        if (osName.indexOf("win") >= 0) {
          /** Windows software key */
          cSoftwareKey = "YOUR_WINDOWS_SOFTWARE_KEY";
        } else if (osName.indexOf("aix") >= 0) {
          /** AIX software key **/
          cSoftwareKey = "YOUR_AIX_SOFTWARE_KEY";
        } else if (osName.indexOf("hp") >= 0) {
          /** HP Unix software key **/
          cSoftwareKey = "YOUR_HPUX_SOFTWARE_KEY";
        } else if (osName.indexOf("sunos") >= 0) {
          /** Solaris software key **/
          cSoftwareKey = "YOUR_SOLARIS_SOFTWARE_KEY";
        } else {
         /** Linux software key **/
          cSoftwareKey = "YOUR_LINUX_SOFTWARE_KEY";
       }

        // Unlike init, which leaves these empty, setup defaults both stand-alone flags to "N".
        cStandAlonePMB = "N";
        cStandAloneUnit = "N";
    }

    /**
     * The caller chooses initMode, and filePath names the directory that holds the data files. No
     * preference mapping is applied.
     */
    public PBFnlSetupData(final int initMode, final String filePath) {
        setupDataInit(initMode, filePath);
    }

    /**
     * Builds a full configuration from the caller's preferences. valPref must not be null, because
     * its methods are called right away, which would throw a NullPointerException. initMode is
     * always 0 on this path.
     */
    public PBFnlSetupData(ValidationPreferences valPref, final String filePath) {
        setupDataInit(0, filePath);
        // Common Settings
        this.cCASSFlag = booleanOnOff(valPref.isCASSFlag());
        this.cAssignCR = "ON";
        this.cAssignLOT = booleanOnOff(valPref.isAssignLot());
        this.cAssignPreciselyID = booleanOnOff(valPref.isAssignPreciselyId());
        this.cAssignAbbrevCity = booleanOnOff(valPref.isAssignAbbrCity());
        this.cRetDPBC = "ON";
        this.cR777Deliverable = booleanOnOff(valPref.isR777Deliverable());
        this.cRemoveNoiseChar = booleanOnOff(valPref.isRemoveNoiseChars());
        this.cProcessFirms = "ON";
        this.cRetInputFirm = booleanOnOff(valPref.isReturnInputFirm());
        this.cAllStreetMatching = booleanOnOff(valPref.isAllStreetMatching());
        this.cConvertSecPMB = booleanOnOff(valPref.isConvertSecToPMB());

        // The alias-street value is copied unchanged from the preference, not converted like the
        // boolean options.
        this.cRetAliStName = valPref.getReturnAliasStreet();
        // A preference for PO Box over street gives "P". Otherwise the value is "A".
        this.cDualAddrSwt = (valPref.isPreferPOBoxOverStreet()) ? "P" : "A";

        this.cPaddedStringData = "OFF";
        this.cUppercaseIn = "OFF";
        // The candidate case maps LOWER to "L" and MIXED to "M". Any other value, including
        // uppercase, gives "U".
        if (valPref.getCandidateCase().getCase() == CandidateCase.LOWER) {
            this.cStandardCase = "L";
        } else if (valPref.getCandidateCase().getCase() == CandidateCase.MIXED) {
            this.cStandardCase = "M";
        } else {
            this.cStandardCase = "U";
        }

        this.cAssignEWS = booleanOnOff(valPref.isEarlyWarningSystem());
        this.cAssignRDI = booleanOnOff(valPref.isResidentialDeliveryIndicator());
        this.cAssignSuiteLink = booleanOnOff(valPref.isSuiteLinkIndicator());
        this.cRetSLKinputSecdry = booleanOnOff(valPref.isReturnSLKSecondary());
        this.cSuiteLinkShutdown = "S";
        this.cAssignLACSLink = booleanOnOff(valPref.isLACSLinkIndicator());
        // A processing mode of exactly "I" selects "P" for the DPV buffer, SuiteLink memory and
        // LACSLink processing, and sets the cache size to "OFF". A null mode, or any other value,
        // selects "L" for those three and leaves the cache size empty. equals is case-sensitive,
        // so "i" takes the "L" branch.
        if (valPref.getProcessingMode() == null || (!valPref.getProcessingMode().equals("I"))) {
            this.cSuiteLinkSmallMem = "L";
            this.cLACSLinkProcessing = "L";
            this.cDPVBufSize = "L";
            this.cCacheSize = "";
        } else {
            this.cDPVBufSize="P";
            this.cSuiteLinkSmallMem = "P";
            this.cLACSLinkProcessing = "P";
            this.cCacheSize = "OFF";
        }
        if (this.initMode == 1) {
          this.cCacheSize = "OFF";
     }
        // DPV uses "FLT" for on, not the "ON" code that the other options use.
        if (valPref.isDPVIndicator()==false) {
            this.cAssignDPV = "OFF";
        } else {
            this.cAssignDPV = "FLT";
        }
        this.cAssignCMRA = booleanOnOff(valPref.isDPVCMRA());
        this.cAssignDPVPBSA = booleanOnOff(valPref.isDPVPBSA());
        this.cAssignDPVNoStat = booleanOnOff(valPref.isDPVNoStat());
        this.cAssignDPVTie = booleanOnOff(valPref.isDPVTieBreak());
        this.cAssignDPVVacant = booleanOnOff(valPref.isDPVVacant());
        this.cAssignDPVDNA = booleanOnOff(valPref.isDPVDNA());

        this.cAssignDPVTHRWBK = booleanOnOff(valPref.isDPVThrowback());
        this.cAssignDPVNSL = booleanOnOff(valPref.isDPVNSL());
        this.cAssignDPVNDD = booleanOnOff(valPref.isDPVNDD());
        // The VM datablock flag uses "Y"/"N", not "ON"/"OFF".
        this.assignVMBlock = booleanYN(valPref.isVMDatablock());

        // Both the DPV shutdown indicator and the SuiteLink shutdown value above are fixed on this
        // path and do not depend on the preferences.
        this.cDPVShutdownIndicator = "W";
        // Must come after the earlier assignments of DPV, SuiteLink and LACSLink, because it
        // overrides them. With the VM datablock on, all three end up enabled whatever their own
        // preferences were. That also makes the *Link conflict check further down pass.
        if (valPref.isVMDatablock()) {
            this.cAssignDPV = "FLT";
            this.cAssignSuiteLink = "ON";
            this.cAssignLACSLink = "ON";
        }

        // CASS Certification Information
        if (this.cCASSFlag.equals("ON")) {
            // These values are set only when the CASS preference is ON at this point. Otherwise
            // the configuration and every mailer field keep init's empty string.
            this.cCASSConfiguration = "MMM";
            this.cMailerName = valPref.getMailerName();
            this.cMailerAddress = valPref.getMailerAddress();
            this.cMailerAddress2 = valPref.getMailerAddress2();
            this.cMailerAddress3 = valPref.getMailerAddress3();
            this.cMailerAddress4 = valPref.getMailerAddress4();
            this.cMailerCityLine = valPref.getMailerCityLine();
        }

        // Vendor-specific Settings
        this.cLogLevel = valPref.getLogLevel();

        // standAloneUnit and standAlonePMB settings
        if (valPref.isStandAlonePMB() == true) {
            // This gives the same result as booleanYN, written out as an if/else.
            this.cStandAlonePMB = "Y";
        } else {
            this.cStandAlonePMB = ("N");
        }
        if (valPref.isStandAloneUnit() == true) {
            this.cStandAloneUnit = "Y";
        } else {
            this.cStandAloneUnit = ("N");
        }

        // CASS is forced off when it conflicts with other options.
        if (this.cCASSFlag.equals("ON")) {
            // CASS stays ON only when LACSLink is "ON", SuiteLink is "ON" and DPV is anything
            // other than "OFF". For example, with CASS ON, LACSLink ON, SuiteLink OFF and DPV
            // "FLT", the flag becomes "OFF" and a message goes to standard output.
            if (!(this.cAssignLACSLink.equals("ON") && this.cAssignSuiteLink.equals("ON") && !this.cAssignDPV
                    .equals("OFF"))) {
                this.cCASSFlag = "OFF";
                System.out.println("CASS Forced OFF because of *Link option(s).");
            }
        }
        // Runs after the *Link check, so it only matters if CASS survived that check. A maximum of
        // 0 or 1 returned candidates keeps CASS ON. For example, 3 forces it OFF and prints a
        // message.
        if (this.cCASSFlag.equals("ON")) {
            if (valPref.getMaxReturnedCandidates() > 1) {
                this.cCASSFlag = "OFF";
                System.out.println("CASS Forced OFF because of Maximum records to return > 1.");
            }
        }
    }

    /**
     * Maps true to "ON" and false to "OFF". Most preference flags in this class are encoded this
     * way.
     */
    private String booleanOnOff(boolean valFlag) {
        return (valFlag == true) ? "ON" : "OFF";
    }

    /**
     * Maps true to "Y" and false to "N". This is used for assignVMBlock.
     */
    private String booleanYN(boolean valFlag) {
        return (valFlag == true) ? "Y" : "N";
    }

    /**
     * Copies the status and version fields into the caller's map under fixed keys, replacing any
     * existing entries with those keys. Unassigned fields go in as init's empty strings. A null
     * map throws a NullPointerException on the first put.
     */
    public void setOptionsOut(HashMap<String, String> optionsOut) {
        optionsOut.put("CASSEngineVersion", this.cCassEngineVersion);
        optionsOut.put("EngineBuildDate", this.cEngineBuild);
        optionsOut.put("EngineExpireDate", this.cEngineExpDate);
        optionsOut.put("ZIP4DBVersion", this.cZip4BaseVer);
        optionsOut.put("ZIP4DBVintage", this.cZip4BaseDate);
        optionsOut.put("ZIP4DBExpire", this.cZip4BaseExpDate);
        optionsOut.put("ZIP4DBBuildDate", this.cDBBuildDate);

        optionsOut.put("CityDBVersion", this.cCityBaseVer);
        optionsOut.put("CityDBVintage", this.cCityBaseDate);
        optionsOut.put("CityDBExpire", this.cCityBaseExpDate);

        optionsOut.put("CZTimeStamp", this.cCZdBTimeStamp);
        optionsOut.put("CZPlatform", this.cCZdBPlatform);

        optionsOut.put("LotDBVersion", this.cLOTBaseVer);
        optionsOut.put("LotDBVintage", this.cLOTBaseDate);
        optionsOut.put("LotName", this.cLOTProdName);
        optionsOut.put("LotConfig", this.cLOTCfg);

        optionsOut.put("DPVDBVintage", this.cDPVBaseDate);
        optionsOut.put("EWSDBVintage", this.cEWSBaseDate);
        optionsOut.put("RDIDBVintage", this.cRDIBaseDate);

        optionsOut.put("LACSDBVersion", this.cLACSVersion);
        optionsOut.put("LACSDBVintage", this.cLACSBaseDate);
        optionsOut.put("LACSName", this.cLACSProdName);

        optionsOut.put("SuiteLinkName", this.cSuiteLinkProdName);
        optionsOut.put("SuiteLinkDBVersion", this.cSuiteLinkVersion);
        optionsOut.put("SuiteLinkDBVintage", this.cSuiteLinkBaseDate);
        optionsOut.put("SuiteLinkDBExpire", this.cSuiteLinkBaseExpDate);

        optionsOut.put("PreciselyIDDate", this.cPreciselyIDDate);

        optionsOut.put("OSVersion", this.cOSVersion);
        optionsOut.put("TotalMemory", this.cTotalMemory);
        optionsOut.put("AvailableMemory", this.cAvailMemory);
        optionsOut.put("ProcessorType", this.cProcessorType);
        optionsOut.put("OSServicePack", this.cCSDVersion);
        optionsOut.put("OSType", this.cOSType);

        // This key is added only when the build date is non-null and non-empty. Every other key is
        // always written, so readers of the map must treat this one as optional.
        if (this.cSCBuildDate != null && this.cSCBuildDate.length() != 0) {
            optionsOut.put("StateCutBuildDate", this.cSCBuildDate);
        }
    }

    /**
     * Prints the settings first and then the status values, one "name : value" line each, to
     * standard output. Every value is printed except the three keys, which are masked.
     */
    public void dumpString() {
        /* Customer Settings */
        System.out.println("  " + "c3553RptOpt            : " + this.c3553RptOpt);
        System.out.println("  " + "cAddrDtlRptIsol        : " + this.cAddrDtlRptIsol);
        System.out.println("  " + "cAddrDtlRptType        : " + this.cAddrDtlRptType);
        System.out.println("  " + "cAllStreetMatching     : " + this.cAllStreetMatching);
        System.out.println("  " + "cAssignAbbrevCity      : " + this.cAssignAbbrevCity);
        System.out.println("  " + "cAssignCMRA            : " + this.cAssignCMRA);
        System.out.println("  " + "cAssignCR              : " + this.cAssignCR);
        System.out.println("  " + "cAssignDPV             : " + this.cAssignDPV);
        System.out.println("  " + "cAssignDPVDNA          : " + this.cAssignDPVDNA);
        System.out.println("  " + "cAssignDPVNDD          : " + this.cAssignDPVNDD);
        System.out.println("  " + "cAssignDPVNSL          : " + this.cAssignDPVNSL);
        System.out.println("  " + "cAssignDPVNoStat       : " + this.cAssignDPVNoStat);
        System.out.println("  " + "cAssignDPVPBSA         : " + this.cAssignDPVPBSA);
        System.out.println("  " + "cAssignDPVTHRWBK       : " + this.cAssignDPVTHRWBK);
        System.out.println("  " + "cAssignDPVTie          : " + this.cAssignDPVTie);
        System.out.println("  " + "cAssignDPVVacant       : " + this.cAssignDPVVacant);
        System.out.println("  " + "cAssignEWS             : " + this.cAssignEWS);
        System.out.println("  " + "cAssignLACSLink        : " + this.cAssignLACSLink);
        System.out.println("  " + "cAssignLOT             : " + this.cAssignLOT);
        System.out.println("  " + "cAssignPreciselyID     : " + this.cAssignPreciselyID);
        System.out.println("  " + "cAssignRDI             : " + this.cAssignRDI);
        System.out.println("  " + "cAssignRankSuggestions : " + this.cAssignRankSuggestions);
        System.out.println("  " + "cAssignSuiteLink       : " + this.cAssignSuiteLink);
        System.out.println("  " + "cBatchRptOpt           : " + this.cBatchRptOpt);
        System.out.println("  " + "cCASSCompName          : " + this.cCASSCompName);
        System.out.println("  " + "cCASSConfiguration     : " + this.cCASSConfiguration);
        System.out.println("  " + "cCASSFlag              : " + this.cCASSFlag);
        System.out.println("  " + "cCASSProdName          : " + this.cCASSProdName);
        System.out.println("  " + "cCASSProdVer           : " + this.cCASSProdVer);
        System.out.println("  " + "cCacheSize             : " + this.cCacheSize);
        System.out.println("  " + "cCityFileName          : " + this.cCityFileName);
        System.out.println("  " + "cConvertSecPMB         : " + this.cConvertSecPMB);
        System.out.println("  " + "cDPVBufSize            : " + this.cDPVBufSize);
        System.out.println("  " + "cDPVFilePath           : " + this.cDPVFilePath);
        // Keys are masked so they do not end up in logs
        System.out.println("  " + "cDPVKeyName            : " + "********");
        System.out.println("  " + "cDPVShutdownIndicator  : " + this.cDPVShutdownIndicator);
        System.out.println("  " + "cDualAddrSwt           : " + this.cDualAddrSwt);
        System.out.println("  " + "cEWSFileName           : " + this.cEWSFileName);
        System.out.println("  " + "cLACSLinkFilePath      : " + this.cLACSLinkFilePath);
        System.out.println("  " + "cLACSLinkKey           : " + "********");
        System.out.println("  " + "cLACSLinkProcessing    : " + this.cLACSLinkProcessing);
        System.out.println("  " + "cLOTFileName           : " + this.cLOTFileName);
        System.out.println("  " + "cLoadSetup             : " + this.cLoadSetup);
        System.out.println("  " + "cLogFileName           : " + this.cLogFileName);
        System.out.println("  " + "cLogLevel              : " + this.cLogLevel);
        System.out.println("  " + "cMailerAddress         : " + this.cMailerAddress);
        System.out.println("  " + "cMailerAddress2        : " + this.cMailerAddress2);
        System.out.println("  " + "cMailerAddress3        : " + this.cMailerAddress3);
        System.out.println("  " + "cMailerAddress4        : " + this.cMailerAddress4);
        System.out.println("  " + "cMailerCityLine        : " + this.cMailerCityLine);
        System.out.println("  " + "cMailerName            : " + this.cMailerName);
        System.out.println("  " + "cMessageCode           : " + this.cMessageCode);
        System.out.println("  " + "cPaddedStringData      : " + this.cPaddedStringData);
        System.out.println("  " + "cProcessFirms          : " + this.cProcessFirms);

        System.out.println("  " + "cR777Deliverable       : " + this.cR777Deliverable);
        System.out.println("  " + "cRDIFilePath           : " + this.cRDIFilePath);
        System.out.println("  " + "cRemoveNoiseChar       : " + this.cRemoveNoiseChar);
        System.out.println("  " + "cRetAliStName          : " + this.cRetAliStName);
        System.out.println("  " + "cRetDPBC               : " + this.cRetDPBC);
        System.out.println("  " + "cRetInputFirm          : " + this.cRetInputFirm);
        System.out.println("  " + "cRetSLKinputSecdry     : " + this.cRetSLKinputSecdry);
        System.out.println("  " + "cSoftwareKey           : " + "********");
        System.out.println("  " + "cStandAlonePMB         : " + this.cStandAlonePMB);
        System.out.println("  " + "cStandAloneUnit        : " + this.cStandAloneUnit);
        System.out.println("  " + "cStandardCase          : " + this.cStandardCase);
        System.out.println("  " + "cSuggestionCount       : " + this.cSuggestionCount);
        System.out.println("  " + "cSuiteLinkFilePath     : " + this.cSuiteLinkFilePath);
        System.out.println("  " + "cSuiteLinkShutdown     : " + this.cSuiteLinkShutdown);
        System.out.println("  " + "cSuiteLinkSmallMem     : " + this.cSuiteLinkSmallMem);
        System.out.println("  " + "cUppercaseIn           : " + this.cUppercaseIn);
        System.out.println("  " + "cZip4FileName          : " + this.cZip4FileName);
        // initMode is an int, so it is converted with String.valueOf before printing.
        System.out.println("  " + "initMode               : " + String.valueOf(this.initMode));

        // Status files
        System.out.println("  " + "CASSEngineVersion      : " + this.cCassEngineVersion);
        System.out.println("  " + "EngineBuildDate        : " + this.cEngineBuild);
        System.out.println("  " + "EngineExpireDate       : " + this.cEngineExpDate);
        System.out.println("  " + "ZIP4DBVersion          : " + this.cZip4BaseVer);
        System.out.println("  " + "ZIP4DBVintage          : " + this.cZip4BaseDate);
        System.out.println("  " + "ZIP4DBExpire           : " + this.cZip4BaseExpDate);
        System.out.println("  " + "ZIP4DBBuildDate        : " + this.cDBBuildDate);

        System.out.println("  " + "CityDBVersion          : " + this.cCityBaseVer);
        System.out.println("  " + "CityDBVintage          : " + this.cCityBaseDate);
        System.out.println("  " + "CityDBExpire           : " + this.cCityBaseExpDate);

        System.out.println("  " + "CZTimeStamp            : " + this.cCZdBTimeStamp);
        System.out.println("  " + "CZPlatform             : " + this.cCZdBPlatform);

        System.out.println("  " + "LotDBVersion           : " + this.cLOTBaseVer);
        System.out.println("  " + "LotDBVintage           : " + this.cLOTBaseDate);
        System.out.println("  " + "LotName                : " + this.cLOTProdName);
        System.out.println("  " + "LotConfig              : " + this.cLOTCfg);

        System.out.println("  " + "DPVDBVintage           : " + this.cDPVBaseDate);
        System.out.println("  " + "EWSDBVintage           : " + this.cEWSBaseDate);
        System.out.println("  " + "RDIDBVintage           : " + this.cRDIBaseDate);

        System.out.println("  " + "LACSDBVersion          : " + this.cLACSVersion);
        System.out.println("  " + "LACSDBVintage          : " + this.cLACSBaseDate);
        System.out.println("  " + "LACSName               : " + this.cLACSProdName);

        System.out.println("  " + "SuiteLinkName          : " + this.cSuiteLinkProdName);
        System.out.println("  " + "SuiteLinkDBVersion     : " + this.cSuiteLinkVersion);
        System.out.println("  " + "SuiteLinkDBVintage     : " + this.cSuiteLinkBaseDate);
        System.out.println("  " + "SuiteLinkDBExpire      : " + this.cSuiteLinkBaseExpDate);

        System.out.println("  " + "PreciselyIDDate        : " + this.cPreciselyIDDate);

        System.out.println("  " + "OSVersion              : " + this.cOSVersion);
        System.out.println("  " + "TotalMemory            : " + this.cTotalMemory);
        System.out.println("  " + "AvailableMemory        : " + this.cAvailMemory);
        System.out.println("  " + "ProcessorType          : " + this.cProcessorType);
        System.out.println("  " + "OSServicePack          : " + this.cCSDVersion);
        System.out.println("  " + "OSType                 : " + this.cOSType);

        // Follows the same rule as setOptionsOut: the line is printed only when the build date is
        // non-null and non-empty.
        if (this.cSCBuildDate != null && this.cSCBuildDate.length() != 0) {
            System.out.println("  " + "StateCutBuildDate         : " + this.cSCBuildDate);
        }
    }

    /* Customer Settings */
    public String cCityFileName;
    public String cZip4FileName;
    public String cConfigFileName;
    public String cLoadSetup;
    /**
     * Holds "ON" or "OFF" on the preferences path. The conflict checks at the end of that
     * constructor can turn it OFF even when the preference asked for ON.
     */
    public String cCASSFlag;
    public String cProcessUnassigned;
    public String cAssignCR;
    public String cAssignAbbrevCity;
    public String cAssignLOT;
    public String cAssignPreciselyID;
    public String cRetDPBC;
    /**
     * The preferences path sets this to "OFF" when the processing mode is "I". Otherwise it is
     * left empty.
     */
    public String cCacheSize;
    public String cBegFrame;
    public String cEndFrame;
    /**
     * One of "L", "M" or "U", taken from the candidate case on the preferences path.
     */
    public String cStandardCase;
    /**
     * "P" when PO Box is preferred over street, otherwise "A".
     */
    public String cDualAddrSwt;
    public String cRetAliStName;
    public String cPaddedStringData;
    public String cProcessLOTOnly;
    public String cUppercaseIn;
    public String cRemoveNoiseChar;
    public String cProcessFirms;
    public String cRetInputFirm;
    public String cAllStreetMatching;
    /**
     * Defaults to "10" in init, and no constructor here changes it.
     */
    public String cSuggestionCount;
    public String cMaxExcpTblEntries;
    public String cStatFileNameSetup;
    public String c3553FileNameSetup;
    public String cCASSCompName;
    public String cCASSProdName;
    public String cCASSProdVer;
    public String cZ4ChngCertCompName;
    public String cZ4ChngProdName;
    public String cZ4ChngProdVer;
    public String cLOTCertCompName;
    public String cLOTCertProdName;
    public String cLOTCertProdVer;
    public String cMailerName;
    public String cMailerAddress;
    public String cMailerCityLine;
    public String cCASSConfiguration;
    public String cBatchRptOpt;
    public String c3553RptOpt;
    public String cRptFileName;
    public String cRptTitle;
    public String cAddrDtlRptType;
    public String cAddrDtlRptIsol;
    public int lAddrDtlRptIsolPageLen;
    public int lAddrDtlRptIsolMaxRec;
    public int lAddrDtlRptIsolNthRec;
    public String cAddrDtlRptSugg;
    public String cAddrDtlRptInfo;
    public String cLogFileName;
    public String cLogLevel;
    /**
     * Chosen by the host OS name in setupDataInit. dumpString never prints it in clear.
     */
    public String cSoftwareKey;
    public String cExceptionTblFileName;
    public String cEWSFileName;
    public String cLOTFileName;
    public String cDPVFilePath;
    public String cRDIFilePath;
    public String cLACSLinkFilePath;
    public String cSuiteLinkFilePath;
    public String cDPVKeyName;
    public String cLACSLinkKey;
    public String cOSSelected;
    /**
     * "FLT" when enabled and "OFF" when disabled. The VM datablock option forces "FLT".
     */
    public String cAssignDPV;
    public String cAssignDPVTie;
    public String cAssignDPVNoStat;
    public String cAssignRDI;
    public String cAssignEWS;
    public String cAssignCMRA;
    public String cAssignLACSLink;
    public String cAssignSuiteLink;
    /**
     * "P" for processing mode "I", otherwise "L". The same letter is used for cSuiteLinkSmallMem
     * and cLACSLinkProcessing.
     */
    public String cDPVBufSize;
    public String cMailerAddress2;
    public String cMailerAddress3;
    public String cMailerAddress4;
    public String cPSBData;
    public String cPSBCity;
    public String cSLKOverride; // SuiteLinkServiceOverride
    public String cSuiteLinkSmallMem;
    /**
     * Set to the fixed value "S" on the preferences path.
     */
    public String cSuiteLinkShutdown;
    public String cLACSLinkProcessing;
    /**
     * Set to the fixed value "W" on the preferences path.
     */
    public String cDPVShutdownIndicator;
    public String cAssignDPVVacant;
    public String cRetSLKinputSecdry;
    public String cAssignDPVPBSA;

    public String cR777Deliverable;
    public String cConvertSecPMB;

    /* UC Original parameters */
    public short sErrorNum;
    public int lPCL74Error;
    public String cMessageLevel;
    public String cMessageCode;
    public String pFileName;

    /* UC Status Files */
    // CASS
    public String cCassEngineVersion;
    public String cEngineBuild;
    public String cEngineExpDate;
    // Zip4 Base
    public String cZip4BaseVer;
    public String cZip4BaseDate;
    public String cZip4BaseExpDate;
    // Cities Base
    public String cCityBaseVer;
    public String cCityBaseDate;
    public String cCityBaseExpDate;
    public String cCZdBTimeStamp;
    public String cCZdBPlatform;
    // LOTS Base
    public String cLOTBaseVer;
    public String cLOTBaseDate;
    public String cLOTProdName;
    public String cLOTCfg;
    // OS Information
    public String cOSVersion;
    public String cTotalMemory;
    public String cAvailMemory;
    public String cProcessorType;
    public String cCSDVersion;
    public String cOSType;

    public String cLACSProdName;
    public String cLACSVersion;
    public String cLACSBaseDate;
    public String cSuiteLinkProdName;
    public String cSuiteLinkVersion;
    public String cSuiteLinkBaseDate;
    public String cSuiteLinkBaseExpDate;

    public String cPreciselyIDDate;

    public String CPUID;
    public String CPUID2;
    public String CPUID3;
    public String CPUID4;
    public String CPUID5;
    public String CPUID6;
    public String CPUID7;
    public String CPUID8;
    public String CPUID9;
    public String CPUID10;

    // DPV Base
    public String cDPVBaseDate;
    // EWS Base
    public String cEWSBaseDate;
    // RDI Base
    public String cRDIBaseDate;

    // internally used
    public String cDBBuildDate;

    /**
     * The only status field that setOptionsOut and dumpString check for null or empty before
     * reporting.
     */
    public String cSCBuildDate;

    /**
     * These return codes start at zero from init, and this class never changes them.
     */
    public int iInitRtnCode;
    public String cAssignDPVDNA;
    public String cAssignDPVNSL;
    public String cAssignDPVNDD;
    public String cAssignDPVTHRWBK;
    public String cAssignRankSuggestions;
    public String cStandAloneUnit;
    public String cStandAlonePMB;
    public int iSetupReturnCode;

    // NON-C variables
    // Driver Specifics
    public int initMode; // UC version specific initMode

    /**
     * "Y" or "N" from the VM datablock preference. When "Y", DPV, SuiteLink and LACSLink are
     * forced on as well.
     */
    public String assignVMBlock;

}
