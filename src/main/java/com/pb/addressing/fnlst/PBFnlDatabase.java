package com.pb.addressing.fnlst;

import java.io.Serializable;

/**
 * Request and result rows of a US database lookup (fnlDBLookup). The caller fills in lastline,
 * streetName, rangeLow and aptNumber; the engine sets opts to the kind of rows it returns and
 * fills one object per row, by field name.
 */
public class PBFnlDatabase implements Serializable {

    public PBFnlDatabase() {
        init();
    }

    /**
     * Numbers start at 0 and Strings at "", so no field is null before the engine fills the rows.
     */
    private void init() {
        opts = 0;
        mailingInd = 0;
        lSecRangeCnt = 0;
        lFirmCnt = 0;
        maxCandidates = 0;
        jniOpts = "";
        lastline = "";
        aptNumber = "";
        alias = "";
        alternate = "";
        carrRte = "";
        cityName = "";
        countyName = "";
        eob = "";
        firm = "";
        firmzip4 = "";
        multipleP4 = "";
        posDir = "";
        preDir = "";
        preferredCity = "";
        rangeHi = "";
        rangeLow = "";
        stateAbbreviation = "";
        streetName = "";
        suffix = "";
        unit = "";
        urbname = "";
        zip4Hi = "";
        zip4Low = "";
        zipcode = "";
    }

    public void setMaxCandidates(int maxCandidates) {
        this.maxCandidates = maxCandidates;
    }

    /**
     * The class path, for example "com/pb/addressing/fnlst/PBFnlDatabase", of the objects the
     * engine returns.
     */
    public void setJniOpts(String jniOpts) {
        // Uses slashes, the way JNI writes class names, not the dotted Java form.
        this.jniOpts = jniOpts;
    }

    /* Lookup control */
    public int opts;
    public int maxCandidates;
    public String jniOpts;

    /* Request */
    public String lastline;
    public String aptNumber;

    /* Result rows */
    public int mailingInd;
    public int lSecRangeCnt;
    public int lFirmCnt;
    public String alias;
    public String alternate;
    public String carrRte;
    public String cityName;
    public String countyName;
    public String eob;
    public String firm;
    public String firmzip4;
    public String multipleP4;
    public String posDir;
    public String preDir;
    public String preferredCity;
    public String rangeHi;
    /**
     * Also part of the request: per the class comment the caller fills rangeLow before the lookup.
     */
    public String rangeLow;
    public String stateAbbreviation;
    /**
     * Like rangeLow, filled in by the caller as part of the request.
     */
    public String streetName;
    public String suffix;
    public String unit;
    public String urbname;
    public String zip4Hi;
    public String zip4Low;
    public String zipcode;
}
