package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.databinding.ImageStackBinding;
import com.zalvara.android.databinding.ActionFooterBinding;
import com.zalvara.android.databinding.StackCta2ButtonsBinding;
import com.zalvara.android.databinding.ViewContactDetailBinding;
import com.zalvara.android.databinding.ListItemAstroLinkBinding;
import com.zalvara.android.databinding.ListItemDelegateBottomSimpleListMatchPoolBinding;
import com.zalvara.android.databinding.StackEmptyBinding;
import com.zalvara.android.databinding.ViewContactNewBinding;
import com.zalvara.android.databinding.ListItemCarousalLoadingStateBinding;
import com.zalvara.android.databinding.ListItemDelegateContactFilterSubValueBinding;
import com.zalvara.android.databinding.StackEmptyFilterCaseBinding;
import com.zalvara.android.databinding.ViewedAllBinding;
import com.zalvara.android.databinding.ListItemChatListProfileBinding;
import com.zalvara.android.databinding.ListItemDelegateContactFilterSubValueChildrenBinding;
import com.zalvara.android.databinding.StackEmptyMovingNowBinding;
import com.zalvara.android.databinding.ViewedNowBinding;
import com.zalvara.android.databinding.ProfileChatVoipItemBinding;
import com.zalvara.android.databinding.FramedTextBinding;
import com.zalvara.android.databinding.StackInboxV3Binding;
import com.zalvara.android.databinding.WhatsappCtaBinding2;
import com.zalvara.android.databinding.ListItemChatMemberMessageBinding2;
import com.zalvara.android.databinding.ProfileSectionFooterBinding;
import com.zalvara.android.databinding.StackRefineEmptyFilterBinding;
import com.zalvara.android.databinding.WhatsappCtaNewBinding;
import com.zalvara.android.databinding.ChatMeMessageBinding;
import com.zalvara.android.databinding.SingleTextBinding3;
import com.zalvara.android.databinding.StackRefineEmptyMovingNowBinding;
import com.zalvara.android.databinding.WhatsappCtaPremiumBinding2;
import com.zalvara.android.databinding.ListItemChatProfileDividerBinding;
import com.zalvara.android.databinding.ListItemDelegateImageTextFooterV2Binding;
import com.zalvara.android.databinding.TitleMessageBinding;
import com.zalvara.android.databinding.WhatsappCtaPremiumNewBinding;
import com.zalvara.android.databinding.ListItemChatProfileMessageBinding2;
import com.zalvara.android.databinding.ListItemDelegateInterestsV3Binding;
import com.zalvara.android.databinding.TitleMessageSameGenderBinding;
import com.zalvara.android.databinding.WhatsappCtaProfileViewDrNewBinding;
import com.zalvara.android.databinding.InboxItemBinding;
import com.zalvara.android.databinding.FrameBinding;
import com.zalvara.android.databinding.UpgradePropositionBinding;
import com.zalvara.android.databinding.WhatsappCtaProfileViewNewBinding;
import com.zalvara.android.databinding.ListItemDelegateAboutDrV3Binding;
import com.zalvara.android.databinding.VerifyPhoneCtaViewBinding;
import com.zalvara.android.databinding.WhatsappCtaProfileViewPremiumDrNewBinding;
import com.zalvara.android.databinding.ListItemDelegateAboutV3Binding;
import com.zalvara.android.databinding.VerifyPhoneDetailCtaViewBinding;
import com.zalvara.android.databinding.WhatsappCtaProfileViewPremiumNewBinding;
import com.zalvara.android.databinding.SimpleMessageSheetBinding;
import com.zalvara.android.databinding.ListItemDelegateAdSectionBinding;
import com.zalvara.android.databinding.SimpleMessageSheetV24Binding;
import com.zalvara.android.databinding.VerifyPhoneDrCtaViewBinding;
import com.zalvara.android.databinding.WidgetImageStackSize2Binding;

