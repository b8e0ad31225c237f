/*
 * Maps each string resource name to the int ID that the Android resource system uses to look up
 * its text. The class holds only constants and no logic. Each value has 0x7f12 in its upper 16
 * bits and the field's zero-based position in the list in its lower 16 bits, so the IDs run
 * without gaps from 0x7f120000 to 0x7f1206c4 across 1733 fields. Callers hand an ID to a lookup
 * such as Context.getString or Resources.getString, which returns the text for the current
 * configuration. Every field is a compile-time constant, so its number is copied into each class
 * that reads it when that class is compiled.
 */
package com.zalvara.android;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Fields are reached statically, as in R$string.accept. A `$` is legal in a Java
 * identifier, so the name is simply the class's own simple name and the class is used by that name
 * as it stands.
 */
public final class R$string {

    /**
     * This is the first entry, so its low 16 bits are 0x0000 and its decimal value is 2131886080,
     * made of 0x7f000000 = 2130706432 plus 0x120000 = 1179648. Each later field is exactly one
     * higher than the one before it, so any field's offset from this value equals its position in
     * the list. Back is 1 and Community is 2. Because 0x7f is below 0x80, the int sign bit is
     * clear, so every value here is positive and signed comparison keeps declaration order.
     */
    public static final int Already_a_Member=0x7f120000;

    /**
     * The value is 0x7f120001, one above Already_a_Member. Nothing in the class ties neighbouring
     * fields together beyond their literals. If code reaches this ID by adding 1 to another field,
     * it depends on the current positions and would pick up a different resource if an entry were
     * placed between them.
     */
    public static final int Back=0x7f120001;

    /**
     * This is entry 2, which shows how a value splits: id >>> 24 gives 0x7f = 127, (id >>> 16) &
     * 0xff gives 0x12 = 18, and id & 0xffff gives 2. Every field here shares the same upper two
     * bytes. A test such as (id & 0xffff0000) == 0x7f120000 is therefore true for each of the 1733
     * values and false for IDs whose upper bytes differ.
     */
    public static final int Community=0x7f120002;

    /**
     * An ID only means something to the resource table it was built with. Passing it to a
     * Resources object that has no entry for it makes getString throw Resources.NotFoundException
     * rather than return null or an empty string. Callers that may hold a stale or foreign ID need
     * to catch that exception.
     */
    public static final int Contact_consultant=0x7f120003;

    /**
     * Contact_her_directly holds 0x7f120004, while contact_her_directly further down holds
     * 0x7f120167, which is position 359. Java identifiers are case-sensitive, so these are two
     * separate constants naming two separate resources. If one is typed in place of the other, the
     * code still compiles and runs but shows the other entry's text.
     */
    public static final int Contact_her_directly=0x7f120004;

    /**
     * The value is 0x7f120005, right after the her form. The her and him variants are separate
     * entries with their own IDs. Any choice between them based on gender happens outside this
     * class, because nothing here maps one field to the other.
     */
    public static final int Contact_him_directly=0x7f120005;

    /**
     * The value is 0x7f120006 = 2131886086. As with every field, only the number lives in this
     * class. The wording is read from the compiled resources at run time, so changing or
     * translating the text leaves this constant and all of its callers unchanged.
     */
    public static final int Contact_his_consultant=0x7f120006;

    /**
     * Continue is a valid Java identifier because the keyword is lowercase `continue` and
     * identifiers are case-sensitive. The field is entry 7, 0x7f120007. The lowercase
     * continue_for_now further down, at 0x7f120171, is a different constant.
     */
    public static final int Continue=0x7f120007;

    public static final int Country_Code=0x7f120008;

    /**
     * Date_of_birth at 0x7f120009 (entry 9) and date_of_birth at 0x7f1201b8 (entry 440, checked as
     * 0x1b8 = 1*256 + 11*16 + 8 = 440) differ only in the case of the first letter. They are
     * distinct constants with distinct IDs, and the compiler cannot flag a swap between them.
     */
    public static final int Date_of_birth=0x7f120009;

    /**
     * Day, Month and Year are entries 10, 20 and 28 (0x0a, 0x14, 0x1c). They are not adjacent in
     * the list, so code that treats them as a range of consecutive IDs would also pick up the
     * fields declared between them.
     */
    public static final int Day=0x7f12000a;

    public static final int Email_ID=0x7f12000b;

    public static final int First_Name=0x7f12000c;

    public static final int Front=0x7f12000d;

    public static final int Gender=0x7f12000e;

    /**
     * The he and she variants of this name sit at 0x7f12000f (15) and 0x7f12001a (26). Entries in
     * between separate them, so the two do not differ by a fixed offset, and each must be
     * referenced by its own field.
     */
    public static final int He_requested_you_to_Connect=0x7f12000f;

    public static final int Last_Name=0x7f120010;

    public static final int Living_in=0x7f120011;

    public static final int Login_now=0x7f120012;

    public static final int Mobile_no=0x7f120013;

    public static final int Month=0x7f120014;

    public static final int Over_90_of_Members_use_video_calls_We_recommend_that_you_try_it_out_for_a_few_days=0x7f120015;

    /**
     * Password at 0x7f120016 (entry 22) and password at 0x7f120429 (entry 1065) are separate
     * constants that differ only in letter case. The list also holds password_text, enter_password
     * and protected_password, each with its own ID. Referencing the wrong one gives no compile
     * error.
     */
    public static final int Password=0x7f120016;

    public static final int Profile_for=0x7f120017;

    public static final int Religion=0x7f120018;

    /**
     * Zalvara is entry 25 (0x19) and sits between Religion and She_requested_you_to_Connect. The
     * values follow the order in which the fields are declared, not the alphabetical order of
     * their names. A field's number therefore cannot be worked out from its name alone, only from
     * its place in the list.
     */
    public static final int Zalvara=0x7f120019;

    public static final int She_requested_you_to_Connect=0x7f12001a;

    public static final int Tooltip=0x7f12001b;

    /**
     * Year is entry 28 (0x1c), the last capitalised name before the run that starts with an
     * underscore. In ASCII, capital letters (0x41 to 0x5a) come before the underscore (0x5f),
     * which comes before lowercase letters (0x61 to 0x7a). That matches the grouping around this
     * point of the list.
     */
    public static final int Year=0x7f12001c;

    public static final int You_can_Contact_her_for_free_after_sending_a_Connect=0x7f12001d;

    public static final int You_can_Contact_him_for_free_after_sending_a_Connect=0x7f12001e;

    /**
     * A Java identifier cannot begin with a digit, so this name starts with an underscore, and
     * code must write it as _0. Since Java 9 a lone underscore is a reserved keyword, but _0 is
     * still a legal identifier. Its value is 0x7f12001f, entry 31.
     */
    public static final int _0=0x7f12001f;

    /**
     * _1_month, _1_week and _2_weeks are entries 32, 33 and 34 (0x20 to 0x22). Like _0 they must
     * be written with the leading underscore. Their numbers say nothing about the durations in
     * their names, because each value is only a position in the list.
     */
    public static final int _1_month=0x7f120020;

    public static final int _1_week=0x7f120021;

    public static final int _2_weeks=0x7f120022;

    /**
     * The abc_ entries form one contiguous block from 0x7f120023 to 0x7f12003d. That is 0x3d -
     * 0x23 + 1 = 61 - 35 + 1 = 27 fields, ending with abc_toolbar_collapse_description. Because
     * the block has no gaps, any field's position within it equals its low bits minus 35.
     */
    public static final int abc_action_bar_home_description=0x7f120023;

    public static final int abc_action_bar_up_description=0x7f120024;

    public static final int abc_action_menu_overflow_description=0x7f120025;

    public static final int abc_action_mode_done=0x7f120026;

    public static final int abc_activity_chooser_view_see_all=0x7f120027;

    public static final int abc_activitychooserview_choose_application=0x7f120028;

    public static final int abc_capital_off=0x7f120029;

    public static final int abc_capital_on=0x7f12002a;

    /**
     * The nine abc_menu_*_shortcut_label fields run from 0x2b to 0x33 (43 to 51), then
     * abc_prepend_shortcut_label follows at 0x34. Nothing here links these labels to key codes, so
     * any mapping from a key to one of these IDs lives outside this class.
     */
    public static final int abc_menu_alt_shortcut_label=0x7f12002b;

    public static final int abc_menu_ctrl_shortcut_label=0x7f12002c;

    public static final int abc_menu_delete_shortcut_label=0x7f12002d;

    public static final int abc_menu_enter_shortcut_label=0x7f12002e;

    public static final int abc_menu_function_shortcut_label=0x7f12002f;

    public static final int abc_menu_meta_shortcut_label=0x7f120030;

    public static final int abc_menu_shift_shortcut_label=0x7f120031;

    public static final int abc_menu_space_shortcut_label=0x7f120032;

    public static final int abc_menu_sym_shortcut_label=0x7f120033;

    public static final int abc_prepend_shortcut_label=0x7f120034;

    public static final int abc_search_hint=0x7f120035;

    public static final int abc_searchview_description_clear=0x7f120036;

    public static final int abc_searchview_description_query=0x7f120037;

    public static final int abc_searchview_description_search=0x7f120038;

    public static final int abc_searchview_description_submit=0x7f120039;

    public static final int abc_searchview_description_voice=0x7f12003a;

    public static final int abc_shareactionprovider_share_with=0x7f12003b;

    public static final int abc_shareactionprovider_share_with_application=0x7f12003c;

    public static final int abc_toolbar_collapse_description=0x7f12003d;

    /**
     * accept is entry 62 (0x3e) and begins the lowercase names without a prefix.
     * accept_her_invitation and accept_his_invitation follow at 63 and 64, and accept_request is
     * at 65. Each is its own constant, so code that shows one of them for a pending request
     * chooses the field by name.
     */
    public static final int accept=0x7f12003e;

    public static final int accept_her_invitation=0x7f12003f;

    public static final int accept_his_invitation=0x7f120040;

    public static final int accept_request=0x7f120041;

    public static final int accepted_members=0x7f120042;

    public static final int accepted_you_request=0x7f120043;

    /**
     * account_delete_confirmation_message is 0x7f120044 and account_delete_disclaimer is
     * 0x7f120045. Because these are final int constant expressions, they can be used directly as
     * case labels in a Java switch on a resource ID, which a non-final field would not allow.
     */
    public static final int account_delete_confirmation_message=0x7f120044;

    public static final int account_delete_disclaimer=0x7f120045;

    public static final int activate_profile=0x7f120046;

    public static final int activity_header_horoscope=0x7f120047;

    public static final int activity_header_my_photos=0x7f120048;

    public static final int activity_header_privacy_policy=0x7f120049;

    public static final int activity_header_reg_photo_upload=0x7f12004a;

    public static final int activity_header_reg_upload_photos=0x7f12004b;

    public static final int activity_header_terms_and_condition=0x7f12004c;

    public static final int activity_more_matches_toggle=0x7f12004d;

    public static final int activity_payment_emi_card=0x7f12004e;

    public static final int activity_payment_emi_plan=0x7f12004f;

    public static final int activity_payment_mode=0x7f120050;

    public static final int activity_upgrade_plan_title=0x7f120051;

    public static final int add_career_details=0x7f120052;

    public static final int add_doc_example=0x7f120053;

    public static final int add_photo=0x7f120054;

    public static final int add_photo_from=0x7f120055;

    public static final int add_photo_with_plus=0x7f120056;

    public static final int add_your_photos=0x7f120057;

    public static final int age_range_heading=0x7f120058;

    public static final int alerts=0x7f120059;

    public static final int align_face_in_oval=0x7f12005a;

    public static final int all_fields_are_mandatory=0x7f12005b;

    public static final int all_requests=0x7f12005c;

    public static final int all_set=0x7f12005d;

    public static final int already_existing_user=0x7f12005e;

    public static final int already_have_an_account=0x7f12005f;

    /**
     * app_name is entry 96 (0x60), decimal 2131886176. Only the ID is kept here. The name's text
     * comes from the resource table at run time, so editing it for a new locale changes what
     * getString returns but not this number.
     */
    public static final int app_name=0x7f120060;

    public static final int app_rating_subtitle_accept_received=0x7f120061;

    public static final int app_rating_subtitle_accept_sent=0x7f120062;

    public static final int app_rating_subtitle_connect_sent=0x7f120063;

    public static final int appbar_scrolling_view_behavior=0x7f120064;

    public static final int apply=0x7f120065;

    public static final int apprating_accept_received_title=0x7f120066;

    public static final int apprating_accept_sent_title=0x7f120067;

    public static final int apprating_default_title=0x7f120068;

    /**
     * Long descriptive names like this one are legal Java identifiers of any length. The value is
     * still just a position: 0x69 = 105. Shortening the name would change every reference to it in
     * source code, but not the number, as long as the field stays at this place in the list.
     */
    public static final int are_you_sure_exit_without_completing_whole_process=0x7f120069;

    public static final int are_you_sure_question=0x7f12006a;

    public static final int are_you_sure_you_don_t_want_to_receive_video_calls_from_your_matches=0x7f12006b;

    public static final int are_you_sure_you_want_to_exit=0x7f12006c;

    public static final int as_a_premium_member_be_the_first_one_to_nconnect_with_them=0x7f12006d;

    public static final int ask_me_later=0x7f12006e;

    public static final int at_time=0x7f12006f;

    public static final int auto_reading_otp=0x7f120070;

    public static final int auto_reading_unsuccessful=0x7f120071;

    public static final int auto_send_description=0x7f120072;

    public static final int auto_send_message_on_connect=0x7f120073;

    public static final int back_press_error_paytm_verification=0x7f120074;

    public static final int back_to_today_s_matches=0x7f120075;

    public static final int basic_profile_picture=0x7f120076;

    /**
     * Despite the version-like name, this field holds a resource ID, 0x7f120077 (entry 119), and
     * not a version number. The version text it names is available only through getString.
     * Comparing these ints with one another as if they were versions orders them by list position
     * instead.
     */
    public static final int beckn_version=0x7f120077;

    public static final int best_matches_promise=0x7f120078;

    public static final int beta_assets=0x7f120079;

    public static final int block_her=0x7f12007a;

    public static final int block_him=0x7f12007b;

    public static final int block_this_profile=0x7f12007c;

    /**
     * bottom_sheet_behavior is 0x7f12007d (entry 125). Like every other field it is an int ID.
     * Code that needs the text it names has to resolve it through the resources first, because the
     * int itself carries no text.
     */
    public static final int bottom_sheet_behavior=0x7f12007d;

    /**
     * The six bottomnav_ entries run from 0x7e to 0x83 (126 to 131), ending with bottomnav_renew.
     * Each label is a separate field, so adding a tab label means adding a new constant, with its
     * own ID, to this list.
     */
    public static final int bottomnav_chat=0x7f12007e;

    public static final int bottomnav_inbox=0x7f12007f;

    public static final int bottomnav_matches=0x7f120080;

    public static final int bottomnav_myshaadi=0x7f120081;

    public static final int bottomnav_premium=0x7f120082;

    public static final int bottomnav_renew=0x7f120083;

    public static final int btn_confirm_continue=0x7f120084;

    public static final int btn_empty_track=0x7f120085;

    public static final int btn_text_send_feedback=0x7f120086;

    public static final int btn_upgrade_now=0x7f120087;

    public static final int btn_upgrade_now_tracking=0x7f120088;

    public static final int btn_upgrade_to_view_photo_tracking=0x7f120089;

    public static final int btn_view_plans_tracking=0x7f12008a;

    /**
     * build_version, like beckn_version, is a resource ID (0x8b = 139), not a build number. To get
     * the value it names, pass the field to getString. Reading the field directly yields only
     * 2131886219.
     */
    public static final int build_version=0x7f12008b;

    public static final int bulk_free_pitch_female=0x7f12008c;

