/*
 * Maps each string resource name to the integer identifier that Android lookups such as
 * Context.getString or Resources.getString resolve to text at run time. Every value here shares
 * the high half 0x7f0e, and the low half counts up by one from 0x0000 to 0x018e, so there are 399
 * constants in all. They appear in name order, with no gaps and no repeats. Nothing is computed
 * here; the class only names numbers. Because each field is a static final int set to a literal,
 * Java copies the value into every class that reads it at compile time, so changing a value here
 * means recompiling those readers.
 */
package com.android.jov.tv;

/**
 * The class is final and declares only static fields, so there is nothing useful to construct or
 * extend. Readers go through the class name, for example R$string.app_name, which yields
 * 0x7f0e003e.
 */
public final class R$string {
  /**
   * Capitalised names come before every lowercase one because uppercase ASCII letters (0x41 to
   * 0x5A) sort below lowercase ones (0x61 to 0x7A). That is why Disclaimer holds 0x0000 and the
   * first abc_ name only starts at 0x0013.
   */
  public static final int Disclaimer=0x7f0e0000;
  
  public static final int N_A=0x7f0e0001;
  
  /**
   * Opening_up_soon follows N_A because 'N' (0x4E) sorts below 'O' (0x4F). Both still precede
   * VideoView_ because 'V' sorts above them.
   */
  public static final int Opening_up_soon=0x7f0e0002;
  
  /**
   * The six VideoView_ar_ names fill 0x0003 through 0x0008. Digits sort below letters, so 16_9 and
   * 4_3 come before the aspect_ names. Between the two, '1' sorts below '4', so 16_9 comes first.
   */
  public static final int VideoView_ar_16_9_fit_parent=0x7f0e0003;
  
  public static final int VideoView_ar_4_3_fit_parent=0x7f0e0004;
  
  public static final int VideoView_ar_aspect_fill_parent=0x7f0e0005;
  
  public static final int VideoView_ar_aspect_fit_parent=0x7f0e0006;
  
  public static final int VideoView_ar_aspect_wrap_content=0x7f0e0007;
  
  public static final int VideoView_ar_match_parent=0x7f0e0008;
  
  /**
   * The three VideoView_error_ names take 0x0009 to 0x000b. The button name comes first because
   * "b" sorts below "t" in "text".
   */
  public static final int VideoView_error_button=0x7f0e0009;
  
  public static final int VideoView_error_text_invalid_progressive_playback=0x7f0e000a;
  
  public static final int VideoView_error_text_unknown=0x7f0e000b;
  
  /**
   * The four VideoView_player_ names run 0x000c to 0x000f. AndroidMediaPlayer leads because 'A' is
   * the lowest letter. IjkExoMediaPlayer precedes IjkMediaPlayer because 'E' sorts below 'M'. none
   * comes last because lowercase 'n' sorts above every capital letter.
   */
  public static final int VideoView_player_AndroidMediaPlayer=0x7f0e000c;
  
  public static final int VideoView_player_IjkExoMediaPlayer=0x7f0e000d;
  
  public static final int VideoView_player_IjkMediaPlayer=0x7f0e000e;
  
  public static final int VideoView_player_none=0x7f0e000f;
  
  /**
   * The three VideoView_render_ names close the capitalised run at 0x0012, the last identifier
   * before the lowercase names begin.
   */
  public static final int VideoView_render_none=0x7f0e0010;
  
  public static final int VideoView_render_surface_view=0x7f0e0011;
  
  public static final int VideoView_render_texture_view=0x7f0e0012;
  
  /**
   * The abc_ prefix block spans 0x0013 to 0x0039. That is 0x39 − 0x13 + 1 = 39 consecutive
   * constants, ending with abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description=0x7f0e0013;
  
  public static final int abc_action_bar_up_description=0x7f0e0014;
  
  public static final int abc_action_menu_overflow_description=0x7f0e0015;
  
  public static final int abc_action_mode_done=0x7f0e0016;
  
  public static final int abc_activity_chooser_view_see_all=0x7f0e0017;
  
  public static final int abc_activitychooserview_choose_application=0x7f0e0018;
  
  public static final int abc_capital_off=0x7f0e0019;
  
  public static final int abc_capital_on=0x7f0e001a;
  
  /**
   * The twelve abc_font_family_ names take 0x001b to 0x0026. The display_1 to display_4 suffixes
   * follow each other directly because the single digits sort in numeric order.
   */
  public static final int abc_font_family_body_1_material=0x7f0e001b;
  
