/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1;

import org.li.addressing.v1.model.RequestAddress;
import org.li.addressing.v1.model.Response;

/** Verifies one address against the configured reference data. */
public interface Addressing {
    Response verify(RequestAddress request, Preferences preferences) throws AddressingException;
}