    public static final int bulk_free_pitch_male=0x7f12008d;

    public static final int busy=0x7f12008e;

    public static final int call_again=0x7f12008f;

    public static final int call_back=0x7f120090;

    public static final int call_now=0x7f120091;

    public static final int call_us=0x7f120092;

    public static final int camera=0x7f120093;

    public static final int cancel=0x7f120094;

    public static final int cancel_request=0x7f120095;

    public static final int cannot_edit_phone_error_msg=0x7f120096;

    public static final int cannot_resend_otp_header=0x7f120097;

    public static final int cannot_resend_otp_msg=0x7f120098;

    public static final int cant_meet_with_you=0x7f120099;

    public static final int cant_reach_description=0x7f12009a;

    /**
     * The carousel_ entries span 0x9b to 0xa7 (155 to 167), 13 fields. Six begin with
     * carousel_cta_event_ and seven with carousel_event_. The numbers follow name order within
     * this block and do not group by meaning.
     */
    public static final int carousel_cta_event_accept=0x7f12009b;

    public static final int carousel_cta_event_accepted=0x7f12009c;

    public static final int carousel_cta_event_accepted_by_profile=0x7f12009d;

    public static final int carousel_cta_event_invitation_sent=0x7f12009e;

    public static final int carousel_cta_event_member_canceled=0x7f12009f;

    public static final int carousel_cta_event_member_declined=0x7f1200a0;

    public static final int carousel_event_member_blocked=0x7f1200a1;

    public static final int carousel_event_member_hidden=0x7f1200a2;

    public static final int carousel_event_profile_cancelled=0x7f1200a3;

    public static final int carousel_event_profile_declined=0x7f1200a4;

    public static final int carousel_event_profile_hidden=0x7f1200a5;

    public static final int carousel_event_same_gender=0x7f1200a6;

    public static final int carousel_event_undo=0x7f1200a7;

    public static final int centre_error=0x7f1200a8;

    public static final int centre_uae_error=0x7f1200a9;

    public static final int change=0x7f1200aa;

    public static final int change_message=0x7f1200ab;

    public static final int change_permissions=0x7f1200ac;

    public static final int change_search_criteria=0x7f1200ad;

    public static final int changed_your_mind=0x7f1200ae;

    /**
     * character_counter_content_description (0xaf = 175) is followed by
     * character_counter_overflowed_content_description at 176 and character_counter_pattern at
     * 177. The field name alone does not show whether the stored text takes format arguments. Code
     * using getString with extra arguments depends on the text in the resources, not on anything
     * here.
     */
    public static final int character_counter_content_description=0x7f1200af;

    public static final int character_counter_overflowed_content_description=0x7f1200b0;

    public static final int character_counter_pattern=0x7f1200b1;

    public static final int character_limit_exceeded=0x7f1200b2;

    public static final int chat=0x7f1200b3;

    public static final int chat_btn_upgrade_now=0x7f1200b4;

    public static final int chat_has_messaged_you=0x7f1200b5;

    public static final int chat_msg_to_same_gender=0x7f1200b6;

    public static final int chat_my_matches=0x7f1200b7;

    public static final int chat_no_connection=0x7f1200b8;

    public static final int chat_topnav_active=0x7f1200b9;

    public static final int chat_topnav_meets=0x7f1200ba;

    public static final int chat_topnav_recent=0x7f1200bb;

    public static final int chat_type_a_message=0x7f1200bc;

    public static final int chat_upgrade_start_chatting=0x7f1200bd;

    public static final int chat_with_us=0x7f1200be;

    public static final int check_internet_connection=0x7f1200bf;

    public static final int check_out_my_matches=0x7f1200c0;

    public static final int check_ur_matches=0x7f1200c1;

    public static final int checkout_remotes_version=0x7f1200c2;

    public static final int chip_text=0x7f1200c3;

    public static final int choose_another_plan=0x7f1200c4;

    public static final int choose_how_people_see_your_date_of_birth=0x7f1200c5;

    public static final int choose_message=0x7f1200c6;

    public static final int choose_other_id=0x7f1200c7;

    /**
     * The chuck_ block runs from 0xc8 to 0xe2 (200 to 226), 27 fields. The chucker_ block follows
     * directly from 0xe3 to 0x115 (227 to 277), 51 fields. Several names exist in both blocks:
     * chuck_clear is 0x7f1200cc and chucker_clear is 0x7f1200e9. Using the wrong prefix fetches a
     * different resource with no compile error.
     */
    public static final int chuck_body_content_truncated=0x7f1200c8;

    public static final int chuck_body_omitted=0x7f1200c9;

    public static final int chuck_body_unexpected_eof=0x7f1200ca;

    public static final int chuck_browse_sql_database=0x7f1200cb;

    public static final int chuck_clear=0x7f1200cc;

    public static final int chuck_duration=0x7f1200cd;

    public static final int chuck_method=0x7f1200ce;

    public static final int chuck_name=0x7f1200cf;

    public static final int chuck_no=0x7f1200d0;

    public static final int chuck_notification_title=0x7f1200d1;

    public static final int chuck_overview=0x7f1200d2;

    public static final int chuck_protocol=0x7f1200d3;

    public static final int chuck_request=0x7f1200d4;

    public static final int chuck_request_size=0x7f1200d5;

    public static final int chuck_request_time=0x7f1200d6;

    public static final int chuck_response=0x7f1200d7;

    public static final int chuck_response_size=0x7f1200d8;

    public static final int chuck_response_time=0x7f1200d9;

    public static final int chuck_search=0x7f1200da;

    public static final int chuck_share=0x7f1200db;

    public static final int chuck_share_as_curl=0x7f1200dc;

    public static final int chuck_share_as_text=0x7f1200dd;

    public static final int chuck_ssl=0x7f1200de;

    public static final int chuck_status=0x7f1200df;

    public static final int chuck_total_size=0x7f1200e0;

    public static final int chuck_url=0x7f1200e1;

    public static final int chuck_yes=0x7f1200e2;

    /**
     * chucker_binary_data is the first chucker_ entry at 0x7f1200e3. The block crosses the 0xff
     * boundary: chucker_save is 0x7f1200ff (255) and chucker_save_failed_to_open_document is
     * 0x7f120100 (256). This carry never touches the 0x12 byte, because the low 16 bits reach only
     * 0x6c4 in this class.
     */
    public static final int chucker_binary_data=0x7f1200e3;

    public static final int chucker_body_content_truncated=0x7f1200e4;

    public static final int chucker_body_omitted=0x7f1200e5;

    public static final int chucker_body_unexpected_eof=0x7f1200e6;

    public static final int chucker_cancel=0x7f1200e7;

    public static final int chucker_check_readme=0x7f1200e8;

    public static final int chucker_clear=0x7f1200e9;

    public static final int chucker_clear_http_confirmation=0x7f1200ea;

    public static final int chucker_clear_throwable_confirmation=0x7f1200eb;

    public static final int chucker_duration=0x7f1200ec;

    public static final int chucker_encode_url=0x7f1200ed;

    public static final int chucker_file_not_saved=0x7f1200ee;

    public static final int chucker_file_saved=0x7f1200ef;

    public static final int chucker_http_notification_title=0x7f1200f0;

    public static final int chucker_method=0x7f1200f1;

    public static final int chucker_name=0x7f1200f2;

    public static final int chucker_network_notification_category=0x7f1200f3;

    public static final int chucker_network_tutorial=0x7f1200f4;

    public static final int chucker_no=0x7f1200f5;

    public static final int chucker_overview=0x7f1200f6;

    public static final int chucker_protocol=0x7f1200f7;

    public static final int chucker_request=0x7f1200f8;

    public static final int chucker_request_not_ready=0x7f1200f9;

    public static final int chucker_request_size=0x7f1200fa;

    public static final int chucker_request_time=0x7f1200fb;

    public static final int chucker_response=0x7f1200fc;

    public static final int chucker_response_size=0x7f1200fd;

    public static final int chucker_response_time=0x7f1200fe;

    public static final int chucker_save=0x7f1200ff;

    public static final int chucker_save_failed_to_open_document=0x7f120100;

    public static final int chucker_search=0x7f120101;

    public static final int chucker_setup=0x7f120102;

    public static final int chucker_share=0x7f120103;

    public static final int chucker_share_as_curl=0x7f120104;

    public static final int chucker_share_as_text=0x7f120105;

    public static final int chucker_share_throwable_content=0x7f120106;

    public static final int chucker_share_throwable_subject=0x7f120107;

    public static final int chucker_share_throwable_title=0x7f120108;

    public static final int chucker_share_transaction_subject=0x7f120109;

    public static final int chucker_share_transaction_title=0x7f12010a;

    public static final int chucker_ssl=0x7f12010b;

    public static final int chucker_status=0x7f12010c;

    public static final int chucker_tab_errors=0x7f12010d;

    public static final int chucker_tab_network=0x7f12010e;

    public static final int chucker_throwable_notification_category=0x7f12010f;

    public static final int chucker_throwable_tutorial=0x7f120110;

    public static final int chucker_tls_cipher_suite=0x7f120111;

    public static final int chucker_tls_version=0x7f120112;

    public static final int chucker_total_size=0x7f120113;

    public static final int chucker_url=0x7f120114;

    public static final int chucker_yes=0x7f120115;

    public static final int clear_text_end_icon_content_description=0x7f120116;

    public static final int close=0x7f120117;

    /**
     * The value 0x7f120118 (280) names a resource whose text is read at run time. A
     * build-identifier name does not make this field a build identifier. Code that needs the
     * actual string must pass this ID to getString.
     */
    public static final int com_crashlytics_android_build_id=0x7f120118;

    /**
     * The com_facebook_ fields form a block from 0x119 to 0x12f (281 to 303), 23 entries. Fields
     * only identify resources, so code that wants the label of a login or share button must still
     * resolve the ID to text through a Resources lookup.
     */
    public static final int com_facebook_device_auth_instructions=0x7f120119;

    public static final int com_facebook_image_download_unknown_error=0x7f12011a;

    public static final int com_facebook_internet_permission_error_message=0x7f12011b;

    public static final int com_facebook_internet_permission_error_title=0x7f12011c;

    public static final int com_facebook_like_button_liked=0x7f12011d;

    public static final int com_facebook_like_button_not_liked=0x7f12011e;

    public static final int com_facebook_loading=0x7f12011f;

    public static final int com_facebook_loginview_cancel_action=0x7f120120;

    public static final int com_facebook_loginview_log_in_button=0x7f120121;

    public static final int com_facebook_loginview_log_in_button_continue=0x7f120122;

    public static final int com_facebook_loginview_log_in_button_long=0x7f120123;

    public static final int com_facebook_loginview_log_out_action=0x7f120124;

    public static final int com_facebook_loginview_log_out_button=0x7f120125;

    public static final int com_facebook_loginview_logged_in_as=0x7f120126;

    public static final int com_facebook_loginview_logged_in_using_facebook=0x7f120127;

    public static final int com_facebook_send_button_text=0x7f120128;

    public static final int com_facebook_share_button_text=0x7f120129;

    public static final int com_facebook_smart_device_instructions=0x7f12012a;

    public static final int com_facebook_smart_device_instructions_or=0x7f12012b;

    public static final int com_facebook_smart_login_confirmation_cancel=0x7f12012c;

    public static final int com_facebook_smart_login_confirmation_continue_as=0x7f12012d;

    public static final int com_facebook_smart_login_confirmation_title=0x7f12012e;

    public static final int com_facebook_tooltip_default=0x7f12012f;

    /**
     * The common_google_play_services_ block covers 0x130 to 0x13e (304 to 318), 15 fields.
     * common_open_on_phone and the two common_signin_button_text fields follow at 319 to 321. All
     * share the common_ prefix, but they sit in one run only because the list places them there.
     */
    public static final int common_google_play_services_enable_button=0x7f120130;

    public static final int common_google_play_services_enable_text=0x7f120131;

    public static final int common_google_play_services_enable_title=0x7f120132;

    public static final int common_google_play_services_install_button=0x7f120133;

    public static final int common_google_play_services_install_text=0x7f120134;

    public static final int common_google_play_services_install_title=0x7f120135;

    public static final int common_google_play_services_notification_channel_name=0x7f120136;

    public static final int common_google_play_services_notification_ticker=0x7f120137;

    public static final int common_google_play_services_unknown_issue=0x7f120138;

    public static final int common_google_play_services_unsupported_text=0x7f120139;

    public static final int common_google_play_services_update_button=0x7f12013a;

    public static final int common_google_play_services_update_text=0x7f12013b;

    public static final int common_google_play_services_update_title=0x7f12013c;

    public static final int common_google_play_services_updating_text=0x7f12013d;

    public static final int common_google_play_services_wear_update_text=0x7f12013e;

    public static final int common_open_on_phone=0x7f12013f;

    public static final int common_signin_button_text=0x7f120140;

    public static final int common_signin_button_text_long=0x7f120141;

    public static final int compare_membership_plan=0x7f120142;

    public static final int compare_plan=0x7f120143;

    public static final int complete_profile_add_college=0x7f120144;

    public static final int complete_profile_add_employment=0x7f120145;

    public static final int complete_profile_btn_submit=0x7f120146;

    public static final int complete_profile_college_attended=0x7f120147;

    public static final int complete_profile_contact_details_email=0x7f120148;

    public static final int complete_profile_contact_details_number=0x7f120149;

    public static final int complete_profile_contact_details_upgrade_now=0x7f12014a;

    public static final int complete_profile_employment_work_as=0x7f12014b;

    public static final int complete_profile_employment_work_with=0x7f12014c;

    public static final int complete_profile_header_contact_details=0x7f12014d;

    public static final int complete_profile_multiple_cards_completed=0x7f12014e;

    public static final int complete_profile_multiple_cards_completed_thanks=0x7f12014f;

    public static final int complete_profile_only_upgrade=0x7f120150;

    public static final int complete_profile_only_view_details=0x7f120151;

    public static final int complete_upi_payment=0x7f120152;

    public static final int config_location=0x7f120153;

    /**
     * confirm (0x154 = 340) and confirm_connects_to_count_matches (341) are separate entries. A
     * name containing count does not mean the field holds a count. The value is still only a
     * position, and any count would be supplied when the text is formatted.
     */
    public static final int confirm=0x7f120154;

    public static final int confirm_connects_to_count_matches=0x7f120155;

    public static final int confirm_connects_to_matches=0x7f120156;

    public static final int confirm_new_password=0x7f120157;

    public static final int congratulations_on_finding_your_life_partner=0x7f120158;

    public static final int connect_all=0x7f120159;

    public static final int connect_message=0x7f12015a;

    public static final int connect_now=0x7f12015b;

    public static final int connect_request=0x7f12015c;

    public static final int connect_request_sent=0x7f12015d;

    public static final int connect_request_sent_1=0x7f12015e;

    public static final int connect_with_her=0x7f12015f;

    public static final int connect_with_him=0x7f120160;

    public static final int connect_with_selected=0x7f120161;

    public static final int connecting=0x7f120162;

    public static final int contact_details_settings=0x7f120163;

    public static final int contact_filter_footer_note=0x7f120164;

    public static final int contact_filters=0x7f120165;

    public static final int contact_her_consultant=0x7f120166;

    public static final int contact_her_directly=0x7f120167;

    public static final int contact_him_directly=0x7f120168;

    public static final int contact_not_available=0x7f120169;

    public static final int contact_not_viewed=0x7f12016a;

    public static final int contact_not_viewed_1=0x7f12016b;

    public static final int contact_privacy=0x7f12016c;

    public static final int contact_them_over_email=0x7f12016d;

    public static final int contact_viewed=0x7f12016e;

    public static final int contact_visible_on_acccept_text=0x7f12016f;

    public static final int contacts_viewed_by_you=0x7f120170;