  public static final int abc_font_family_body_2_material=0x7f0e001c;
  
  public static final int abc_font_family_button_material=0x7f0e001d;
  
  public static final int abc_font_family_caption_material=0x7f0e001e;
  
  public static final int abc_font_family_display_1_material=0x7f0e001f;
  
  public static final int abc_font_family_display_2_material=0x7f0e0020;
  
  public static final int abc_font_family_display_3_material=0x7f0e0021;
  
  public static final int abc_font_family_display_4_material=0x7f0e0022;
  
  public static final int abc_font_family_headline_material=0x7f0e0023;
  
  public static final int abc_font_family_menu_material=0x7f0e0024;
  
  public static final int abc_font_family_subhead_material=0x7f0e0025;
  
  public static final int abc_font_family_title_material=0x7f0e0026;
  
  /**
   * The nine abc_menu_*_shortcut_label names take 0x0027 to 0x002f. abc_prepend_shortcut_label
   * follows at 0x0030 because 'p' sorts above 'm'.
   */
  public static final int abc_menu_alt_shortcut_label=0x7f0e0027;
  
  public static final int abc_menu_ctrl_shortcut_label=0x7f0e0028;
  
  public static final int abc_menu_delete_shortcut_label=0x7f0e0029;
  
  public static final int abc_menu_enter_shortcut_label=0x7f0e002a;
  
  public static final int abc_menu_function_shortcut_label=0x7f0e002b;
  
  public static final int abc_menu_meta_shortcut_label=0x7f0e002c;
  
  public static final int abc_menu_shift_shortcut_label=0x7f0e002d;
  
  public static final int abc_menu_space_shortcut_label=0x7f0e002e;
  
  public static final int abc_menu_sym_shortcut_label=0x7f0e002f;
  
  public static final int abc_prepend_shortcut_label=0x7f0e0030;
  
  public static final int abc_search_hint=0x7f0e0031;
  
  public static final int abc_searchview_description_clear=0x7f0e0032;
  
  public static final int abc_searchview_description_query=0x7f0e0033;
  
  public static final int abc_searchview_description_search=0x7f0e0034;
  
  public static final int abc_searchview_description_submit=0x7f0e0035;
  
  public static final int abc_searchview_description_voice=0x7f0e0036;
  
  public static final int abc_shareactionprovider_share_with=0x7f0e0037;
  
  public static final int abc_shareactionprovider_share_with_application=0x7f0e0038;
  
  public static final int abc_toolbar_collapse_description=0x7f0e0039;
  
  /**
   * active_date follows the whole abc_ block because the third letters differ and 'b' sorts below
   * 'c'. It therefore takes the next free value, 0x003a.
   */
  public static final int active_date=0x7f0e003a;
  
  public static final int advice1=0x7f0e003b;
  
  public static final int advice2=0x7f0e003c;
  
  public static final int anthology=0x7f0e003d;
  
  /**
   * app_name holds 0x7f0e003e, which is index 62 in decimal, or the 63rd constant counting from
   * 0x0000. Passing an identifier that has no matching resource entry to Resources.getString
   * throws Resources.NotFoundException rather than returning null.
   */
  public static final int app_name=0x7f0e003e;
  
  public static final int appbar_scrolling_view_behavior=0x7f0e003f;
  
  /**
   * back_txt, back_txt1 and back_txt2 take three adjacent values. A name that is a prefix of
   * another sorts first, so the bare back_txt leads at 0x0040.
   */
  public static final int back_txt=0x7f0e0040;
  
  public static final int back_txt1=0x7f0e0041;
  
  public static final int back_txt2=0x7f0e0042;
  
  public static final int background_ownload=0x7f0e0043;
  
  public static final int banben=0x7f0e0044;
  