/**
 * Maps a layout id plus the tag on the inflated root view to the generated binding class for that
 * layout. Each case compares the tag with the exact string for one resource folder and one root. A
 * binding is built only on an exact match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The layout ids in this class run from 451 to 500 with no gaps, one per layout. Each id must
     * stay unique, because getLayoutBinding switches on them and Java rejects duplicate case
     * labels. A new layout needs a new id and a matching case.
     */
    private static final int LAYOUT_LAYOUTSIMPLEMESSAGESHEET = 451;

    private static final int LAYOUT_LAYOUTSTACKCTA2BUTTONS = 452;

    private static final int LAYOUT_LAYOUTSTACKEMPTY = 453;

    private static final int LAYOUT_LAYOUTSTACKEMPTYFILTERCASE = 454;

    private static final int LAYOUT_LAYOUTSTACKEMPTYMOVINGNOW = 455;

    private static final int LAYOUT_LAYOUTSTACKINBOXV3 = 456;

    private static final int LAYOUT_LAYOUTSTACKREFINEEMPTYFILTER = 457;

    private static final int LAYOUT_LAYOUTSTACKREFINEEMPTYMOVINGNOW = 458;

    private static final int LAYOUT_LAYOUTTITLEMESSAGE = 459;

    private static final int LAYOUT_LAYOUTTITLEMESSAGESAMEGENDER = 460;

    private static final int LAYOUT_LAYOUTUPGRADEBANNERQUICKRESPONSE = 461;

    private static final int LAYOUT_LAYOUTVERIFYPHONECTAVIEW = 462;

    private static final int LAYOUT_LAYOUTVERIFYPHONEDETAILCTAVIEW = 463;

    private static final int LAYOUT_LAYOUTVERIFYPHONEDRCTAVIEW = 464;

    private static final int LAYOUT_LAYOUTVIEWCONTACTDETAIL = 465;

    private static final int LAYOUT_LAYOUTVIEWCONTACTNEW = 466;

    private static final int LAYOUT_LAYOUTVIEWEDALL = 467;

    private static final int LAYOUT_LAYOUTVIEWEDNOW = 468;

    private static final int LAYOUT_LAYOUTWHATSAPPCTA = 469;

    private static final int LAYOUT_LAYOUTWHATSAPPCTANEW = 470;

    private static final int LAYOUT_LAYOUTWHATSAPPCTAPREMIUM = 471;

    private static final int LAYOUT_LAYOUTWHATSAPPCTAPREMIUMNEW = 472;

    private static final int LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWDRNEW = 473;

    private static final int LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWNEW = 474;

    private static final int LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWPREMIUMDRNEW = 475;

    private static final int LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWPREMIUMNEW = 476;

    private static final int LAYOUT_LAYOUTWIDGETIMAGESTACKSIZE2 = 477;

    private static final int LAYOUT_LAYOUTWIDGETIMAGESTACKSIZE3 = 478;

    private static final int LAYOUT_LISTITEMASTROLINK = 479;

    private static final int LAYOUT_LISTITEMCAROUSALLOADINGSTATE = 480;

    private static final int LAYOUT_LISTITEMCHATLISTPROFILE = 481;

    private static final int LAYOUT_LISTITEMCHATLISTPROFILEV2 = 482;

    private static final int LAYOUT_LISTITEMCHATMEMBERMESSAGE = 483;

    private static final int LAYOUT_LISTITEMCHATMEMBERMESSAGEV2 = 484;

    private static final int LAYOUT_LISTITEMCHATPROFILEDIVIDER = 485;

    private static final int LAYOUT_LISTITEMCHATPROFILEMESSAGE = 486;

    private static final int LAYOUT_LISTITEMCHATPROFILEMESSAGEV2 = 487;

    private static final int LAYOUT_LISTITEMDELEGATEABOUTDRV3 = 488;

    private static final int LAYOUT_LISTITEMDELEGATEABOUTV3 = 489;

    private static final int LAYOUT_LISTITEMDELEGATEADSECTION = 490;

    private static final int LAYOUT_LISTITEMDELEGATEASTROV3 = 491;

    private static final int LAYOUT_LISTITEMDELEGATEBOTTOMSIMPLELISTMATCHPOOL = 492;

    private static final int LAYOUT_LISTITEMDELEGATECONTACTFILTERSUBVALUE = 493;

    private static final int LAYOUT_LISTITEMDELEGATECONTACTFILTERSUBVALUECHILDREN = 494;

    private static final int LAYOUT_LISTITEMDELEGATECOUNTRYFOOTER = 495;

    private static final int LAYOUT_LISTITEMDELEGATEFAMILYDETAILSV3 = 496;

    private static final int LAYOUT_LISTITEMDELEGATEFREQUENTCOUNTRYHEADER = 497;

    private static final int LAYOUT_LISTITEMDELEGATEIMAGETEXTFOOTERV2 = 498;

    private static final int LAYOUT_LISTITEMDELEGATEINTERESTSV3 = 499;

    private static final int LAYOUT_LISTITEMDELEGATELOADER = 500;

    /*
     * Maps a layout id and its root view tag to the matching binding for layouts 451 to 500.
     * Returns null for any other layout id.
     */
    private final ViewDataBinding getLayoutBinding(DataBindingComponent bindingComponent, View view,
                                                   int layoutId, Object tag) {
        // Each case returns a new binding or throws, so no case falls through into the next one.
        // Only an id with no case at all reaches the null return below.
        switch(layoutId) {
            case LAYOUT_LAYOUTSIMPLEMESSAGESHEET: {
                // Two resource variants share this layout id, so the root tag decides which
                // binding class is built. A view inflated from the layout-v24 folder carries the
                // v24 tag and gets SimpleMessageSheetV24Binding. A view from the default folder
                // gets SimpleMessageSheetBinding. The two tag strings differ, so the order of
                // these checks does not change the result. Each variant still needs its own
                // branch, or one of them falls through to the exception.
                if ("layout-v24/layout_simple_message_sheet_0".equals(tag)) {
                    return new SimpleMessageSheetV24Binding(bindingComponent, view);
                }
                if ("layout/layout_simple_message_sheet_0".equals(tag)) {
                    return new SimpleMessageSheetBinding(bindingComponent, view);
                }
                // No variant matched. This is also where a null tag ends up: calling equals on a
                // string literal with a null argument returns false, so the message then reads
                // "Received: null". A null tag is therefore reported as an invalid tag, not as a
                // NullPointerException.
                throw new IllegalArgumentException("The tag for layout_simple_message_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSTACKCTA2BUTTONS: {
                // Tags follow the pattern folder, slash, layout name, then "_0" for the root. For
                // example, "layout/layout_stack_cta_2_buttons_0" is the default-folder root of
                // layout_stack_cta_2_buttons. Renaming the layout file changes the expected tag,
                // so the string here has to change with it.
                if ("layout/layout_stack_cta_2_buttons_0".equals(tag)) {
                    return new StackCta2ButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stack_cta_2_buttons is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSTACKEMPTY: {
                if ("layout/layout_stack_empty_0".equals(tag)) {
                    return new StackEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stack_empty is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSTACKEMPTYFILTERCASE: {
                if ("layout/layout_stack_empty_filter_case_0".equals(tag)) {
                    return new StackEmptyFilterCaseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stack_empty_filter_case is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSTACKEMPTYMOVINGNOW: {
                if ("layout/layout_stack_empty_moving_now_0".equals(tag)) {
                    return new StackEmptyMovingNowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stack_empty_moving_now is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSTACKINBOXV3: {
                // Only the layout-v21 tag is accepted here, so a view whose root tag names the
                // default layout folder for this layout throws instead of binding. If a
                // default-folder variant of this layout is added, it needs its own branch.
                if ("layout-v21/layout_stack_inbox_v3_0".equals(tag)) {
                    return new StackInboxV3Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stack_inbox_v3 is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSTACKREFINEEMPTYFILTER: {
                if ("layout/layout_stack_refine_empty_filter_0".equals(tag)) {
                    return new StackRefineEmptyFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stack_refine_empty_filter is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSTACKREFINEEMPTYMOVINGNOW: {
                if ("layout/layout_stack_refine_empty_moving_now_0".equals(tag)) {
                    return new StackRefineEmptyMovingNowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stack_refine_empty_moving_now is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTITLEMESSAGE: {
                if ("layout/layout_title_message_0".equals(tag)) {
                    return new TitleMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_title_message is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTITLEMESSAGESAMEGENDER: {
                if ("layout/layout_title_message_same_gender_0".equals(tag)) {
                    return new TitleMessageSameGenderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_title_message_same_gender is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTUPGRADEBANNERQUICKRESPONSE: {
                if ("layout/layout_upgrade_banner_quick_response_0".equals(tag)) {
                    // The binding class name here does not follow the layout name; only the tag
                    // and the layout id tie them together. Renaming either the class or the layout
                    // means updating this branch. Matching by name alone would miss it.
                    return new UpgradePropositionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_upgrade_banner_quick_response is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTVERIFYPHONECTAVIEW: {
                if ("layout/layout_verify_phone_cta_view_0".equals(tag)) {
                    return new VerifyPhoneCtaViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_verify_phone_cta_view is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTVERIFYPHONEDETAILCTAVIEW: {
                if ("layout/layout_verify_phone_detail_cta_view_0".equals(tag)) {
                    return new VerifyPhoneDetailCtaViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_verify_phone_detail_cta_view is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTVERIFYPHONEDRCTAVIEW: {
                if ("layout/layout_verify_phone_dr_cta_view_0".equals(tag)) {
                    return new VerifyPhoneDrCtaViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_verify_phone_dr_cta_view is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTVIEWCONTACTDETAIL: {
                if ("layout/layout_view_contact_detail_0".equals(tag)) {
                    return new ViewContactDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_view_contact_detail is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTVIEWCONTACTNEW: {
                if ("layout/layout_view_contact_new_0".equals(tag)) {
                    return new ViewContactNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_view_contact_new is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTVIEWEDALL: {
                if ("layout/layout_viewed_all_0".equals(tag)) {
                    return new ViewedAllBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_viewed_all is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTVIEWEDNOW: {
                if ("layout/layout_viewed_now_0".equals(tag)) {
                    return new ViewedNowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_viewed_now is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWHATSAPPCTA: {
                if ("layout/layout_whatsapp_cta_0".equals(tag)) {
                    // WhatsappCtaBinding2 is the class built for layout_whatsapp_cta. The trailing
                    // digit is part of the class name, and a similarly named class without it is
                    // not the one used here.
                    return new WhatsappCtaBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_whatsapp_cta is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWHATSAPPCTANEW: {
                if ("layout/layout_whatsapp_cta_new_0".equals(tag)) {
                    return new WhatsappCtaNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_whatsapp_cta_new is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWHATSAPPCTAPREMIUM: {
                if ("layout/layout_whatsapp_cta_premium_0".equals(tag)) {
                    // WhatsappCtaPremiumBinding2 is the class built for
                    // layout_whatsapp_cta_premium. Swapping in a class with a nearby name would
                    // pass a different type to callers that cast the result.
                    return new WhatsappCtaPremiumBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_whatsapp_cta_premium is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWHATSAPPCTAPREMIUMNEW: {
                if ("layout/layout_whatsapp_cta_premium_new_0".equals(tag)) {
                    return new WhatsappCtaPremiumNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_whatsapp_cta_premium_new is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWDRNEW: {
                if ("layout/layout_whatsapp_cta_profile_view_dr_new_0".equals(tag)) {
                    return new WhatsappCtaProfileViewDrNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_dr_new is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWNEW: {
                if ("layout/layout_whatsapp_cta_profile_view_new_0".equals(tag)) {
                    return new WhatsappCtaProfileViewNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_new is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWPREMIUMDRNEW: {
                if ("layout/layout_whatsapp_cta_profile_view_premium_dr_new_0".equals(tag)) {
                    return new WhatsappCtaProfileViewPremiumDrNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_premium_dr_new is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWHATSAPPCTAPROFILEVIEWPREMIUMNEW: {
                if ("layout/layout_whatsapp_cta_profile_view_premium_new_0".equals(tag)) {
                    return new WhatsappCtaProfileViewPremiumNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_premium_new is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWIDGETIMAGESTACKSIZE2: {
                if ("layout/layout_widget_image_stack_size_2_0".equals(tag)) {
                    return new WidgetImageStackSize2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_widget_image_stack_size_2 is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWIDGETIMAGESTACKSIZE3: {
                if ("layout/layout_widget_image_stack_size_3_0".equals(tag)) {
                    // layout_widget_image_stack_size_3 is built with ImageStackBinding, not a
                    // class named after size 3. The size 2 case above uses its own class, so the
                    // two layouts are not interchangeable.
                    return new ImageStackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_widget_image_stack_size_3 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMASTROLINK: {
                if ("layout/list_item_astro_link_0".equals(tag)) {
                    return new ListItemAstroLinkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_astro_link is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMCAROUSALLOADINGSTATE: {
                if ("layout/list_item_carousal_loading_state_0".equals(tag)) {
                    return new ListItemCarousalLoadingStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_carousal_loading_state is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMCHATLISTPROFILE: {
                if ("layout/list_item_chat_list_profile_0".equals(tag)) {
                    return new ListItemChatListProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_chat_list_profile is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMCHATLISTPROFILEV2: {
                if ("layout/list_item_chat_list_profile_v2_0".equals(tag)) {
                    // The v2 chat list profile layout is built with ProfileChatVoipItemBinding.
                    // The non-v2 layout at 481 uses a different class. A caller holding one of
                    // these layout ids gets a different binding type for each.
                    return new ProfileChatVoipItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_chat_list_profile_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMCHATMEMBERMESSAGE: {
                if ("layout/list_item_chat_member_message_0".equals(tag)) {
                    return new ListItemChatMemberMessageBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_chat_member_message is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMCHATMEMBERMESSAGEV2: {
                if ("layout/list_item_chat_member_message_v2_0".equals(tag)) {
                    // The v2 member message layout is built with ChatMeMessageBinding, while the
                    // non-v2 layout at 483 uses ListItemChatMemberMessageBinding2. Keep the pair
                    // distinct when editing either one.
                    return new ChatMeMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_chat_member_message_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMCHATPROFILEDIVIDER: {
                if ("layout/list_item_chat_profile_divider_0".equals(tag)) {
                    return new ListItemChatProfileDividerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_chat_profile_divider is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMCHATPROFILEMESSAGE: {
                if ("layout/list_item_chat_profile_message_0".equals(tag)) {
                    return new ListItemChatProfileMessageBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_chat_profile_message is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMCHATPROFILEMESSAGEV2: {
                if ("layout/list_item_chat_profile_message_v2_0".equals(tag)) {
                    // The v2 profile message layout is built with InboxItemBinding. Code that
                    // casts the result for layout id 487 must expect that type.
                    return new InboxItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_chat_profile_message_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATEABOUTDRV3: {
                if ("layout/list_item_delegate_about_dr_v3_0".equals(tag)) {
                    return new ListItemDelegateAboutDrV3Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_about_dr_v3 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATEABOUTV3: {
                if ("layout/list_item_delegate_about_v3_0".equals(tag)) {
                    return new ListItemDelegateAboutV3Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_about_v3 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATEADSECTION: {
                if ("layout/list_item_delegate_ad_section_0".equals(tag)) {
                    return new ListItemDelegateAdSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_ad_section is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATEASTROV3: {
                if ("layout/list_item_delegate_astro_v3_0".equals(tag)) {
                    // list_item_delegate_astro_v3 is built with ActionFooterBinding. The layout id
                    // and the tag, not the class name, decide this mapping.
                    return new ActionFooterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_astro_v3 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATEBOTTOMSIMPLELISTMATCHPOOL: {
                if ("layout/list_item_delegate_bottom_simple_list_match_pool_0".equals(tag)) {
                    return new ListItemDelegateBottomSimpleListMatchPoolBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_bottom_simple_list_match_pool is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATECONTACTFILTERSUBVALUE: {
                if ("layout/list_item_delegate_contact_filter_sub_value_0".equals(tag)) {
                    return new ListItemDelegateContactFilterSubValueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_contact_filter_sub_value is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATECONTACTFILTERSUBVALUECHILDREN: {
                if ("layout/list_item_delegate_contact_filter_sub_value_children_0".equals(tag)) {
                    return new ListItemDelegateContactFilterSubValueChildrenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_contact_filter_sub_value_children is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATECOUNTRYFOOTER: {
                if ("layout/list_item_delegate_country_footer_0".equals(tag)) {
                    // The country footer layout is built with FramedTextBinding. Only the exact
                    // default-folder tag for this layout reaches it.
                    return new FramedTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_country_footer is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATEFAMILYDETAILSV3: {
                if ("layout/list_item_delegate_family_details_v3_0".equals(tag)) {
                    // The family details v3 layout is built with ProfileSectionFooterBinding.
                    return new ProfileSectionFooterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_family_details_v3 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATEFREQUENTCOUNTRYHEADER: {
                if ("layout/list_item_delegate_frequent_country_header_0".equals(tag)) {
                    // The frequent country header layout is built with SingleTextBinding3.
                    return new SingleTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_frequent_country_header is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATEIMAGETEXTFOOTERV2: {
                if ("layout/list_item_delegate_image_text_footer_v2_0".equals(tag)) {
                    return new ListItemDelegateImageTextFooterV2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_image_text_footer_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATEINTERESTSV3: {
                if ("layout/list_item_delegate_interests_v3_0".equals(tag)) {
                    return new ListItemDelegateInterestsV3Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_interests_v3 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDELEGATELOADER: {
                if ("layout/list_item_delegate_loader_0".equals(tag)) {
                    // The loader layout is built with FrameBinding. This is the last id, 500, in
                    // the range this method covers.
                    return new FrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_loader is invalid. Received: " + tag);
            }
    }
    // Layout ids outside 451 to 500 return null rather than throwing. A caller can treat null as
    // "not handled by this range" and keep looking. Inside the range, an unmatched tag always
    // throws, so the two failure modes differ and callers must not mix them up.
    return null;
}

}