    public static final int continue_for_now=0x7f120171;

    public static final int copy=0x7f120172;

    public static final int copy_toast_msg=0x7f120173;

    public static final int count_me_in=0x7f120174;

    public static final int counter_footer_message_multiple=0x7f120175;

    public static final int counter_footer_message_single=0x7f120176;

    public static final int create_account=0x7f120177;

    public static final int cs_loading=0x7f120178;

    public static final int cs_msg_failed_to_submit_customer_feedback=0x7f120179;

    /**
     * The cta_ fields run from 0x17a to 0x1b4 (378 to 436), 59 entries in one uninterrupted block.
     * They include _female/_male and he/she variants that are declared as unrelated constants. Any
     * rule that picks one variant from another value lives outside this class.
     */
    public static final int cta_block_this_profile=0x7f12017a;

    public static final int cta_event_accept=0x7f12017b;

    public static final int cta_event_accept_his_her_invitation=0x7f12017c;

    public static final int cta_event_add_photo=0x7f12017d;

    public static final int cta_event_call=0x7f12017e;

    public static final int cta_event_call_consultant=0x7f12017f;

    public static final int cta_event_cancel=0x7f120180;

    public static final int cta_event_cancel_interest=0x7f120181;

    public static final int cta_event_connect_now=0x7f120182;

    public static final int cta_event_connect_with=0x7f120183;

    public static final int cta_event_decline=0x7f120184;

    public static final int cta_event_decline_alternate=0x7f120185;

    public static final int cta_event_delete=0x7f120186;

    public static final int cta_event_remind=0x7f120187;

    public static final int cta_event_sent_interest=0x7f120188;

    public static final int cta_event_unblock_him_her=0x7f120189;

    public static final int cta_event_unhide_now=0x7f12018a;

    public static final int cta_event_upgrade_to_connect=0x7f12018b;

    public static final int cta_event_upgrade_to_view_message=0x7f12018c;

    public static final int cta_event_verify_phone=0x7f12018d;

    public static final int cta_event_view_contact=0x7f12018e;

    public static final int cta_event_view_contact_free_label_post_female=0x7f12018f;

    public static final int cta_event_view_contact_free_label_post_male=0x7f120190;

    public static final int cta_event_view_contact_free_label_pre1=0x7f120191;

    public static final int cta_event_view_contact_free_label_premium=0x7f120192;

    public static final int cta_event_write_message=0x7f120193;

    public static final int cta_header_blocked_member=0x7f120194;

    public static final int cta_header_cancelled_invitation=0x7f120195;

    public static final int cta_header_cancelled_member=0x7f120196;

    public static final int cta_header_declined_invitation=0x7f120197;

    public static final int cta_header_declined_member=0x7f120198;

    public static final int cta_header_he_same_gender=0x7f120199;

    public static final int cta_header_hidden_member=0x7f12019a;

    public static final int cta_header_ignored=0x7f12019b;

    public static final int cta_header_ignored_invitation=0x7f12019c;

    public static final int cta_header_invitation_sent=0x7f12019d;

    public static final int cta_header_member_hidden=0x7f12019e;

    public static final int cta_header_member_ignored=0x7f12019f;

    public static final int cta_header_same_gender=0x7f1201a0;

    public static final int cta_header_she_same_gender=0x7f1201a1;

    public static final int cta_header_you_are_filteredout=0x7f1201a2;

    public static final int cta_ignore_this_profile=0x7f1201a3;

    public static final int cta_label_changed_mind=0x7f1201a4;

    public static final int cta_label_contact_directly=0x7f1201a5;

    public static final int cta_label_interest_sent=0x7f1201a6;

    public static final int cta_label_like_this_profile=0x7f1201a7;

    public static final int cta_label_to_contact_directly=0x7f1201a8;

    public static final int cta_message_he_description=0x7f1201a9;

    public static final int cta_message_profile_blocked=0x7f1201aa;

    /**
     * cta_message_profile_cancelled_female (0x1ab) and cta_message_profile_cancelled_male (0x1ac)
     * are adjacent here. Two lines on, cta_message_profile_declined (0x1ad) sits before its
     * _female and _male forms (0x1ae, 0x1af). The gendered forms and the base form are separate
     * resources, and each needs its own lookup.
     */
    public static final int cta_message_profile_cancelled_female=0x7f1201ab;

    public static final int cta_message_profile_cancelled_male=0x7f1201ac;

    public static final int cta_message_profile_declined=0x7f1201ad;

    public static final int cta_message_profile_declined_female=0x7f1201ae;

    public static final int cta_message_profile_declined_male=0x7f1201af;

    public static final int cta_message_same_gender=0x7f1201b0;

    public static final int cta_message_she_description=0x7f1201b1;

    public static final int cta_remove_shortlist=0x7f1201b2;

    public static final int cta_report_this_profile=0x7f1201b3;

    public static final int cta_shortlist_menu_option=0x7f1201b4;

    public static final int custom_notification_dr_header=0x7f1201b5;

    public static final int customer_care_number=0x7f1201b6;

    public static final int dash_member=0x7f1201b7;

    public static final int date_of_birth=0x7f1201b8;

    public static final int days_left=0x7f1201b9;

    public static final int days_left_in_your_free_account=0x7f1201ba;

    public static final int decline_all_toast=0x7f1201bb;

    public static final int decline_all_toast_requests=0x7f1201bc;

    public static final int declined_cancelled_by_him_her=0x7f1201bd;

    public static final int declined_cancelled_by_me=0x7f1201be;

    /**
     * The value 0x7f1201bf (447) identifies a resource entry; the client identifier text itself is
     * not in this class. Only getString on this ID returns that text. Any code that sends the
     * field's int value somewhere sends the number 2131886527, not the identifier.
     */
    public static final int default_web_client_id=0x7f1201bf;

    public static final int delete_msg=0x7f1201c0;

    public static final int delete_my_profile=0x7f1201c1;

    public static final int deleted=0x7f1201c2;

    /**
     * The dialog_ block runs from 0x1c3 to 0x211 (451 to 529), 79 fields, one of the largest
     * prefixed runs. dialog_addPhotoTitle at 452 mixes cases inside its name. Java matches names
     * exactly, so it must be written with that capital P.
     */
    public static final int dialog_action_delete_my_profile=0x7f1201c3;

    public static final int dialog_addPhotoTitle=0x7f1201c4;

    public static final int dialog_alert_message_selection_will_reduce=0x7f1201c5;

    public static final int dialog_alert_message_selection_will_reduce_open_to_all=0x7f1201c6;

    public static final int dialog_btn_add_photo=0x7f1201c7;

    public static final int dialog_btn_call=0x7f1201c8;

    public static final int dialog_btn_cancel=0x7f1201c9;

    public static final int dialog_btn_confirm=0x7f1201ca;

    public static final int dialog_btn_no=0x7f1201cb;

    /**
     * dialog_btn_ok (0x1cc) and dialog_btn_okay (0x1cd) are distinct constants, and dialog_ok at
     * 0x1f3 is a third. Each maps to its own resource entry, so they are not interchangeable by ID
     * even where their names look alike.
     */
    public static final int dialog_btn_ok=0x7f1201cc;

    public static final int dialog_btn_okay=0x7f1201cd;

    public static final int dialog_btn_renew_now=0x7f1201ce;

    public static final int dialog_btn_save=0x7f1201cf;

    public static final int dialog_btn_send=0x7f1201d0;

    public static final int dialog_btn_send_interest=0x7f1201d1;

    public static final int dialog_btn_submit=0x7f1201d2;

    public static final int dialog_btn_unhide=0x7f1201d3;

    public static final int dialog_btn_view_all_plans=0x7f1201d4;

    public static final int dialog_btn_yes=0x7f1201d5;

    public static final int dialog_callsms_title=0x7f1201d6;

    public static final int dialog_contact_no=0x7f1201d7;

    public static final int dialog_contact_person=0x7f1201d8;

    public static final int dialog_contacts_available=0x7f1201d9;

    public static final int dialog_cs_header_title=0x7f1201da;

    public static final int dialog_cs_rate_us=0x7f1201db;

    public static final int dialog_cs_rate_us_proceeding=0x7f1201dc;

    public static final int dialog_cs_thank_you_for_feedback=0x7f1201dd;

    public static final int dialog_delete_profile_confirmation_title=0x7f1201de;

    public static final int dialog_downloading_contact=0x7f1201df;

    public static final int dialog_email=0x7f1201e0;

    public static final int dialog_enter_your_contact_details_for_us_to_call_you_back=0x7f1201e1;

    public static final int dialog_error=0x7f1201e2;

    public static final int dialog_error_enter_contact=0x7f1201e3;

    public static final int dialog_error_enter_name=0x7f1201e4;

    public static final int dialog_first_vip_enter_your_contact_details=0x7f1201e5;

    public static final int dialog_get_a_free_consultation=0x7f1201e6;

    public static final int dialog_header_cancel_invitation=0x7f1201e7;

    public static final int dialog_input_title_write_a_message=0x7f1201e8;

    public static final int dialog_interest_send=0x7f1201e9;

    public static final int dialog_invalid_msg=0x7f1201ea;

    public static final int dialog_message_add_photo=0x7f1201eb;

    public static final int dialog_message_are_you_sure=0x7f1201ec;

    public static final int dialog_message_mothertongue_english_added=0x7f1201ed;

    public static final int dialog_message_mothertongue_english_removed=0x7f1201ee;

    public static final int dialog_mobile=0x7f1201ef;

    public static final int dialog_more_about_her=0x7f1201f0;

    public static final int dialog_msg_enter_valid_id=0x7f1201f1;

    public static final int dialog_name=0x7f1201f2;

    public static final int dialog_ok=0x7f1201f3;

    public static final int dialog_phone=0x7f1201f4;

    public static final int dialog_phone_number_hidden=0x7f1201f5;

    public static final int dialog_premium_feature_title=0x7f1201f6;

    public static final int dialog_privacy_photo_setting_saved_message=0x7f1201f7;

    public static final int dialog_request_ent_failed=0x7f1201f8;

    public static final int dialog_request_sent=0x7f1201f9;

    public static final int dialog_request_verify_contact_failed=0x7f1201fa;

    public static final int dialog_request_verify_contact_sent=0x7f1201fb;

    public static final int dialog_restriction_on_interest_cancelation=0x7f1201fc;

    public static final int dialog_restriction_on_reminder=0x7f1201fd;

    public static final int dialog_send_reminder=0x7f1201fe;

    public static final int dialog_thank_you_vip_consultant_will_contact_you_shortly=0x7f1201ff;

    public static final int dialog_time_to_call=0x7f120200;

    public static final int dialog_title_are_you_sure=0x7f120201;

    public static final int dialog_title_mothertongue_english_added=0x7f120202;

    public static final int dialog_title_privacy_photo_setting=0x7f120203;

    public static final int dialog_title_view_contact_details=0x7f120204;

    public static final int dialog_unscreen=0x7f120205;

    public static final int dialog_unscreen_member=0x7f120206;

    public static final int dialog_unscreen_whatsapp=0x7f120207;

    public static final int dialog_verification_runtime_error=0x7f120208;

    public static final int dialog_vipshaadi=0x7f120209;

    public static final int dialog_visible_on_accept=0x7f12020a;

    public static final int dialog_wait=0x7f12020b;

    public static final int dialog_would_you_like_a_vip_consultant_to_manage_your_profile=0x7f12020c;

    public static final int dialog_write_msg=0x7f12020d;

    public static final int dialog_you_can_contact_vip=0x7f12020e;

    public static final int dialog_you_can_send_an_sms_hint=0x7f12020f;

    public static final int dialog_you_her=0x7f120210;

    public static final int dialog_you_him=0x7f120211;

    /**
     * The value 0x212 = 530 shows that a long name has no effect on the ID. Values stay one per
     * line across the whole list, so this field's number is fixed by its position alone:
     * 0x7f120000 + 530.
     */
    public static final int did_you_know_that_you_can_choose_exactly_which_matches_you_see_on_zalvara_com=0x7f120212;

    public static final int did_you_know_that_you_can_choose_who_can_see_your_contact_details=0x7f120213;

    public static final int directly_pay_with_a_upi_app=0x7f120214;

    public static final int discover_more_matches=0x7f120215;

    public static final int discover_revisit_viewed_mathches=0x7f120216;

    public static final int discover_visible_to_premium_members=0x7f120217;

    public static final int dnd_title=0x7f120218;

    public static final int do_not_send_otp=0x7f120219;

    public static final int do_not_show_again=0x7f12021a;

    public static final int don_t_include_objects_in_the_background=0x7f12021b;

    public static final int don_t_show_this_again_send_this_message_for_every_connect=0x7f12021c;

    public static final int dont_have_account=0x7f12021d;

    public static final int dont_show_again=0x7f12021e;

    public static final int dont_show_me_this_profile_again=0x7f12021f;

    public static final int dr_photo_female_upload_bottom_heading=0x7f120220;

    public static final int dr_photo_male_upload_bottom_heading=0x7f120221;

    public static final int dr_photo_upload_bottom_subText=0x7f120222;

    public static final int dr_photo_upload_upper_heading=0x7f120223;

    public static final int dr_photo_upload_upper_sub_heading=0x7f120224;

    /**
     * dui_build_version and dui_version (0x225, 0x226) are resource IDs like the other
     * version-named fields. Code wanting the version strings must pass these IDs to getString,
     * because the ints themselves are 2131886629 and 2131886630.
     */
    public static final int dui_build_version=0x7f120225;

    public static final int dui_version=0x7f120226;

    /**
     * The eight dummy_avatar_ entries span 0x227 to 0x22e (551 to 558). The four female sizes come
     * first, then the four male sizes, each as compat, large, medium, small. A size name in a
     * field does not make the value a size; it is still a resource index.
     */
    public static final int dummy_avatar_female_compat=0x7f120227;

    public static final int dummy_avatar_female_large=0x7f120228;

    public static final int dummy_avatar_female_medium=0x7f120229;

    public static final int dummy_avatar_female_small=0x7f12022a;

    public static final int dummy_avatar_male_compat=0x7f12022b;

    public static final int dummy_avatar_male_large=0x7f12022c;

    public static final int dummy_avatar_male_medium=0x7f12022d;

    public static final int dummy_avatar_male_small=0x7f12022e;

    /**
     * The seven easypay_ fields occupy 0x22f to 0x235 (559 to 565). Three of them carry endpoint
     * in the name and two (easypay_config_endpoint01, easypay_config_endpoint02) differ only by a
     * trailing number. Each is a separate lookup key for a text resource.
     */
    public static final int easypay_config_endpoint=0x7f12022f;

    public static final int easypay_config_endpoint01=0x7f120230;

    public static final int easypay_config_endpoint02=0x7f120231;

    public static final int easypay_error_endpoint=0x7f120232;

    public static final int easypay_hide_password=0x7f120233;

    public static final int easypay_logevent_endpoint=0x7f120234;

    public static final int easypay_show_password=0x7f120235;

    public static final int ec_remotes_version=0x7f120236;

    public static final int edit_matches_preferences_link=0x7f120237;

    public static final int edit_messages=0x7f120238;

    public static final int edit_number_error_header=0x7f120239;

    public static final int edit_partner_preferences=0x7f12023a;

    public static final int edit_username=0x7f12023b;

    public static final int edit_your_email_id=0x7f12023c;

    public static final int email=0x7f12023d;

    public static final int enjoying_the_zalvara_com_app=0x7f12023e;

    public static final int ensure_that_room_has_good_lighting=0x7f12023f;

    public static final int enter_confirm_password_error=0x7f120240;

    public static final int enter_existing_upi_id=0x7f120241;

    public static final int enter_new_password=0x7f120242;

    public static final int enter_otp_header=0x7f120243;

