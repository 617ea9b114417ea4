/*
 * Maps string resource names to fixed integer IDs so code can refer to a string by a compile-time
 * constant instead of by its text. The class has only constants and an empty constructor, so there
 * is no state to share and no call order to respect. Each field is static, final and initialised
 * with a literal, so the Java compiler copies its value into any class that reads it. Changing a
 * value here therefore does not reach callers that are already compiled until they are rebuilt.
 */
package com.veltato.live.plus;

/**
 * Declared final, so no subclass can add or shadow these constants.
 */
public final class R$string {
    /**
     * IDs rise in step with the field names' character order, and this order puts uppercase before
     * lowercase. That is why N_A and the VideoView_ entries come before every abc_ entry. The
     * values are not contiguous: 2131623938 falls between this field and the next, and no field
     * here uses it.
     */
    public static final int N_A = 2131623937;
    /**
     * The VideoView_ group runs without gaps from 2131623939 to 2131623954, one ID per name in
     * sorted order.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131623939;
    public static final int VideoView_ar_4_3_fit_parent = 2131623940;
    public static final int VideoView_ar_aspect_fill_parent = 2131623941;
    public static final int VideoView_ar_aspect_fit_parent = 2131623942;
    public static final int VideoView_ar_aspect_wrap_content = 2131623943;
    public static final int VideoView_ar_match_parent = 2131623944;
    public static final int VideoView_error_button = 2131623945;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131623946;
    public static final int VideoView_error_text_unknown = 2131623947;
    public static final int VideoView_player_AndroidMediaPlayer = 2131623948;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131623949;
    public static final int VideoView_player_IjkMediaPlayer = 2131623950;
    public static final int VideoView_player_none = 2131623951;
    public static final int VideoView_render_none = 2131623952;
    public static final int VideoView_render_surface_view = 2131623953;
    public static final int VideoView_render_texture_view = 2131623954;
    /**
     * The abc_ group continues the same sequence straight after the VideoView_ group, from
     * 2131623955 to 2131623993 with no gaps.
     */
    public static final int abc_action_bar_home_description = 2131623955;
    public static final int abc_action_bar_up_description = 2131623956;
    public static final int abc_action_menu_overflow_description = 2131623957;
    public static final int abc_action_mode_done = 2131623958;
    public static final int abc_activity_chooser_view_see_all = 2131623959;
    public static final int abc_activitychooserview_choose_application = 2131623960;
    public static final int abc_capital_off = 2131623961;
    public static final int abc_capital_on = 2131623962;
    public static final int abc_font_family_body_1_material = 2131623963;
    public static final int abc_font_family_body_2_material = 2131623964;
    public static final int abc_font_family_button_material = 2131623965;
    public static final int abc_font_family_caption_material = 2131623966;
    public static final int abc_font_family_display_1_material = 2131623967;
    public static final int abc_font_family_display_2_material = 2131623968;
    public static final int abc_font_family_display_3_material = 2131623969;
    public static final int abc_font_family_display_4_material = 2131623970;
    public static final int abc_font_family_headline_material = 2131623971;
    public static final int abc_font_family_menu_material = 2131623972;
    public static final int abc_font_family_subhead_material = 2131623973;
    public static final int abc_font_family_title_material = 2131623974;
    public static final int abc_menu_alt_shortcut_label = 2131623975;
    public static final int abc_menu_ctrl_shortcut_label = 2131623976;
    public static final int abc_menu_delete_shortcut_label = 2131623977;
    public static final int abc_menu_enter_shortcut_label = 2131623978;
    public static final int abc_menu_function_shortcut_label = 2131623979;
    public static final int abc_menu_meta_shortcut_label = 2131623980;
    public static final int abc_menu_shift_shortcut_label = 2131623981;
    public static final int abc_menu_space_shortcut_label = 2131623982;
    public static final int abc_menu_sym_shortcut_label = 2131623983;
    public static final int abc_prepend_shortcut_label = 2131623984;
    public static final int abc_search_hint = 2131623985;
    public static final int abc_searchview_description_clear = 2131623986;
    public static final int abc_searchview_description_query = 2131623987;
    public static final int abc_searchview_description_search = 2131623988;
    public static final int abc_searchview_description_submit = 2131623989;
    public static final int abc_searchview_description_voice = 2131623990;
    public static final int abc_shareactionprovider_share_with = 2131623991;
    public static final int abc_shareactionprovider_share_with_application = 2131623992;
    public static final int abc_toolbar_collapse_description = 2131623993;
    /**
     * Gaps are common from here on. For example, advice2 is 2131623996 and app_name is 2131623998,
     * so 2131623997 has no field in this class. Code must use the named constant and never do
     * arithmetic on a neighbour's value.
     */
    public static final int advice1 = 2131623995;
    public static final int advice2 = 2131623996;
    public static final int app_name = 2131623998;
    public static final int appbar_scrolling_view_behavior = 2131623999;
    public static final int back_txt2 = 2131624002;
    public static final int bottom_sheet_behavior = 2131624006;
    public static final int cancel = 2131624010;
    public static final int character_counter_content_description = 2131624014;
    public static final int character_counter_pattern = 2131624015;
    public static final int cr_warning = 2131624020;
    public static final int decode_switch1 = 2131624023;
    public static final int decode_switch2 = 2131624024;
    public static final int fab_transformation_scrim_behavior = 2131624047;
    public static final int fab_transformation_sheet_behavior = 2131624048;
    public static final int hide_bottom_view_on_scroll_behavior = 2131624053;
    public static final int ijkplayer_dummy = 2131624077;
    public static final int input_password = 2131624078;
    public static final int input_password_agin = 2131624079;
    public static final int kbs = 2131624087;
    public static final int login_tips3 = 2131624114;
    public static final int menutxt = 2131624125;
    public static final int modify = 2131624128;
    public static final int mtrl_chip_close_icon_content_description = 2131624134;
    public static final int mycoll = 2131624136;
    public static final int ok = 2131624145;
    public static final int password_change = 2131624151;
    public static final int password_info = 2131624152;
    public static final int password_not_match = 2131624153;
    public static final int password_not_null = 2131624154;
    public static final int password_prompt = 2131624155;
    public static final int password_setting = 2131624156;
    public static final int password_toggle_content_description = 2131624157;
    public static final int password_wrong = 2131624158;
    public static final int path_password_eye = 2131624159;
    public static final int path_password_eye_mask_strike_through = 2131624160;
    public static final int path_password_eye_mask_visible = 2131624161;
    public static final int path_password_strike_through = 2131624162;
    public static final int save = 2131624182;
    public static final int search_menu_title = 2131624193;
    /**
     * Sorting is by character, not by number. This gives set1, set10, set11, set2 as 2131624201,
     * 2131624202, 2131624203, 2131624204. A number suffix therefore says nothing about where an ID
     * lands among its siblings.
     */
    public static final int set1 = 2131624201;
    public static final int set10 = 2131624202;
    public static final int set11 = 2131624203;
    public static final int set2 = 2131624204;
    public static final int set3 = 2131624205;
    public static final int set4 = 2131624206;
    public static final int set5 = 2131624207;
    public static final int set6 = 2131624208;
    public static final int set7 = 2131624209;
    public static final int set8 = 2131624210;
    public static final int set9 = 2131624211;
    public static final int setting = 2131624212;
    /**
     * This value jumps to 2131624243 from setting at 2131624212, leaving thirty IDs with no field
     * here.
     */
    public static final int status_bar_notification_info_overflow = 2131624243;
    public static final int sure = 2131624247;
    public static final int switch_channel = 2131624248;
    public static final int tips = 2131624253;
    public static final int tips1 = 2131624254;
    public static final int tips2 = 2131624255;
    public static final int tv_list = 2131624282;
    /**
     * Holds the largest value in the class, 2131624307, which matches its place as the last name
     * in sort order.
     */
    public static final int update = 2131624307;

    /**
     * An empty public constructor is all the class provides for instances. Nothing here creates
     * one, since every member is static and is read through the class name.
     */
    public R$string() {
    }
}
