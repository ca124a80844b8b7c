/*
 * Holds a flat table of named int identifiers that other code reads by field name. The class has
 * no methods and no state beyond these constants. Values run upward by one from 2131100308 to
 * 2131100673, and each of the 344 fields holds a different number. The 22 numbers in that span
 * that no field holds are 2131100388 and 2131100389, 2131100393 through 2131100408, and 2131100661
 * through 2131100664. Most fields get their value where they are declared, but 46 are blank finals
 * given their value in the static block at the end, which changes how the compiler and class
 * loader treat them.
 */
package unnamed;

/**
 * Final, so nothing can subclass it, and every member is a public static final int, so callers
 * write ResourceIds.name and never need an instance. Declaration order mostly matches numeric
 * order, but the compiler does not enforce that, so a field's number must be read from its
 * initializer or its assignment in the static block.
 */
public final class ResourceIds {
    /**
     * Each field set to a literal at its declaration is a compile-time constant. javac copies the
     * number into every class that reads it, so a changed value reaches callers only after they
     * are recompiled. Reading such a field also does not trigger initialization of this class, and
     * the field may be used as a switch case label.
     */
    public static final int abc_action_bar_content_inset_material = 2131100308;
    public static final int abc_action_bar_content_inset_with_nav = 2131100309;
    public static final int abc_action_bar_default_height_material = 2131100310;
    public static final int abc_action_bar_default_padding_end_material = 2131100311;
    public static final int abc_action_bar_default_padding_start_material = 2131100312;
    public static final int abc_action_bar_elevation_material = 2131100313;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100314;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100315;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100316;
    /**
     * Worked example: abc_action_bar_content_inset_material is 2131100308 and each following field
     * adds one, so abc_action_bar_stacked_max_height, the tenth field, is 2131100308 + 9 =
     * 2131100317.
     */
    public static final int abc_action_bar_stacked_max_height = 2131100317;
    public static final int abc_action_bar_stacked_tab_max_width = 2131100318;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100319;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100320;
    public static final int abc_action_button_min_height_material = 2131100321;
    public static final int abc_action_button_min_width_material = 2131100322;

    /**
     * Numbering carries straight on from 2131100322 above to 2131100323 here; a blank line between
     * declarations does not mark a gap in the numbers.
     */
    public static final int abc_action_button_min_width_overflow_material = 2131100323;
    public static final int abc_alert_dialog_button_bar_height = 2131100324;
    public static final int abc_alert_dialog_button_dimen = 2131100325;
    public static final int abc_button_inset_horizontal_material = 2131100326;
    public static final int abc_button_inset_vertical_material = 2131100327;
    public static final int abc_button_padding_horizontal_material = 2131100328;
    public static final int abc_button_padding_vertical_material = 2131100329;
    public static final int abc_cascading_menus_min_smallest_width = 2131100330;
    public static final int abc_config_prefDialogWidth = 2131100331;
    public static final int abc_control_corner_material = 2131100332;
    public static final int abc_control_inset_material = 2131100333;
    public static final int abc_control_padding_material = 2131100334;
    public static final int abc_dialog_corner_radius_material = 2131100335;
    public static final int abc_dialog_fixed_height_major = 2131100336;
    public static final int abc_dialog_fixed_height_minor = 2131100337;
    public static final int abc_dialog_fixed_width_major = 2131100338;
    public static final int abc_dialog_fixed_width_minor = 2131100339;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100340;
    public static final int abc_dialog_list_padding_top_no_title = 2131100341;
    public static final int abc_dialog_min_width_major = 2131100342;
    public static final int abc_dialog_min_width_minor = 2131100343;
    public static final int abc_dialog_padding_material = 2131100344;
    public static final int abc_dialog_padding_top_material = 2131100345;
    public static final int abc_dialog_title_divider_material = 2131100346;
    public static final int abc_disabled_alpha_material_dark = 2131100347;
    public static final int abc_disabled_alpha_material_light = 2131100348;
    public static final int abc_dropdownitem_icon_width = 2131100349;
    public static final int abc_dropdownitem_text_padding_left = 2131100350;

