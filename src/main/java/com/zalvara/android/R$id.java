/*
 * Declares a fixed table of named int constants, one per view element, grouped in a single class
 * so that other code can write a readable name instead of a hexadecimal number. The class has no
 * methods, no instance state and nothing that changes at run time; every entry is a public static
 * final int. The names appear in strict ASCII order, and each literal value grows with its
 * position in that list. Reading a constant only yields its number; nothing here checks that a
 * matching view exists.
 */
package com.zalvara.android;

/**
 * Being final, the class cannot be subclassed, and since no constructor is written Java supplies a
 * public no-argument one; any instance made that way carries no data, because every member is
 * static and belongs to the class itself.
 */
public final class R$id {
    /**
     * Each field with a literal initializer is a compile-time constant, so Java copies its value
     * into every class that reads it and it can serve as a switch case label. A changed literal
     * therefore reaches callers only once they are recompiled. Each literal here equals 0x7f0a0500
     * plus the field's zero-based position in the list, counting every declared field: this first
     * entry is position 0 and gets 0x7f0a0500 itself.
     */
    public static final int id_complete_profile_she_email_header = 0x7f0a0500;
    public static final int id_proof_cntnu = 0x7f0a0501;
    /**
     * Names sort by character code, and a name that is a prefix of another comes first, which is
     * why ignore precedes ignoreRequest and gets the lower value, 0x7f0a0503 against 0x7f0a0504.
     */
    public static final int ifRoom = 0x7f0a0502;
    public static final int ignore = 0x7f0a0503;
    public static final int ignoreRequest = 0x7f0a0504;
    public static final int il_community = 0x7f0a0505;
    public static final int il_dob_day = 0x7f0a0506;
    public static final int il_dob_month = 0x7f0a0507;
    public static final int il_dob_year = 0x7f0a0508;
    /**
     * Values count in hexadecimal, so after il_email at 0x7f0a0509 the next field, il_first_name,
     * gets 0x7f0a050a rather than a decimal-looking 0x7f0a0510; that literal appears further down,
     * on il_profile_for.
     */
    public static final int il_email = 0x7f0a0509;
    public static final int il_first_name = 0x7f0a050a;
    public static final int il_gender = 0x7f0a050b;
    public static final int il_last_name = 0x7f0a050c;
    public static final int il_living_in = 0x7f0a050d;
    public static final int il_mobile_country = 0x7f0a050e;
    public static final int il_mobile_number = 0x7f0a050f;
    public static final int il_profile_for = 0x7f0a0510;
    public static final int il_religion = 0x7f0a0511;
    public static final int im_profile_image = 0x7f0a0512;
    /**
     * Worked example of the position rule: image is the twentieth declared field, position 19,
     * which is 0x13 in hex, and 0x7f0a0500 plus 0x13 gives the 0x7f0a0513 written here.
     */
    public static final int image = 0x7f0a0513;
    public static final int imageButton1 = 0x7f0a0514;
    public static final int imageView = 0x7f0a0515;
    public static final int imageView1 = 0x7f0a0516;
    /**
     * Numeric suffixes sort as text, not as numbers, so imageView10 through imageView19 come
     * straight after imageView1, and imageView3 only appears after imageView28; the value steps
     * from 0x7f0a0529 to 0x7f0a052a across that boundary.
     */
    public static final int imageView10 = 0x7f0a0517;
    public static final int imageView11 = 0x7f0a0518;
    public static final int imageView12 = 0x7f0a0519;
    public static final int imageView13 = 0x7f0a051a;
    public static final int imageView14 = 0x7f0a051b;
    public static final int imageView15 = 0x7f0a051c;
    public static final int imageView16 = 0x7f0a051d;
    public static final int imageView17 = 0x7f0a051e;
    public static final int imageView18 = 0x7f0a051f;
    public static final int imageView19 = 0x7f0a0520;
    public static final int imageView20 = 0x7f0a0521;
    public static final int imageView21 = 0x7f0a0522;
    public static final int imageView22 = 0x7f0a0523;
    public static final int imageView23 = 0x7f0a0524;
    public static final int imageView24 = 0x7f0a0525;
    public static final int imageView25 = 0x7f0a0526;
    public static final int imageView26 = 0x7f0a0527;
    public static final int imageView27 = 0x7f0a0528;
    public static final int imageView28 = 0x7f0a0529;
    public static final int imageView3 = 0x7f0a052a;
    public static final int imageView4 = 0x7f0a052b;
    public static final int imageView5 = 0x7f0a052c;
    public static final int imageView6 = 0x7f0a052d;
    public static final int imageView7 = 0x7f0a052e;
    public static final int imageView8 = 0x7f0a052f;
    public static final int imageView9 = 0x7f0a0530;
    /**
     * Uppercase letters have lower codes than the underscore, so this camel-case name sorts before
     * every imageView_ entry. It is a separate constant from imageView_notification_mark further
     * down, and the two carry different values, so picking the wrong spelling yields the other
     * element's number.
     */
    public static final int imageViewNotificationMark = 0x7f0a0531;
    public static final int imageViewProfileLoading = 0x7f0a0532;
    public static final int imageView_arrow = 0x7f0a0533;
    public static final int imageView_back_arrow = 0x7f0a0534;
    public static final int imageView_benefit_icon;
    public static final int imageView_blur_placeholder = 0x7f0a0536;
    public static final int imageView_details = 0x7f0a0537;
    public static final int imageView_forward_arrow = 0x7f0a0538;
    public static final int imageView_home_tab = 0x7f0a0539;
    public static final int imageView_match_guarantee_tooltip;
    public static final int imageView_matches_one = 0x7f0a053b;
    public static final int imageView_matches_promise = 0x7f0a053c;
    public static final int imageView_matches_two = 0x7f0a053d;
    public static final int imageView_membership_tag = 0x7f0a053e;
    public static final int imageView_notification_center = 0x7f0a053f;
    public static final int imageView_notification_center_close = 0x7f0a0540;
    public static final int imageView_notification_mark = 0x7f0a0541;
    public static final int imageView_parent_layout = 0x7f0a0542;
    public static final int imageView_privacy_promise = 0x7f0a0543;
    public static final int imageView_profile_photo;
    public static final int imageView_profile_promise = 0x7f0a0545;
    public static final int imageView_refine_enabled = 0x7f0a0546;
    public static final int imageView_single_photo = 0x7f0a0547;
    public static final int imageView_timestamp = 0x7f0a0548;
    public static final int imageView_upgrade_plan;
    /**
     * The underscore sorts after uppercase V, so image_carousel_viewpager comes after the whole
     * imageView family even though it reads as a shorter name.
     */
    public static final int image_carousel_viewpager = 0x7f0a054a;
    public static final int image_from = 0x7f0a054b;
    public static final int image_icon = 0x7f0a054c;
    public static final int image_view_static_arrow = 0x7f0a054d;
    /**
     * Ordering is decided by the first differing character: imag followed by l sorts after image,
     * because l comes after e, so these two entries sit between the image_ names and
     * imb_verification.
     */
    public static final int imaglayoutProfileWithoutProfile_imgOptions = 0x7f0a054e;
    public static final int imaglayoutProfileWithoutProfile_imgSheild = 0x7f0a054f;
    public static final int imb_verification = 0x7f0a0550;
    /**
     * A bare name precedes any longer name that starts with it, so img2 comes before img2Layer,
     * and digits sort before letters, so img1, img2 and img3 all come before imgAvatarLeft.
     */
    public static final int img1 = 0x7f0a0551;
    public static final int img2 = 0x7f0a0552;
    public static final int img2Layer = 0x7f0a0553;
    public static final int img3 = 0x7f0a0554;
    public static final int imgAvatarLeft = 0x7f0a0555;
    public static final int imgAvatarRight = 0x7f0a0556;
    public static final int imgBack = 0x7f0a0557;
    public static final int imgButtonCancel = 0x7f0a0558;
    public static final int imgChat = 0x7f0a0559;
    public static final int imgCloseDialog = 0x7f0a055a;
    public static final int imgConnect = 0x7f0a055b;
    public static final int imgDivider = 0x7f0a055c;
    public static final int imgEmptyInboxFilter = 0x7f0a055d;
    public static final int imgGreenTick = 0x7f0a055e;
    public static final int imgGroup = 0x7f0a055f;
    public static final int imgInvites = 0x7f0a0560;
    public static final int imgMatches = 0x7f0a0561;
    public static final int imgMessageLock = 0x7f0a0562;
    public static final int imgMyZalvara = 0x7f0a0563;
    public static final int imgPhoto = 0x7f0a0564;
    public static final int imgPremium = 0x7f0a0565;
    public static final int imgTextDividerLine1 = 0x7f0a0566;
    public static final int imgTextDividerLine2 = 0x7f0a0567;
    public static final int imgTick = 0x7f0a0568;
    public static final int imgTop = 0x7f0a0569;
    public static final int imgTopSatisfied = 0x7f0a056a;
    public static final int imgTopUnSatisfied = 0x7f0a056b;
    /**
     * Every img_ name follows all imgX camel-case names, because the underscore sorts after every
     * uppercase letter; the first of them, img_action_invitation, takes the value right after
     * imgTopUnSatisfied's 0x7f0a056b.
     */
    public static final int img_action_invitation = 0x7f0a056c;
    public static final int img_actor = 0x7f0a056d;
    public static final int img_ad = 0x7f0a056e;
    public static final int img_alert = 0x7f0a056f;
    public static final int img_animated_tick = 0x7f0a0570;
    public static final int img_arrow = 0x7f0a0571;
    /**
     * The three arrow-settings names differ only by a trailing _2 or _3; each is a separate
     * constant with its own value, and the unsuffixed one sorts first as a prefix of the others.
     */
    public static final int img_arrow_settings = 0x7f0a0572;
    public static final int img_arrow_settings_2 = 0x7f0a0573;
    public static final int img_arrow_settings_3 = 0x7f0a0574;
    public static final int img_avatar;
    public static final int img_avatar_placeholder = 0x7f0a0576;
    public static final int img_back = 0x7f0a0577;
    public static final int img_background = 0x7f0a0578;
    public static final int img_banner = 0x7f0a0579;
    public static final int img_bg = 0x7f0a057a;
    public static final int img_bg_top_shades = 0x7f0a057b;
    public static final int img_camera = 0x7f0a057c;
    public static final int img_cancel = 0x7f0a057d;
    public static final int img_check = 0x7f0a057e;
    public static final int img_clear_search = 0x7f0a057f;
    public static final int img_close = 0x7f0a0580;
    public static final int img_contact_details_lock = 0x7f0a0581;
    public static final int img_cross = 0x7f0a0582;
    public static final int img_crown = 0x7f0a0583;
    public static final int img_crown_membership = 0x7f0a0584;
    public static final int img_cvv = 0x7f0a0585;
    public static final int img_divider_lower = 0x7f0a0586;
    public static final int img_divider_upper = 0x7f0a0587;
    public static final int img_email = 0x7f0a0588;
    public static final int img_empty_cases = 0x7f0a0589;
    public static final int img_exit = 0x7f0a058a;
    public static final int img_exp = 0x7f0a058b;
    /**
     * Within the expiring-avatar names, animation sorts before size, and an unsuffixed name sorts
     * before its _2 variant, giving five consecutive values from 0x7f0a058c to 0x7f0a0590.
     */
    public static final int img_expiring_avatar = 0x7f0a058c;
    public static final int img_expiring_avatar_animation = 0x7f0a058d;
    public static final int img_expiring_avatar_animation_2 = 0x7f0a058e;
    public static final int img_expiring_avatar_size_2 = 0x7f0a058f;
    public static final int img_expiring_avatar_size_3 = 0x7f0a0590;
    public static final int img_filter_indicator = 0x7f0a0591;
    public static final int img_first_vip_cross = 0x7f0a0592;
    public static final int img_icon = 0x7f0a0593;
    public static final int img_matches_carousal = 0x7f0a0594;
    public static final int img_message_background = 0x7f0a0595;
    public static final int img_mostpm_filterbtn = 0x7f0a0596;
    public static final int img_premium_carousal = 0x7f0a0597;
    public static final int img_profile_action_invitation = 0x7f0a0598;
    public static final int img_profile_cta_connect_now = 0x7f0a0599;
    public static final int img_profile_images = 0x7f0a059a;
    public static final int img_profile_layoutSelection = 0x7f0a059b;
    public static final int img_profile_selection = 0x7f0a059c;
    public static final int img_pwd_show = 0x7f0a059d;
    public static final int img_right_arrow = 0x7f0a059e;
    public static final int img_ripple = 0x7f0a059f;
    public static final int img_rog = 0x7f0a05a0;
    public static final int img_search = 0x7f0a05a1;
    public static final int img_section1 = 0x7f0a05a2;
    public static final int img_section2 = 0x7f0a05a3;
    public static final int img_section3 = 0x7f0a05a4;
    public static final int img_sent_msg_status = 0x7f0a05a5;
    /**
     * Digit suffixes sort ahead of letters, so img_stack_1 to img_stack_3 take 0x7f0a05a6 to
     * 0x7f0a05a8 and img_stack_container follows at 0x7f0a05a9.
     */
    public static final int img_stack_1 = 0x7f0a05a6;
    public static final int img_stack_2 = 0x7f0a05a7;
    public static final int img_stack_3 = 0x7f0a05a8;
    public static final int img_stack_container = 0x7f0a05a9;
    public static final int img_static_bhim = 0x7f0a05aa;
    public static final int img_static_phone_pe = 0x7f0a05ab;
    public static final int img_static_tez = 0x7f0a05ac;
    public static final int img_tltp_prfl_booster = 0x7f0a05ad;
    public static final int img_tltp_zalvara_cares = 0x7f0a05ae;
    public static final int img_two_way = 0x7f0a05af;
    public static final int img_upgrade_lock = 0x7f0a05b0;
    public static final int img_upi_apps_not_found = 0x7f0a05b1;
    public static final int img_upi_installed_app_icon = 0x7f0a05b2;
    public static final int img_user = 0x7f0a05b3;
    public static final int img_verify_menu = 0x7f0a05b4;
    public static final int img_watsapp = 0x7f0a05b5;
    public static final int img_you_n_her = 0x7f0a05b6;
    /**
     * Lowercase v sorts after the underscore, so the imgv_ names come after every img_ name and
     * take the values just above img_you_n_her.
     */
    public static final int imgv_first_photo = 0x7f0a05b7;
    public static final int imgv_new_count_indication = 0x7f0a05b8;
    public static final int imgv_second_photo = 0x7f0a05b9;
    /**
     * The inapp_ layout names form one contiguous run from 0x7f0a05ba to 0x7f0a05c4; adding a name
     * that sorts inside this run would push each later value up by one.
     */
    public static final int inapp_activity_content_container = 0x7f0a05ba;
    public static final int inapp_activity_relative_layout = 0x7f0a05bb;
    public static final int inapp_cover_frame_layout = 0x7f0a05bc;
    public static final int inapp_cover_image_frame_layout = 0x7f0a05bd;
    public static final int inapp_half_interstitial_frame_layout = 0x7f0a05be;
    public static final int inapp_half_interstitial_image_frame_layout = 0x7f0a05bf;
    public static final int inapp_html_footer_frame_layout = 0x7f0a05c0;
    public static final int inapp_html_full_relative_layout = 0x7f0a05c1;
    public static final int inapp_html_header_frame_layout = 0x7f0a05c2;
    public static final int inapp_interstitial_frame_layout = 0x7f0a05c3;
    public static final int inapp_interstitial_image_frame_layout = 0x7f0a05c4;
    /**
     * Uppercase F sorts before the underscore, so this camel-case name precedes every inbox_ entry
     * and holds the run's lowest value, 0x7f0a05c5.
     */
    public static final int inboxFragmentRecycleView = 0x7f0a05c5;
    public static final int inbox_AddFreeUpgrade = 0x7f0a05c6;
    public static final int inbox_card = 0x7f0a05c7;
    public static final int inbox_card_container = 0x7f0a05c8;
    public static final int inbox_card_parent = 0x7f0a05c9;
    public static final int inbox_card_upgrade_close = 0x7f0a05ca;
    public static final int inbox_img_in_accpeted = 0x7f0a05cb;
    public static final int inbox_linear_layout = 0x7f0a05cc;
    public static final int inbox_shimmer = 0x7f0a05cd;
    public static final int inbox_txtBottomMsg = 0x7f0a05ce;
    public static final int inbox_txtTopMsg = 0x7f0a05cf;
    public static final int inbox_whatsapp_cta_container = 0x7f0a05d0;
    /**
     * As with img2, a bare name precedes its suffixed forms, so include comes first, then
     * include2, then the include_ names.
     */
    public static final int include = 0x7f0a05d1;
    public static final int include2 = 0x7f0a05d2;
    public static final int include_carousel_arrows = 0x7f0a05d3;
    public static final int include_no_result = 0x7f0a05d4;
    public static final int include_suggestions_layout = 0x7f0a05d5;
    public static final int include_toolbar = 0x7f0a05d6;
    public static final int included_chips = 0x7f0a05d7;
    public static final int incomecurrency_tooltip_imageView = 0x7f0a05d8;
    public static final int incomingCallScene = 0x7f0a05d9;
    public static final int info = 0x7f0a05da;
    public static final int inline = 0x7f0a05db;
    public static final int inner_row = 0x7f0a05dc;
    public static final int input = 0x7f0a05dd;
    public static final int instruction_text_view = 0x7f0a05de;
    /**
     * These interstitial_ names are distinct from the inapp_interstitial_ names above; the two
     * groups are separated by every name that sorts between them and hold unrelated values.
     */
    public static final int interstitial_button1 = 0x7f0a05df;
    public static final int interstitial_button2 = 0x7f0a05e0;
    public static final int interstitial_image = 0x7f0a05e1;
    public static final int interstitial_image_relative_layout = 0x7f0a05e2;
    public static final int interstitial_linear_layout = 0x7f0a05e3;
    public static final int interstitial_message = 0x7f0a05e4;
    public static final int interstitial_relative_layout = 0x7f0a05e5;
    public static final int interstitial_title = 0x7f0a05e6;
    public static final int intro = 0x7f0a05e7;
    public static final int invalidProfile = 0x7f0a05e8;
    /**
     * Uppercase U sorts before the underscore, so invisibleUI and invisibleUI_remote_muted come
     * before invisible_label, even though invisible_label looks closer to the bare invisible name.
     */
    public static final int invisible = 0x7f0a05e9;
    public static final int invisibleUI = 0x7f0a05ea;
    public static final int invisibleUI_remote_muted = 0x7f0a05eb;
    public static final int invisible_label = 0x7f0a05ec;
    public static final int invoidConstraintLayout = 0x7f0a05ed;
    public static final int italic = 0x7f0a05ee;
    public static final int itemAcceptedRequestCard_recyclerview = 0x7f0a05ef;
    public static final int itemAcceptedRequestCard_txtTitle = 0x7f0a05f0;
    public static final int itemAvatarWithText_imgAvatar = 0x7f0a05f1;
    public static final int itemAvatarWithText_txtName = 0x7f0a05f2;
    /**
     * Identifiers are case-sensitive, so itemBadgeWithLabel and itemBadgeWithlabel are different
     * name stems; uppercase L sorts before lowercase l, which places the count field ahead of the
     * label field.
     */
    public static final int itemBadgeWithLabel_txtCount = 0x7f0a05f3;
    public static final int itemBadgeWithlabel_txtLabel = 0x7f0a05f4;
    public static final int itemMyPhotoLarge_imgAvatar = 0x7f0a05f5;
    public static final int itemMyPhotoSmall_imgAvatar = 0x7f0a05f6;
    public static final int itemOnlineMember_imgAvatar = 0x7f0a05f7;
    public static final int itemOnlineMember_txtAgeAndCity = 0x7f0a05f8;
    public static final int itemOnlineMember_txtName = 0x7f0a05f9;
    public static final int itemOnlineMember_txtOccupation = 0x7f0a05fa;
    public static final int itemPhotoPrivacy_radioButton = 0x7f0a05fb;
    public static final int itemRecentChat_imgCarousalPresennce = 0x7f0a05fc;
    public static final int itemRecentChat_imgPresennce = 0x7f0a05fd;
    public static final int itemRefine_rootview = 0x7f0a05fe;
    /**
     * The item_ names sort after every itemX camel-case name, so this run starts right after
     * itemRefine_rootview at 0x7f0a05ff; the next value, 0x7f0a0600, shows the hex count rolling
     * over two digits at once.
     */
    public static final int item_drawable_details = 0x7f0a05ff;
    public static final int item_drawable_details_background = 0x7f0a0600;
    public static final int item_drawable_outer = 0x7f0a0601;
    public static final int item_inbox_profile_cv_parent = 0x7f0a0602;
    public static final int item_inbox_profile_include_action_buttons = 0x7f0a0603;
    public static final int item_inbox_profile_iv_avatar = 0x7f0a0604;
    public static final int item_inbox_profile_iv_membership_border = 0x7f0a0605;
    public static final int item_inbox_profile_iv_membership_tag = 0x7f0a0606;
    /**
     * This _ll_2_party_pay name and the _rl_two_party_pay names further down are separate
     * constants whose values differ by four; spelling one for the other selects a different
     * element number.
     */
    public static final int item_inbox_profile_ll_2_party_pay = 0x7f0a0607;
    public static final int item_inbox_profile_ll_user_quick_info = 0x7f0a0608;
    public static final int item_inbox_profile_rl_parent = 0x7f0a0609;
    public static final int item_inbox_profile_rl_premium_message = 0x7f0a060a;
    public static final int item_inbox_profile_rl_two_party_pay = 0x7f0a060b;
    public static final int item_inbox_profile_rl_two_party_pay_message = 0x7f0a060c;
    public static final int item_inbox_profile_tv_active_duration = 0x7f0a060d;
    public static final int item_inbox_profile_tv_age_height = 0x7f0a060e;
    public static final int item_inbox_profile_tv_facebook = 0x7f0a060f;
    public static final int item_inbox_profile_tv_location_education = 0x7f0a0610;
    public static final int item_inbox_profile_tv_message_info_layer = 0x7f0a0611;
    public static final int item_inbox_profile_tv_name = 0x7f0a0612;
    public static final int item_inbox_profile_tv_physical_caste_detail = 0x7f0a0613;
    public static final int item_inbox_profile_tv_premium_message = 0x7f0a0614;
    public static final int item_inbox_profile_tv_profession_earning = 0x7f0a0615;
    public static final int item_inbox_profile_tv_upgrade_now = 0x7f0a0616;
    public static final int item_invite_cta_dummy_view = 0x7f0a0617;
    public static final int item_invite_cta_ll_header_with_text_click = 0x7f0a0618;
    public static final int item_invite_cta_ll_two_buttons = 0x7f0a0619;
    public static final int item_invite_cta_tv_button1 = 0x7f0a061a;
    public static final int item_invite_cta_tv_button2 = 0x7f0a061b;
    public static final int item_invite_cta_tv_button4 = 0x7f0a061c;
    public static final int item_invite_cta_tv_clickable_text = 0x7f0a061d;
    public static final int item_invite_cta_tv_header = 0x7f0a061e;
    public static final int item_refine_btn = 0x7f0a061f;
    /**
     * The value 0x7f0a0620 is just one above the 0x7f0a061f on the entry before, so nothing in the
     * number sets this field apart from the layout-element entries around it.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f0a0620;
    public static final int itv_view_profile = 0x7f0a0621;
    /**
     * The ivX camel-case names all sort before the iv_ names, so ivArrow and iv_arrow are separate
     * constants, one in each run.
     */
    public static final int ivArrow = 0x7f0a0622;
    public static final int ivCurrencyInfo;
    public static final int ivDivider = 0x7f0a0624;
    public static final int ivEditPrivacySetting = 0x7f0a0625;
    public static final int ivFirstSplashThree = 0x7f0a0626;
    public static final int ivLock1 = 0x7f0a0627;
    public static final int ivLock2 = 0x7f0a0628;
    public static final int ivLock3 = 0x7f0a0629;
    public static final int ivLock4 = 0x7f0a062a;
    public static final int ivLock5;
    public static final int ivMenu_QT = 0x7f0a062c;
    public static final int ivNumberVerification = 0x7f0a062d;
    public static final int ivRightSwipe_QL4 = 0x7f0a062e;
    public static final int ivSecondSplashThree = 0x7f0a062f;
    public static final int ivThirdSplashThree = 0x7f0a0630;
    public static final int ivTick = 0x7f0a0631;
    public static final int ivTriangle = 0x7f0a0632;
    public static final int ivUnlock = 0x7f0a0633;
    public static final int iv_accepted_profile_pic;
    public static final int iv_all_premium_benefits = 0x7f0a0635;
    public static final int iv_all_set = 0x7f0a0636;
    public static final int iv_arrow;
    public static final int iv_audio_mute = 0x7f0a0638;
    public static final int iv_back = 0x7f0a0639;
    public static final int iv_badge = 0x7f0a063a;
    public static final int iv_best_matches = 0x7f0a063b;
    public static final int iv_bill_icon = 0x7f0a063c;
    public static final int iv_blur_background = 0x7f0a063d;
    public static final int iv_border = 0x7f0a063e;
    public static final int iv_bottom_arrow;
    public static final int iv_bottom_shadow = 0x7f0a0640;
    public static final int iv_call = 0x7f0a0641;
    public static final int iv_call_primary_action = 0x7f0a0642;
    public static final int iv_can_meet = 0x7f0a0643;
    public static final int iv_cancel;
    public static final int iv_chevron = 0x7f0a0645;
    public static final int iv_close = 0x7f0a0646;
    public static final int iv_close_dialog = 0x7f0a0647;
    public static final int iv_close_sticker = 0x7f0a0648;
    public static final int iv_crown = 0x7f0a0649;
    public static final int iv_cta_free_send_message;
    public static final int iv_cta_free_send_message_container = 0x7f0a064b;
    public static final int iv_cta_free_view_contact;
    public static final int iv_cta_free_view_contact_container = 0x7f0a064d;
    public static final int iv_cta_premium_send_message;
    public static final int iv_cta_premium_send_message_container = 0x7f0a064f;
    public static final int iv_cta_premium_view_contact;
    public static final int iv_cta_premium_view_contact_container = 0x7f0a0651;
    public static final int iv_cta_select_send_message;
    public static final int iv_cta_select_send_message_container = 0x7f0a0653;
    public static final int iv_cta_select_view_contact;
    public static final int iv_cta_select_view_contact_container = 0x7f0a0655;
    public static final int iv_cta_vip_send_message;
    public static final int iv_cta_vip_send_message_container = 0x7f0a0657;
    public static final int iv_cta_vip_view_contact;
    public static final int iv_cta_vip_view_contact_container = 0x7f0a0659;
    public static final int iv_divider = 0x7f0a065a;
    public static final int iv_done;
    public static final int iv_error = 0x7f0a065c;
    public static final int iv_exit_dialog = 0x7f0a065d;
    public static final int iv_exit_stack;
    public static final int iv_exit_stack_2 = 0x7f0a065f;
    public static final int iv_fade_out_line = 0x7f0a0660;
    public static final int iv_flip_camera = 0x7f0a0661;
    public static final int iv_hand;
    public static final int iv_handpicked_match = 0x7f0a0663;
    public static final int iv_icon = 0x7f0a0664;
    public static final int iv_imp = 0x7f0a0665;
    public static final int iv_info;
    public static final int iv_intro = 0x7f0a0667;
    public static final int iv_intro_and_meetings = 0x7f0a0668;
    public static final int iv_introducing = 0x7f0a0669;
    public static final int iv_last_day = 0x7f0a066a;
    public static final int iv_local_audio_muted = 0x7f0a066b;
    public static final int iv_local_user_profile_pic = 0x7f0a066c;
    public static final int iv_local_video_muted = 0x7f0a066d;
    public static final int iv_lock = 0x7f0a066e;
    public static final int iv_logo = 0x7f0a066f;
    public static final int iv_meet = 0x7f0a0670;
    public static final int iv_meet_voice_missed = 0x7f0a0671;
    public static final int iv_minimize_call = 0x7f0a0672;
    public static final int iv_mute_video = 0x7f0a0673;
    public static final int iv_myphoto_large_img_ripple = 0x7f0a0674;
    public static final int iv_myphoto_small_img_ripple = 0x7f0a0675;
    public static final int iv_notification = 0x7f0a0676;
    public static final int iv_options = 0x7f0a0677;
    /**
     * The four one-time-code image names take four consecutive values, 0x7f0a0678 to 0x7f0a067b,
     * only because their names sort next to each other; a new name sorting among them would break
     * that run and shift every later value.
     */
    public static final int iv_otp_1 = 0x7f0a0678;
    public static final int iv_otp_2 = 0x7f0a0679;
    public static final int iv_otp_3 = 0x7f0a067a;
    public static final int iv_otp_4 = 0x7f0a067b;
    public static final int iv_overlay_ripple = 0x7f0a067c;
    public static final int iv_phone_verify = 0x7f0a067d;
    public static final int iv_photo_indication_dislike = 0x7f0a067e;
    public static final int iv_photo_indication_gender = 0x7f0a067f;
    public static final int iv_photo_indication_name = 0x7f0a0680;
    public static final int iv_photo_indication_subtext_placeholder = 0x7f0a0681;
    public static final int iv_pic = 0x7f0a0682;
    /**
     * The bare iv_pic precedes iv_pic_1 to iv_pic_3 by the prefix rule, giving the four a
     * consecutive run from 0x7f0a0682 to 0x7f0a0685.
     */
    public static final int iv_pic_1 = 0x7f0a0683;
    public static final int iv_pic_2 = 0x7f0a0684;
    public static final int iv_pic_3 = 0x7f0a0685;
    public static final int iv_premium_badge = 0x7f0a0686;
    public static final int iv_premium_chip = 0x7f0a0687;
    public static final int iv_presence = 0x7f0a0688;
    public static final int iv_profile_pic;
    public static final int iv_profile_pic_placeholder = 0x7f0a068a;
    public static final int iv_quick_response_pic = 0x7f0a068b;
    public static final int iv_recently_joined_badge = 0x7f0a068c;
    public static final int iv_relationships_advisor = 0x7f0a068d;
    public static final int iv_remote_audio_event = 0x7f0a068e;
    public static final int iv_remote_user_profile_pic = 0x7f0a068f;
    public static final int iv_remote_user_profile_pic_background = 0x7f0a0690;
    public static final int iv_remote_video_event = 0x7f0a0691;
    /**
     * Last entry in the table: at position 402 it gets 0x7f0a0500 plus 0x192, which is 0x7f0a0692,
     * and the list holds 403 declared fields in total.
     */
    public static final int iv_request_sent = 0x7f0a0692;
}
