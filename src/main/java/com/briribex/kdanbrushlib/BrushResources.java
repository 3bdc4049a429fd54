/*
 * Holds int constants grouped by kind in three nested holder classes: BrushIds, BrushLayouts and
 * BrushDrawables. Most fields are set with a hex literal where they are declared, which makes them
 * compile-time constants that callers inline into their own compiled code, so changing one means
 * recompiling its users. A few are blank finals that a static initializer in the same nested class
 * fills in. Those are read at run time, and the first read from outside starts that class's
 * initialization. Every field is static final, so nothing here changes after initialization.
 */
package com.briribex.kdanbrushlib;

/**
 * Has no members of its own; only the nested classes carry values, so a new constant belongs in
 * the holder that matches its kind.
 */
public final class BrushResources{
	/**
	 * Mixes inline constants with eight blank finals (circle, state, help, buy and four button_
	 * fields). Only the inline ones can serve as switch case labels or annotation values, because
	 * the blank finals are not constant expressions.
	 */
	public static final class BrushIds{
		/**
		 * Values here do not follow the order of the names: action0 is 0x7f1002c7 while action_bar
		 * is 0x7f10009b, so one value cannot be reached by stepping from another.
		 */
		public static final int action0 = 0x7f1002c7;
		public static final int action_bar = 0x7f10009b;
		public static final int action_bar_activity_content = 0x7f100000;
		public static final int action_bar_container = 0x7f10009a;
		public static final int action_bar_root = 0x7f100096;
		public static final int action_bar_spinner = 0x7f100001;
		public static final int action_bar_subtitle = 0x7f10007b;
		public static final int action_bar_title = 0x7f10007a;
		public static final int action_context_bar = 0x7f10009c;
		public static final int action_divider = 0x7f1002cb;
		public static final int action_menu_divider = 0x7f100002;
		public static final int action_menu_presenter = 0x7f100003;
		public static final int action_mode_bar = 0x7f100098;
		public static final int action_mode_bar_stub = 0x7f100097;
		public static final int action_mode_close_button = 0x7f10007c;
		public static final int activity_chooser_view_content = 0x7f10007d;
		public static final int alertTitle = 0x7f100089;
		public static final int always = 0x7f10004c;
		public static final int beginning = 0x7f100049;
		public static final int buttonPanel = 0x7f100084;
		public static final int cancel_action = 0x7f1002c8;
		public static final int checkbox = 0x7f100092;
		public static final int chronometer = 0x7f1002d0;
		public static final int collapseActionView = 0x7f10004d;
		public static final int contentPanel = 0x7f10008a;
		/**
		 * Declared without a value, and the static block below gives it 0x7f1001e0. Unlike reading
		 * its inline neighbours, reading it initializes BrushIds first.
		 */
		public static final int circle;
		public static final int custom = 0x7f100090;
		public static final int customPanel = 0x7f10008f;
		public static final int decor_content_parent = 0x7f100099;
		public static final int default_activity_button = 0x7f100080;
		public static final int disableHome = 0x7f100015;
		public static final int edit_query = 0x7f10009d;
		public static final int end = 0x7f10002e;
		public static final int end_padder = 0x7f1002da;
		public static final int expand_activities_button = 0x7f10007e;
		public static final int expanded_menu = 0x7f100091;
		public static final int home = 0x7f100004;
		public static final int homeAsUp = 0x7f100016;
		public static final int icon = 0x7f100082;
		public static final int ifRoom = 0x7f10004e;
		public static final int image = 0x7f10007f;
		public static final int info = 0x7f1002d1;
		public static final int line1 = 0x7f1002d6;
		public static final int line3 = 0x7f1002d8;
		public static final int listMode = 0x7f100013;
		public static final int list_item = 0x7f100081;
		public static final int media_actions = 0x7f1002ca;
		public static final int middle = 0x7f10003c;
		public static final int multiply = 0x7f100022;
		public static final int never = 0x7f10004f;
		public static final int none = 0x7f100017;
		public static final int normal = 0x7f10000e;
		public static final int parentPanel = 0x7f100086;
		public static final int progress_circular = 0x7f100006;
		public static final int progress_horizontal = 0x7f100007;
		public static final int radio = 0x7f100094;
		public static final int screen = 0x7f100023;
		public static final int scrollIndicatorDown = 0x7f10008e;
		public static final int scrollIndicatorUp = 0x7f10008b;
		public static final int scrollView = 0x7f10008c;
		public static final int search_badge = 0x7f10009f;
		public static final int search_bar = 0x7f10009e;
		public static final int search_button = 0x7f1000a0;
		public static final int search_close_btn = 0x7f1000a5;
		public static final int search_edit_frame = 0x7f1000a1;
		public static final int search_go_btn = 0x7f1000a7;
		public static final int search_mag_icon = 0x7f1000a2;
		public static final int search_plate = 0x7f1000a3;
		public static final int search_src_text = 0x7f1000a4;
		public static final int search_voice_btn = 0x7f1000a8;
		public static final int select_dialog_listview = 0x7f1000a9;
		public static final int shortcut = 0x7f100093;
		public static final int showCustom = 0x7f100018;
		public static final int showHome = 0x7f100019;
		public static final int showTitle = 0x7f10001a;
		public static final int spacer = 0x7f100085;
		public static final int split_action_bar = 0x7f100008;
		public static final int src_atop = 0x7f100024;
		public static final int src_in = 0x7f100025;
		public static final int src_over = 0x7f100026;
		/**
		 * Filled in by the static block with 0x7f1001e1, right after circle's 0x7f1001e0; help and
		 * buy take the next two values, 0x7f1001e2 and 0x7f1001e3.
		 */
		public static final int state;
		public static final int status_bar_latest_event_content = 0x7f1002c9;
		public static final int submit_area = 0x7f1000a6;
		public static final int tabMode = 0x7f100014;
		public static final int text = 0x7f1002d9;
		public static final int text2 = 0x7f1002d7;
		public static final int textSpacerNoButtons = 0x7f10008d;
		public static final int time = 0x7f1002cf;
		public static final int title = 0x7f100083;
		public static final int title_template = 0x7f100088;
		public static final int topPanel = 0x7f100087;
		public static final int up = 0x7f100009;
		public static final int useLogo = 0x7f10001b;
		public static final int withText = 0x7f100050;
		public static final int wrap_content = 0x7f100027;