    /**
     * Resumes at 2131100351 right after 2131100350 and runs without a break to 2131100381 on
     * abc_text_size_small_material.
     */
    public static final int abc_dropdownitem_text_padding_right = 2131100351;
    public static final int abc_edit_text_inset_bottom_material = 2131100352;
    public static final int abc_edit_text_inset_horizontal_material = 2131100353;
    public static final int abc_edit_text_inset_top_material = 2131100354;
    public static final int abc_floating_window_z = 2131100355;
    public static final int abc_list_item_height_large_material = 2131100356;
    public static final int abc_list_item_height_material = 2131100357;
    public static final int abc_list_item_height_small_material = 2131100358;
    public static final int abc_list_item_padding_horizontal_material = 2131100359;
    public static final int abc_panel_menu_list_width = 2131100360;
    public static final int abc_progress_bar_height_material = 2131100361;
    public static final int abc_search_view_preferred_height = 2131100362;
    public static final int abc_search_view_preferred_width = 2131100363;
    public static final int abc_seekbar_track_background_height_material = 2131100364;
    public static final int abc_seekbar_track_progress_height_material = 2131100365;
    public static final int abc_select_dialog_padding_start_material = 2131100366;
    public static final int abc_switch_padding = 2131100367;
    public static final int abc_text_size_body_1_material = 2131100368;
    public static final int abc_text_size_body_2_material = 2131100369;
    public static final int abc_text_size_button_material = 2131100370;
    public static final int abc_text_size_caption_material = 2131100371;
    public static final int abc_text_size_display_1_material = 2131100372;
    public static final int abc_text_size_display_2_material = 2131100373;
    public static final int abc_text_size_display_3_material = 2131100374;
    public static final int abc_text_size_display_4_material = 2131100375;
    public static final int abc_text_size_headline_material = 2131100376;
    public static final int abc_text_size_large_material = 2131100377;
    public static final int abc_text_size_medium_material = 2131100378;
    public static final int abc_text_size_menu_header_material = 2131100379;
    public static final int abc_text_size_menu_material = 2131100380;
    public static final int abc_text_size_small_material = 2131100381;

    public static final int abc_text_size_subhead_material = 2131100382;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100383;
    public static final int abc_text_size_title_material = 2131100384;
    public static final int abc_text_size_title_material_toolbar = 2131100385;
    /**
     * action_bar_size and appcompat_dialog_background_inset take 2131100386 and 2131100387, the
     * last numbers before the first gap.
     */
    public static final int action_bar_size = 2131100386;
    public static final int appcompat_dialog_background_inset = 2131100387;
    /**
     * Numbering jumps from 2131100387 to 2131100390 here, so 2131100388 and 2131100389 are held by
     * no field in this class.
     */
    public static final int cardview_compat_inset_shadow = 2131100390;
    public static final int cardview_default_elevation = 2131100391;
    public static final int cardview_default_radius = 2131100392;
    /**
     * A second jump, from 2131100392 to 2131100409, leaves the sixteen numbers 2131100393 through
     * 2131100408 unheld by any field here.
     */
    public static final int compat_button_inset_horizontal_material = 2131100409;
    public static final int compat_button_inset_vertical_material = 2131100410;
    public static final int compat_button_padding_horizontal_material = 2131100411;
    public static final int compat_button_padding_vertical_material = 2131100412;
    public static final int compat_control_corner_material = 2131100413;
    public static final int compat_notification_large_icon_max_height = 2131100414;
    public static final int compat_notification_large_icon_max_width = 2131100415;
    /**
     * default_dimension at 2131100416 is the last inline literal before the blank finals start.
     * The next number, 2131100417, goes to design_appbar_elevation inside the static block.
     */
    public static final int default_dimension = 2131100416;
    /**
     * Blank final: declared without a value and assigned exactly once in the static block. It is
     * not a constant expression, so javac does not copy its value into callers. Each read fetches
     * the field at run time, the first such read initializes this class, and the field cannot be a
     * switch case label. Dropping or doubling its assignment in the static block fails
     * compilation.
     */
    public static final int design_appbar_elevation;

    public static final int design_bottom_navigation_active_item_max_width;
    public static final int design_bottom_navigation_active_item_min_width;
    /**
     * Inline literals and blank finals are interleaved by number.
     * design_bottom_navigation_active_item_min_width gets 2131100419 in the static block, this
     * field is 2131100420, design_bottom_navigation_elevation is 2131100421, and
     * design_bottom_navigation_height resumes at 2131100422 back in the static block. Finding the
     * next free number therefore means checking both the declarations and the static block.
     */
    public static final int design_bottom_navigation_active_text_size = 2131100420;
    public static final int design_bottom_navigation_elevation = 2131100421;
    public static final int design_bottom_navigation_height;
    public static final int design_bottom_navigation_icon_size;
    public static final int design_bottom_navigation_item_max_width;

