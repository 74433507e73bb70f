package com.calnotra.tools.e.downtime;

/**
 * View and element ids used to find views in inflated layouts. Each field is a non-final static
 * int, so referencing code reads the current value at run time instead of copying it at compile
 * time. Each number must equal the id in the packaged resource table. A changed number here
 * without the matching resources makes view lookups return null or a different view. Ids are
 * unique within this class.
 */
public final class R$id {

    /**
     * Holds static ids only; never instantiated.
     */
    private R$id() {
    }


    public static int et_input_encourage = 2131230898;


    public static int fragment_container_view = 2131230912;


    public static int fv_time_item_ones = 2131230915;


    public static int fv_time_item_ten = 2131230916;


    public static int include_hour = 2131230939;


    public static int include_minute = 2131230940;


    public static int include_seconds = 2131230941;


    public static int iv_back = 2131230952;


    public static int iv_close = 2131230953;


    public static int iv_confirm = 2131230954;


    public static int ll_content_tools_footer = 2131230967;


    public static int ll_content_tools_header = 2131230968;


    public static int np_hour = 2131231043;


    public static int np_minute = 2131231044;


    public static int np_seconds = 2131231045;


    public static int rl_content_tools = 2131231076;


    public static int rl_item_countdown = 2131231077;


    public static int rl_item_encourage = 2131231078;


    public static int rl_item_icp = 2131231079;


    public static int rl_item_privacy = 2131231080;


    public static int rl_item_send_crash = 2131231081;


    public static int rl_item_version = 2131231082;


    public static int rl_tab_header = 2131231083;


    public static int rl_tools_chronometer = 2131231084;


    public static int rl_tools_settings = 2131231085;


    public static int tab_chronometer = 2131231150;


    public static int tv_develop_entry = 2131231200;


    public static int tv_encourage_tips = 2131231201;


    public static int tv_item_countdown_detail = 2131231202;


    public static int tv_item_encourage_detail = 2131231203;


    public static int tv_item_icp_detail = 2131231204;


    public static int tv_item_version_detail = 2131231205;


    public static int tv_tab_item_title = 2131231206;


    public static int tv_test_continue = 2131231207;


    public static int tv_test_pause = 2131231208;


    public static int tv_test_reset = 2131231209;


    public static int tv_test_start = 2131231210;


    public static int tv_time_date_day = 2131231211;


    public static int tv_time_date_lunar = 2131231212;


    public static int tv_time_date_time = 2131231213;


    public static int tv_time_date_week = 2131231214;


    public static int tv_time_item_ones_original = 2131231215;


    public static int tv_time_item_ones_update = 2131231216;


    public static int tv_time_item_ten_original = 2131231217;


    public static int tv_time_item_ten_update = 2131231218;


    public static int tv_title = 2131231219;


    public static int tv_toast_content = 2131231220;


    public static int tv_toast_title = 2131231221;


    public static int view_develop_module = 2131231228;


    public static int view_toast_footer = 2131231230;


    public static int vp_chronometer = 2131231237;


    public static int web_view = 2131231238;

}