  public static final int banbenhao=0x7f0e0045;
  
  /**
   * bottom_sheet_behavior sits between banbenhao and btn_keyboard because 'o' sorts between 'a'
   * and 't' at the second letter.
   */
  public static final int bottom_sheet_behavior=0x7f0e0046;
  
  public static final int btn_keyboard=0x7f0e0047;
  
  public static final int btn_login=0x7f0e0048;
  
  public static final int bunengkong=0x7f0e0049;
  
  public static final int cancel=0x7f0e004a;
  
  public static final int cb_remenber_pwd=0x7f0e004b;
  
  public static final int change_pwd=0x7f0e004c;
  
  public static final int change_successed=0x7f0e004d;
  
  /**
   * The two character_counter_ names are adjacent at 0x004e and 0x004f. content_description
   * precedes pattern because 'c' sorts below 'p'.
   */
  public static final int character_counter_content_description=0x7f0e004e;
  
  public static final int character_counter_pattern=0x7f0e004f;
  
  public static final int chongzhichenggong=0x7f0e0050;
  
  public static final int clear_txt=0x7f0e0051;
  
  public static final int content_is_null=0x7f0e0052;
  
  public static final int correction_time=0x7f0e0053;
  
  public static final int cr_warning=0x7f0e0054;
  
  public static final int dangqiantancaoming=0x7f0e0055;
  
  public static final int dangqiantaocantianshu=0x7f0e0056;
  
  public static final int decode_switch1=0x7f0e0057;
  
  public static final int decode_switch2=0x7f0e0058;
  
  public static final int demo=0x7f0e0059;
  
  public static final int denglu=0x7f0e005a;
  
  public static final int di=0x7f0e005b;
  
  public static final int dianshiju=0x7f0e005c;
  
  public static final int dianying=0x7f0e005d;
  
  public static final int diqu=0x7f0e005e;
  
  /**
   * director, disclaimaer and disclaimer_monster are three separate identifiers, 0x005f to 0x0061.
   * Java names are case-sensitive, so disclaimaer and Disclaimer (0x0000) are also distinct fields
   * with different values.
   */
  public static final int director=0x7f0e005f;
  
  public static final int disclaimaer=0x7f0e0060;
  
  public static final int disclaimer_monster=0x7f0e0061;
  
  public static final int diubaolv=0x7f0e0062;
  
  public static final int dongman=0x7f0e0063;
  
  public static final int drama_detail_info=0x7f0e0064;
  
  public static final int drama_leading_actor_prompt=0x7f0e0065;
  
  public static final int drama_regisseur_prompt=0x7f0e0066;
  
  public static final int drama_year_prompt=0x7f0e0067;
  
  public static final int duration=0x7f0e0068;
  
  /**
   * epg at 0x0069 and home_epg at 0x0079 are separate identifiers. Resolving one never yields the
   * other's text, even though the names overlap.
   */
  public static final int epg=0x7f0e0069;
  
  public static final int et_account_info=0x7f0e006a;
  
  public static final int et_password_info=0x7f0e006b;
  
  public static final int example_txt=0x7f0e006c;
  
  public static final int exit=0x7f0e006d;
  
  public static final int exit_vod=0x7f0e006e;
  
  public static final int fab_transformation_scrim_behavior=0x7f0e006f;
  
  public static final int fab_transformation_sheet_behavior=0x7f0e0070;
  
  public static final int full_screen=0x7f0e0071;
  
  public static final int gengduoxinxi=0x7f0e0072;
  
  public static final int gerenzhongxin=0x7f0e0073;
  
  public static final int guanyuwomen=0x7f0e0074;
  
  public static final int hide_bottom_view_on_scroll_behavior=0x7f0e0075;
  
  public static final int history_info=0x7f0e0076;
  
  public static final int history_prompt=0x7f0e0077;
  
  /**
   * The home_ block covers fifteen values from 0x0078 to 0x0086, home_choose through home_vod.
   * Within it, home_series, home_service and home_setting order by their fourth letters: 'i', 'v',
   * 't' after "se".
   */
  public static final int home_choose=0x7f0e0078;
  
