/*
 * Enumerates three vendor ROM identifiers as plain constants without fields.
 */
package com.calnotra.tools.e.downtime.em;

public enum PhoneRom {
    EMUI,
    MIUI,
    Flyme;
}
