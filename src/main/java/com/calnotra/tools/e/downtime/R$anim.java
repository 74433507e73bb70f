package com.calnotra.tools.e.downtime;

/**
 * Animation resource ids. The fields are not final, so callers read them at run time rather than
 * inlining them.
 */
public final class R$anim {

    /**
     * Holds static ids only; never instantiated.
     */
    private R$anim() {
    }


    public static int main_tools_footer_hide = 2130771997;


    public static int main_tools_footer_show = 2130771998;


    public static int main_tools_header_hide = 2130771999;


    public static int main_tools_header_show = 2130772000;


    public static int popup_window_enter = 2130772004;


    public static int popup_window_exit = 2130772005;

}