    public static final int design_bottom_navigation_item_min_width;
    public static final int design_bottom_navigation_margin;
    public static final int design_bottom_navigation_shadow_height;
    /**
     * 2131100428 follows design_bottom_navigation_shadow_height, whose 2131100427 is set in the
     * static block, so the five blank finals above fill 2131100423 through 2131100427.
     */
    public static final int design_bottom_navigation_text_size = 2131100428;
    public static final int design_bottom_sheet_elevation = 2131100429;
    public static final int design_bottom_sheet_modal_elevation = 2131100430;
    /**
     * design_bottom_sheet_peek_height_min takes 2131100431 in the static block, between 2131100430
     * on the modal elevation and 2131100432 on design_fab_border_width.
     */
    public static final int design_bottom_sheet_peek_height_min;
    public static final int design_fab_border_width = 2131100432;
    public static final int design_fab_elevation = 2131100433;
    public static final int design_fab_image_size = 2131100434;
    /**
     * design_fab_size_mini and design_fab_size_normal hold 2131100435 and 2131100436. They fill
     * the space between design_fab_image_size at 2131100434 and
     * design_fab_translation_z_hovered_focused at 2131100437.
     */
    public static final int design_fab_size_mini;
    public static final int design_fab_size_normal;
    public static final int design_fab_translation_z_hovered_focused = 2131100437;
    public static final int design_fab_translation_z_pressed = 2131100438;
    public static final int design_navigation_elevation = 2131100439;
    public static final int design_navigation_icon_padding = 2131100440;
    /**
     * design_navigation_icon_size gets 2131100441 in the static block, between 2131100440 and
     * 2131100442 set inline on either side.
     */
    public static final int design_navigation_icon_size;
    public static final int design_navigation_item_horizontal_padding = 2131100442;
    public static final int design_navigation_item_icon_padding = 2131100443;
    public static final int design_navigation_max_width = 2131100444;
    public static final int design_navigation_padding_bottom = 2131100445;
    public static final int design_navigation_separator_vertical_padding;

    /**
     * Continues at 2131100447 after design_navigation_separator_vertical_padding, whose 2131100446
     * is set in the static block.
     */
    public static final int design_snackbar_action_inline_max_width = 2131100447;
    public static final int design_snackbar_action_text_color_alpha = 2131100448;
    public static final int design_snackbar_background_corner_radius = 2131100449;
    public static final int design_snackbar_elevation = 2131100450;
    public static final int design_snackbar_extra_spacing_horizontal = 2131100451;
    public static final int design_snackbar_max_width = 2131100452;
    public static final int design_snackbar_min_width = 2131100453;
    public static final int design_snackbar_padding_horizontal = 2131100454;
    /**
     * The two vertical padding fields take 2131100455 and 2131100456 in the static block, bridging
     * 2131100454 above and 2131100457 on design_snackbar_text_size.
     */
    public static final int design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines;
    public static final int design_snackbar_text_size = 2131100457;
    public static final int design_tab_max_width = 2131100458;

    public static final int design_tab_scrollable_min_width;
    public static final int design_tab_text_size = 2131100460;
    /**
     * design_tab_text_size_2line and design_textinput_caption_translate_y take 2131100461 and
     * 2131100462 in the static block. Inline numbering picks up at 2131100463 on
     * disabled_alpha_material_dark.
     */
    public static final int design_tab_text_size_2line;
    public static final int design_textinput_caption_translate_y;
    public static final int disabled_alpha_material_dark = 2131100463;
    public static final int disabled_alpha_material_light = 2131100464;
    public static final int fastscroll_default_thickness = 2131100465;
    public static final int fastscroll_margin = 2131100466;
    public static final int fastscroll_minimum_range = 2131100467;
    public static final int highlight_alpha_material_colored = 2131100468;
    public static final int highlight_alpha_material_dark = 2131100469;
    public static final int highlight_alpha_material_light = 2131100470;
    public static final int hint_alpha_material_dark = 2131100471;
    public static final int hint_alpha_material_light = 2131100472;
    public static final int hint_pressed_alpha_material_dark = 2131100473;
    public static final int hint_pressed_alpha_material_light = 2131100474;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100475;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100476;

