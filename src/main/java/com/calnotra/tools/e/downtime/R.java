package com.calnotra.tools.e.downtime;

/**
 * The app's resource ids, one nested class per resource type.
 */
public final class R {

    /**
     * Animation resource ids. The fields are not final, so callers read them at run time rather than
     * inlining them.
     */
    public static final class anim {

        /**
         * Holds static ids only; never instantiated.
         */
        private anim() {
        }


        public static int main_tools_footer_hide = 2130771997;


        public static int main_tools_footer_show = 2130771998;


        public static int main_tools_header_hide = 2130771999;


        public static int main_tools_header_show = 2130772000;


        public static int popup_window_enter = 2130772004;


        public static int popup_window_exit = 2130772005;

    }

    /**
     * Color resource ids. The numbers must match the packaged resource table, or lookups resolve to
     * the wrong entry.
     */
    public static final class color {

        /**
         * Holds static ids only; never instantiated.
         */
        private color() {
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

    /**
     * Dimension resource ids for the clock layout. Each number must match the packaged resource table,
     * or lookups return the wrong dimension.
     */
    public static final class dimen {

        /**
         * Holds static ids only; never instantiated.
         */
        private dimen() {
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

    /**
     * Drawable resource ids. The fields are non-final, so they are not compile-time constants and are
     * read at run time. Each value must match the packaged resource table, or the wrong drawable or
     * none is loaded.
     */
    public static final class drawable {

        /**
         * Holds static ids only; never instantiated.
         */
        private drawable() {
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

    /**
     * View and element ids used to find views in inflated layouts. Each field is a non-final static
     * int, so referencing code reads the current value at run time instead of copying it at compile
     * time. Each number must equal the id in the packaged resource table. A changed number here
     * without the matching resources makes view lookups return null or a different view. Ids are
     * unique within this class.
     */
    public static final class id {

        /**
         * Holds static ids only; never instantiated.
         */
        private id() {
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

    /**
     * Integer resource ids; the value must match the packaged resource table.
     */
    public static final class integer {

        /**
         * Holds static ids only; never instantiated.
         */
        private integer() {
        }


        public static int duration_main_tools_anim = 2131296264;

    }

    /**
     * Layout resource ids passed to inflation. Fields are non-final, so they are read at run time
     * instead of being inlined into callers. Each number must match the packaged resource table, or
     * the wrong layout inflates or inflation fails.
     */
    public static final class layout {

        /**
         * Holds static ids only; never instantiated.
         */
        private layout() {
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

    /**
     * Launcher icon resource ids; each must match the packaged resource table.
     */
    public static final class mipmap {

        /**
         * Holds static ids only; never instantiated.
         */
        private mipmap() {
        }


        public static int ic_launcher = 2131558400;


        public static int ic_launcher_round = 2131558401;

    }

    /**
     * String resource ids. Fields are non-final, so callers read them at run time rather than inlining
     * them. Each number must match the packaged resource table, or lookups return another string or
     * fail.
     */
    public static final class string {

        /**
         * Holds static ids only; never instantiated.
         */
        private string() {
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

    /**
     * Style resource ids; each must match the packaged resource table.
     */
    public static final class style {

        /**
         * Holds static ids only; never instantiated.
         */
        private style() {
        }


        public static int Theme_EClock = 2131755508;


        public static int popupWindowAnim = 2131756027;

    }
}
