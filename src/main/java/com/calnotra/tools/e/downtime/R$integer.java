package com.calnotra.tools.e.downtime;

/**
 * Integer resource ids; the value must match the packaged resource table.
 */
public final class R$integer {

    /**
     * Holds static ids only; never instantiated.
     */
    private R$integer() {
    }


    public static int duration_main_tools_anim = 2131296264;

}