    /**
     * From 2131100477 here the inline run continues unbroken to 2131100487 on
     * mtrl_alert_dialog_picker_background_inset.
     */
    public static final int item_touch_helper_swipe_escape_velocity = 2131100477;
    public static final int material_emphasis_disabled = 2131100478;
    public static final int material_emphasis_high_type = 2131100479;
    public static final int material_emphasis_medium = 2131100480;
    public static final int material_text_view_test_line_height = 2131100481;
    public static final int material_text_view_test_line_height_override = 2131100482;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131100483;
    public static final int mtrl_alert_dialog_background_inset_end = 2131100484;
    public static final int mtrl_alert_dialog_background_inset_start = 2131100485;
    public static final int mtrl_alert_dialog_background_inset_top = 2131100486;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131100487;
    /**
     * Four consecutive blank finals take 2131100488 through 2131100491. Then mtrl_badge_text_size
     * returns to an inline literal at 2131100492.
     */
    public static final int mtrl_badge_horizontal_edge_offset;
    public static final int mtrl_badge_long_text_horizontal_padding;
    public static final int mtrl_badge_radius;
    public static final int mtrl_badge_text_horizontal_edge_offset;
    public static final int mtrl_badge_text_size = 2131100492;

    /**
     * These three blank finals take 2131100493 to 2131100495, and
     * mtrl_bottomappbar_fab_cradle_margin continues inline at 2131100496.
     */
    public static final int mtrl_badge_with_text_radius;
    public static final int mtrl_bottomappbar_fabOffsetEndMode;
    public static final int mtrl_bottomappbar_fab_bottom_margin;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131100496;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131100497;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131100498;
    public static final int mtrl_bottomappbar_height = 2131100499;
    public static final int mtrl_btn_corner_radius = 2131100500;
    public static final int mtrl_btn_dialog_btn_min_width = 2131100501;
    public static final int mtrl_btn_disabled_elevation = 2131100502;
    public static final int mtrl_btn_disabled_z = 2131100503;
    public static final int mtrl_btn_elevation = 2131100504;
    public static final int mtrl_btn_focused_z = 2131100505;
    public static final int mtrl_btn_hovered_z = 2131100506;
    public static final int mtrl_btn_icon_btn_padding_left = 2131100507;

    public static final int mtrl_btn_icon_padding = 2131100508;
    public static final int mtrl_btn_inset = 2131100509;
    public static final int mtrl_btn_letter_spacing = 2131100510;
    public static final int mtrl_btn_padding_bottom = 2131100511;
    public static final int mtrl_btn_padding_left = 2131100512;
    public static final int mtrl_btn_padding_right = 2131100513;
    public static final int mtrl_btn_padding_top = 2131100514;
    public static final int mtrl_btn_pressed_z = 2131100515;
    public static final int mtrl_btn_stroke_size = 2131100516;
    public static final int mtrl_btn_text_btn_icon_padding = 2131100517;
    public static final int mtrl_btn_text_btn_padding_left = 2131100518;
    public static final int mtrl_btn_text_btn_padding_right = 2131100519;
    public static final int mtrl_btn_text_size = 2131100520;
    public static final int mtrl_btn_z = 2131100521;
    /**
     * Among the calendar fields from 2131100522 to 2131100562, only mtrl_calendar_day_height is a
     * blank final, at 2131100527. All the others are set inline.
     */
    public static final int mtrl_calendar_action_height = 2131100522;
    public static final int mtrl_calendar_action_padding = 2131100523;

    public static final int mtrl_calendar_bottom_padding = 2131100524;
    public static final int mtrl_calendar_content_padding = 2131100525;
    public static final int mtrl_calendar_day_corner = 2131100526;
    public static final int mtrl_calendar_day_height;
    public static final int mtrl_calendar_day_horizontal_padding = 2131100528;
    public static final int mtrl_calendar_day_today_stroke = 2131100529;
    public static final int mtrl_calendar_day_vertical_padding = 2131100530;
    public static final int mtrl_calendar_day_width = 2131100531;
    public static final int mtrl_calendar_days_of_week_height = 2131100532;
    public static final int mtrl_calendar_dialog_background_inset = 2131100533;
    public static final int mtrl_calendar_header_content_padding = 2131100534;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131100535;
    public static final int mtrl_calendar_header_divider_thickness = 2131100536;
    public static final int mtrl_calendar_header_height = 2131100537;