  public static final int home_epg=0x7f0e0079;
  
  public static final int home_favo=0x7f0e007a;
  
  public static final int home_history=0x7f0e007b;
  
  public static final int home_home=0x7f0e007c;
  
  public static final int home_hot=0x7f0e007d;
  
  public static final int home_live=0x7f0e007e;
  
  public static final int home_playback=0x7f0e007f;
  
  public static final int home_qplay=0x7f0e0080;
  
  public static final int home_search=0x7f0e0081;
  
  public static final int home_series=0x7f0e0082;
  
  public static final int home_service=0x7f0e0083;
  
  public static final int home_setting=0x7f0e0084;
  
  public static final int home_user_center=0x7f0e0085;
  
  public static final int home_vod=0x7f0e0086;
  
  public static final int hotsearch_txt=0x7f0e0087;
  
  /**
   * hottv precedes hottv_details by the prefix rule, giving 0x0088 and 0x0089.
   */
  public static final int hottv=0x7f0e0088;
  
  public static final int hottv_details=0x7f0e0089;
  
  public static final int huikan=0x7f0e008a;
  
  public static final int huiyuanchongzhi=0x7f0e008b;
  
  public static final int ijk_yinjie=0x7f0e008c;
  
  public static final int ijkplayer_dummy=0x7f0e008d;
  
  public static final int input_password=0x7f0e008e;
  
  public static final int input_password_agin=0x7f0e008f;
  
  public static final int introduction=0x7f0e0090;
  
  public static final int ipdizhi=0x7f0e0091;
  
  public static final int isfirst=0x7f0e0092;
  
  public static final int islast=0x7f0e0093;
  
  public static final int ji=0x7f0e0094;
  
  public static final int jiemafangshi=0x7f0e0095;
  
  public static final int jilupian=0x7f0e0096;
  
  public static final int kbs=0x7f0e0097;
  
  public static final int laoji=0x7f0e0098;
  
  public static final int last_play=0x7f0e0099;
  
  public static final int leixing=0x7f0e009a;
  
  public static final int lianwangshibai=0x7f0e009b;
  
  public static final int lianwangzhengchang=0x7f0e009c;
  
  public static final int lianxiwomen=0x7f0e009d;
  
  /**
   * The three libiary_ names sort ahead of library_subtitle_ok because at the fifth character 'i'
   * sorts below 'r'. So the spelling decides the order here: 0x009e to 0x00a0, then 0x00a1.
   */
  public static final int libiary_adjust_subtitle_position=0x7f0e009e;
  
  public static final int libiary_adjust_subtitle_time=0x7f0e009f;
  
  public static final int libiary_setup=0x7f0e00a0;
  
  public static final int library_subtitle_ok=0x7f0e00a1;
  
  public static final int lishijilu=0x7f0e00a2;
  
  public static final int live=0x7f0e00a3;
  
  public static final int live_category_all=0x7f0e00a4;
  
  public static final int live_category_fav=0x7f0e00a5;
  
  public static final int load_fail=0x7f0e00a6;
  
  public static final int load_prompt=0x7f0e00a7;
  
  public static final int loading=0x7f0e00a8;
  
  public static final int loading_txt=0x7f0e00a9;
  
  /**
   * The six lock_ names fill 0x00aa to 0x00af. lock_tips1 and lock_tips2 fall between lock_series
   * and lock_vod because 't' sits between 's' and 'v'.
   */
  public static final int lock_live=0x7f0e00aa;
  
  public static final int lock_password=0x7f0e00ab;
  
  public static final int lock_series=0x7f0e00ac;
  
  public static final int lock_tips1=0x7f0e00ad;
  
  public static final int lock_tips2=0x7f0e00ae;
  
  public static final int lock_vod=0x7f0e00af;
  
  public static final int login_tips1=0x7f0e00b0;
  
  public static final int login_tips2=0x7f0e00b1;
  
  public static final int login_tips3=0x7f0e00b2;
  
  public static final int login_validator_email=0x7f0e00b3;
  
  public static final int macdizhi=0x7f0e00b4;
  
