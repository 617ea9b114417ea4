/*
 * Maps each layout resource name to a fixed int id, one public static final field per layout, so
 * code can name a layout by a constant instead of by a string. The ids form one unbroken run. It
 * starts at 2131427328 and rises by exactly one per field, in the order the fields are listed,
 * ending at 2131427522 for 195 ids in all. The class holds no state and no behaviour beyond these
 * constants, and nothing has to be called or set up before they are read. Each field is a constant
 * set from a literal, so Java copies its value into every class that reads it when that class is
 * compiled.
 */
package com.android.jov.tv;

/**
 * Declared final so no subclass can add or hide ids; every member other than the constructor is
 * static, so nothing here depends on an instance.
 */
public final class R$layout {
        /**
         * First id in the run, 2131427328; each later field is this value plus its position, so
         * the field on the next line is 2131427328 + 1 = 2131427329. Names starting with an
         * underscore come first because the list runs in byte order of the names, and '_' sorts
         * before any lowercase letter.
         */
        public static final int _xpopup_adapter_text = 2131427328;
        public static final int _xpopup_attach_impl_list = 2131427329;
        public static final int _xpopup_attach_popup_view = 2131427330;
        public static final int _xpopup_bottom_popup_view = 2131427331;
        public static final int _xpopup_center_impl_confirm = 2131427332;
        public static final int _xpopup_center_impl_list = 2131427333;
        public static final int _xpopup_center_impl_loading = 2131427334;
        public static final int _xpopup_center_popup_view = 2131427335;
        public static final int _xpopup_divider = 2131427336;
        public static final int _xpopup_drawer_popup_view = 2131427337;
        public static final int _xpopup_image_viewer_popup_view = 2131427338;
        public static final int _xpopup_part_shadow_popup_view = 2131427339;
        /**
         * The names beginning with abc_ start here at 2131427340, which is 12 past the first id
         * because the twelve underscore names above take offsets 0 through 11.
         */
        public static final int abc_action_bar_title_item = 2131427340;
        public static final int abc_action_bar_up_container = 2131427341;
        public static final int abc_action_menu_item_layout = 2131427342;
        public static final int abc_action_menu_layout = 2131427343;
        public static final int abc_action_mode_bar = 2131427344;
        public static final int abc_action_mode_close_item_material = 2131427345;
        public static final int abc_activity_chooser_view = 2131427346;
        public static final int abc_activity_chooser_view_list_item = 2131427347;
        public static final int abc_alert_dialog_button_bar_material = 2131427348;
        public static final int abc_alert_dialog_material = 2131427349;
        public static final int abc_alert_dialog_title_material = 2131427350;
        public static final int abc_cascading_menu_item_layout = 2131427351;
        public static final int abc_dialog_title_material = 2131427352;
        public static final int abc_expanded_menu_layout = 2131427353;
        public static final int abc_list_menu_item_checkbox = 2131427354;
        public static final int abc_list_menu_item_icon = 2131427355;
        public static final int abc_list_menu_item_layout = 2131427356;
        public static final int abc_list_menu_item_radio = 2131427357;
        public static final int abc_popup_menu_header_item_layout = 2131427358;
        public static final int abc_popup_menu_item_layout = 2131427359;
        public static final int abc_screen_content_include = 2131427360;
        public static final int abc_screen_simple = 2131427361;
        public static final int abc_screen_simple_overlay_action_mode = 2131427362;
        public static final int abc_screen_toolbar = 2131427363;
        public static final int abc_search_dropdown_item_icons_2line = 2131427364;
        public static final int abc_search_view = 2131427365;
        public static final int abc_select_dialog_material = 2131427366;
        public static final int abc_tooltip = 2131427367;
        /**
         * A digit sorts before any letter in byte order, so activity_14favorite, at offset 40
         * (2131427368 minus 2131427328), comes ahead of activity_app.
         */
        public static final int activity_14favorite = 2131427368;
        public static final int activity_14history = 2131427369;
        public static final int activity_app = 2131427370;
        public static final int activity_connet = 2131427371;
        public static final int activity_disclaimer = 2131427372;
        public static final int activity_favorite = 2131427373;
        public static final int activity_guide = 2131427374;
        public static final int activity_history = 2131427375;
        /**
         * activity_history2 follows activity_history directly at the next id, 2131427376, because
         * a name that is a prefix of another sorts first.
         */
        public static final int activity_history2 = 2131427376;
        public static final int activity_home = 2131427377;
        public static final int activity_hottest_movie = 2131427378;
        public static final int activity_hottv_14search = 2131427379;
        public static final int activity_hottv_details = 2131427380;
        public static final int activity_hottv_search = 2131427381;
        public static final int activity_le_link_test = 2131427382;
        public static final int activity_live_category = 2131427383;
        public static final int activity_lock = 2131427384;
        public static final int activity_login = 2131427385;
        public static final int activity_main = 2131427386;
        /**
         * activity_main_tmpe comes right after activity_main for the same prefix reason, one id
         * later at 2131427387; the _tvbus and _vitamio names continue the run at 2131427388 and
         * 2131427389.
         */
        public static final int activity_main_tmpe = 2131427387;
        public static final int activity_main_tvbus = 2131427388;
        public static final int activity_main_vitamio = 2131427389;
        public static final int activity_msg_list_actvity = 2131427390;
        public static final int activity_offline_dialog = 2131427391;
        public static final int activity_playback = 2131427392;
        public static final int activity_player = 2131427393;
        public static final int activity_screen = 2131427394;
        public static final int activity_search = 2131427395;
        public static final int activity_search_tw = 2131427396;
        public static final int activity_series = 2131427397;
        public static final int activity_series_category = 2131427398;
        public static final int activity_series_info = 2131427399;
        public static final int activity_series_streams = 2131427400;
        public static final int activity_setting = 2131427401;
        public static final int activity_shipinset = 2131427402;
        public static final int activity_test = 2131427403;
        public static final int activity_us = 2131427404;
        public static final int activity_user_info = 2131427405;
        public static final int activity_vod = 2131427406;
        public static final int activity_vod_category = 2131427407;
        public static final int activity_vod_info = 2131427408;
        public static final int activity_vod_streams = 2131427409;
        public static final int activity_vods = 2131427410;
        public static final int activity_wangluo = 2131427411;
        public static final int activity_wel = 2131427412;
        /**
         * apps_appgrid_item sorts after every activity_ name because its second letter 'p' follows
         * 'c'; its id 2131427413 is offset 85 from the start of the run.
         */
        public static final int apps_appgrid_item = 2131427413;
        public static final int category_item = 2131427414;
        public static final int catgory_epg_item = 2131427415;
        public static final int catgory_item = 2131427416;
        /**
         * catgory_item2 sits between catgory_item and catgory_item_live because '2' sorts before
         * '_' in byte order; their ids are 2131427416, 2131427417 and 2131427418 in that sequence.
         */
        public static final int catgory_item2 = 2131427417;
        public static final int catgory_item_live = 2131427418;
        public static final int catgory_program_item = 2131427419;
        public static final int child_item = 2131427420;
        public static final int colum_list = 2131427421;
        public static final int custom_dialog = 2131427422;
        public static final int custom_passwrod_dialog = 2131427423;
        public static final int date_menu_item = 2131427424;
        public static final int delete_dialog = 2131427425;
        /**
         * Layout ids are plain ints with no type of their own, so the compiler accepts one
         * wherever any int is expected, even where an id of another resource kind belongs. Only
         * the values keep them apart: layout ids stop at 2131427522, while mipmap ids start at
         * 2131492864.
         */
        public static final int design_bottom_navigation_item = 2131427426;
        public static final int design_bottom_sheet_dialog = 2131427427;
        public static final int design_layout_snackbar = 2131427428;
        public static final int design_layout_snackbar_include = 2131427429;
        public static final int design_layout_tab_icon = 2131427430;
        public static final int design_layout_tab_text = 2131427431;
        public static final int design_menu_item_action_area = 2131427432;
        public static final int design_navigation_item = 2131427433;
        public static final int design_navigation_item_header = 2131427434;
        public static final int design_navigation_item_separator = 2131427435;
        public static final int design_navigation_item_subheader = 2131427436;
        public static final int design_navigation_menu = 2131427437;
        public static final int design_navigation_menu_item = 2131427438;
        public static final int design_text_input_password_icon = 2131427439;
        public static final int display_mode_item = 2131427440;
        public static final int fankui_item = 2131427441;
        /**
         * Each field is a constant expression, so it may serve as a case label in a switch over an
         * int id. Two labels with the same value would not compile, and the strictly rising values
         * here keep every id distinct.
         */
        public static final int fourteen_activity = 2131427442;
        public static final int fourteen_right_item = 2131427443;
        public static final int fragment_category = 2131427444;
        public static final int fragment_category2 = 2131427445;
        public static final int fragment_category_item = 2131427446;
        public static final int fragment_category_item2 = 2131427447;
        public static final int fragment_password = 2131427448;
        public static final int freemeal_item = 2131427449;
        public static final int guid_view1 = 2131427450;
        public static final int guid_view2 = 2131427451;
        public static final int guid_view3 = 2131427452;
        public static final int horizontalmessage = 2131427453;
        public static final int hottv_left_item = 2131427454;
        public static final int hottv_search_letter_item = 2131427455;
        public static final int hottv_tolist_item = 2131427456;
        public static final int index_activity = 2131427457;
        public static final int input_grid_item = 2131427458;
        public static final int item_14history = 2131427459;
        public static final int item_browse = 2131427460;
        public static final int item_history = 2131427461;
        public static final int item_secon_menu = 2131427462;
        public static final int layout_ad = 2131427463;
        public static final int left_main_item = 2131427464;
        public static final int left_menu_item = 2131427465;
        public static final int left_top = 2131427466;
        public static final int letter_grid_item = 2131427467;
        public static final int linlayout_program_detail = 2131427468;
        public static final int list_content_item = 2131427469;
        public static final int list_items = 2131427470;
        public static final int live_category_item = 2131427471;
        public static final int loading_layout_empty = 2131427472;
        public static final int logout_dialog = 2131427473;
        public static final int main = 2131427474;
        public static final int main_funchtion_item = 2131427475;
        public static final int msg_list_item = 2131427476;
        public static final int mtrl_layout_snackbar = 2131427477;
        public static final int mtrl_layout_snackbar_include = 2131427478;
        public static final int myplayer = 2131427479;
        /**
         * Same rule as the catgory names: myplayer720 (2131427480) falls between myplayer and
         * myplayer_live because the digit '7' sorts before '_'.
         */
        public static final int myplayer720 = 2131427480;
        public static final int myplayer_live = 2131427481;
        public static final int new_item = 2131427482;
        /**
         * Every gap between neighbouring values in this class is exactly one, so a field's
         * position in the list gives its offset from 2131427328: notification_action is at offset
         * 155.
         */
        public static final int notification_action = 2131427483;
        public static final int notification_action_tombstone = 2131427484;
        public static final int notification_template_custom_big = 2131427485;
        public static final int notification_template_icon_group = 2131427486;
        public static final int notification_template_part_chronometer = 2131427487;
        public static final int notification_template_part_time = 2131427488;
        public static final int operator_popup = 2131427489;
        public static final int p_exit_pop = 2131427490;
        public static final int p_load_pop = 2131427491;
        public static final int p_offline_pop = 2131427492;
        public static final int parent_item = 2131427493;
        public static final int playback_category_item = 2131427494;
        public static final int playback_epg_item = 2131427495;
        public static final int program_14favo_item = 2131427496;
        public static final int program_favo_item = 2131427497;
        public static final int program_favo_vod_item = 2131427498;
        public static final int program_item = 2131427499;
        public static final int program_search_item = 2131427500;
        public static final int recome_list = 2131427501;
        public static final int select_dialog_item_material = 2131427502;
        public static final int select_dialog_multichoice_material = 2131427503;
        public static final int select_dialog_singlechoice_material = 2131427504;
        public static final int series_category_item = 2131427505;
        public static final int series_item = 2131427506;
        public static final int series_streams_item = 2131427507;
        public static final int shaixuan_item = 2131427508;
        /**
         * Changing one of these literals alters only this class. Other classes compiled against
         * the old value keep that value until they are compiled again, because Java inlines
         * constant fields.
         */
        public static final int srl_classics_footer = 2131427509;
        public static final int srl_classics_header = 2131427510;
        public static final int support_simple_spinner_dropdown_item = 2131427511;
        public static final int toast = 2131427512;
        public static final int toast_layout = 2131427513;
        public static final int update_dialog = 2131427514;
        public static final int update_dialog_plus = 2131427515;
        public static final int view_player = 2131427516;
        public static final int vod_category_item = 2131427517;
        public static final int vod_item = 2131427518;
        public static final int vod_streams_item = 2131427519;
        public static final int vod_type_item = 2131427520;
        public static final int vods_item = 2131427521;
        /**
         * The last id, 2131427522, is offset 194 from the first, so the run holds 195 ids. No
         * field here uses the next value, 2131427523, and mipmap ids start higher at 2131492864.
         */
        public static final int welcome_activity = 2131427522;

        /**
         * The constructor does nothing; since all ids are static, creating an instance gives no
         * extra access to them.
         */
        public R$layout() {
        }
    }
