package com.calnotra.tools.e.downtime;

/**
 * Dimension resource ids for the clock layout. Each number must match the packaged resource table,
 * or lookups return the wrong dimension.
 */
public final class R$dimen {

    /**
     * Holds static ids only; never instantiated.
     */
    private R$dimen() {
    }


    public static int default_clock_content_bg_height = 2131099743;


    public static int default_clock_content_bg_width = 2131099744;


    public static int default_clock_content_bg_width_semi = 2131099745;


    public static int default_clock_content_size = 2131099746;


    public static int default_clock_content_split_line = 2131099747;


    public static int default_clock_point_padding = 2131099748;


    public static int default_clock_point_size = 2131099749;


    public static int default_clock_text_size = 2131099750;


    public static int default_text_margin = 2131099752;

}