    public static final int mtrl_calendar_header_height_fullscreen = 2131100538;
    public static final int mtrl_calendar_header_selection_line_height = 2131100539;
    public static final int mtrl_calendar_header_text_padding = 2131100540;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131100541;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131100542;
    public static final int mtrl_calendar_landscape_header_width = 2131100543;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131100544;
    public static final int mtrl_calendar_month_horizontal_padding = 2131100545;
    public static final int mtrl_calendar_month_vertical_padding = 2131100546;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131100547;
    public static final int mtrl_calendar_navigation_height = 2131100548;
    public static final int mtrl_calendar_navigation_top_padding = 2131100549;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131100550;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131100551;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131100552;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131100553;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131100554;
    public static final int mtrl_calendar_text_input_padding_top = 2131100555;
    public static final int mtrl_calendar_title_baseline_to_top = 2131100556;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131100557;
    public static final int mtrl_calendar_year_corner = 2131100558;
    public static final int mtrl_calendar_year_height = 2131100559;
    public static final int mtrl_calendar_year_horizontal_padding = 2131100560;
    public static final int mtrl_calendar_year_vertical_padding = 2131100561;
    public static final int mtrl_calendar_year_width = 2131100562;

    /**
     * mtrl_card_checked_icon_margin and mtrl_card_checked_icon_size take 2131100563 and
     * 2131100564, right after mtrl_calendar_year_width at 2131100562.
     */
    public static final int mtrl_card_checked_icon_margin;
    public static final int mtrl_card_checked_icon_size;
    public static final int mtrl_card_corner_radius = 2131100565;
    public static final int mtrl_card_dragged_z = 2131100566;
    public static final int mtrl_card_elevation = 2131100567;
    public static final int mtrl_card_spacing = 2131100568;
    public static final int mtrl_chip_pressed_translation_z = 2131100569;
    public static final int mtrl_chip_text_size = 2131100570;
    /**
     * Blank final set to 2131100571, followed by mtrl_exposed_dropdown_menu_popup_elevation at
     * 2131100572, also in the static block.
     */
    public static final int mtrl_edittext_rectangle_top_offset;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation;
    /**
     * An inline 2131100573 sits between two blank finals, 2131100572 and 2131100574 on the popup
     * vertical padding.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131100573;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
    public static final int mtrl_extended_fab_bottom_padding = 2131100575;
    public static final int mtrl_extended_fab_corner_radius = 2131100576;
    public static final int mtrl_extended_fab_disabled_elevation = 2131100577;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131100578;
    public static final int mtrl_extended_fab_elevation = 2131100579;
    public static final int mtrl_extended_fab_end_padding = 2131100580;

    public static final int mtrl_extended_fab_end_padding_icon = 2131100581;
    public static final int mtrl_extended_fab_icon_size = 2131100582;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131100583;
    public static final int mtrl_extended_fab_min_height = 2131100584;
    public static final int mtrl_extended_fab_min_width = 2131100585;
    public static final int mtrl_extended_fab_start_padding = 2131100586;
    public static final int mtrl_extended_fab_start_padding_icon = 2131100587;
    public static final int mtrl_extended_fab_top_padding = 2131100588;
    public static final int mtrl_extended_fab_translation_z_base = 2131100589;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131100590;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131100591;
    public static final int mtrl_fab_elevation = 2131100592;

    /**
     * mtrl_fab_min_touch_target takes 2131100593 in the static block, between mtrl_fab_elevation
     * at 2131100592 and 2131100594.
     */
    public static final int mtrl_fab_min_touch_target;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131100594;
    public static final int mtrl_fab_translation_z_pressed = 2131100595;
    public static final int mtrl_high_ripple_default_alpha = 2131100596;
    public static final int mtrl_high_ripple_focused_alpha = 2131100597;
    public static final int mtrl_high_ripple_hovered_alpha = 2131100598;
    public static final int mtrl_high_ripple_pressed_alpha = 2131100599;
    public static final int mtrl_large_touch_target = 2131100600;
    public static final int mtrl_low_ripple_default_alpha = 2131100601;
    public static final int mtrl_low_ripple_focused_alpha = 2131100602;
    public static final int mtrl_low_ripple_hovered_alpha = 2131100603;
    public static final int mtrl_low_ripple_pressed_alpha = 2131100604;
    /**
     * mtrl_min_touch_target_size gets 2131100605, between the last low ripple alpha at 2131100604
     * and mtrl_navigation_elevation at 2131100606.
     */
    public static final int mtrl_min_touch_target_size;
    public static final int mtrl_navigation_elevation = 2131100606;
    public static final int mtrl_navigation_item_horizontal_padding = 2131100607;
    public static final int mtrl_navigation_item_icon_padding = 2131100608;

