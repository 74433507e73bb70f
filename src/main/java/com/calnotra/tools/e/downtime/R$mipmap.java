package com.calnotra.tools.e.downtime;

/**
 * Launcher icon resource ids; each must match the packaged resource table.
 */
public final class R$mipmap {

    /**
     * Holds static ids only; never instantiated.
     */
    private R$mipmap() {
    }


    public static int ic_launcher = 2131558400;


    public static int ic_launcher_round = 2131558401;

}
