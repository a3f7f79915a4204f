/*
 * Declares a table of named int values in the Android R-class form, with one public static field
 * per drawable name and no methods or logic. A static field read is the only path by which data
 * leaves the class; nothing is computed, and no order of calls applies. Every value shares the
 * high half 0x7f08 and differs only in the low half. In declaration order the names run in ASCII
 * order while the values strictly increase, so each value in the table is distinct. Because no
 * field is final, the fields form mutable static state shared across the class loader.
 */
package com.google.android.material;

/**
 * Being final with no declared constructor, the class gets the implicit public no-argument
 * constructor, but an instance carries no state of its own because every member is static; the
 * values are reached through the class name.
 */
public final class R$drawable {
    /**
     * Lowest value in the table. Each following field is exactly one higher through
     * avd_show_password at 0x7f080078, so the first 81 fields form one unbroken run: 0x78 minus
     * 0x28 is 0x50, or 80 steps.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
    public static int abc_action_bar_item_background_material = 0x7f080029;
    public static int abc_btn_borderless_material = 0x7f08002a;
    public static int abc_btn_check_material = 0x7f08002b;
    /**
     * A name that extends another sorts right after it, so this value is the base value plus one:
     * 0x7f08002b for abc_btn_check_material, then 0x7f08002c here.
     */
    public static int abc_btn_check_material_anim = 0x7f08002c;
    /**
     * These two names differ only in their numeric suffix, compared character by character, so
     * _000 precedes _015 and takes the lower value: 0x7f08002d against 0x7f08002e.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;
    public static int abc_btn_colored_material = 0x7f08002f;
    public static int abc_btn_default_mtrl_shape = 0x7f080030;
    public static int abc_btn_radio_material = 0x7f080031;
    public static int abc_btn_radio_material_anim = 0x7f080032;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;
    public static int abc_cab_background_internal_bg = 0x7f080037;
    public static int abc_cab_background_top_material = 0x7f080038;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;
    public static int abc_control_background_material = 0x7f08003a;
    public static int abc_dialog_material_background = 0x7f08003b;
    public static int abc_edit_text_material = 0x7f08003c;
    public static int abc_ic_ab_back_material = 0x7f08003d;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;
    public static int abc_ic_clear_material = 0x7f08003f;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;
    public static int abc_ic_go_search_api_material = 0x7f080041;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;
    public static int abc_ic_menu_overflow_material = 0x7f080044;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;
    public static int abc_ic_search_api_material = 0x7f080048;
    public static int abc_ic_voice_search_api_material = 0x7f080049;
    public static int abc_item_background_holo_dark = 0x7f08004a;
    public static int abc_item_background_holo_light = 0x7f08004b;
    public static int abc_list_divider_material = 0x7f08004c;
    public static int abc_list_divider_mtrl_alpha = 0x7f08004d;
    public static int abc_list_focused_holo = 0x7f08004e;
    public static int abc_list_longpressed_holo = 0x7f08004f;
    public static int abc_list_pressed_holo_dark = 0x7f080050;
    public static int abc_list_pressed_holo_light = 0x7f080051;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080053;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080054;
    public static int abc_list_selector_disabled_holo_light = 0x7f080055;
    public static int abc_list_selector_holo_dark = 0x7f080056;
    public static int abc_list_selector_holo_light = 0x7f080057;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;
    public static int abc_popup_background_mtrl_mult = 0x7f080059;
    public static int abc_ratingbar_indicator_material = 0x7f08005a;
    public static int abc_ratingbar_material = 0x7f08005b;
    public static int abc_ratingbar_small_material = 0x7f08005c;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;
    public static int abc_seekbar_thumb_material = 0x7f080062;
    public static int abc_seekbar_tick_mark_material = 0x7f080063;
    public static int abc_seekbar_track_material = 0x7f080064;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080065;
    public static int abc_spinner_textfield_background_material = 0x7f080066;
    public static int abc_star_black_48dp = 0x7f080067;
    public static int abc_star_half_black_48dp = 0x7f080068;
    public static int abc_switch_thumb_material = 0x7f080069;
    public static int abc_switch_track_mtrl_alpha = 0x7f08006a;
    public static int abc_tab_indicator_material = 0x7f08006b;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;
    /**
     * This name precedes the abc_textfield_ group because '_' (0x5F) orders below 'f' (0x66) in
     * ASCII. That is why the three abc_text_select_handle fields sit between it and
     * abc_textfield_activated_mtrl_alpha.
     */
    public static int abc_text_cursor_material = 0x7f08006d;
    public static int abc_text_select_handle_left_mtrl = 0x7f08006e;
    public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;
    public static int abc_text_select_handle_right_mtrl = 0x7f080070;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080072;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;
    public static int abc_textfield_search_material = 0x7f080075;
    public static int abc_vector_test = 0x7f080076;
    public static int avd_hide_password = 0x7f080077;
    public static int avd_show_password = 0x7f080078;
    /**
     * Values jump here from 0x7f080078 to 0x7f080099, a step of 0x21, or 33. Ascending order still
     * holds, but consecutive fields are not always one apart, so no value can be derived from a
     * neighbour's.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080099;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009a;
    public static int btn_checkbox_unchecked_mtrl = 0x7f08009b;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009c;
    public static int btn_radio_off_mtrl = 0x7f08009d;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f08009e;
    public static int btn_radio_on_mtrl = 0x7f08009f;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800a0;
    /**
     * Since this field, like every other here, is not final, javac does not treat it as a
     * compile-time constant. Other classes read its current value at run time, and it cannot serve
     * as a switch case label.
     */
    public static int design_fab_background = 0x7f0800a4;
    public static int design_ic_visibility = 0x7f0800a5;
    public static int design_ic_visibility_off = 0x7f0800a6;
    public static int design_password_eye = 0x7f0800a7;
    public static int design_snackbar_background = 0x7f0800a8;
    public static int ic_arrow_back_black_24 = 0x7f0800c3;
    public static int ic_clear_black_24 = 0x7f0800da;
    public static int ic_clock_black_24dp = 0x7f0800db;
    /**
     * Another wide step: from 0x7f0800db to 0x7f08011d is 0x42, or 66, showing how sparse the low
     * half is across the table.
     */
    public static int ic_keyboard_black_24dp = 0x7f08011d;
    public static int ic_m3_chip_check = 0x7f080128;
    public static int ic_m3_chip_checked_circle = 0x7f080129;
    public static int ic_m3_chip_close = 0x7f08012a;
    public static int ic_mtrl_checked_circle = 0x7f08013b;
    public static int ic_mtrl_chip_checked_black = 0x7f08013c;
    public static int ic_mtrl_chip_checked_circle = 0x7f08013d;
    public static int ic_mtrl_chip_close_circle = 0x7f08013e;
    public static int ic_search_black_24 = 0x7f080176;
    /**
     * The m3_ names come before material_ because the digit '3' (0x33) sorts below 'a' (0x61).
     * Their values 0x7f0801c0 through 0x7f0801c4 lead into the run that reaches
     * material_cursor_drawable at 0x7f0801cb.
     */
    public static int m3_avd_hide_password = 0x7f0801c0;
    public static int m3_avd_show_password = 0x7f0801c1;
    public static int m3_bottom_sheet_drag_handle = 0x7f0801c2;
    public static int m3_password_eye = 0x7f0801c3;
    public static int m3_popupmenu_background_overlay = 0x7f0801c4;
    public static int m3_radiobutton_ripple = 0x7f0801c5;
    public static int m3_selection_control_ripple = 0x7f0801c6;
    public static int m3_tabs_background = 0x7f0801c7;
    public static int m3_tabs_line_indicator = 0x7f0801c8;
    public static int m3_tabs_rounded_line_indicator = 0x7f0801c9;
    public static int m3_tabs_transparent_background = 0x7f0801ca;
    public static int material_cursor_drawable = 0x7f0801cb;
    public static int material_ic_calendar_black_24dp = 0x7f0801cc;
    public static int material_ic_clear_black_24dp = 0x7f0801cd;
    public static int material_ic_edit_black_24dp = 0x7f0801ce;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801cf;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801d0;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801d1;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801d2;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f0801d3;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f0801d4;
    public static int mtrl_bottomsheet_drag_handle = 0x7f0801d5;
    /**
     * The base name and its nine extensions occupy ten consecutive values, 0x7f0801d6 through
     * 0x7f0801df. mtrl_checkbox_button_checked_unchecked comes before mtrl_checkbox_button_icon
     * because 'c' sorts below 'i'.
     */
    public static int mtrl_checkbox_button = 0x7f0801d6;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0801d7;
    public static int mtrl_checkbox_button_icon = 0x7f0801d8;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801d9;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0801da;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0801db;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0801dc;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0801dd;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0801de;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f0801df;
    public static int mtrl_dialog_background = 0x7f0801e0;
    public static int mtrl_dropdown_arrow = 0x7f0801e1;
    public static int mtrl_ic_arrow_drop_down = 0x7f0801e2;
    public static int mtrl_ic_arrow_drop_up = 0x7f0801e3;
    public static int mtrl_ic_cancel = 0x7f0801e4;
    public static int mtrl_ic_check_mark = 0x7f0801e5;
    public static int mtrl_ic_checkbox_checked = 0x7f0801e6;
    public static int mtrl_ic_checkbox_unchecked = 0x7f0801e7;
    public static int mtrl_ic_error = 0x7f0801e8;
    public static int mtrl_ic_indeterminate = 0x7f0801e9;
    public static int mtrl_navigation_bar_item_background = 0x7f0801ea;
    public static int mtrl_popupmenu_background = 0x7f0801eb;
    public static int mtrl_popupmenu_background_overlay = 0x7f0801ec;
    /**
     * The ten mtrl_switch_thumb fields fill 0x7f0801ed to 0x7f0801f6, each one above the last.
     * mtrl_switch_track follows at 0x7f0801f7 because 'h' orders below 'r'.
     */
    public static int mtrl_switch_thumb = 0x7f0801ed;
    public static int mtrl_switch_thumb_checked = 0x7f0801ee;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0801ef;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0801f0;
    public static int mtrl_switch_thumb_pressed = 0x7f0801f1;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0801f2;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0801f3;
    public static int mtrl_switch_thumb_unchecked = 0x7f0801f4;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0801f5;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0801f6;
    public static int mtrl_switch_track = 0x7f0801f7;
    public static int mtrl_switch_track_decoration = 0x7f0801f8;
    public static int mtrl_tabs_default_indicator = 0x7f0801f9;
    public static int navigation_empty_icon = 0x7f0801fa;
    public static int notification_action_background = 0x7f0801fb;
    /**
     * notification_bg sorts before notification_bg_low because a proper prefix orders first,
     * giving 0x7f0801fc and 0x7f0801fd.
     */
    public static int notification_bg = 0x7f0801fc;
    public static int notification_bg_low = 0x7f0801fd;
    public static int notification_bg_low_normal = 0x7f0801fe;
    public static int notification_bg_low_pressed = 0x7f0801ff;
    public static int notification_bg_normal = 0x7f080200;
    public static int notification_bg_normal_pressed = 0x7f080201;
    public static int notification_icon_background = 0x7f080202;
    /**
     * The step from 0x7f080202 to 0x7f080204 is two. The rule the table keeps is distinct,
     * ascending values, not contiguous ones.
     */
    public static int notification_template_icon_bg = 0x7f080204;
    public static int notification_template_icon_low_bg = 0x7f080205;
    public static int notification_tile_bg = 0x7f080206;
    public static int notify_panel_notification_icon_bg = 0x7f080207;
    public static int test_level_drawable = 0x7f08020a;
    /**
     * The last two fields hold the highest values, 0x7f08020b and 0x7f08020c, so the low half
     * spans 0x0028 through 0x020c across the whole class.
     */
    public static int tooltip_frame_dark = 0x7f08020b;
    public static int tooltip_frame_light = 0x7f08020c;
}
