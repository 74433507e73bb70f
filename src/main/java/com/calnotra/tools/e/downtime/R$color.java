package com.calnotra.tools.e.downtime;

/**
 * Color resource ids. The numbers must match the packaged resource table, or lookups resolve to
 * the wrong entry.
 */
public final class R$color {

    /**
     * Holds static ids only; never instantiated.
     */
    private R$color() {
    }


    public static int black = 2131034145;


    public static int gray = 2131034205;


    public static int gray_heavy = 2131034206;


    public static int purple_500 = 2131034685;


    public static int purple_700 = 2131034686;


    public static int tab_chronometer_item_title = 2131034700;


    public static int teal_200 = 2131034701;


    public static int teal_700 = 2131034702;


    public static int transparent = 2131034708;


    public static int white = 2131034709;

}
