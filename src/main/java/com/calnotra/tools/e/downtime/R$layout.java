package com.calnotra.tools.e.downtime;

/**
 * Layout resource ids passed to inflation. Fields are non-final, so they are read at run time
 * instead of being inlined into callers. Each number must match the packaged resource table, or
 * the wrong layout inflates or inflation fails.
 */
public final class R$layout {

    /**
     * Holds static ids only; never instantiated.
     */
    private R$layout() {
    }


    public static int activity_chronometer = 2131427356;


    public static int activity_develop = 2131427357;


    public static int activity_encourage_tips = 2131427358;


    public static int activity_main = 2131427359;


    public static int activity_settings = 2131427360;


    public static int activity_web = 2131427361;


    public static int fragment_chronometer_countdown = 2131427378;


    public static int fragment_chronometer_positive = 2131427379;


    public static int fragment_main = 2131427380;


    public static int include_basic_tools_bar = 2131427381;


    public static int include_chronometer_tab = 2131427382;


    public static int include_chronometer_tab_view = 2131427383;


    public static int include_chronometer_tools = 2131427384;


    public static int include_clock_basic = 2131427385;


    public static int include_control_tools = 2131427386;


    public static int include_control_tools_btn = 2131427387;


    public static int include_main_date = 2131427388;


    public static int include_main_date_day = 2131427389;


    public static int include_main_date_lunar = 2131427390;


    public static int include_main_date_time = 2131427391;


    public static int include_main_date_week = 2131427392;


    public static int include_main_text = 2131427393;


    public static int include_main_time = 2131427394;


    public static int include_main_time_item = 2131427395;


    public static int include_main_time_point = 2131427396;


    public static int include_main_tools = 2131427397;


    public static int popup_window_time_picker = 2131427450;


    public static int tab_chronometer_item = 2131427455;


    public static int toast = 2131427471;

}