  public static final int main_list_txt_allchannel=0x7f0e00b5;
  
  public static final int main_list_txt_channel=0x7f0e00b6;
  
  public static final int main_list_txt_country=0x7f0e00b7;
  
  public static final int max_connection=0x7f0e00b8;
  
  public static final int menu_sf=0x7f0e00b9;
  
  public static final int menu_xj=0x7f0e00ba;
  
  public static final int menu_yg=0x7f0e00bb;
  
  public static final int menu_zm=0x7f0e00bc;
  
  public static final int menutxt=0x7f0e00bd;
  
  public static final int mima=0x7f0e00be;
  
  public static final int mmhy_name=0x7f0e00bf;
  
  public static final int modify=0x7f0e00c0;
  
  /**
   * msg_tips1 to msg_tips5 are consecutive, 0x00c1 to 0x00c5. Here only, tips n maps to 0x00c0 +
   * n, because every suffix is a single digit.
   */
  public static final int msg_tips1=0x7f0e00c1;
  
  public static final int msg_tips2=0x7f0e00c2;
  
  public static final int msg_tips3=0x7f0e00c3;
  
  public static final int msg_tips4=0x7f0e00c4;
  
  public static final int msg_tips5=0x7f0e00c5;
  
  /**
   * mtrl_chip_close_icon_content_description follows the msg_ names because 't' sorts above 's' at
   * the second letter. multitrack_yinjie then follows it because 'u' sorts above 't'.
   */
  public static final int mtrl_chip_close_icon_content_description=0x7f0e00c6;
  
  public static final int multitrack_yinjie=0x7f0e00c7;
  
  public static final int mycoll=0x7f0e00c8;
  
  public static final int network_exception=0x7f0e00c9;
  
  public static final int new_pwd=0x7f0e00ca;
  
  public static final int new_pwd_null=0x7f0e00cb;
  
  public static final int new_show=0x7f0e00cc;
  
  public static final int nianfen=0x7f0e00cd;
  
  public static final int no=0x7f0e00ce;
  
  public static final int nofilm=0x7f0e00cf;
  
  public static final int now_playing=0x7f0e00d0;
  
  public static final int ok=0x7f0e00d1;
  
  public static final int old_pwd=0x7f0e00d2;
  
  public static final int old_pwd_error=0x7f0e00d3;
  
  public static final int old_pwd_null=0x7f0e00d4;
  
  public static final int page=0x7f0e00d5;
  
  public static final int paixu=0x7f0e00d6;
  
  public static final int password_change=0x7f0e00d7;
  
  public static final int password_info=0x7f0e00d8;
  
  public static final int password_not_match=0x7f0e00d9;
  
  public static final int password_not_null=0x7f0e00da;
  
  public static final int password_prompt=0x7f0e00db;
  
  public static final int password_setting=0x7f0e00dc;
  
  public static final int password_toggle_content_description=0x7f0e00dd;
  
  public static final int password_wrong=0x7f0e00de;
  
  /**
   * The four path_password_ names take 0x00df to 0x00e2. The three starting with eye come before
   * strike_through, because 'e' sorts below 's'.
   */
  public static final int path_password_eye=0x7f0e00df;
  
  public static final int path_password_eye_mask_strike_through=0x7f0e00e0;
  
  public static final int path_password_eye_mask_visible=0x7f0e00e1;
  
  public static final int path_password_strike_through=0x7f0e00e2;
  
  public static final int permission_tips1=0x7f0e00e3;
  
  public static final int permission_tips2=0x7f0e00e4;
  
  public static final int permission_tips3=0x7f0e00e5;
  
  public static final int play=0x7f0e00e6;
  
  public static final int playback=0x7f0e00e7;
  
  /**
   * player_I_Player, player_K_Player and player_M_Player sort by their capital letter and take
   * 0x00e8 to 0x00ea. player_text follows because lowercase 't' sorts above every capital.
   */
  public static final int player_I_Player=0x7f0e00e8;
  
  public static final int player_K_Player=0x7f0e00e9;
  
  public static final int player_M_Player=0x7f0e00ea;
  
  public static final int player_text=0x7f0e00eb;
  
