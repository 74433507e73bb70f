/*
 * Holds one int identifier per drawable resource name, as public static fields that callers read
 * by name instead of writing the numbers themselves. All values share the upper bits 0x7f07 and
 * rise strictly in declaration order, which is also alphabetical order by name. The class has no
 * methods and computes nothing, so every use is a plain static field read. Because the fields are
 * not final, they are mutable state shared by all code that reads this class, and an assignment to
 * one changes what every later reader sees.
 */
package com.google.android.material;

/**
 * The dollar sign is part of the declared name, so source code refers to this type as R$drawable.
 * Being final, it cannot be subclassed, and with the private constructor at the end that leaves
 * the static fields as its only use.
 */
public final class R$drawable {
  /**
   * Each field gets its value once, when the class is initialized. Since the field is not a
   * compile-time constant, it cannot be used as a switch case label or an annotation value.
   * Callers therefore read the current value at run time rather than having it inlined when they
   * were compiled.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static int abc_action_bar_item_background_material = 0x7f070007;

  public static int abc_btn_borderless_material = 0x7f070008;

  public static int abc_btn_check_material = 0x7f070009;

  public static int abc_btn_check_material_anim = 0x7f07000a;

  /**
   * This name and the next differ only in their numeric suffix and are separate entries with
   * separate identifiers. The suffix belongs to the name and does not follow from the value: 000
   * maps to 0x7f07000b and 015 maps to 0x7f07000c.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static int abc_btn_colored_material = 0x7f07000d;

  public static int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static int abc_btn_radio_material = 0x7f07000f;

  public static int abc_btn_radio_material_anim = 0x7f070010;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static int abc_cab_background_internal_bg = 0x7f070015;

  public static int abc_cab_background_top_material = 0x7f070016;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static int abc_control_background_material = 0x7f070018;

  public static int abc_dialog_material_background = 0x7f070019;

  public static int abc_edit_text_material = 0x7f07001a;

  public static int abc_ic_ab_back_material = 0x7f07001b;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static int abc_ic_clear_material = 0x7f07001d;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static int abc_ic_go_search_api_material = 0x7f07001f;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static int abc_ic_menu_overflow_material = 0x7f070022;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static int abc_ic_search_api_material = 0x7f070026;

  public static int abc_ic_voice_search_api_material = 0x7f070027;

  public static int abc_item_background_holo_dark = 0x7f070028;

  public static int abc_item_background_holo_light = 0x7f070029;

  public static int abc_list_divider_material = 0x7f07002a;

  public static int abc_list_divider_mtrl_alpha = 0x7f07002b;

  public static int abc_list_focused_holo = 0x7f07002c;

  public static int abc_list_longpressed_holo = 0x7f07002d;

  public static int abc_list_pressed_holo_dark = 0x7f07002e;

  public static int abc_list_pressed_holo_light = 0x7f07002f;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f070030;

  public static int abc_list_selector_background_transition_holo_light = 0x7f070031;

  public static int abc_list_selector_disabled_holo_dark = 0x7f070032;

  public static int abc_list_selector_disabled_holo_light = 0x7f070033;

  public static int abc_list_selector_holo_dark = 0x7f070034;

  public static int abc_list_selector_holo_light = 0x7f070035;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

  public static int abc_popup_background_mtrl_mult = 0x7f070037;

  public static int abc_ratingbar_indicator_material = 0x7f070038;

  public static int abc_ratingbar_material = 0x7f070039;

  public static int abc_ratingbar_small_material = 0x7f07003a;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  public static int abc_seekbar_thumb_material = 0x7f070040;

  public static int abc_seekbar_tick_mark_material = 0x7f070041;

  public static int abc_seekbar_track_material = 0x7f070042;

  public static int abc_spinner_mtrl_am_alpha = 0x7f070043;

  public static int abc_spinner_textfield_background_material = 0x7f070044;

  /**
   * The values skip here from 0x7f070044 to 0x7f070047, so the identifiers are not contiguous.
   * Code must not reach a neighbouring entry by adding to or subtracting from one of these values;
   * it should read the named field.
   */
  public static int abc_switch_thumb_material = 0x7f070047;

  public static int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static int abc_tab_indicator_material = 0x7f070049;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static int abc_text_cursor_material = 0x7f07004b;

  /**
   * Another gap occurs here, from 0x7f07004b straight to 0x7f07004f, which leaves three numbers
   * unused between two alphabetically adjacent names.
   */
  public static int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static int abc_textfield_search_material = 0x7f070053;

  public static int abc_vector_test = 0x7f070054;

  public static int avd_hide_password = 0x7f070055;

  public static int avd_show_password = 0x7f070056;