    public static final int mtrl_navigation_item_icon_size = 2131100609;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131100610;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131100611;
    public static final int mtrl_shape_corner_size_large_component = 2131100612;
    public static final int mtrl_shape_corner_size_medium_component = 2131100613;
    /**
     * Small component corner size and mtrl_slider_label_padding take 2131100614 and 2131100616 in
     * the static block, alternating with inline 2131100615 and 2131100617.
     */
    public static final int mtrl_shape_corner_size_small_component;
    public static final int mtrl_slider_halo_radius = 2131100615;
    public static final int mtrl_slider_label_padding;
    public static final int mtrl_slider_label_radius = 2131100617;
    public static final int mtrl_slider_label_square_side = 2131100618;
    public static final int mtrl_slider_thumb_elevation = 2131100619;
    public static final int mtrl_slider_thumb_radius = 2131100620;
    public static final int mtrl_slider_track_height = 2131100621;

    /**
     * Three blank finals, 2131100622 through 2131100624, follow mtrl_slider_track_height at
     * 2131100621.
     */
    public static final int mtrl_slider_track_side_padding;
    public static final int mtrl_slider_track_top;
    public static final int mtrl_slider_widget_height;
    /**
     * Here declaration order and numeric order diverge. This field gets 2131100626 in the static
     * block, yet it is declared before mtrl_snackbar_action_text_color_alpha at 2131100625, and
     * mtrl_snackbar_background_overlay_color_alpha then holds 2131100627. Position alone cannot
     * tell a field's number.
     */
    public static final int mtrl_snackbar_background_corner_radius;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131100625;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131100627;
    public static final int mtrl_snackbar_margin = 2131100628;
    /**
     * mtrl_switch_thumb_elevation takes 2131100629, between mtrl_snackbar_margin at 2131100628 and
     * the medium box corner radius at 2131100630.
     */
    public static final int mtrl_switch_thumb_elevation;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131100630;
    public static final int mtrl_textinput_box_corner_radius_small = 2131100631;
    /**
     * Four blank finals, 2131100632 through 2131100635, sit between the small box corner radius at
     * 2131100631 and the end icon margin at 2131100636.
     */
    public static final int mtrl_textinput_box_label_cutout_padding;
    public static final int mtrl_textinput_box_stroke_width_default;
    public static final int mtrl_textinput_box_stroke_width_focused;
    public static final int mtrl_textinput_counter_margin_start;
    public static final int mtrl_textinput_end_icon_margin_start = 2131100636;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131100637;
    public static final int mtrl_textinput_start_icon_margin_end = 2131100638;
    public static final int mtrl_toolbar_default_height = 2131100639;
    /**
     * mtrl_tooltip_arrowSize at 2131100640 is the last blank final. Every field from here to the
     * end of the declarations is set inline.
     */
    public static final int mtrl_tooltip_arrowSize;

    /**
     * Unbroken inline run from 2131100641 to 2131100660 on notification_top_pad_large_text.
     */
    public static final int mtrl_tooltip_cornerSize = 2131100641;
    public static final int mtrl_tooltip_minHeight = 2131100642;
    public static final int mtrl_tooltip_minWidth = 2131100643;
    public static final int mtrl_tooltip_padding = 2131100644;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131100645;
    public static final int notification_action_icon_size = 2131100646;
    public static final int notification_action_text_size = 2131100647;
    public static final int notification_big_circle_margin = 2131100648;
    public static final int notification_content_margin_start = 2131100649;
    public static final int notification_large_icon_height = 2131100650;
    public static final int notification_large_icon_width = 2131100651;
    public static final int notification_main_column_padding_top = 2131100652;
    public static final int notification_media_narrow_margin = 2131100653;
    public static final int notification_right_icon_size = 2131100654;
    public static final int notification_right_side_padding_top = 2131100655;
    public static final int notification_small_icon_background_padding = 2131100656;
    public static final int notification_small_icon_size_as_large = 2131100657;

