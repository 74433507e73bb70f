package com.calnotra.tools.e.downtime;

/**
 * String resource ids. Fields are non-final, so callers read them at run time rather than inlining
 * them. Each number must match the packaged resource table, or lookups return another string or
 * fail.
 */
public final class R$string {

    /**
     * Holds static ids only; never instantiated.
     */
    private R$string() {
    }


    public static int app_name = 2131689500;


    public static int basic_default_encourage_tips = 2131689502;


    public static int basic_default_icp = 2131689503;


    public static int chronometer_control_tools_continue = 2131689510;


    public static int chronometer_control_tools_pause = 2131689511;


    public static int chronometer_control_tools_reset = 2131689512;


    public static int chronometer_control_tools_start = 2131689513;


    public static int chronometer_page_countdown = 2131689514;


    public static int chronometer_page_positive = 2131689515;


    public static int develop_send_crash = 2131689517;


    public static int develop_title = 2131689518;


    public static int encourage_title = 2131689519;


    public static int main_page_tools_auto = 2131689552;


    public static int privacy_agree = 2131689614;


    public static int privacy_check = 2131689615;


    public static int privacy_exit = 2131689616;


    public static int privacy_tips = 2131689617;


    public static int privacy_tips_detail = 2131689618;


    public static int settings_item_countdown = 2131689620;


    public static int settings_item_encourage = 2131689621;


    public static int settings_item_icp = 2131689622;


    public static int settings_item_privacy = 2131689623;


    public static int settings_item_version = 2131689624;


    public static int settings_title = 2131689625;


    public static int time_picker_hour = 2131689627;


    public static int time_picker_minute = 2131689628;


    public static int time_picker_seconds = 2131689629;


    public static int time_picker_title = 2131689630;


    public static int web_title = 2131689631;

}
