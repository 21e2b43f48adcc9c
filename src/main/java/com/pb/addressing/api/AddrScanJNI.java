/*
 * Loads the platform's native address-scan libraries from a lib folder under the given data path
 * when constructed, then exposes FNLaddrScan as a native call taking a PBFnlAddrScan. A link
 * failure during loading is printed to standard error rather than thrown, so construction
 * completes even when the native call cannot work.
 */
package com.pb.addressing.api;

import com.pb.addressing.fnlst.PBFnlAddrScan;

import java.io.File;

/**
 * Facade class to abstract low level service invocation
 * 
 *
 */
public class AddrScanJNI {

    /**
     * Creates an instance of the JNI wrapper class, loading the platform specific native library.
     * 
     * @param DataLibPath
     */

    public AddrScanJNI(final String DataLibPath) {
        try {
            String LibPath = DataLibPath + File.separator + "lib";
            // Lower-casing makes the substring tests below case-insensitive, e.g. "Windows 10"
            // becomes "windows 10" and matches "win".
            String osName = System.getProperty("os.name").toLowerCase();
            if (osName.indexOf("win") >= 0) {
                // The platform folder is appended only if the path lacks it anywhere, so a data
                // path already naming win64 is not given a second win64 folder.
                if (LibPath.indexOf("win64") == -1)
                    LibPath += File.separator + "win64";
                // Windows loads two DLLs in this order, while every other branch loads the single
                // libaddrscan.so.
                System.load(LibPath + File.separator + "addrscan.dll");
                System.load(LibPath + File.separator + "PBaddrscan.dll");
            }
            else {
                // Checks run in order aix, hp, sunos; any other name, including linux, falls
                // through to linux64.
                if (osName.indexOf("aix") >= 0) {
                    if (LibPath.indexOf("aix64") == -1)
                        LibPath += File.separator + "aix64";
                }
                else if (osName.indexOf("hp") >= 0) {
                    if (LibPath.indexOf("hpit64") == -1)
                        LibPath += File.separator + "hpit64";
                }
                else if (osName.indexOf("sunos") >= 0) {
                    if (LibPath.indexOf("solaris64") == -1)
                        LibPath += File.separator + "solaris64";
                }
                else {
                    if (LibPath.indexOf("linux64") == -1)
                        LibPath += File.separator + "linux64";
                }
                System.load(LibPath + File.separator + "libaddrscan.so");
            }
        }
        catch (UnsatisfiedLinkError e) {
            // The error is only logged here, so a later FNLaddrScan call is where a missing
            // library surfaces.
            System.err.println("ERROR: Unable to load Native library.\n" + e);
        }
    }
    
////////////////////////////////////////////////////////////////////////
// Native Methods
////////////////////////////////////////////////////////////////////////

   public native int FNLaddrScan (PBFnlAddrScan FNLaddrScanStuff);

   

}