    public static final int enter_otp_reactivate_header=0x7f120244;

    public static final int enter_password=0x7f120245;

    public static final int enter_password_error=0x7f120246;

    public static final int error_getting_response=0x7f120247;

    public static final int error_icon_content_description=0x7f120248;

    public static final int error_loading_rog=0x7f120249;

    public static final int error_try_again=0x7f12024a;

    public static final int event_view_plans=0x7f12024b;

    public static final int exclusive=0x7f12024c;

    public static final int exit=0x7f12024d;

    public static final int exit_from_activity=0x7f12024e;

    public static final int exp_year_p2=0x7f12024f;

    public static final int expand_button_title=0x7f120250;

    /**
     * expiring_accept_all_title_request (0x251) and expiring_accept_all_title_requests (0x252) are
     * two plain string entries, not one quantity string. Selecting between singular and plural is
     * left to whoever reads them, because this class gives no count-based lookup. The same pattern
     * repeats for expiring_list_, expiring_request(s) and expiring_send_accept_all_title_.
     */
    public static final int expiring_accept_all_title_request=0x7f120251;

    public static final int expiring_accept_all_title_requests=0x7f120252;

    public static final int expiring_list_request=0x7f120253;

    public static final int expiring_list_requests=0x7f120254;

    public static final int expiring_request=0x7f120255;

    public static final int expiring_requests=0x7f120256;

    public static final int expiring_send_accept_all_title_request=0x7f120257;

    public static final int expiring_send_accept_all_title_requests=0x7f120258;

    public static final int expiring_soon=0x7f120259;

    public static final int expiring_soon_layer_subheading=0x7f12025a;

    public static final int expiring_today_layer_subheading=0x7f12025b;

    public static final int exposed_dropdown_menu_content_description=0x7f12025c;

    public static final int fab_transformation_scrim_behavior=0x7f12025d;

    public static final int fab_transformation_sheet_behavior=0x7f12025e;

    public static final int facebook=0x7f12025f;

    /**
     * facebook_app_id is 0x260 = 608, decimal 2131886688. The application identifier text lives in
     * the resource table and is not copied here. The field only tells Resources where to find it,
     * so changing that text does not require recompiling classes that reference this field.
     */
    public static final int facebook_app_id=0x7f120260;

    public static final int fallback_menu_item_copy_link=0x7f120261;

    public static final int fallback_menu_item_open_in_browser=0x7f120262;

    public static final int fallback_menu_item_share_link=0x7f120263;

    public static final int fcm_fallback_notification_channel_label=0x7f120264;

    public static final int fd_btn_continue=0x7f120265;

    public static final int fd_btn_save_amp_continue=0x7f120266;

    public static final int fd_cta_skip=0x7f120267;

    public static final int fd_father_s_status=0x7f120268;

    public static final int fd_label_all_fields_are_optional=0x7f120269;

    public static final int fd_label_mother_s_status=0x7f12026a;

    public static final int fd_label_no_of_brothers=0x7f12026b;

    public static final int fd_label_no_of_sisters=0x7f12026c;

    public static final int fd_label_of_which_married=0x7f12026d;

    public static final int fd_label_some_details_about_your=0x7f12026e;

    public static final int fd_update_details=0x7f12026f;

    public static final int featured_invitations=0x7f120270;

    public static final int fetching_requests_that_are_filtered_out=0x7f120271;

    public static final int fetching_your_remaining_requests=0x7f120272;

    public static final int file_provider_name=0x7f120273;

    public static final int filter_profiles_who_can_contact_you=0x7f120274;

    public static final int filter_your_deleted_requests=0x7f120275;

    public static final int filter_your_received_requests=0x7f120276;

    public static final int filter_your_sent_requests=0x7f120277;

    public static final int filtered_out_communication_dialog_female=0x7f120278;

    public static final int filtered_out_communication_dialog_male=0x7f120279;

    public static final int filtered_out_communication_female=0x7f12027a;

    public static final int filtered_out_communication_male=0x7f12027b;

    public static final int filtered_out_communication_view_contact_dialog_female=0x7f12027c;

    public static final int filtered_out_communication_view_contact_dialog_male=0x7f12027d;

    public static final int filtered_out_members=0x7f12027e;

    public static final int filtered_out_requests=0x7f12027f;

    public static final int filtered_out_requests_description=0x7f120280;

    /**
     * The resources named here and in the following fields hold service configuration text, while
     * each field holds only an int ID: firebase_database_url is 0x281 = 641. Reading the
     * configuration value needs getString on the ID, which throws Resources.NotFoundException if
     * the running resources lack the entry.
     */
    public static final int firebase_database_url=0x7f120281;

    public static final int flurry_key=0x7f120282;

    public static final int font_fontFamily_medium=0x7f120283;

    public static final int footer_text=0x7f120284;

    public static final int for_free_access=0x7f120285;

    public static final int for_help_call_us_on=0x7f120286;

    public static final int forgot_password=0x7f120287;

    public static final int forgot_password_question=0x7f120288;

    public static final int found_my_match=0x7f120289;

    public static final int found_my_match_elsewhere=0x7f12028a;

    public static final int found_my_match_through_zalvara_com=0x7f12028b;

    public static final int free_access=0x7f12028c;

    public static final int from_gallery=0x7f12028d;

    public static final int future_membership_card=0x7f12028e;

    public static final int gamification_layer_header=0x7f12028f;

    public static final int gamification_layer_ill_do_later=0x7f120290;

    public static final int gamification_layer_msg1=0x7f120291;

    public static final int gamification_layer_msg2=0x7f120292;

    public static final int gamification_layer_verify_phone=0x7f120293;

    public static final int gcm_defaultSenderId=0x7f120294;

    public static final int gcm_fallback_notification_channel_label=0x7f120295;

    /**
     * The eight gender_ pronoun fields run from 0x296 to 0x29d. Capitalised forms (He, Her, Him,
     * His, She) take 662 to 666, then lowercase her, him, his take 667 to 669, in keeping with
     * capitals sorting before lowercase in ASCII. gender_Her and gender_her are distinct
     * constants.
     */
    public static final int gender_He=0x7f120296;

    public static final int gender_Her=0x7f120297;

    public static final int gender_Him=0x7f120298;

    public static final int gender_His=0x7f120299;

    public static final int gender_She=0x7f12029a;

    public static final int gender_her=0x7f12029b;

    public static final int gender_him=0x7f12029c;

    public static final int gender_his=0x7f12029d;

    public static final int get_in_touch_with_our_customer_support_team=0x7f12029e;

    public static final int get_missed_frequently=0x7f12029f;

    public static final int get_more_responses_add_photos=0x7f1202a0;

    public static final int give_permissions=0x7f1202a1;

    public static final int gmail_not_registered=0x7f1202a2;

    public static final int go_to_app_settings=0x7f1202a3;

    public static final int go_to_my_matches=0x7f1202a4;

    public static final int go_to_settings=0x7f1202a5;

    public static final int go_to_todays_matches=0x7f1202a6;

    public static final int godel_app_name=0x7f1202a7;

    public static final int godel_build_version=0x7f1202a8;

    public static final int godel_remotes_version=0x7f1202a9;

    public static final int godel_version=0x7f1202aa;

    /**
     * google_api_key (0x2ab = 683), google_app_id (684), google_crash_reporting_api_key (685) and
     * google_storage_bucket (686) are consecutive. Each names a resource whose text is only
     * reachable through the resources API, so code reads the key text with getString and not from
     * this field's value.
     */
    public static final int google_api_key=0x7f1202ab;

    public static final int google_app_id=0x7f1202ac;

    public static final int google_crash_reporting_api_key=0x7f1202ad;

    public static final int google_storage_bucket=0x7f1202ae;

    /**
     * gradient_prefix is entry 687 (0x2af). Any prefix text it names is fetched at run time and,
     * if concatenated, is combined by the caller. Nothing in this class joins strings or applies
     * that prefix.
     */
    public static final int gradient_prefix=0x7f1202af;

    public static final int great_user=0x7f1202b0;

    public static final int has_filtered_you_out=0x7f1202b1;

    public static final int have_more_questions_promise=0x7f1202b2;

    public static final int having_trouble_using_zalvara_com=0x7f1202b3;

    public static final int hdfc_bank=0x7f1202b4;

    public static final int he_cancelled_his_invitation=0x7f1202b5;

    public static final int he_cancelled_his_request=0x7f1202b6;

    public static final int he_declined_your_invitation=0x7f1202b7;

    public static final int he_declined_your_invitation_to_connect=0x7f1202b8;

    public static final int he_has_hidden_profile=0x7f1202b9;

    public static final int he_may_not_respond_to_you_since_your_n_profile_is_missing_photos=0x7f1202ba;

    public static final int he_or_she_has_chosen_to_keep_his_or_her_phone_no_hidden=0x7f1202bb;

    public static final int he_or_she_missed_your_meet=0x7f1202bc;

    public static final int he_sent_you_a_message=0x7f1202bd;

    public static final int header=0x7f1202be;

    public static final int header_complete_your_profile=0x7f1202bf;

    public static final int header_gamification_layer_bulk_interest=0x7f1202c0;

    public static final int header_gamification_layer_default_connect=0x7f1202c1;

    public static final int header_gamification_layer_initial_connect=0x7f1202c2;

    public static final int header_verified_layer=0x7f1202c3;

    public static final int height_range_heading=0x7f1202c4;

    public static final int hello_blank_fragment=0x7f1202c5;

    public static final int help_us_make_zalvara_com_safer=0x7f1202c6;

    public static final int her_preferences_filtered_out=0x7f1202c7;

    public static final int hiddenProfileMsg=0x7f1202c8;

    public static final int hiddenProfileTitle=0x7f1202c9;

    public static final int hide_bottom_view_on_scroll_behavior=0x7f1202ca;

    public static final int hide_delete_profile=0x7f1202cb;

    public static final int hide_msg=0x7f1202cc;

    public static final int hide_my_profile=0x7f1202cd;

    public static final int hide_password=0x7f1202ce;

    public static final int hide_profile=0x7f1202cf;

    public static final int hiding_your_profile_will_make_it_invisible=0x7f1202d0;

    public static final int him_or_her_preferred_timing=0x7f1202d1;

    public static final int him_preferences_filtered_out=0x7f1202d2;

    public static final int horoscope_details=0x7f1202d3;

    public static final int how_long_would_like_to_hide_your_profile_for=0x7f1202d4;

    public static final int hq_upgrade_now_header=0x7f1202d5;

    public static final int hyper_build_version=0x7f1202d6;

    public static final int hyper_remotes_version=0x7f1202d7;

    public static final int hyper_version=0x7f1202d8;

    public static final int i_ll_do_this_later=0x7f1202d9;

    public static final int i_need_help_writing_this=0x7f1202da;

    public static final int icici_bank=0x7f1202db;

    public static final int icon_content_description=0x7f1202dc;

    public static final int ignored_member=0x7f1202dd;

    public static final int image_counter_one_of=0x7f1202de;

    public static final int in_secs=0x7f1202df;

    /**
     * The inbox_ fields run from 0x2e0 to 0x30e (736 to 782), 47 entries. Names inside the block
     * such as inbox_tooltip_filteredOut (777) use mixed case and must be spelled exactly.
     * inbox_msg_request_sent and inbox_msg_requested_sent are separate resources.
     */
    public static final int inbox_accepted_phone=0x7f1202e0;

    public static final int inbox_accepted_photo=0x7f1202e1;

    public static final int inbox_action_request_photo=0x7f1202e2;

    public static final int inbox_event_unhide_now=0x7f1202e3;

    public static final int inbox_event_view_all=0x7f1202e4;

    public static final int inbox_go_to_inbox=0x7f1202e5;

    public static final int inbox_header_accepted_invitation=0x7f1202e6;

    public static final int inbox_header_accepted_request=0x7f1202e7;

    public static final int inbox_header_deleted_invitations=0x7f1202e8;

    public static final int inbox_header_filtered_out=0x7f1202e9;

    public static final int inbox_header_pending_invitation=0x7f1202ea;

    public static final int inbox_header_pending_request=0x7f1202eb;

    public static final int inbox_header_request_accepted=0x7f1202ec;

    public static final int inbox_header_request_pending=0x7f1202ed;

    public static final int inbox_header_request_send=0x7f1202ee;

    public static final int inbox_msg_cancelled_your_invitation=0x7f1202ef;

    public static final int inbox_msg_contact_her=0x7f1202f0;

    public static final int inbox_msg_decline_your_invitation=0x7f1202f1;

    public static final int inbox_msg_hidden_profile=0x7f1202f2;

    public static final int inbox_msg_ignored_your_invitation=0x7f1202f3;

    public static final int inbox_msg_member_accepted_request=0x7f1202f4;

    public static final int inbox_msg_profile_accepted_request=0x7f1202f5;

    public static final int inbox_msg_request_sent=0x7f1202f6;

    public static final int inbox_msg_requested_sent=0x7f1202f7;

    public static final int inbox_msg_you_cancelled_invitation=0x7f1202f8;

    public static final int inbox_msg_you_cancelled_request=0x7f1202f9;

    public static final int inbox_msg_you_declined_invitation=0x7f1202fa;

    public static final int inbox_msg_you_ignored_invitation=0x7f1202fb;

    public static final int inbox_no_accepted_request=0x7f1202fc;

    public static final int inbox_no_invitations=0x7f1202fd;

    public static final int inbox_no_pending_interests=0x7f1202fe;

    public static final int inbox_no_pending_invitation=0x7f1202ff;

    public static final int inbox_no_pending_request=0x7f120300;

    public static final int inbox_no_response_awaited=0x7f120301;

    public static final int inbox_refine_accepted=0x7f120302;

    public static final int inbox_refine_deleted=0x7f120303;

    public static final int inbox_request_add_photo=0x7f120304;

    public static final int inbox_requested=0x7f120305;

    public static final int inbox_requested_verify_phone=0x7f120306;

    public static final int inbox_take_next_step=0x7f120307;

    public static final int inbox_tooltip_expiring_soon=0x7f120308;

    public static final int inbox_tooltip_filteredOut=0x7f120309;

    public static final int inbox_tooltip_matching_preferences=0x7f12030a;

    public static final int inbox_verify_number=0x7f12030b;

    public static final int inbox_view_my_matches=0x7f12030c;

    public static final int inbox_view_profile=0x7f12030d;

    public static final int inbox_view_today_s_matches=0x7f12030e;

    public static final int indian_number_code=0x7f12030f;

    public static final int instruction_document=0x7f120310;

    public static final int instruction_selfie=0x7f120311;

    public static final int instructions=0x7f120312;

    public static final int interest_sent=0x7f120313;

    public static final int introducing=0x7f120314;

    public static final int invalid_password=0x7f120315;

    public static final int invitation_sent=0x7f120316;

    public static final int it_s_an_accept=0x7f120317;

    public static final int its_a_match_heading_accept_received=0x7f120318;

    public static final int its_a_match_like_each_other=0x7f120319;

    public static final int its_a_match_send_a_personal_message=0x7f12031a;

    public static final int its_a_match_send_message=0x7f12031b;

    public static final int its_a_match_sub_heading=0x7f12031c;

    public static final int its_a_match_sub_heading_alternate=0x7f12031d;

    public static final int its_a_match_sub_heading_alternate_dark=0x7f12031e;

    public static final int its_a_match_sub_heading_dark=0x7f12031f;

    public static final int its_a_match_take_next_step=0x7f120320;

    public static final int its_a_match_upgrade_to_message_call=0x7f120321;

    public static final int its_a_match_view_premium_plans=0x7f120322;

    public static final int its_a_match_you_and=0x7f120323;

    public static final int join_now=0x7f120324;

