package com.pb.addressing.fnlst;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Processing-report figures that the US engine fills in when it stops (FNLstopEngine), counted
 * since it was started.
 */
public class PBFnl3553Data implements Serializable {

    public PBFnl3553Data() {
        init();
    }

    /**
     * Every count starts at 0, so get3553 reports all zeros until the engine has filled the fields
     * in.
     */
    private void init() {
        lAddressesRead = 0;
        lZip4Coded = 0;
        lZip5Coded = 0;
        lCrRteCoded = 0;
        lDelPointCoded = 0;
        lNotCoded = 0;
    }

    /**
     * The figures as a map under readable names.
     */
    public HashMap<String, Object> get3553() {
        // A fresh map on each call, with the counts boxed as Integer; callers look figures up by
        // these key names.
        HashMap<String, Object> report = new HashMap<String, Object>();
        report.put("AddressesRead", lAddressesRead);
        report.put("ZIP4Coded", lZip4Coded);
        report.put("ZIP5Coded", lZip5Coded);
        report.put("CarrierRouteCoded", lCrRteCoded);
        report.put("DeliveryPointCoded", lDelPointCoded);
        report.put("NotCoded", lNotCoded);
        return report;
    }

    public int lAddressesRead;
    public int lZip4Coded;
    public int lZip5Coded;
    public int lCrRteCoded;
    public int lDelPointCoded;
    public int lNotCoded;
}
