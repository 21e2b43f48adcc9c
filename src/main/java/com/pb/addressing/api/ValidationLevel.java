/*
 * Lists three validation levels as constants: ADDRESS, GEOGRAPHIC and POSTAL.
 */
package com.pb.addressing.api;

public enum ValidationLevel {
    ADDRESS, GEOGRAPHIC, POSTAL
}