    /**
     * jp_android_lib_app_name, jp_android_lib_version and jp_merchant sit at 805 to 807. The next
     * field is not alphabetically next but still follows in number at 808. This confirms that
     * position, not name, sets each value.
     */
    public static final int jp_android_lib_app_name=0x7f120325;

    public static final int jp_android_lib_version=0x7f120326;

    public static final int jp_merchant=0x7f120327;

    /**
     * The six dortarix_ fields hold 0x328 to 0x32d (808 to 813), placed between jp_merchant and
     * just_joined. The name order breaks here, but the numbers do not: 0x7f120328 is still exactly
     * one above jp_merchant's 0x7f120327.
     */
    public static final int dortarix_analytics_endpoint=0x7f120328;

    public static final int dortarix_analytics_endpoint_sandbox=0x7f120329;

    public static final int dortarix_encryption_version=0x7f12032a;

    public static final int dortarix_loader=0x7f12032b;

    public static final int dortarix_processing_your_payment=0x7f12032c;

    public static final int dortarix_safe=0x7f12032d;

    public static final int just_joined=0x7f12032e;

    public static final int last_day=0x7f12032f;

    public static final int let_him_or_her_know=0x7f120330;

    public static final int let_us_know_if_you_ve_had_a_bad_experience_with_a_zalvara_com_member=0x7f120331;

    public static final int let_us_know_the_reason=0x7f120332;

    public static final int like_this_profile=0x7f120333;

    public static final int loading=0x7f120334;

    /**
     * log_version is 0x335 = 821, an ID for a text resource and not a numeric version. Code that
     * compares version strings must first resolve this ID. Comparing 2131886901 with another
     * field's value only compares list positions.
     */
    public static final int log_version=0x7f120335;

    public static final int login=0x7f120336;

    public static final int login_google=0x7f120337;

    public static final int login_otp=0x7f120338;

    public static final int logout=0x7f120339;

    public static final int logout_underline=0x7f12033a;

    public static final int loving_it=0x7f12033b;

    public static final int make_bold_all=0x7f12033c;

    public static final int make_bold_most=0x7f12033d;

    public static final int manage_your_messages_from_account_settings=0x7f12033e;

    public static final int manglik_chevvai_dosham=0x7f12033f;

    public static final int manglik_dialog_title=0x7f120340;

    public static final int match_guarantee=0x7f120341;

    public static final int match_guarantee_description=0x7f120342;

    /**
     * The matches_ block runs from 0x343 to 0x365 (835 to 869), 35 fields.
     * matches_coachmake_event_got_it and matches_coachmark_event_ok_got_it differ in spelling and
     * are separate constants, so each reference must use the exact spelling of the entry it wants.
     */
    public static final int matches_coachmake_event_got_it=0x7f120343;

    public static final int matches_coachmark_event_ok_got_it=0x7f120344;

    public static final int matches_coachmark_label_include_more_matches=0x7f120345;

    public static final int matches_coachmark_label_on=0x7f120346;

    public static final int matches_coachmark_lbl_refine_your_matches=0x7f120347;

    public static final int matches_coachmark_msg_pm_most=0x7f120348;

    public static final int matches_coachmark_msg_tap_to_refine=0x7f120349;

    public static final int matches_event_pm_off=0x7f12034a;

    public static final int matches_event_pp_edit=0x7f12034b;

    public static final int matches_event_refine=0x7f12034c;

    public static final int matches_header_blocked=0x7f12034d;

    public static final int matches_header_ignore=0x7f12034e;

    public static final int matches_header_may_like=0x7f12034f;

    public static final int matches_header_near_me=0x7f120350;

    public static final int matches_header_new_matches=0x7f120351;

    public static final int matches_header_preffered=0x7f120352;

    public static final int matches_header_premium_matches=0x7f120353;

    public static final int matches_header_recent_visitors=0x7f120354;

    public static final int matches_header_recently_joined=0x7f120355;

    public static final int matches_header_recently_viewed=0x7f120356;

    public static final int matches_header_reverse=0x7f120357;

    public static final int matches_header_search=0x7f120358;

    public static final int matches_header_shortlisted=0x7f120359;

    public static final int matches_label_relax_your_criteria=0x7f12035a;

    public static final int matches_new_matches_upgrade_now_layer=0x7f12035b;

    public static final int matches_pm_include_more_matches=0x7f12035c;

    public static final int matches_see_all=0x7f12035d;

    public static final int matches_topnav_more_matches=0x7f12035e;

    public static final int matches_topnav_my_matches=0x7f12035f;

    public static final int matches_topnav_near_me=0x7f120360;

    public static final int matches_topnav_new=0x7f120361;

    public static final int matches_topnav_recently_viewed=0x7f120362;

    public static final int matches_topnav_search=0x7f120363;

    public static final int matches_topnav_shortlisted=0x7f120364;

    public static final int matches_topnav_todays_match=0x7f120365;

    public static final int meet=0x7f120366;

    public static final int meet_again=0x7f120367;

    public static final int meet_ended=0x7f120368;

    public static final int meet_feedback_audio_quality=0x7f120369;

    public static final int meet_feedback_audio_video_quality=0x7f12036a;

    public static final int meet_feedback_call_got_disconnected=0x7f12036b;

    public static final int meet_feedback_poor_network=0x7f12036c;

    public static final int meet_feedback_video_quality=0x7f12036d;

    public static final int meet_history=0x7f12036e;

    public static final int meet_them_face_to_face_video_call_now=0x7f12036f;

    public static final int meet_them_over_video_call=0x7f120370;

    public static final int meet_them_video_voice=0x7f120371;

    public static final int meets=0x7f120372;

    public static final int member_cannot_be_contacted=0x7f120373;

    public static final int member_have_kept_profile_deleted_female=0x7f120374;

    public static final int member_have_kept_profile_deleted_male=0x7f120375;

    public static final int member_have_kept_profile_hidden_female=0x7f120376;

    public static final int member_have_kept_profile_hidden_male=0x7f120377;

    public static final int member_ignored_her=0x7f120378;

    public static final int member_ignored_him=0x7f120379;

    public static final int members_are_eagerly_awaiting_your_reply=0x7f12037a;

    public static final int members_may_not_match_your_preferences=0x7f12037b;

    /**
     * The 18 membership_ fields run from 0x37c to 0x38d (892 to 909). Pairs like
     * membership_diamond_plus and membership_diamond_plus_word are separate resources. A field's
     * ID carries no rank among the memberships, only its position in the list.
     */
    public static final int membership_diamond=0x7f12037c;

    public static final int membership_diamond_plus=0x7f12037d;

    public static final int membership_diamond_plus_word=0x7f12037e;

    public static final int membership_free=0x7f12037f;

    public static final int membership_gold=0x7f120380;

    public static final int membership_platinum=0x7f120381;

    public static final int membership_platinum_plus=0x7f120382;

    public static final int membership_platinum_plus_word=0x7f120383;

    public static final int membership_plus=0x7f120384;

    public static final int membership_premium=0x7f120385;

    public static final int membership_select=0x7f120386;

    public static final int membership_solitaire=0x7f120387;

    public static final int membership_solitaire_plus=0x7f120388;

    public static final int membership_solitaire_plus_word=0x7f120389;

    public static final int membership_special=0x7f12038a;

    public static final int membership_special_plus=0x7f12038b;

    public static final int membership_special_plus_word=0x7f12038c;

    public static final int membership_vip=0x7f12038d;

    public static final int message_detected=0x7f12038e;

    public static final int message_gamification_layer_bulk_interest_multiple=0x7f12038f;

    public static final int message_gamification_layer_bulk_interest_single=0x7f120390;

    public static final int message_gamification_layer_default_connect=0x7f120391;

    public static final int message_gamification_layer_initial_connect=0x7f120392;

    public static final int message_not_detected=0x7f120393;

    public static final int message_on_connect=0x7f120394;

    public static final int message_rate_us=0x7f120395;

    public static final int message_saved=0x7f120396;

    public static final int message_sent=0x7f120397;

    public static final int message_sent_take_the_next_step=0x7f120398;

    public static final int message_sent_with_connect=0x7f120399;

    public static final int message_thanku_rate_us=0x7f12039a;

    public static final int messages=0x7f12039b;

    public static final int messenger_send_button_text=0x7f12039c;

    public static final int misuse_or_non_serious_profiles=0x7f12039d;

    public static final int mobile_no_email_id=0x7f12039e;

    public static final int mobile_no_email_id_hint=0x7f12039f;

    public static final int modify_search=0x7f1203a0;

    public static final int more=0x7f1203a1;

    public static final int most_relevant_requests=0x7f1203a2;

    public static final int moving_to_my_matches=0x7f1203a3;

    public static final int moving_to_my_matches_in_5_secs=0x7f1203a4;

    public static final int moving_to_next_Profile_in_5_secs=0x7f1203a5;

    /**
     * The mtrl_ entries span 0x3a6 to 0x3c7 (934 to 967), 34 fields. Of these, 31 start with
     * mtrl_picker_. As with the abc_ block, the run is contiguous, so an index inside it is the
     * field's low bits minus 934.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f1203a6;

    public static final int mtrl_chip_close_icon_content_description=0x7f1203a7;

    public static final int mtrl_exceed_max_badge_number_suffix=0x7f1203a8;

    public static final int mtrl_picker_a11y_next_month=0x7f1203a9;

    public static final int mtrl_picker_a11y_prev_month=0x7f1203aa;

    public static final int mtrl_picker_announce_current_selection=0x7f1203ab;

    public static final int mtrl_picker_cancel=0x7f1203ac;

    public static final int mtrl_picker_confirm=0x7f1203ad;

    public static final int mtrl_picker_date_header_selected=0x7f1203ae;

    public static final int mtrl_picker_date_header_title=0x7f1203af;

    public static final int mtrl_picker_date_header_unselected=0x7f1203b0;

    public static final int mtrl_picker_day_of_week_column_header=0x7f1203b1;

    public static final int mtrl_picker_invalid_format=0x7f1203b2;

    public static final int mtrl_picker_invalid_format_example=0x7f1203b3;

    public static final int mtrl_picker_invalid_format_use=0x7f1203b4;

    public static final int mtrl_picker_invalid_range=0x7f1203b5;

    public static final int mtrl_picker_navigate_to_year_description=0x7f1203b6;

    public static final int mtrl_picker_out_of_range=0x7f1203b7;

    public static final int mtrl_picker_range_header_only_end_selected=0x7f1203b8;

    public static final int mtrl_picker_range_header_only_start_selected=0x7f1203b9;

    public static final int mtrl_picker_range_header_selected=0x7f1203ba;

    public static final int mtrl_picker_range_header_title=0x7f1203bb;

    public static final int mtrl_picker_range_header_unselected=0x7f1203bc;

    public static final int mtrl_picker_save=0x7f1203bd;

    public static final int mtrl_picker_text_input_date_hint=0x7f1203be;

    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1203bf;

    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1203c0;

    public static final int mtrl_picker_text_input_day_abbr=0x7f1203c1;

    public static final int mtrl_picker_text_input_month_abbr=0x7f1203c2;

    public static final int mtrl_picker_text_input_year_abbr=0x7f1203c3;

    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1203c4;

    public static final int mtrl_picker_toggle_to_day_selection=0x7f1203c5;

    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1203c6;

    public static final int mtrl_picker_toggle_to_year_selection=0x7f1203c7;

    public static final int multiple_profile_hold_txt_header=0x7f1203c8;

    public static final int multiple_profile_hold_txt_subheader=0x7f1203c9;

    public static final int multiple_profile_txt_header=0x7f1203ca;

    /**
     * The myshaadi_ block holds 20 fields from 0x3cb to 0x3de (971 to 990), ending with
     * myshaadi_terms_conditions. The name is used as it stands; references must spell it exactly,
     * because a different spelling is a different identifier.
     */
    public static final int myshaadi_complete_profile_add_astro=0x7f1203cb;

    public static final int myshaadi_complete_profile_mobile_verify=0x7f1203cc;

    public static final int myshaadi_complete_profile_upload_photo=0x7f1203cd;

    public static final int myshaadi_header_my_zalvara=0x7f1203ce;

    public static final int myshaadi_header_notification_center=0x7f1203cf;

    public static final int myshaadi_make_your_opinion_count=0x7f1203d0;

    public static final int myshaadi_myprofile_account_type=0x7f1203d1;

    public static final int myshaadi_myprofile_edit=0x7f1203d2;

    public static final int myshaadi_myprofile_expiry=0x7f1203d3;

    public static final int myshaadi_myprofile_free=0x7f1203d4;

    public static final int myshaadi_os_event_account_settings=0x7f1203d5;

    public static final int myshaadi_os_event_contact_filters=0x7f1203d6;

    public static final int myshaadi_os_event_help_support=0x7f1203d7;

    public static final int myshaadi_os_event_notification=0x7f1203d8;

    public static final int myshaadi_os_event_partner_pref=0x7f1203d9;

    public static final int myshaadi_os_event_rate_app=0x7f1203da;

    public static final int myshaadi_os_event_search=0x7f1203db;

    public static final int myshaadi_os_event_verify_contact=0x7f1203dc;

    public static final int myshaadi_setting_option=0x7f1203dd;

    public static final int myshaadi_terms_conditions=0x7f1203de;

    /**
     * name (0x3df = 991) is an ordinary identifier here, not a keyword. Like every field, it
     * resolves to text only through the resources. The following field, whose name runs to several
     * words, is entry 992.
     */
    public static final int name=0x7f1203df;

    public static final int name_can_t_see_what_n_you_look_like=0x7f1203e0;

    public static final int name_dob_id_card_number_address_should_be_clearly_visible_in_the_document=0x7f1203e1;

    public static final int named_view_contact_detail_confirmation=0x7f1203e2;

    public static final int network_btn_try_again=0x7f1203e3;

    public static final int network_txt_message_sorry=0x7f1203e4;

    public static final int network_txt_no_internet_connection=0x7f1203e5;

    public static final int network_txt_please_check=0x7f1203e6;

    public static final int new_password=0x7f1203e7;

    public static final int noAlbumDialog=0x7f1203e8;

    public static final int no_accepted_requests=0x7f1203e9;

    public static final int no_ask_me_on_every_connect=0x7f1203ea;

    public static final int no_contact_details_viewed_by_you=0x7f1203eb;

    public static final int no_delete_my_profile=0x7f1203ec;

    public static final int no_internet_connection=0x7f1203ed;

    public static final int no_matches_search_suggest=0x7f1203ee;

    public static final int no_matches_this_section=0x7f1203ef;

    public static final int no_meets_yet=0x7f1203f0;

    public static final int no_members_online_for_meet_now=0x7f1203f1;

    public static final int no_more_matches=0x7f1203f2;

    public static final int no_pending_requests=0x7f1203f3;

    public static final int no_photo_added=0x7f1203f4;

    public static final int no_recent_visitors=0x7f1203f5;

    public static final int no_requests=0x7f1203f6;

    public static final int no_result=0x7f1203f7;

    public static final int no_result_other=0x7f1203f8;

    public static final int no_reverse_matches=0x7f1203f9;

    public static final int no_sent_requests=0x7f1203fa;

    public static final int no_today_s_matches_found=0x7f1203fb;

    public static final int no_upi_enabled_apps_found=0x7f1203fc;

    public static final int no_verification_resend_pin=0x7f1203fd;

    public static final int no_verification_verify=0x7f1203fe;

    public static final int no_verification_you_will_receive=0x7f1203ff;

    public static final int non_serious_profiles_misuse=0x7f120400;

    public static final int not_mentioned_here=0x7f120401;

    public static final int not_now=0x7f120402;

    public static final int not_set=0x7f120403;

    public static final int not_viewed_by_him_her=0x7f120404;

    public static final int not_yet=0x7f120405;

    public static final int notification_category=0x7f120406;

    public static final int notification_center_check_later=0x7f120407;

