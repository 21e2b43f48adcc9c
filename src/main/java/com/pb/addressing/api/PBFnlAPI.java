/*
 * Wraps a native address-coding engine reached through JNI. The constructor loads the platform
 * libraries, initFnlEngine starts the engine once and keeps its setup and mode, deinitEngine stops
 * it with that stored mode, and the coding, candidate, suggestion and database calls go straight
 * to native methods. The isFNLActive flag is the shared state that makes repeated starts and stops
 * do nothing. getInfo uses the same flag to start a stopped engine only long enough to read its
 * setup options.
 */
package com.pb.addressing.api;

import com.pb.addressing.fnlst.PBFnl3553Data;
import com.pb.addressing.fnlst.PBFnlAddressData;
import com.pb.addressing.fnlst.PBFnlCandidate;
import com.pb.addressing.fnlst.PBFnlDatabase;
import com.pb.addressing.fnlst.PBFnlSetupData;

import java.io.File;
import java.util.HashMap;

public class PBFnlAPI {

    /**
     * Init mode copied from the setup after a successful start and passed back to the native stop
     * call, so start and stop use the same mode.
     */
    private int mode = 0;

    private boolean isFNLActive = false;

    /**
     * Setup from the latest start attempt; it is replaced even when the start fails, and getInfo
     * reads its options afterwards.
     */
    private PBFnlSetupData setupObj = null;

    private native int FNLstartEngine(PBFnlSetupData setupobj);

    private native int FNLstopEngine(PBFnl3553Data pbfnl3553Data, int initMode);

    private native int FNLcode(PBFnlAddressData fnl);

    private native PBFnlDatabase[] fnlDBLookup(PBFnlDatabase database);

    public native PBFnlCandidate[] fnlGetCandidate(PBFnlAddressData fnl);

    private native PBFnlCandidate[] fnlGetSuggestion(PBFnlAddressData fnl, String objPath);

    public PBFnlDatabase[] databaseLookup(PBFnlDatabase db) {
        return fnlDBLookup(db);
    }

    public PBFnlCandidate[] getCandidate(PBFnlAddressData d) {
        return this.fnlGetCandidate(d);
    }

    public PBFnlCandidate[] getSuggestion(PBFnlAddressData d, String objPath) {
        return fnlGetSuggestion(d, objPath);
    }

    /**
     * Returns an empty string unless the native call returns -1, in which case it returns the
     * message code the engine left in the same address object.
     */
    public String codeAddress(PBFnlAddressData fnl) {
        if(this.FNLcode(fnl) != -1) {
            return "";
        }

        return fnl.cMessageCode;
    }

    public boolean getActive() {
        return this.isFNLActive;
    }

    public HashMap<String, String> getInfo(String spdPath) {
        HashMap<String, String> infoMap = new HashMap<String, String>();
        // an engine that is already running reports its own setup and is left running
        boolean wasActive = isFNLActive;

        // If this start fails, the flag stays false, the options come from the failed setup, and
        // the stop below does nothing.
        initFnlEngine(null, spdPath);

        setupObj.setOptionsOut(infoMap);

        if (!wasActive) {
            this.deinitEngine(false);
        }

        return infoMap;
    }

    /**
     * Like getInfo(String), except that a stopped engine is started with these preferences instead
     * of the default setup.
     */
    public HashMap<String, String> getInfo(ValidationPreferences validationPreferences, String spdPath) {
        HashMap<String, String> infoMap = new HashMap<String, String>();
        // an engine that is already running reports its own setup and is left running
        boolean wasActive = isFNLActive;

        initFnlEngine(validationPreferences, spdPath);

        setupObj.setOptionsOut(infoMap);

        if (!wasActive) {
            this.deinitEngine(false);
        }

        return infoMap;
    }