  public static final int prompt=0x7f0e00ec;
  
  public static final int prompt_msg=0x7f0e00ed;
  
  public static final int prompt_str=0x7f0e00ee;
  
  public static final int qplay=0x7f0e00ef;
  
  public static final int quanbu=0x7f0e00f0;
  
  public static final int quedingtuichu=0x7f0e00f1;
  
  public static final int reload=0x7f0e00f2;
  
  public static final int resultsearch_txt=0x7f0e00f3;
  
  public static final int ruanjiebofangqi=0x7f0e00f4;
  
  public static final int ruanjiema=0x7f0e00f5;
  
  public static final int save=0x7f0e00f6;
  
  /**
   * scale_1 to scale_5 occupy 0x00f7 to 0x00fb in numeric order, since each suffix is a single
   * digit.
   */
  public static final int scale_1=0x7f0e00f7;
  
  public static final int scale_2=0x7f0e00f8;
  
  public static final int scale_3=0x7f0e00f9;
  
  public static final int scale_4=0x7f0e00fa;
  
  public static final int scale_5=0x7f0e00fb;
  
  public static final int sdk_name=0x7f0e00fc;
  
  public static final int search_delete=0x7f0e00fd;
  
  public static final int search_example=0x7f0e00fe;
  
  public static final int search_example_text=0x7f0e00ff;
  
  public static final int search_keyboard_tips=0x7f0e0100;
  
  public static final int search_menu_title=0x7f0e0101;
  
  public static final int search_tips1=0x7f0e0102;
  
  public static final int search_tips2=0x7f0e0103;
  
  public static final int search_tips3=0x7f0e0104;
  
  public static final int search_tips4=0x7f0e0105;
  
  public static final int search_txt=0x7f0e0106;
  
  public static final int second_pwd=0x7f0e0107;
  
  public static final int second_pwd_null=0x7f0e0108;
  
  /**
   * The set names sort as text, not as numbers: set1 0x0109, set10 0x010a, set11 0x010b, set2
   * 0x010c, up to set9 0x0113. Adding a fixed offset to set1's value therefore does not give setN
   * for any N above 1.
   */
  public static final int set1=0x7f0e0109;
  
  public static final int set10=0x7f0e010a;
  
  public static final int set11=0x7f0e010b;
  
  public static final int set2=0x7f0e010c;
  
  public static final int set3=0x7f0e010d;
  
  public static final int set4=0x7f0e010e;
  
  public static final int set5=0x7f0e010f;
  
  public static final int set6=0x7f0e0110;
  
  public static final int set7=0x7f0e0111;
  
  public static final int set8=0x7f0e0112;
  
  public static final int set9=0x7f0e0113;
  
  public static final int setting=0x7f0e0114;
  
  public static final int setting_network=0x7f0e0115;
  
  public static final int setting_parental_controls=0x7f0e0116;
  
  public static final int setting_player=0x7f0e0117;
  
  public static final int setting_system=0x7f0e0118;
  
  /**
   * shezhi through shouquanmabudui run 0x0119 to 0x011e. shouquanma precedes shouquanmabudui
   * because a name that is a prefix of another sorts first.
   */
  public static final int shezhi=0x7f0e0119;
  
  public static final int shipinbofang=0x7f0e011a;
  
  public static final int shiyong=0x7f0e011b;
  
  public static final int shiyongxiangdao=0x7f0e011c;
  
  public static final int shouquanma=0x7f0e011d;
  
  public static final int shouquanmabudui=0x7f0e011e;
  
  public static final int space_txt=0x7f0e011f;
  
  public static final int sprit=0x7f0e0120;
  
  /**
   * The srl_ block spans 0x0121 to 0x0131, seventeen values. component and content come first,
   * then the footer_ names, then the header_ names, since 'f' sorts below 'h'.
   */
  public static final int srl_component_falsify=0x7f0e0121;
  
  public static final int srl_content_empty=0x7f0e0122;
  
  public static final int srl_footer_failed=0x7f0e0123;
  
  public static final int srl_footer_finish=0x7f0e0124;
  
  public static final int srl_footer_loading=0x7f0e0125;
  