    public static final int notification_center_nothing_new=0x7f120408;

    public static final int notification_center_or=0x7f120409;

    public static final int notification_view_my_matches=0x7f12040a;

    public static final int number_correct=0x7f12040b;

    public static final int number_incorrect=0x7f12040c;

    public static final int number_verification_setting_header=0x7f12040d;

    public static final int number_verification_success_msg=0x7f12040e;

    public static final int number_verified=0x7f12040f;

    /**
     * offer_info_days, offer_info_percent and offer_info_rupees (1040 to 1042) name text
     * resources, not the numbers of days, percent or rupees. Any amount is supplied when the text
     * is formatted, outside this class.
     */
    public static final int offer_info_days=0x7f120410;

    public static final int offer_info_percent=0x7f120411;

    public static final int offer_info_rupees=0x7f120412;

    public static final int ok_got_it=0x7f120413;

    public static final int ok_sure=0x7f120414;

    public static final int onboarding_heading=0x7f120415;

    public static final int onboarding_heading_bulk_interest_2=0x7f120416;

    public static final int onboarding_heading_post_login=0x7f120417;

    public static final int onboarding_info_age_yrs=0x7f120418;

    public static final int onboarding_info_lives_in=0x7f120419;

    public static final int online_now=0x7f12041a;

    public static final int only_premium_members_can_n_connect_with_just_joined_matches=0x7f12041b;

    public static final int oops=0x7f12041c;

    public static final int open_with=0x7f12041d;

    public static final int oppo_to_get_notofication_step1=0x7f12041e;

    public static final int oppo_to_get_notofication_step2=0x7f12041f;

    public static final int options_below=0x7f120420;

    public static final int or=0x7f120421;

    public static final int order_summary=0x7f120422;

    public static final int other_settings=0x7f120423;

    public static final int otp_header=0x7f120424;

    public static final int otp_limit_exceed=0x7f120425;

    public static final int otp_reactivate_verify=0x7f120426;

    public static final int our_promise=0x7f120427;

    public static final int our_team_will_reach_out=0x7f120428;

    /**
     * password is 0x429 = 1065, distinct from Password at entry 22. The next fields,
     * password_didi_not_match_error and password_text, are separate resources again. Code must
     * pick among these by exact name, since all are ints and the compiler cannot tell which one
     * was meant.
     */
    public static final int password=0x7f120429;

    public static final int password_didi_not_match_error=0x7f12042a;

    public static final int password_text=0x7f12042b;

    public static final int password_toggle_content_description=0x7f12042c;

    /**
     * The four path_password_ fields run from 0x42d to 0x430 (1069 to 1072). Despite path in the
     * name, each is a string resource ID, so getString on it returns the stored text, and nothing
     * in the int value describes a path.
     */
    public static final int path_password_eye=0x7f12042d;

    public static final int path_password_eye_mask_strike_through=0x7f12042e;

    public static final int path_password_eye_mask_visible=0x7f12042f;

    public static final int path_password_strike_through=0x7f120430;

    public static final int pay_with_paytm_button_text=0x7f120431;

    public static final int payment_card_not_supported=0x7f120432;

    public static final int payment_transcation_cancelled=0x7f120433;

    public static final int paytm_payment_header=0x7f120434;

    public static final int paytm_payment_sub_heading=0x7f120435;

    public static final int paytm_transaction_cancelled_msg=0x7f120436;

    public static final int permissions_missing_text=0x7f120437;

    public static final int permissions_required=0x7f120438;

    public static final int phone_not_verified_reason_her_or_she=0x7f120439;

    public static final int phone_privacy_setting_header=0x7f12043a;

    public static final int phone_privacy_setting_save=0x7f12043b;

    public static final int phone_request_sent_to_him_or_her=0x7f12043c;

    public static final int photo_add_from_gallery=0x7f12043d;

    public static final int photo_add_gallery=0x7f12043e;

    public static final int photo_coming_soon=0x7f12043f;

    public static final int photo_event_add_more_photos=0x7f120440;

    public static final int photo_event_edit=0x7f120441;

    public static final int photo_event_i_ll_do_this_later=0x7f120442;

    public static final int photo_event_notice=0x7f120443;

    public static final int photo_info_awaiting_approval=0x7f120444;

    public static final int photo_info_awaiting_aprovel=0x7f120445;

    public static final int photo_info_get_more_responses_by_uploading=0x7f120446;

    public static final int photo_info_profile_photo=0x7f120447;

    public static final int photo_info_profiles_with_multiple_photos=0x7f120448;

    public static final int photo_info_visible_to_all_members=0x7f120449;

    public static final int photo_label_privacy_settings=0x7f12044a;

    public static final int photo_not_added=0x7f12044b;

    public static final int photo_recommend_subtext=0x7f12044c;

    public static final int photo_should_be_clear_and_sharp=0x7f12044d;

    public static final int photo_stoppage_header=0x7f12044e;

    public static final int photo_upload_failure_subtext=0x7f12044f;

    public static final int photo_upload_success_msg=0x7f120450;

    public static final int photo_upload_success_title=0x7f120451;

    public static final int photo_without_profile_female_mock_name_1=0x7f120452;

    public static final int photo_without_profile_male_mock_name_1=0x7f120453;

    public static final int photos_info_upload_photo_more_response=0x7f120454;

    public static final int photos_privacy_control=0x7f120455;

    public static final int photos_recommend=0x7f120456;

    /**
     * pimage_transition_prefix is entry 1111 (0x457). The resource it names is read as text at run
     * time. Any joining of that prefix with other values happens in calling code, not here.
     */
    public static final int pimage_transition_prefix=0x7f120457;

    public static final int place_the_document_within_the_frame=0x7f120458;

    public static final int place_your_face_within_the_frame=0x7f120459;

    public static final int please_confirm_that_you_want_to_send_connects_to_all_these_matches=0x7f12045a;

    public static final int please_don_t_go_back_or_close_the_page=0x7f12045b;

    public static final int please_select_a_reason=0x7f12045c;

    public static final int please_share_your_feedback_with_us=0x7f12045d;

    public static final int please_try_again=0x7f12045e;

    public static final int please_type_your_personalize_message=0x7f12045f;

    public static final int popular_banks=0x7f120460;

    public static final int power_optimize_header=0x7f120461;

    public static final int power_optimize_subheader=0x7f120462;

    public static final int pp1_footer_header=0x7f120463;

    /**
     * The pp_ fields span 0x464 to 0x4d6 (1124 to 1238), 115 entries in one unbroken run, the
     * largest prefixed block in the class. pp1_footer_header just before it at 1123 has a
     * different prefix. A loop over pp_ IDs by range would have to start at 0x7f120464, not
     * 0x7f120463.
     */
    public static final int pp_all_countries=0x7f120464;

    public static final int pp_btn_discard=0x7f120465;

    public static final int pp_btn_save=0x7f120466;

    public static final int pp_chkbox_include_eggetarian=0x7f120467;

    public static final int pp_chkbox_include_profiles_not_specified_their_income=0x7f120468;

    public static final int pp_chkbox_message_include_profiles_dont_know_manglik_or_not=0x7f120469;

    public static final int pp_chkbox_message_include_profiles_filtered_me_out_as_well=0x7f12046a;

    public static final int pp_chkbox_message_include_profiles_not_specified_manglik=0x7f12046b;

    public static final int pp_chkbox_message_include_profiles_that_already_viewed=0x7f12046c;

    public static final int pp_clear_all=0x7f12046d;

    public static final int pp_cta_more_search_options=0x7f12046e;

    public static final int pp_cta_more_small=0x7f12046f;

    public static final int pp_cta_save=0x7f120470;

    public static final int pp_currency=0x7f120471;

    public static final int pp_dialog_title_label_drink=0x7f120472;

    public static final int pp_discard_changes=0x7f120473;

    public static final int pp_drinks_never=0x7f120474;

    public static final int pp_drinks_occasionally=0x7f120475;

    public static final int pp_header_matches_as_preference=0x7f120476;

    public static final int pp_header_recommended=0x7f120477;

    public static final int pp_header_recommended_sub_title=0x7f120478;

    public static final int pp_header_tap_to_edit=0x7f120479;

    public static final int pp_header_tell_us_about=0x7f12047a;

    public static final int pp_header_your_preference=0x7f12047b;

    public static final int pp_income_checkbox_description=0x7f12047c;

    public static final int pp_income_doesn_t_matter=0x7f12047d;

    public static final int pp_income_open_to_all=0x7f12047e;

    public static final int pp_income_specify_an_income_range=0x7f12047f;

    public static final int pp_income_to=0x7f120480;

    /**
     * pp_label_age (0x481) and pp_label_age_range (0x482), and likewise the height, min and max
     * labels, are separate constants. A min/max pair is not stored as a range object, so code that
     * shows both must look up two IDs.
     */
    public static final int pp_label_age=0x7f120481;

    public static final int pp_label_age_range=0x7f120482;

    public static final int pp_label_annual_income=0x7f120483;

    public static final int pp_label_annual_income_max=0x7f120484;

    public static final int pp_label_annual_income_min=0x7f120485;

    public static final int pp_label_body_type=0x7f120486;

    public static final int pp_label_children=0x7f120487;

    public static final int pp_label_children_profile=0x7f120488;

    public static final int pp_label_city_district=0x7f120489;

    public static final int pp_label_community=0x7f12048a;

    public static final int pp_label_complexion=0x7f12048b;

    public static final int pp_label_country=0x7f12048c;

    public static final int pp_label_country_grew_up_in=0x7f12048d;

    public static final int pp_label_country_living_in=0x7f12048e;

    public static final int pp_label_country_of_birth=0x7f12048f;

    public static final int pp_label_diet=0x7f120490;

    public static final int pp_label_disability=0x7f120491;

    public static final int pp_label_drink=0x7f120492;

    public static final int pp_label_education=0x7f120493;

    public static final int pp_label_educationArea=0x7f120494;

    public static final int pp_label_education_amp_career=0x7f120495;

    public static final int pp_label_education_amp_professional=0x7f120496;

    public static final int pp_label_ethnic_origin=0x7f120497;

    public static final int pp_label_gothra=0x7f120498;

    public static final int pp_label_gothra_gothram=0x7f120499;

    public static final int pp_label_have_children=0x7f12049a;

    public static final int pp_label_height=0x7f12049b;

    public static final int pp_label_height_range=0x7f12049c;

    public static final int pp_label_hiv=0x7f12049d;

    public static final int pp_label_industry=0x7f12049e;

    public static final int pp_label_lifestyle_appearance=0x7f12049f;

    public static final int pp_label_location_details=0x7f1204a0;

    public static final int pp_label_manglik_chevvai_dosham=0x7f1204a1;

    public static final int pp_label_marital_status=0x7f1204a2;

    public static final int pp_label_max_age=0x7f1204a3;

    public static final int pp_label_max_height=0x7f1204a4;

    public static final int pp_label_max_year=0x7f1204a5;

    public static final int pp_label_min_age=0x7f1204a6;

    public static final int pp_label_min_height=0x7f1204a7;

    public static final int pp_label_min_year=0x7f1204a8;

    public static final int pp_label_mother_tongue=0x7f1204a9;

    public static final int pp_label_occupation=0x7f1204aa;

    public static final int pp_label_other_details=0x7f1204ab;

    public static final int pp_label_photo_setting=0x7f1204ac;

    public static final int pp_label_profession=0x7f1204ad;

    public static final int pp_label_profession_area=0x7f1204ae;

    public static final int pp_label_profile_created_by=0x7f1204af;

    public static final int pp_label_profile_has_horoscope=0x7f1204b0;

    public static final int pp_label_relationship=0x7f1204b1;

    public static final int pp_label_religion=0x7f1204b2;

    public static final int pp_label_residency_status=0x7f1204b3;

    public static final int pp_label_selection_may_reduce_matches=0x7f1204b4;

    public static final int pp_label_skin_tone=0x7f1204b5;

    public static final int pp_label_smoke=0x7f1204b6;

    public static final int pp_label_state=0x7f1204b7;

    public static final int pp_label_state_living_in=0x7f1204b8;

    public static final int pp_label_subcaste=0x7f1204b9;

    public static final int pp_label_suggested_mother=0x7f1204ba;

    public static final int pp_label_working_as=0x7f1204bb;

    public static final int pp_label_working_with=0x7f1204bc;

    public static final int pp_label_working_with_lowercase=0x7f1204bd;

    public static final int pp_not_working_profile_text=0x7f1204be;

    public static final int pp_nri_preference_cta=0x7f1204bf;

    public static final int pp_nri_preference_header=0x7f1204c0;

    public static final int pp_nri_preference_message=0x7f1204c1;

    public static final int pp_remove_english_negative_text=0x7f1204c2;

    public static final int pp_remove_english_positive_cta=0x7f1204c3;

    public static final int pp_remove_english_subtitle=0x7f1204c4;

    public static final int pp_remove_english_title=0x7f1204c5;

    public static final int pp_save_changes=0x7f1204c6;

    public static final int pp_save_changes_message=0x7f1204c7;

    public static final int pp_selected_preferences=0x7f1204c8;

    public static final int pp_set_income_range=0x7f1204c9;

    public static final int pp_suggestion_city_multiple=0x7f1204ca;

    public static final int pp_suggestion_city_single=0x7f1204cb;

    public static final int pp_suggestion_community_multiple=0x7f1204cc;

    public static final int pp_suggestion_community_single=0x7f1204cd;

    public static final int pp_suggestion_education_multiple=0x7f1204ce;

    public static final int pp_suggestion_education_single=0x7f1204cf;

    public static final int pp_suggestion_mothertongue_multiple=0x7f1204d0;

    public static final int pp_suggestion_mothertongue_single=0x7f1204d1;

    public static final int pp_tooltip_age=0x7f1204d2;

    public static final int pp_tooltip_height=0x7f1204d3;

    public static final int pp_tooltip_income_range=0x7f1204d4;

    public static final int pp_warning_description=0x7f1204d5;

    public static final int pp_warning_save_changes=0x7f1204d6;

    public static final int pre_fp_heading=0x7f1204d7;

    public static final int pre_fp_sub_heading=0x7f1204d8;

    public static final int preference_copied=0x7f1204d9;

    public static final int preferred_options=0x7f1204da;

    public static final int premium_assist=0x7f1204db;

    public static final int premium_benefits=0x7f1204dc;

    public static final int premium_connect_heading=0x7f1204dd;

    public static final int premium_members=0x7f1204de;

    public static final int premium_prefix=0x7f1204df;

    public static final int premium_requests=0x7f1204e0;

    public static final int prime_match_for_u=0x7f1204e1;

    public static final int prime_match_subheader=0x7f1204e2;

    public static final int prime_member=0x7f1204e3;

    public static final int privacy_control_available=0x7f1204e4;

    public static final int privacy_promise=0x7f1204e5;

    public static final int process_payment=0x7f1204e6;

    public static final int profileHidden_cta=0x7f1204e7;

    public static final int profileHidden_cta_updated=0x7f1204e8;

    public static final int profileVisibleDialog=0x7f1204e9;

    public static final int profile_deleted=0x7f1204ea;

    public static final int profile_deleted_msg=0x7f1204eb;

    public static final int profile_deleted_toast=0x7f1204ec;

    public static final int profile_filtered_her=0x7f1204ed;

    public static final int profile_filtered_his=0x7f1204ee;

    public static final int profile_hidden_toast=0x7f1204ef;

    /**
     * The profile_page_ block runs from 0x4f0 to 0x51f (1264 to 1311), 48 fields. Hidden-member
     * messages come in three forms: unsuffixed, _female and _male, at 1297 to 1299. Each form is
     * its own lookup with no built-in fallback between them.
     */
    public static final int profile_page_about_member=0x7f1204f0;

    public static final int profile_page_add_photo=0x7f1204f1;

