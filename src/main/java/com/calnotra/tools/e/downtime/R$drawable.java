package com.calnotra.tools.e.downtime;

/**
 * Drawable resource ids. The fields are non-final, so they are not compile-time constants and are
 * read at run time. Each value must match the packaged resource table, or the wrong drawable or
 * none is loaded.
 */
public final class R$drawable {

    /**
     * Holds static ids only; never instantiated.
     */
    private R$drawable() {
    }


    public static int bg_chronometer_btn_default = 2131165271;


    public static int bg_chronometer_btn_heavy = 2131165272;


    public static int bg_custom_toast = 2131165273;


    public static int bg_editext = 2131165274;


    public static int bg_tab_chronometer = 2131165275;


    public static int bg_tab_chronometer_item = 2131165276;


    public static int bg_tab_chronometer_item_select = 2131165277;


    public static int bg_time_item_all = 2131165278;


    public static int bg_time_item_all_left = 2131165279;


    public static int bg_time_item_all_right = 2131165280;


    public static int bg_time_item_line = 2131165281;


    public static int bg_time_item_point = 2131165282;


    public static int bg_tool = 2131165283;


    public static int ic_launcher_background = 2131165299;


    public static int ic_launcher_foreground = 2131165300;


    public static int icon_back = 2131165308;


    public static int icon_chronometer = 2131165309;


    public static int icon_close = 2131165310;


    public static int icon_confirm = 2131165311;


    public static int icon_next = 2131165312;


    public static int icon_orientation_border = 2131165313;


    public static int icon_settings = 2131165314;

}
