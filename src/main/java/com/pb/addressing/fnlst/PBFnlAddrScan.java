package com.pb.addressing.fnlst;

import java.io.Serializable;

/**
 * In/out record of the address scan (FNLaddrScan): up to six free-form input lines and the scan
 * options go in; the firm, the two street lines, the last line, the ZIP+4, the urbanization and
 * the numbers of the lines left unused come back, in the fields the scan engine reads and fills.
 */
public class PBFnlAddrScan implements Serializable {

    public PBFnlAddrScan() {
        init();
    }

    /**
     * Every field starts as "", so none is null until a setter or the scan engine changes it.
     */
    private void init() {
        cInput = new String[] {"", "", "", "", "", ""};
        cRtnOpt = "";
        cRtnOrder = "";
        cNoMergeSecPMB = "";
        cSkipFirm = "";
        cSkipUrb = "";
        cSkipCSZ = "";
        cAddrTypes = "";
        cUnusedLines = "";
        cFirm = "";
        cLabel1 = "";
        cLabel2 = "";
        cLastline = "";
        cAddrZip4 = "";
        cURB = "";
    }

    /** Sets input line 1 to 6; a null line is kept as "". */
    public void setInput(int line, String value) {
        // Lines are numbered from 1. A line of 0 or 7 throws ArrayIndexOutOfBoundsException.
        cInput[line - 1] = value == null ? "" : value;
    }

    public String getInput(int line) {
        // Also numbered from 1. An unset line reads as "" because init filled every slot.
        return cInput[line - 1];
    }

    /**
     * Unlike setInput, this setter and the ones below store a null as given.
     */
    public void setRtnOpt(String rtnOpt) {
        cRtnOpt = rtnOpt;
    }

    public void setRtnOrder(String rtnOrder) {
        cRtnOrder = rtnOrder;
    }

    public void setNoMergeSecPMB(String noMergeSecPMB) {
        cNoMergeSecPMB = noMergeSecPMB;
    }

    public void setSkipFirm(String skipFirm) {
        cSkipFirm = skipFirm;
    }

    public void setSkipUrb(String skipUrb) {
        cSkipUrb = skipUrb;
    }

    public void setSkipCSZ(String skipCSZ) {
        cSkipCSZ = skipCSZ;
    }

    public void setAddrTypes(String addrTypes) {
        cAddrTypes = addrTypes;
    }

    /** Each non-blank character is a digit 1 to 6 naming an input line the scan did not use. */
    public String getUnusedLines() {
        return cUnusedLines;
    }

    public String getFirm() {
        return cFirm;
    }

    public String getLabel1() {
        return cLabel1;
    }

    public String getLabel2() {
        return cLabel2;
    }

    public String getLastline() {
        return cLastline;
    }

    /** The ZIP and ZIP+4 found in the last line, as "12345-6789". */
    public String getAddrZip4() {
        return cAddrZip4;
    }

    public String getURB() {
        return cURB;
    }

    /* Input */
    public String[] cInput;
    /**
     * The scan engine reads and fills these fields by name, so renaming one breaks that link.
     */
    public String cRtnOpt;
    public String cRtnOrder;
    public String cNoMergeSecPMB;
    public String cSkipFirm;
    public String cSkipUrb;
    public String cSkipCSZ;
    public String cAddrTypes;

    /* Output */
    public String cUnusedLines;
    public String cFirm;
    public String cLabel1;
    public String cLabel2;
    public String cLastline;
    public String cAddrZip4;
    public String cURB;
}