    public static final int profile_page_bucket_a_email=0x7f1204f2;

    public static final int profile_page_bucket_b_email=0x7f1204f3;

    public static final int profile_page_can_speak=0x7f1204f4;

    public static final int profile_page_coachmark_event_got_it=0x7f1204f5;

    public static final int profile_page_coachmark_find_more_features=0x7f1204f6;

    public static final int profile_page_coachmark_swipe_right_to_view=0x7f1204f7;

    public static final int profile_page_coachmark_tap_to_access=0x7f1204f8;

    public static final int profile_page_dialog_confirm_block=0x7f1204f9;

    public static final int profile_page_enter_family_detail=0x7f1204fa;

    public static final int profile_page_event_add_now=0x7f1204fb;

    public static final int profile_page_event_respond=0x7f1204fc;

    public static final int profile_page_event_send_now=0x7f1204fd;

    public static final int profile_page_event_verify_now=0x7f1204fe;

    public static final int profile_page_family=0x7f1204ff;

    public static final int profile_page_footer_add_astro=0x7f120500;

    public static final int profile_page_footer_college_employer_name=0x7f120501;

    public static final int profile_page_footer_common_between=0x7f120502;

    public static final int profile_page_footer_upgrade=0x7f120503;

    public static final int profile_page_footer_upgrade2=0x7f120504;

    public static final int profile_page_grew_up_in=0x7f120505;

    public static final int profile_page_header_astro=0x7f120506;

    public static final int profile_page_header_background=0x7f120507;

    public static final int profile_page_header_conversation_starter=0x7f120508;

    public static final int profile_page_header_education_career=0x7f120509;

    public static final int profile_page_header_email=0x7f12050a;

    public static final int profile_page_header_family=0x7f12050b;

    public static final int profile_page_header_hobbies=0x7f12050c;

    public static final int profile_page_header_interests=0x7f12050d;

    public static final int profile_page_header_lifestyle_appearance=0x7f12050e;

    public static final int profile_page_header_partner_preference=0x7f12050f;

    public static final int profile_page_headers_reads=0x7f120510;

    public static final int profile_page_hidden_member_message=0x7f120511;

    public static final int profile_page_hidden_member_message_female=0x7f120512;

    public static final int profile_page_hidden_member_message_male=0x7f120513;

    public static final int profile_page_invalid_phone_no=0x7f120514;

    public static final int profile_page_managed_by_vip_consultant=0x7f120515;

    public static final int profile_page_message_unblock_duration=0x7f120516;

    public static final int profile_page_pp_preferences=0x7f120517;

    public static final int profile_page_pp_you_match=0x7f120518;

    public static final int profile_page_pp_you_match_preferences=0x7f120519;

    public static final int profile_page_send_photo_password=0x7f12051a;

    public static final int profile_page_surprise_me_profile_not_found=0x7f12051b;

    public static final int profile_page_verify_phone=0x7f12051c;

    public static final int profile_page_view_horoscope=0x7f12051d;

    public static final int profile_page_view_what=0x7f12051e;

    public static final int profile_page_you_me=0x7f12051f;

    public static final int profile_without_photos=0x7f120520;

    /**
     * project_id is entry 1313 (0x521). Only its resource ID is here; the project identifier text
     * exists only in the resources. A caller that logs this field's value logs the number
     * 2131887393.
     */
    public static final int project_id=0x7f120521;

    public static final int protected_password=0x7f120522;

    public static final int pull_this_up_to_start_a_meet_now=0x7f120523;

    public static final int push_notifications_amp_sounds=0x7f120524;

    public static final int quick_response=0x7f120525;

    public static final int range=0x7f120526;

    public static final int rate_now=0x7f120527;

    public static final int rc_version=0x7f120528;

    public static final int reactivate_dialog_header=0x7f120529;

    public static final int reactivate_dialog_subheader=0x7f12052a;

    public static final int reactivate_toolbar_title=0x7f12052b;

    public static final int received_inbox_featured_got_it=0x7f12052c;

    public static final int receiving_too_many_calls=0x7f12052d;

    public static final int recommended=0x7f12052e;

    public static final int refine_failed=0x7f12052f;

    public static final int reg_field_allowed_characters=0x7f120530;

    public static final int reg_privacy_tnc=0x7f120531;

    public static final int rember=0x7f120532;

    public static final int remotes_version=0x7f120533;

    public static final int remove_from_shortlist=0x7f120534;

    public static final int remove_it_anyway=0x7f120535;

    public static final int renewal_requested=0x7f120536;

    public static final int report_misuse_info_more_detail=0x7f120537;

    public static final int report_misuse_message_note=0x7f120538;

    public static final int report_profile=0x7f120539;

    public static final int report_profile_1=0x7f12053a;

    public static final int report_this_profile=0x7f12053b;

    public static final int req_sent_message_verified_layer_multiple=0x7f12053c;

    public static final int req_sent_message_verified_layer_single=0x7f12053d;

    public static final int request_a_photo=0x7f12053e;

    public static final int request_accepted=0x7f12053f;

    public static final int request_expire_today=0x7f120540;

    public static final int request_expiring_soon=0x7f120541;

    public static final int request_photo_password=0x7f120542;

    public static final int request_renewal=0x7f120543;

    public static final int requested_password=0x7f120544;

    public static final int requested_photo=0x7f120545;

    public static final int requests_expire_today=0x7f120546;

    public static final int requests_expiring_soon=0x7f120547;

    public static final int resend=0x7f120548;

    public static final int resend_footer=0x7f120549;

    public static final int resend_otp=0x7f12054a;

    public static final int resend_otp_counter=0x7f12054b;

    public static final int reset_password=0x7f12054c;

    public static final int reset_password_text=0x7f12054d;

    public static final int respond_now=0x7f12054e;

    public static final int retry=0x7f12054f;

    public static final int ringing=0x7f120550;

    /**
     * rupee_symbol is 0x551 = 1361. The symbol itself is text held in the resources, not a char or
     * code point in this class, so code that needs it calls getString and gets back a String.
     */
    public static final int rupee_symbol=0x7f120551;

    public static final int rv_gated_profile_description=0x7f120552;

    public static final int save_changes=0x7f120553;

    public static final int save_message=0x7f120554;

    public static final int search_dialog_header_hidden_profile=0x7f120555;

    public static final int search_dialog_header_invalid_id=0x7f120556;

    public static final int search_for_profiles=0x7f120557;

    public static final int search_menu_title=0x7f120558;

    public static final int search_now=0x7f120559;

    public static final int search_profile_id_floating=0x7f12055a;

    public static final int search_profile_id_hint=0x7f12055b;

    /**
     * seekabr_max_label (0x55c) and seekbar_min_label (0x55d) have names whose prefixes differ in
     * spelling. They must be referenced exactly as written, because Java treats each spelling as a
     * separate identifier.
     */
    public static final int seekabr_max_label=0x7f12055c;

    public static final int seekbar_min_label=0x7f12055d;

    public static final int select_all=0x7f12055e;

    public static final int select_bank_alert=0x7f12055f;

    public static final int select_option_pay=0x7f120560;

    public static final int select_this_if_you_are_unhappy_with_your_experience_on_zalvara_com=0x7f120561;

    public static final int select_this_if_you_have_found_your_life_partner=0x7f120562;

    public static final int select_this_if_you_ve_postponed_your_partner_search_temporarily=0x7f120563;

    public static final int selected_age_range_text=0x7f120564;

    public static final int selected_height_range_text=0x7f120565;

    public static final int send=0x7f120566;

    public static final int send_email=0x7f120567;

    public static final int send_message=0x7f120568;

    public static final int send_message_using=0x7f120569;

    public static final int send_otp=0x7f12056a;

    public static final int send_otp_done=0x7f12056b;

    public static final int send_phone_no_request=0x7f12056c;

    public static final int send_sms=0x7f12056d;

    public static final int set_as_default_editable=0x7f12056e;

    public static final int set_up_video_call=0x7f12056f;

    public static final int settings_email_updated_title=0x7f120570;

    public static final int settings_forgot_password=0x7f120571;

    public static final int settings_hint_edit_confirm_password=0x7f120572;

    public static final int settings_hint_edit_email=0x7f120573;

    public static final int settings_hint_edit_your_email=0x7f120574;

    public static final int settings_hint_enter_your_email=0x7f120575;

    public static final int settings_hint_enter_your_password=0x7f120576;

    public static final int settings_hint_enter_your_password_desc=0x7f120577;

    public static final int settings_meet_description=0x7f120578;

    public static final int settings_password_reset_sent_desc=0x7f120579;

    public static final int settings_password_reset_sent_title=0x7f12057a;

    public static final int settings_zalvara_meet_label=0x7f12057b;

    public static final int settings_we_don_t_recommend_this=0x7f12057c;

    /**
     * The zalvara_ fields hold 0x57d to 0x584 (1405 to 1412), between
     * settings_we_don_t_recommend_this and share_some_details_on_how_you_met. zalvara_chat is
     * 2131887485 in decimal. Its number is still exactly one above the field before it, whatever
     * the name order.
     */
    public static final int zalvara_chat=0x7f12057d;

    public static final int zalvara_helpline=0x7f12057e;

    public static final int zalvara_live_accepted_text=0x7f12057f;

    public static final int zalvara_live_confirmed_text=0x7f120580;

    public static final int zalvara_live_event_live_text=0x7f120581;

    public static final int zalvara_live_invited_text=0x7f120582;

    public static final int zalvara_live_missed_text=0x7f120583;

    public static final int zalvara_live_opted_in_text=0x7f120584;

    public static final int share_some_details_on_how_you_met=0x7f120585;

    public static final int she_cancelled_her_invitation=0x7f120586;

    public static final int she_cancelled_her_request=0x7f120587;

    public static final int she_declined_your_invitation=0x7f120588;

    public static final int she_declined_your_invitation_to_connect=0x7f120589;

    public static final int she_has_hidden_profile=0x7f12058a;

    public static final int she_may_not_respond_to_you_since_your_n_profile_is_missing_photos=0x7f12058b;

    public static final int she_sent_you_a_message=0x7f12058c;

    public static final int shotlisted_msg=0x7f12058d;

    public static final int show_password=0x7f12058e;

    public static final int sign_up_with_other=0x7f12058f;

    public static final int signup_free=0x7f120590;

    public static final int signup_free_underline=0x7f120591;

    public static final int skip=0x7f120592;

    public static final int sms=0x7f120593;

    public static final int sms_sent_to_him_or_her=0x7f120594;

    public static final int snack_message_pp_has_been_added=0x7f120595;

    /**
     * The 20 snackbar_ entries run from 0x596 to 0x5a9 (1430 to 1449). snackbar_error_network and
     * snackbar_no_interet_connection are two separate resources. The spelling of the second must
     * be kept exactly in source for the reference to compile.
     */
    public static final int snackbar_accepted=0x7f120596;

    public static final int snackbar_complaint_raised=0x7f120597;

    public static final int snackbar_couldnt_upload_family=0x7f120598;

    public static final int snackbar_declined=0x7f120599;

    public static final int snackbar_deleted=0x7f12059a;

    public static final int snackbar_error_network=0x7f12059b;

    public static final int snackbar_ignored=0x7f12059c;

    public static final int snackbar_invitation_cancelled=0x7f12059d;

    public static final int snackbar_invitation_sent=0x7f12059e;

    public static final int snackbar_member_blocked=0x7f12059f;

    public static final int snackbar_member_unblocked=0x7f1205a0;

    public static final int snackbar_myphoto_could_not_take_photo=0x7f1205a1;

    public static final int snackbar_myphoto_picture_not_taken=0x7f1205a2;

    public static final int snackbar_myphoto_sdcard_not_mounted=0x7f1205a3;

    public static final int snackbar_myphoto_something_wrong=0x7f1205a4;

    public static final int snackbar_no_interet_connection=0x7f1205a5;

    public static final int snackbar_profile_moved_to_accepted_members=0x7f1205a6;

    public static final int snackbar_reminder_sent=0x7f1205a7;

    public static final int snackbar_removed=0x7f1205a8;

    public static final int snackbar_shortlisted=0x7f1205a9;

    public static final int something_went_wrong_error=0x7f1205aa;

    public static final int sorry_exclaimed=0x7f1205ab;

    public static final int splash_new_to_zalvara_com=0x7f1205ac;

    public static final int splash_screen_miracles_n_counting=0x7f1205ad;

    public static final int splash_screen_touched_life=0x7f1205ae;

    public static final int split_page_info_chat_with_member=0x7f1205af;

    public static final int split_page_info_features_on_chat=0x7f1205b0;

    public static final int split_page_info_send_interest=0x7f1205b1;

    public static final int split_page_info_speed_up_partner_search=0x7f1205b2;

    public static final int split_page_info_upgrade_to_premium=0x7f1205b3;

    public static final int split_page_info_view_contact=0x7f1205b4;

    public static final int start_a_meet=0x7f1205b5;

    public static final int started_on=0x7f1205b6;

    public static final int state_bank_of_india=0x7f1205b7;

    public static final int static_suggested_for_you=0x7f1205b8;

    /**
     * status_bar_notification_info_overflow is entry 1465 (0x5b9). Only the ID is here; any text
     * for an overflowing notification count comes from the resource entry. The formatting of that
     * text happens wherever the ID is resolved.
     */
    public static final int status_bar_notification_info_overflow=0x7f1205b9;

    public static final int status_expired=0x7f1205ba;

    public static final int step_1_upi=0x7f1205bb;

    public static final int step_2_upi=0x7f1205bc;

    public static final int step_3_upi=0x7f1205bd;

    public static final int steps_to_complete_upi_payment=0x7f1205be;

    public static final int still_need_help=0x7f1205bf;

    public static final int still_need_help_description=0x7f1205c0;

    public static final int stop_sales_call_message=0x7f1205c1;

    public static final int story_submit_toast=0x7f1205c2;

    public static final int str_add_prfl_booster=0x7f1205c3;

    public static final int str_contribution_shaadicares=0x7f1205c4;

    public static final int str_pick_time=0x7f1205c5;

    public static final int str_profile_booster=0x7f1205c6;

    public static final int str_shaadicares=0x7f1205c7;

    public static final int sub_header_my_matches=0x7f1205c8;

    public static final int sub_header_my_matches_on=0x7f1205c9;

    public static final int sub_header_near_me=0x7f1205ca;

    public static final int sub_header_new_matches=0x7f1205cb;

    public static final int sub_title_filtered_out_chats=0x7f1205cc;

    public static final int submit=0x7f1205cd;

    public static final int submit_amp_delete_profile=0x7f1205ce;

    public static final int submit_otp=0x7f1205cf;

    public static final int submit_password=0x7f1205d0;

    public static final int success_story_screen_title=0x7f1205d1;

    public static final int summary_collapsed_preference_list=0x7f1205d2;

    public static final int take_the_next_step=0x7f1205d3;

    public static final int take_the_next_step_exclamed=0x7f1205d4;

    public static final int taking_a_break=0x7f1205d5;

    public static final int tell_us_in_your_own_words=0x7f1205d6;

    public static final int text_feedback=0x7f1205d7;

    public static final int text_tap_stars=0x7f1205d8;

    public static final int text_tell_us_what_can_be_btr=0x7f1205d9;

    public static final int thank_you_for_helping_us_improve_zalvara_com=0x7f1205da;

    public static final int thanks_for_requesting_to_renew_your_vip_membership=0x7f1205db;

    public static final int thanks_share_the_love_with_others_too=0x7f1205dc;

    public static final int thanku_for_interest=0x7f1205dd;

    public static final int thanku_for_updating_details=0x7f1205de;

    public static final int thankyou_activity=0x7f1205df;

    public static final int thankyou_footer=0x7f1205e0;

    public static final int there_no_new_matches=0x7f1205e1;