		/**
		 * The button_ run is consecutive: cancel 0x7f100353, cut 0x7f100354, copy 0x7f100355 and
		 * paste 0x7f100356. The four blank finals below continue from 0x7f100357 through
		 * 0x7f10035a.
		 */
		public static final int button_cancel = 0x7f100353;
		public static final int button_copy = 0x7f100355;
		public static final int button_cut = 0x7f100354;
		public static final int button_paste = 0x7f100356;
		/**
		 * Each of these blank finals, and help and buy, must be assigned exactly once in the
		 * static block. Leaving one out or assigning it twice stops the class from compiling.
		 */
		public static final int button_scale_left_top;
		public static final int button_rotate_right_top;
		public static final int button_rotate_left_bottom;
		public static final int button_scale_right_bottom;
		public static final int help;
		public static final int buy;

		static {
			// Runs once, in the order written, when BrushIds is initialized. No line reads another
			// field, so the order, alphabetical here rather than by declaration, has no effect.
			button_rotate_left_bottom = 0x7f100359;
			button_rotate_right_top = 0x7f100358;
			button_scale_left_top = 0x7f100357;
			button_scale_right_bottom = 0x7f10035a;
			buy = 0x7f1001e3;
			circle = 0x7f1001e0;
			help = 0x7f1001e2;
			state = 0x7f1001e1;
		}
	}