    public static final int notification_subtext_size = 2131100658;
    public static final int notification_top_pad = 2131100659;
    public static final int notification_top_pad_large_text = 2131100660;
    /**
     * Numbering jumps from 2131100660 to 2131100665, so 2131100661 through 2131100664 are held by
     * no field here.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131100665;
    public static final int tooltip_corner_radius = 2131100666;
    public static final int tooltip_horizontal_padding = 2131100667;
    public static final int tooltip_margin = 2131100668;
    public static final int tooltip_precise_anchor_extra_offset = 2131100669;
    public static final int tooltip_precise_anchor_threshold = 2131100670;
    public static final int tooltip_vertical_padding = 2131100671;
    public static final int tooltip_y_offset_non_touch = 2131100672;
    /**
     * 2131100673 is the highest number any field in this class holds.
     */
    public static final int tooltip_y_offset_touch = 2131100673;

    static {
        // Runs once, during class initialization, and assigns all 46 blank finals in ascending
        // numeric order, from 2131100417 here to 2131100640 at the end. Java's definite assignment
        // rules require each blank final to be assigned exactly once in this block. Adding or
        // removing one therefore means editing both its declaration and this block.
        design_appbar_elevation = 2131100417;
        design_bottom_navigation_active_item_max_width = 2131100418;
        design_bottom_navigation_active_item_min_width = 2131100419;
        design_bottom_navigation_height = 2131100422;
        design_bottom_navigation_icon_size = 2131100423;
        design_bottom_navigation_item_max_width = 2131100424;
        design_bottom_navigation_item_min_width = 2131100425;
        design_bottom_navigation_margin = 2131100426;
        design_bottom_navigation_shadow_height = 2131100427;
        design_bottom_sheet_peek_height_min = 2131100431;
        design_fab_size_mini = 2131100435;
        design_fab_size_normal = 2131100436;
        design_navigation_icon_size = 2131100441;
        design_navigation_separator_vertical_padding = 2131100446;
        design_snackbar_padding_vertical = 2131100455;
        design_snackbar_padding_vertical_2lines = 2131100456;
        design_tab_scrollable_min_width = 2131100459;
        design_tab_text_size_2line = 2131100461;
        design_textinput_caption_translate_y = 2131100462;
        // From here the assignments move to the mtrl fields, starting at 2131100488. 2131100463
        // through 2131100487 are all set inline.
        mtrl_badge_horizontal_edge_offset = 2131100488;
        mtrl_badge_long_text_horizontal_padding = 2131100489;
        mtrl_badge_radius = 2131100490;
        mtrl_badge_text_horizontal_edge_offset = 2131100491;
        mtrl_badge_with_text_radius = 2131100493;
        mtrl_bottomappbar_fabOffsetEndMode = 2131100494;
        mtrl_bottomappbar_fab_bottom_margin = 2131100495;
        // The single calendar blank final, placed in number order between 2131100495 and
        // 2131100563.
        mtrl_calendar_day_height = 2131100527;
        mtrl_card_checked_icon_margin = 2131100563;
        mtrl_card_checked_icon_size = 2131100564;
        mtrl_edittext_rectangle_top_offset = 2131100571;
        mtrl_exposed_dropdown_menu_popup_elevation = 2131100572;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131100574;
        mtrl_fab_min_touch_target = 2131100593;
        mtrl_min_touch_target_size = 2131100605;
        mtrl_shape_corner_size_small_component = 2131100614;
        mtrl_slider_label_padding = 2131100616;
        mtrl_slider_track_side_padding = 2131100622;
        mtrl_slider_track_top = 2131100623;
        mtrl_slider_widget_height = 2131100624;
        // Assigned 2131100626, which is in numeric order here even though its declaration sits
        // ahead of the field holding 2131100625.
        mtrl_snackbar_background_corner_radius = 2131100626;
        mtrl_switch_thumb_elevation = 2131100629;
        mtrl_textinput_box_label_cutout_padding = 2131100632;
        mtrl_textinput_box_stroke_width_default = 2131100633;
        mtrl_textinput_box_stroke_width_focused = 2131100634;
        mtrl_textinput_counter_margin_start = 2131100635;
        // Final assignment. Once the block ends, every blank final holds its number and, being
        // final, never changes.
        mtrl_tooltip_arrowSize = 2131100640;
    }
}