    public static final int this_can_take_text=0x7f1205e2;

    public static final int this_message_is_sent_to_members_that_you_send_connect_request_to=0x7f1205e3;

    public static final int this_message_will_be_sent_with_all_your_connect_requests=0x7f1205e4;

    public static final int till_then_search_for_your_partner=0x7f1205e5;

    public static final int time_out_try_again=0x7f1205e6;

    public static final int tips=0x7f1205e7;

    public static final int title_activity_family_detail=0x7f1205e8;

    public static final int title_activity_main=0x7f1205e9;

    public static final int title_activity_settings=0x7f1205ea;

    public static final int title_dialog_cancel_order=0x7f1205eb;

    public static final int title_filtered_out_chats=0x7f1205ec;

    public static final int title_filtered_out_chats_default=0x7f1205ed;

    public static final int title_more_matches_off=0x7f1205ee;

    public static final int title_more_matches_on=0x7f1205ef;

    public static final int title_rate_us=0x7f1205f0;

    public static final int title_refine=0x7f1205f1;

    public static final int title_reg_page_1=0x7f1205f2;

    public static final int title_reg_page_2=0x7f1205f3;

    public static final int to_connect_her=0x7f1205f4;

    public static final int to_connect_him=0x7f1205f5;

    public static final int to_contact_her_directly=0x7f1205f6;

    public static final int to_contact_her_directly_2=0x7f1205f7;

    public static final int to_contact_him_directly=0x7f1205f8;

    public static final int to_contact_him_directly_2=0x7f1205f9;

    public static final int to_contact_them_directly=0x7f1205fa;

    public static final int to_get_notofication_step1=0x7f1205fb;

    public static final int to_get_notofication_step2=0x7f1205fc;

    public static final int to_get_notofication_steps_header=0x7f1205fd;

    public static final int to_prevent_such_members_from_contacting_you_you_can_choose_to_hide_your_contact_details=0x7f1205fe;

    public static final int to_start_a_call=0x7f1205ff;

    public static final int to_start_a_meet=0x7f120600;

    public static final int to_unlock_who_visited_your_profile=0x7f120601;

    public static final int to_verify_id_msg=0x7f120602;

    public static final int to_view_message_amp_reply_female=0x7f120603;

    public static final int to_view_message_amp_reply_male=0x7f120604;

    public static final int to_view_more_contacts=0x7f120605;

    public static final int to_write_your_own_message=0x7f120606;

    public static final int toast_internet_unavailable=0x7f120607;

    public static final int toast_no_internet=0x7f120608;

    /**
     * toast_verification_shape_null is 0x609 = 1545. Its name mentions null, but the field is a
     * nonzero int like every other value here. Android treats resource ID 0 as no resource, and no
     * field in this class holds 0.
     */
    public static final int toast_verification_shape_null=0x7f120609;

    public static final int toggle_get_more_matches=0x7f12060a;

    public static final int toggle_get_more_matches_lowercase=0x7f12060b;

    public static final int toggle_limit_profile=0x7f12060c;

    public static final int toggle_may_not_match=0x7f12060d;

    public static final int toggle_off_message=0x7f12060e;

    public static final int toggle_off_warning=0x7f12060f;

    public static final int toggle_on_message=0x7f120610;

    public static final int toggle_partner_prefs=0x7f120611;

    public static final int toll_number_description=0x7f120612;

    public static final int toll_number_india_text=0x7f120613;

    public static final int too_many_member_call=0x7f120614;

    public static final int too_many_sales_calls=0x7f120615;

    public static final int tooltip_Premium_Upgrade=0x7f120616;

    public static final int tooltip_auto_on_got_it=0x7f120617;

    public static final int tooltip_auto_on_message=0x7f120618;

    public static final int tooltip_auto_on_title=0x7f120619;

    public static final int tooltip_content_reg_community=0x7f12061a;

    public static final int tooltip_content_reg_community_locked=0x7f12061b;

    public static final int tooltip_content_reg_mobile=0x7f12061c;

    public static final int tooltip_invitation_cancel=0x7f12061d;

    public static final int tooltip_reminder=0x7f12061e;

    public static final int tooltip_verification=0x7f12061f;

    public static final int tooltip_visible_to_premium=0x7f120620;

    public static final int top_batch_of_app_rating_screen_a_heart_of_red_color=0x7f120621;

    public static final int topnav_inbox_accepted=0x7f120622;

    public static final int topnav_inbox_deleted=0x7f120623;

    public static final int topnav_inbox_filtered_out=0x7f120624;

    public static final int topnav_inbox_received=0x7f120625;

    public static final int topnav_inbox_request=0x7f120626;

    public static final int topnav_inbox_sent_items=0x7f120627;

    public static final int topnav_phonebook=0x7f120628;

    public static final int total_amount=0x7f120629;

    public static final int transaction_cancelled=0x7f12062a;

    public static final int try_again=0x7f12062b;

    public static final int try_another_mode_of_payment=0x7f12062c;

    public static final int tv_if_you_wish_to=0x7f12062d;

    public static final int txt_as_he_is=0x7f12062e;

    public static final int txt_as_he_she_is=0x7f12062f;

    public static final int txt_as_she_is=0x7f120630;

    public static final int txt_checkbox_save_draft=0x7f120631;

    public static final int txt_enter_valid_cont_num=0x7f120632;

    public static final int txt_enter_valid_upi_addr=0x7f120633;

    public static final int txt_error_loading_page=0x7f120634;

    public static final int txt_exclusive_tooltip=0x7f120635;

    public static final int txt_exclusive_tooltip_female=0x7f120636;

    public static final int txt_exclusive_tooltip_male=0x7f120637;

    public static final int txt_failed_gen_cart=0x7f120638;

    public static final int txt_invitation_categories=0x7f120639;

    public static final int txt_msg_unlocked_after_verified=0x7f12063a;

    public static final int txt_renew_premium=0x7f12063b;

    public static final int txt_sub_invitation_categories_above=0x7f12063c;

    public static final int txt_sub_invitation_categories_below=0x7f12063d;

    public static final int txt_thank_validate_fb=0x7f12063e;

    public static final int txt_visit_upi_to_complete_payment=0x7f12063f;

    public static final int txt_visit_upi_try_new_payment_mode=0x7f120640;

    public static final int type_your_message_here=0x7f120641;

    public static final int typing=0x7f120642;

    public static final int unable_to_edit_profile_details=0x7f120643;

    public static final int unblock_her=0x7f120644;

    public static final int unblock_him=0x7f120645;

    public static final int undefined_error=0x7f120646;

    public static final int unhappy_with_matches=0x7f120647;

    public static final int unhide_now=0x7f120648;

    public static final int unhide_request=0x7f120649;

    public static final int unlock_all_visitors=0x7f12064a;

    public static final int unsatisfactory_experience=0x7f12064b;

    public static final int upgrade=0x7f12064c;

    public static final int upgrade_card_info_accepted_your_invitation=0x7f12064d;

    public static final int upgrade_card_info_contact_directly_female=0x7f12064e;

    public static final int upgrade_card_info_contact_directly_male=0x7f12064f;

    public static final int upgrade_card_info_get_10_times_better=0x7f120650;

    public static final int upgrade_card_info_next_step_to_contact_directly=0x7f120651;

    public static final int upgrade_card_info_sent_invitation=0x7f120652;

    public static final int upgrade_card_info_shortlisted_on=0x7f120653;

    public static final int upgrade_card_info_take_next_step=0x7f120654;

    public static final int upgrade_card_msg_moved_to_accepted_members=0x7f120655;

    public static final int upgrade_compare_plan_network_message=0x7f120656;

    public static final int upgrade_our_promise_one_liner=0x7f120657;

    public static final int upgrade_plan_best_value=0x7f120658;

    public static final int upgrade_plan_top_seller=0x7f120659;

    public static final int upgrade_plan_your_plan=0x7f12065a;

    public static final int upgrade_plans_continue=0x7f12065b;

    public static final int upgrade_to_contact=0x7f12065c;

    public static final int upi_address_vpa_address=0x7f12065d;

    public static final int upi_remotes_version=0x7f12065e;

    public static final int upi_stoppage_activity=0x7f12065f;

    public static final int upi_vpa_info_message=0x7f120660;

    public static final int use_for_login=0x7f120661;

    public static final int use_pin=0x7f120662;

    public static final int username=0x7f120663;

    /**
     * using_androidx is 0x664 = 1636. Despite its flag-like name it is not a boolean: it is a
     * string resource ID. Reading it as a condition needs getString and a comparison of the
     * returned text.
     */
    public static final int using_androidx=0x7f120664;

    public static final int v7_preference_off=0x7f120665;

    public static final int v7_preference_on=0x7f120666;

    public static final int valid_password_error=0x7f120667;

    public static final int valid_pin_error=0x7f120668;

    public static final int var_photo_request_sent_title=0x7f120669;

    public static final int var_photo_request_sent_to_female_msg=0x7f12066a;

    public static final int var_photo_request_sent_to_male_msg=0x7f12066b;

    public static final int verification_badge=0x7f12066c;

    public static final int verification_pin_sent_success_msg=0x7f12066d;

    public static final int verification_request_sent=0x7f12066e;

    public static final int verified_profiles_promise=0x7f12066f;

    public static final int verify_mobile_number=0x7f120670;

    public static final int verify_now=0x7f120671;

    public static final int verify_number_stoppage_header=0x7f120672;

    public static final int verify_number_stoppage_subheader=0x7f120673;

    public static final int verify_number_success_msg=0x7f120674;

    public static final int verify_otp_error_msg=0x7f120675;

    public static final int verify_phone=0x7f120676;

    public static final int verify_phone_no=0x7f120677;

    public static final int verify_selfie_failed_header=0x7f120678;

    public static final int verify_selfie_footer_text=0x7f120679;

    public static final int verify_selfie_footer_text2=0x7f12067a;

    public static final int verify_selfie_header_subtext=0x7f12067b;

    public static final int verify_selfie_header_text=0x7f12067c;

    public static final int video_audio_call_permissions_are_required_to_make_or_receive_video_calls=0x7f12067d;

    public static final int vies_remotes_version=0x7f12067e;

    public static final int view_all_lower=0x7f12067f;

    public static final int view_details=0x7f120680;

    public static final int view_less=0x7f120681;

    public static final int view_matches=0x7f120682;

    public static final int view_more=0x7f120683;

    public static final int view_sms=0x7f120684;

    /**
     * The viewed_all_ block holds 16 fields from 0x685 to 0x694 (1669 to 1684). Names such as
     * viewed_all_accepted_requests and viewed_all_accepted_requests_requests are different
     * resources. Each list state in a caller needs its own constant.
     */
    public static final int viewed_all_accepted_requests=0x7f120685;

    public static final int viewed_all_accepted_requests_requests=0x7f120686;

    public static final int viewed_all_deleted_by_him_her_requests=0x7f120687;

    public static final int viewed_all_deleted_by_me_requests=0x7f120688;

    public static final int viewed_all_deleted_requests=0x7f120689;

    public static final int viewed_all_deleted_tab_requests=0x7f12068a;

    public static final int viewed_all_expiring_requests=0x7f12068b;

    public static final int viewed_all_filtered_out_requests=0x7f12068c;

    public static final int viewed_all_most_relevant_requests=0x7f12068d;

    public static final int viewed_all_not_viewed_by_him_her_requests=0x7f12068e;

    public static final int viewed_all_received_requests=0x7f12068f;

    public static final int viewed_all_requests=0x7f120690;

    public static final int viewed_all_requests_from_filtered_out_members=0x7f120691;

    public static final int viewed_all_requests_from_premium_members=0x7f120692;

    public static final int viewed_all_sent_requests=0x7f120693;

    public static final int viewed_all_viewed_by_him_her_requests=0x7f120694;

    public static final int viewed_by_him_her=0x7f120695;

    public static final int visible=0x7f120696;

    public static final int visible_on_accept=0x7f120697;

    public static final int visible_on_acceptance=0x7f120698;

    public static final int visible_to_all_premium_members=0x7f120699;

    public static final int visible_to_premium_matches_her=0x7f12069a;

    public static final int visible_to_premium_matches_his=0x7f12069b;

    public static final int visible_to_premium_members=0x7f12069c;

    public static final int voip_settings_warning=0x7f12069d;

    public static final int we_are_working_hq_card_msg=0x7f12069e;

    public static final int we_ll_help_you_do_that=0x7f12069f;

    public static final int we_ll_notify_you_when_they_respond=0x7f1206a0;

    public static final int we_re_sorry_to_hear_that=0x7f1206a1;

    public static final int we_will_verify_your_selfie_by_comparing_it_with_your_photo_on_the_document=0x7f1206a2;

    public static final int welcome_login_header=0x7f1206a3;

    public static final int welcome_login_subheader=0x7f1206a4;

    public static final int whatsapp=0x7f1206a5;

    public static final int who_can_call_you=0x7f1206a6;

    public static final int why_don_t_you_hide_your_profile_instead=0x7f1206a7;

    public static final int would_you_like_to_request_her_phone_no=0x7f1206a8;

    public static final int would_you_like_to_send_the_same_message_with_every_connect=0x7f1206a9;

    public static final int would_you_like_to_stop_receiving_sales_calls=0x7f1206aa;

    public static final int write_a_message_2=0x7f1206ab;

    public static final int write_your_comments_here=0x7f1206ac;

    public static final int yes_save_message=0x7f1206ad;

    public static final int yes_stop_sales_calls=0x7f1206ae;

    public static final int you_blocked_this_profile=0x7f1206af;

    public static final int you_can_now_receive_video_calls=0x7f1206b0;

    public static final int you_can_now_use_zalvara_meet_to_video_call_your_matches=0x7f1206b1;

    public static final int you_cancelled_your_invitation=0x7f1206b2;

    public static final int you_declined_her_invitation=0x7f1206b3;

    public static final int you_declined_his_invitation=0x7f1206b4;

    /**
     * you_have_viewed_all_received_requests (0x6b5 = 1717) is separate from
     * viewed_all_received_requests at 1679. The two are unrelated constants, and one cannot be
     * reached from the other by any fixed offset.
     */
    public static final int you_have_viewed_all_received_requests=0x7f1206b5;

    public static final int you_have_viewed_today_s_n_matches=0x7f1206b6;

    public static final int you_missed_a_call_from=0x7f1206b7;

    public static final int you_profile_is_currently_hidden=0x7f1206b8;

    public static final int you_sent_her_photo_request=0x7f1206b9;

    public static final int you_sent_her_photo_request_her=0x7f1206ba;

    public static final int you_sent_her_photo_request_his=0x7f1206bb;

    public static final int you_sent_him_photo_request=0x7f1206bc;

    public static final int you_will_receive_a_request_in_your_upi_app=0x7f1206bd;

    public static final int you_will_see_3_pop_ups_select_enable_or_allow_on_each_to_enable_video_call=0x7f1206be;

    public static final int you_wont_have_create_profile=0x7f1206bf;

    public static final int your_benefits=0x7f1206c0;

    public static final int your_matches_can_t_reach_you=0x7f1206c1;

    public static final int your_partner_s_profile_id_or_email_id=0x7f1206c2;

    public static final int your_phone_doesn_t_have_whatsapp=0x7f1206c3;

    /**
     * your_photos is the last entry: 0x7f1206c4, so its index is 0x6c4 = 1732 and the class holds
     * 1733 IDs in all. In decimal it is 2131886080 + 1732 = 2131887812. The low 16 bits could grow
     * up to 0xffff before carrying into the 0x12 type byte.
     */
    public static final int your_photos=0x7f1206c4;

    /**
     * Private and empty, so no object of R$string is ever created, and the static fields need no
     * instance. Together with the final modifier on the class, this leaves the constants as its
     * only usable members.
     */
    private R$string() {
    }
}
