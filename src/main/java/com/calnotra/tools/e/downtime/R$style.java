package com.calnotra.tools.e.downtime;

/**
 * Style resource ids; each must match the packaged resource table.
 */
public final class R$style {

    /**
     * Holds static ids only; never instantiated.
     */
    private R$style() {
    }


    public static int Theme_EClock = 2131755508;


    public static int popupWindowAnim = 2131756027;

}