  /**
   * The largest jump in the list happens here: from 0x7f070056 to 0x7f070064 is fourteen steps.
   * The position of a name in this list therefore says nothing exact about its numeric value.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f070064;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070065;

  public static int btn_checkbox_unchecked_mtrl = 0x7f070066;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070067;

  public static int btn_radio_off_mtrl = 0x7f070068;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f070069;

  public static int btn_radio_on_mtrl = 0x7f07006a;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f07006b;

  public static int design_fab_background = 0x7f07006c;

  public static int design_ic_visibility = 0x7f07006d;

  public static int design_ic_visibility_off = 0x7f07006e;

  public static int design_password_eye = 0x7f07006f;

  public static int design_snackbar_background = 0x7f070070;

  public static int ic_clock_black_24dp = 0x7f070071;

  public static int ic_keyboard_black_24dp = 0x7f070072;

  /**
   * The values skip from 0x7f070072 to 0x7f070075 here, so two numbers go unassigned between these
   * alphabetically adjacent names.
   */
  public static int ic_m3_chip_check = 0x7f070075;

  public static int ic_m3_chip_checked_circle = 0x7f070076;

  public static int ic_m3_chip_close = 0x7f070077;

  public static int ic_mtrl_checked_circle = 0x7f070078;

  public static int ic_mtrl_chip_checked_black = 0x7f070079;

  public static int ic_mtrl_chip_checked_circle = 0x7f07007a;

  public static int ic_mtrl_chip_close_circle = 0x7f07007b;

  /**
   * The values jump from 0x7f07007b to 0x7f070083 here, another case where alphabetical neighbours
   * are not numeric neighbours.
   */
  public static int m3_appbar_background = 0x7f070083;

  public static int m3_popupmenu_background_overlay = 0x7f070084;

  public static int m3_radiobutton_ripple = 0x7f070085;

  public static int m3_selection_control_ripple = 0x7f070086;

  public static int m3_tabs_background = 0x7f070087;

  public static int m3_tabs_line_indicator = 0x7f070088;

  public static int m3_tabs_rounded_line_indicator = 0x7f070089;

  public static int m3_tabs_transparent_background = 0x7f07008a;

  public static int material_cursor_drawable = 0x7f07008b;

  public static int material_ic_calendar_black_24dp = 0x7f07008c;

  public static int material_ic_clear_black_24dp = 0x7f07008d;

  public static int material_ic_edit_black_24dp = 0x7f07008e;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f07008f;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f070090;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070091;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f070092;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f070093;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f070094;

  public static int mtrl_dialog_background = 0x7f070095;

  public static int mtrl_dropdown_arrow = 0x7f070096;

  public static int mtrl_ic_arrow_drop_down = 0x7f070097;

  public static int mtrl_ic_arrow_drop_up = 0x7f070098;

  public static int mtrl_ic_cancel = 0x7f070099;

  public static int mtrl_ic_error = 0x7f07009a;

  public static int mtrl_navigation_bar_item_background = 0x7f07009b;

  public static int mtrl_popupmenu_background = 0x7f07009c;

  public static int mtrl_popupmenu_background_overlay = 0x7f07009d;

  public static int mtrl_tabs_default_indicator = 0x7f07009e;

  public static int navigation_empty_icon = 0x7f07009f;

  public static int notification_action_background = 0x7f0700a0;

  public static int notification_bg = 0x7f0700a1;

  public static int notification_bg_low = 0x7f0700a2;

  public static int notification_bg_low_normal = 0x7f0700a3;

  public static int notification_bg_low_pressed = 0x7f0700a4;

  public static int notification_bg_normal = 0x7f0700a5;

  public static int notification_bg_normal_pressed = 0x7f0700a6;

  public static int notification_icon_background = 0x7f0700a7;

  public static int notification_template_icon_bg = 0x7f0700a8;

  public static int notification_template_icon_low_bg = 0x7f0700a9;

  public static int notification_tile_bg = 0x7f0700aa;

  public static int notify_panel_notification_icon_bg = 0x7f0700ab;

  public static int test_custom_background = 0x7f0700ac;

  /**
   * The values skip one number here, from 0x7f0700ac to 0x7f0700ae.
   */
  public static int tooltip_frame_dark = 0x7f0700ae;

  /**
   * The last entry carries the largest value, 0x7f0700af. Since every value in the range from
   * 0x7f070006 upward appears at most once, a plain equality test on two identifiers tells any two
   * entries apart.
   */
  public static int tooltip_frame_light = 0x7f0700af;

  /**
   * The constructor is private and empty, so no code outside this class can create an instance;
   * the type only groups the static fields above.
   */
  private R$drawable() {}
}
