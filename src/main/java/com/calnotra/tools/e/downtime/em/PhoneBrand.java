/*
 * Manufacturer groups BaseActivity detects when it handles display cutouts before API 28.
 */
package com.calnotra.tools.e.downtime.em;

public enum PhoneBrand {
    HuaWei,
    XiaoMi,
    Oppo,
    Vivo;
}
