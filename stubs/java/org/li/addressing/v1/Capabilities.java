/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1;

/** What an engine supports; the library only declares a field of this type. */
public interface Capabilities {
}