  public static final int srl_footer_nothing=0x7f0e0126;
  
  public static final int srl_footer_pulling=0x7f0e0127;
  
  public static final int srl_footer_refreshing=0x7f0e0128;
  
  public static final int srl_footer_release=0x7f0e0129;
  
  public static final int srl_header_failed=0x7f0e012a;
  
  public static final int srl_header_finish=0x7f0e012b;
  
  public static final int srl_header_loading=0x7f0e012c;
  
  public static final int srl_header_pulling=0x7f0e012d;
  
  public static final int srl_header_refreshing=0x7f0e012e;
  
  public static final int srl_header_release=0x7f0e012f;
  
  public static final int srl_header_secondary=0x7f0e0130;
  
  public static final int srl_header_update=0x7f0e0131;
  
  public static final int start_download=0x7f0e0132;
  
  /**
   * status_bar_notification_info_overflow sits at 0x0133, after start_download, because "sts"
   * sorts above "sta".
   */
  public static final int status_bar_notification_info_overflow=0x7f0e0133;
  
  /**
   * The three subtitle_ names order as failed, success, loading by the letters after
   * "subtitle_load": '_' (0x5F) sorts below 'i' (0x69) in "loading". So the two load_ names come
   * first, with failed before success.
   */
  public static final int subtitle_load_failed_txt=0x7f0e0134;
  
  public static final int subtitle_load_success_txt=0x7f0e0135;
  
  public static final int subtitle_loading_txt=0x7f0e0136;
  
  public static final int sure=0x7f0e0137;
  
  public static final int switch_channel=0x7f0e0138;
  
  public static final int switch_tv=0x7f0e0139;
  
  public static final int taocanbubaohan=0x7f0e013a;
  
  public static final int time=0x7f0e013b;
  
  public static final int time_calibration=0x7f0e013c;
  
  public static final int tips=0x7f0e013d;
  
  public static final int tips1=0x7f0e013e;
  
  public static final int tips2=0x7f0e013f;
  
  public static final int tiyu=0x7f0e0140;
  
  public static final int to_star=0x7f0e0141;
  
  public static final int toast_yg=0x7f0e0142;
  
  /**
   * tousu comes before tousu_txt1 to tousu_txt8, which occupy 0x0144 to 0x014b. Each suffix is one
   * digit, so txt n equals 0x0143 + n.
   */
  public static final int tousu=0x7f0e0143;
  
  public static final int tousu_txt1=0x7f0e0144;
  
  public static final int tousu_txt2=0x7f0e0145;
  
  public static final int tousu_txt3=0x7f0e0146;
  
  public static final int tousu_txt4=0x7f0e0147;
  
  public static final int tousu_txt5=0x7f0e0148;
  
  public static final int tousu_txt6=0x7f0e0149;
  
  public static final int tousu_txt7=0x7f0e014a;
  
  public static final int tousu_txt8=0x7f0e014b;
  
  public static final int try_agin=0x7f0e014c;
  
  public static final int tuichudenglu=0x7f0e014d;
  
  /**
   * The tv_ block runs from 0x014e to 0x0168, twenty-seven values. It starts with tv_biaoqing and
   * ends with tv_sw_login.
   */
  public static final int tv_biaoqing=0x7f0e014e;
  
  public static final int tv_chaogaoqing=0x7f0e014f;
  
  public static final int tv_collent_null=0x7f0e0150;
  
  public static final int tv_empy=0x7f0e0151;
  
  public static final int tv_exit=0x7f0e0152;
  
  public static final int tv_expiry_date=0x7f0e0153;
  
  public static final int tv_expiry_date_txt=0x7f0e0154;
  
  public static final int tv_favorite_toast=0x7f0e0155;
  
  public static final int tv_gaoqing=0x7f0e0156;
  
  public static final int tv_history_null=0x7f0e0157;
  
  public static final int tv_history_toast=0x7f0e0158;
  
  public static final int tv_jixu=0x7f0e0159;
  
  public static final int tv_list=0x7f0e015a;
  