	/**
	 * Two of its fields, valvirio_connect and widget_lasso_manipulation_box, are blank finals set
	 * in the static block below; the rest are compile-time constants.
	 */
	public static final class BrushLayouts{
		/**
		 * The abc_ entries mostly step by one from 0x7f040008, with gaps: abc_list_menu_item_radio
		 * is 0x7f040018 and abc_popup_menu_item_layout is 0x7f04001a, so no field here holds
		 * 0x7f040019.
		 */
		public static final int abc_action_bar_title_item = 0x7f040008;
		public static final int abc_action_bar_up_container = 0x7f040009;
		public static final int abc_action_bar_view_list_nav_layout = 0x7f04000a;
		public static final int abc_action_menu_item_layout = 0x7f04000b;
		public static final int abc_action_menu_layout = 0x7f04000c;
		public static final int abc_action_mode_bar = 0x7f04000d;
		public static final int abc_action_mode_close_item_material = 0x7f04000e;
		public static final int abc_activity_chooser_view = 0x7f04000f;
		public static final int abc_activity_chooser_view_list_item = 0x7f040010;
		public static final int abc_alert_dialog_button_bar_material = 0x7f040011;
		public static final int abc_alert_dialog_material = 0x7f040012;
		public static final int abc_dialog_title_material = 0x7f040013;
		public static final int abc_expanded_menu_layout = 0x7f040014;
		public static final int abc_list_menu_item_checkbox = 0x7f040015;
		public static final int abc_list_menu_item_icon = 0x7f040016;
		public static final int abc_list_menu_item_layout = 0x7f040017;
		public static final int abc_list_menu_item_radio = 0x7f040018;
		public static final int abc_popup_menu_item_layout = 0x7f04001a;
		public static final int abc_screen_content_include = 0x7f04001b;
		public static final int abc_screen_simple = 0x7f04001c;
		public static final int abc_screen_simple_overlay_action_mode = 0x7f04001d;
		public static final int abc_screen_toolbar = 0x7f04001e;
		public static final int abc_search_dropdown_item_icons_2line = 0x7f04001f;
		public static final int abc_search_view = 0x7f040020;
		public static final int abc_select_dialog_material = 0x7f040021;
		/**
		 * Gets 0x7f040053 in the static block, a value between those of its neighbours, 0x7f040021
		 * and 0x7f0400cf, but next to neither.
		 */
		public static final int valvirio_connect;
		public static final int select_dialog_item_material = 0x7f0400cf;
		public static final int select_dialog_multichoice_material = 0x7f0400d0;
		public static final int select_dialog_singlechoice_material = 0x7f0400d1;
		public static final int support_simple_spinner_dropdown_item = 0x7f0400d3;
		public static final int widget_lasso_button_bar = 0x7f0400e5;
		/**
		 * Set to 0x7f0400e6 in the static block, one past widget_lasso_button_bar's 0x7f0400e5.
		 */
		public static final int widget_lasso_manipulation_box;
		/**
		 * Listed after the widget_ entries although their values are lower, running from
		 * 0x7f0400ac to 0x7f0400b8 with several gaps, such as between 0x7f0400b0 and 0x7f0400b5.
		 */
		public static final int notification_media_action = 0x7f0400ac;
		public static final int notification_media_cancel_action = 0x7f0400ad;
		public static final int notification_template_big_media = 0x7f0400ae;
		public static final int notification_template_big_media_narrow = 0x7f0400b0;
		public static final int notification_template_media = 0x7f0400b5;
		public static final int notification_template_part_chronometer = 0x7f0400b7;
		public static final int notification_template_part_time = 0x7f0400b8;

		static {
			// Reading either of these fields from another class makes this block run before the
			// value is returned.
			valvirio_connect = 0x7f040053;
			widget_lasso_manipulation_box = 0x7f0400e6;
		}
	}