    /**
     * Returns "" when the engine starts or is already running; on failure it returns the native
     * message code and leaves isFNLActive false, so a later call tries again.
     */
    public String initFnlEngine(ValidationPreferences validationPreferences, String path) {
        // we are already running.
        if(isFNLActive) {
            return "";
        }

        // set up the processing mode.
        if (validationPreferences != null) {
            setupObj = new PBFnlSetupData(validationPreferences, path);
        } else {
            // Without preferences the setup is built from a fixed first argument of 1 and the
            // path.
            setupObj = new PBFnlSetupData(1, path);
        }

        // start the engine
        if(this.FNLstartEngine(setupObj) == -1) {
            return setupObj.cMessageCode;
        }

        isFNLActive = true;

        mode = setupObj.initMode;

        return "";
    }

    /**
     * The flag is cleared before the native stop and the stop's return value is ignored. With a
     * report it returns the map from the filled PBFnl3553Data; otherwise, and whenever the engine
     * was not running, it returns null.
     */
    public HashMap<String, Object> deinitEngine(boolean withReport) {

        // only stop the engine if it is running.
        if(isFNLActive) {
            isFNLActive = false;

            if(withReport) {
                PBFnl3553Data rpt = new PBFnl3553Data();
                this.FNLstopEngine(rpt, mode);

                return rpt.get3553();
            } else {
                this.FNLstopEngine(null, mode);
            }
        }
        return null;
    }

    /**
     * The library folder is dataLibPath plus "lib" plus an OS subfolder, added only if the path
     * does not already contain it; for example, /opt/fnl on Linux loads
     * /opt/fnl/lib/linux64/libpbfn.so. Any load failure is printed with the path and OS name and
     * rethrown as a RuntimeException.
     */
    public PBFnlAPI(String dataLibPath) {

        String libPath = "";

        String osName = "";
        try {
            libPath = dataLibPath + File.separator + "lib";
            // first, load dependent modules in correct order (windows required).
            osName = System.getProperty("os.name").toLowerCase();
            // OS checks run in the order win, aix, hp, sunos, and any other name is treated as
            // Linux.
            if (osName.indexOf("win") >= 0) {
                if (!(libPath.indexOf("win64") > -1)) {
                    libPath = libPath + File.separator + "win64";
                }
                System.load(libPath + File.separator + "DPVDll.dll");
                System.load(libPath + File.separator + "LACSF.dll");
                System.load(libPath + File.separator + "pbelot.dll");
                System.load(libPath + File.separator + "SteLinkf.dll");
                System.load(libPath + File.separator + "RDIf.dll");
                System.load(libPath + File.separator + "PreciselyIDf.dll");
                System.load(libPath + File.separator + "pbfn.dll");

                // and finally the APIS own jni.
                System.load(libPath + File.separator + "pbFnlJni.dll");
            } else {
                if (osName.indexOf("aix") >= 0) {
                    if (!(libPath.indexOf("aix64") > -1)) {
                        libPath = libPath + File.separator + "aix64";
                    }
                }else if (osName.indexOf("hp") >= 0) {
                    if (!(libPath.indexOf("hpit64") > -1)) {
                        libPath = libPath + File.separator + "hpit64";
                    }
                }else if (osName.indexOf("sunos") >= 0) {
                    if (!(libPath.indexOf("solaris64") > -1)) {
                        libPath = libPath + File.separator + "solaris64";
                    }
                }else { // linux
                    if (!(libPath.indexOf("linux64") > -1)) {
                        libPath = libPath + File.separator + "linux64";
                    }
                }
                System.load(libPath + File.separator + "libpbfn.so");
            }
        } catch (UnsatisfiedLinkError e) {
            System.out.println("ERROR: Native library failed to load.\nERROR: " + e.getMessage());
            System.out.println("ERROR: libPath: " + libPath);
            System.out.println("ERROR: osName: " + osName);
            throw new RuntimeException(e);
        } catch (Exception e) {
            System.out.println("ERROR: Native library failed to load.\nERROR: " + e.getMessage());
            System.out.println("ERROR: libPath: " + libPath);
            System.out.println("ERROR: osName: " + osName);
            throw new RuntimeException(e);
        }
    }

}