  /**
   * tv_login_tips1 to tv_login_tips6 take 0x015b to 0x0160, one apart in suffix order.
   */
  public static final int tv_login_tips1=0x7f0e015b;
  
  public static final int tv_login_tips2=0x7f0e015c;
  
  public static final int tv_login_tips3=0x7f0e015d;
  
  public static final int tv_login_tips4=0x7f0e015e;
  
  public static final int tv_login_tips5=0x7f0e015f;
  
  public static final int tv_login_tips6=0x7f0e0160;
  
  public static final int tv_message=0x7f0e0161;
  
  public static final int tv_search_neizhi=0x7f0e0162;
  
  public static final int tv_search_system=0x7f0e0163;
  
  public static final int tv_search_tips=0x7f0e0164;
  
  public static final int tv_search_tips2=0x7f0e0165;
  
  public static final int tv_search_zhuyin=0x7f0e0166;
  
  public static final int tv_status=0x7f0e0167;
  
  public static final int tv_sw_login=0x7f0e0168;
  
  /**
   * txt1 to txt4 follow the tv_ block because 'x' sorts above 'v'. The txt_favo names come after
   * them because '_' (0x5F) sorts above digits.
   */
  public static final int txt1=0x7f0e0169;
  
  public static final int txt2=0x7f0e016a;
  
  public static final int txt3=0x7f0e016b;
  
  public static final int txt4=0x7f0e016c;
  
  public static final int txt_favo_delete=0x7f0e016d;
  
  public static final int txt_favo_delete_choice1=0x7f0e016e;
  
  public static final int txt_favo_delete_choice2=0x7f0e016f;
  
  public static final int txt_favo_delete_title=0x7f0e0170;
  
  public static final int txt_favorite=0x7f0e0171;
  
  public static final int unknown=0x7f0e0172;
  
  /**
   * update comes first, at 0x0173, and the update_ names follow through 0x0179. update_hava_update
   * precedes update_need_to_update because 'h' sorts below 'n'.
   */
  public static final int update=0x7f0e0173;
  
  public static final int update_constraint=0x7f0e0174;
  
  public static final int update_hava_update=0x7f0e0175;
  
  public static final int update_need_to_update=0x7f0e0176;
  
  public static final int update_now=0x7f0e0177;
  
  public static final int update_num=0x7f0e0178;
  
  public static final int update_title=0x7f0e0179;
  
  public static final int version=0x7f0e017a;
  
  /**
   * vod_category_history, vod_details1 and vod_details2 take 0x017b to 0x017d. category precedes
   * details because 'c' sorts below 'd'.
   */
  public static final int vod_category_history=0x7f0e017b;
  
  public static final int vod_details1=0x7f0e017c;
  
  public static final int vod_details2=0x7f0e017d;
  
  public static final int wangluojiance=0x7f0e017e;
  
  public static final int wodeshoucang=0x7f0e017f;
  
  public static final int yanchi=0x7f0e0180;
  
  public static final int yes=0x7f0e0181;
  
  public static final int yijianshanchu=0x7f0e0182;
  
  public static final int yingjiebofangqi=0x7f0e0183;
  
  public static final int yingjiema=0x7f0e0184;
  
  /**
   * yiwanjie_num comes before yiwnajie and yiwnajie_tag because 'a' sorts below 'n' at the fourth
   * letter. The bare yiwnajie then precedes its _tag form.
   */
  public static final int yiwanjie_num=0x7f0e0185;
  
  public static final int yiwnajie=0x7f0e0186;
  
  public static final int yiwnajie_tag=0x7f0e0187;
  
  public static final int yonghuming=0x7f0e0188;
  
  public static final int youxiang=0x7f0e0189;
  
  public static final int zhuceshibai=0x7f0e018a;
  
  public static final int zimu=0x7f0e018b;
  
  public static final int zongyi=0x7f0e018c;
  
  public static final int zuixingengxin=0x7f0e018d;
  
  /**
   * This is the highest value, 0x7f0e018e. The block therefore holds 0x018e + 1 = 399 identifiers,
   * each unique, so no two names resolve to the same string.
   */
  public static final int zuixinshangying=0x7f0e018e;
}