	/**
	 * Holds eight blank finals (brush_rubbing, eraseimage, labi05_texture, lib_brush_chinese5,
	 * lib_brushimage5, ps_brush_9, shadow_background and watercolor), and the static block assigns
	 * each of them once.
	 */
	public static final class BrushDrawables {
		/**
		 * The abc_ values rise with the names but skip some numbers, as from 0x7f02001e to
		 * 0x7f020020 and from 0x7f020020 to 0x7f020024.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 0x7f02000e;
		public static final int abc_action_bar_item_background_material = 0x7f02000f;
		public static final int abc_btn_borderless_material = 0x7f020010;
		public static final int abc_btn_check_material = 0x7f020011;
		public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020012;
		public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020013;
		public static final int abc_btn_colored_material = 0x7f020014;
		public static final int abc_btn_default_mtrl_shape = 0x7f020015;
		public static final int abc_btn_radio_material = 0x7f020016;
		public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020017;
		public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020018;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f020019;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02001a;
		public static final int abc_cab_background_internal_bg = 0x7f02001b;
		public static final int abc_cab_background_top_material = 0x7f02001c;
		public static final int abc_cab_background_top_mtrl_alpha = 0x7f02001d;
		public static final int abc_control_background_material = 0x7f02001e;
		public static final int abc_edit_text_material = 0x7f020020;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020024;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020026;
		public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020027;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f020029;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02002a;
		public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02002b;
		public static final int abc_ic_star_black_16dp = 0x7f02002d;
		public static final int abc_ic_star_black_36dp = 0x7f02002e;
		public static final int abc_ic_star_half_black_16dp = 0x7f020030;
		public static final int abc_ic_star_half_black_36dp = 0x7f020031;
		public static final int abc_item_background_holo_dark = 0x7f020034;
		public static final int abc_item_background_holo_light = 0x7f020035;
		public static final int abc_list_divider_mtrl_alpha = 0x7f020036;
		public static final int abc_list_focused_holo = 0x7f020037;
		public static final int abc_list_longpressed_holo = 0x7f020038;
		public static final int abc_list_pressed_holo_dark = 0x7f020039;
		public static final int abc_list_pressed_holo_light = 0x7f02003a;
		public static final int abc_list_selector_background_transition_holo_dark = 0x7f02003b;
		public static final int abc_list_selector_background_transition_holo_light = 0x7f02003c;
		public static final int abc_list_selector_disabled_holo_dark = 0x7f02003d;
		public static final int abc_list_selector_disabled_holo_light = 0x7f02003e;
		public static final int abc_list_selector_holo_dark = 0x7f02003f;
		public static final int abc_list_selector_holo_light = 0x7f020040;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020041;
		public static final int abc_popup_background_mtrl_mult = 0x7f020042;
		public static final int abc_ratingbar_indicator_material = 0x7f020043;
		public static final int abc_ratingbar_small_material = 0x7f020045;
		public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f020046;
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f020047;
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f020048;
		public static final int abc_scrubber_primary_mtrl_alpha = 0x7f020049;
		public static final int abc_scrubber_track_mtrl_alpha = 0x7f02004a;
		public static final int abc_seekbar_thumb_material = 0x7f02004b;
		public static final int abc_seekbar_track_material = 0x7f02004d;
		public static final int abc_spinner_mtrl_am_alpha = 0x7f02004e;
		public static final int abc_spinner_textfield_background_material = 0x7f02004f;
		public static final int abc_switch_thumb_material = 0x7f020050;
		public static final int abc_switch_track_mtrl_alpha = 0x7f020051;
		public static final int abc_tab_indicator_material = 0x7f020052;
		public static final int abc_tab_indicator_mtrl_alpha = 0x7f020053;
		public static final int abc_text_cursor_material = 0x7f020054;
		public static final int abc_textfield_activated_mtrl_alpha = 0x7f02005b;
		public static final int abc_textfield_default_mtrl_alpha = 0x7f02005c;
		public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f02005d;
		public static final int abc_textfield_search_default_mtrl_alpha = 0x7f02005e;
		public static final int abc_textfield_search_material = 0x7f02005f;
		public static final int bg_shadow = 0x7f020083;
		/**
		 * brush_oval at 0x7f020085 and brush_oval1 at 0x7f020086 are followed in value by
		 * brush_rubbing, which the static block sets to 0x7f020087.
		 */
		public static final int brush_oval = 0x7f020085;
		public static final int brush_oval1 = 0x7f020086;
		public static final int btn_indicator = 0x7f02008b;
		/**
		 * The lib_brush_chinese run counts up by one from 0x7f0200f0 through 0x7f0200f7, and
		 * lib_brushimage1 to 6 carry on from 0x7f0200f8 to 0x7f0200fd. The fifth entry of each run
		 * is a blank final filled in below.
		 */
		public static final int lib_brush_chinese = 0x7f0200f0;
		public static final int lib_brush_chinese1 = 0x7f0200f1;
		public static final int lib_brush_chinese2 = 0x7f0200f2;
		public static final int lib_brush_chinese3 = 0x7f0200f3;
		public static final int lib_brush_chinese4 = 0x7f0200f4;
		/**
		 * Left blank here and set to 0x7f0200f5 in the static block, which keeps the run unbroken
		 * between chinese4 at 0x7f0200f4 and chinese6 at 0x7f0200f6.
		 */
		public static final int lib_brush_chinese5;
		public static final int lib_brush_chinese6 = 0x7f0200f6;
		public static final int lib_brush_chinese7 = 0x7f0200f7;
		public static final int lib_brushimage1 = 0x7f0200f8;
		public static final int lib_brushimage2 = 0x7f0200f9;
		public static final int lib_brushimage3 = 0x7f0200fa;
		public static final int lib_brushimage4 = 0x7f0200fb;
		public static final int lib_brushimage5;
		public static final int lib_brushimage6 = 0x7f0200fd;
		/**
		 * Sits among these entries by position only; its value, 0x7f0201bf, is higher than that of
		 * any other field in this holder.
		 */
		public static final int notification_template_icon_bg = 0x7f0201bf;
		/**
		 * Values follow the names in string order, not numeric order: ps_brush_19 is 0x7f020126
		 * and ps_brush_2 is 0x7f020127, so a value cannot be computed from the number in a name.
		 * Numbers such as 22 to 24 and 26 have no field at all.
		 */
		public static final int ps_brush_1 = 0x7f02011c;
		public static final int ps_brush_10 = 0x7f02011d;
		public static final int ps_brush_11 = 0x7f02011e;
		public static final int ps_brush_12 = 0x7f02011f;
		public static final int ps_brush_13 = 0x7f020120;
		public static final int ps_brush_14 = 0x7f020121;
		public static final int ps_brush_15 = 0x7f020122;
		public static final int ps_brush_16 = 0x7f020123;
		public static final int ps_brush_17 = 0x7f020124;
		public static final int ps_brush_18 = 0x7f020125;
		public static final int ps_brush_19 = 0x7f020126;
		public static final int ps_brush_2 = 0x7f020127;
		public static final int ps_brush_20 = 0x7f020128;
		public static final int ps_brush_21 = 0x7f020129;
		public static final int ps_brush_25 = 0x7f02012a;
		public static final int ps_brush_27 = 0x7f02012b;
		public static final int ps_brush_28 = 0x7f02012c;
		public static final int ps_brush_29 = 0x7f02012d;
		public static final int ps_brush_3 = 0x7f02012e;
		public static final int ps_brush_30 = 0x7f02012f;
		public static final int ps_brush_31 = 0x7f020130;
		public static final int ps_brush_32 = 0x7f020131;
		public static final int ps_brush_33 = 0x7f020132;
		public static final int ps_brush_34 = 0x7f020133;
		public static final int ps_brush_35 = 0x7f020134;
		public static final int ps_brush_4 = 0x7f020135;
		public static final int ps_brush_40 = 0x7f020136;
		public static final int ps_brush_42 = 0x7f020137;
		public static final int ps_brush_46 = 0x7f020138;
		public static final int ps_brush_5 = 0x7f020139;
		public static final int ps_brush_6 = 0x7f02013a;
		public static final int ps_brush_7 = 0x7f02013b;
		public static final int ps_brush_8 = 0x7f02013c;
		/**
		 * Set to 0x7f02013d in the static block, one past ps_brush_8's 0x7f02013c.
		 */
		public static final int ps_brush_9;
		/**
		 * Set to 0x7f020144 below, just before shape_oval at 0x7f020145.
		 */
		public static final int shadow_background;
		public static final int shape_oval = 0x7f020145;
		public static final int shape_panel_bg = 0x7f020146;
		/**
		 * Set to 0x7f0201b9 below, one less than watercolor_mask at 0x7f0201ba.
		 */
		public static final int watercolor;
		public static final int watercolor_mask = 0x7f0201ba;

		/**
		 * These three are declared apart from the sorted list but are blank finals too; eraseimage
		 * gets 0x7f0200e0 and labi05_texture gets 0x7f0200ea.
		 */
		public static final int brush_rubbing;
		public static final int eraseimage;
		public static final int labi05_texture;

		static {
			// As in the other holders, each assignment runs once at class initialization and none
			// depends on another, so reordering these lines changes nothing. Reading any field set
			// here from outside forces this block to run first.
			brush_rubbing = 0x7f020087;
			eraseimage = 0x7f0200e0;
			labi05_texture = 0x7f0200ea;
			lib_brush_chinese5 = 0x7f0200f5;
			lib_brushimage5 = 0x7f0200fc;
			ps_brush_9 = 0x7f02013d;
			shadow_background = 0x7f020144;
			watercolor = 0x7f0201b9;
		}
	}



}
