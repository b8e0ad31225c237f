package com.zalvara.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.databinding.IncludeSimpleFooterBinding;
import com.zalvara.android.databinding.IncludeSimpleFooterV2Binding;
import com.zalvara.android.databinding.IncludeSimpleListSectionDataAstroV2Binding;
import com.zalvara.android.databinding.IncludeSimpleListSectionDataMatchPoolBinding;
import com.zalvara.android.databinding.SectionDetailBinding;
import com.zalvara.android.databinding.MatchPoolSuggestionsBinding2;
import com.zalvara.android.databinding.ProfileCardBinding6;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to an internal id. The initial capacity of 624 matches the highest
     * internal id put in the table, and ids missing from it read as 0.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(624);

    /**
     * Fills the resource-to-internal-id table for internal ids 501 through 624. Each internal id
     * must stay within the 50-wide block that the dispatch in getDataBinder sends to the matching
     * factory method.
     */
    private static void initLayoutCodes() {
        // Internal ids rise by one per entry, and the views-array overload and the block dispatch
        // both depend on these exact numbers. Inserting a layout in the middle would shift every
        // id after it.
        layoutIds.put(R.layout.list_item_delegate_match_pool_redesign_screen_hint, 501);
        layoutIds.put(R.layout.list_item_delegate_match_pool_screen_add_more, 502);
        layoutIds.put(R.layout.list_item_delegate_match_pool_screen_country_footer, 503);
        layoutIds.put(R.layout.list_item_delegate_match_pool_screen_frequent_country_header, 504);
        layoutIds.put(R.layout.list_item_delegate_match_pool_screen_hint, 505);
        layoutIds.put(R.layout.list_item_delegate_match_pool_screen_hint_2, 506);
        layoutIds.put(R.layout.list_item_delegate_match_pool_screen_income_selection, 507);
        layoutIds.put(R.layout.list_item_delegate_match_pool_screen_parent_title, 508);
        layoutIds.put(R.layout.list_item_delegate_match_pool_screen_range, 509);
        layoutIds.put(R.layout.list_item_delegate_match_pool_screen_show_more, 510);
        layoutIds.put(R.layout.list_item_delegate_match_pool_screen_single_selection, 511);
        layoutIds.put(R.layout.list_item_delegate_matches_premium_carousel_card, 512);
        layoutIds.put(R.layout.list_item_delegate_matches_profile_card, 513);
        layoutIds.put(R.layout.list_item_delegate_matches_profile_card_2, 514);
        layoutIds.put(R.layout.list_item_delegate_old_section_data_v3, 515);
        layoutIds.put(R.layout.list_item_delegate_partner_preference_v3, 516);
        layoutIds.put(R.layout.list_item_delegate_partner_preference_with_details_dr_v3, 517);
        layoutIds.put(R.layout.list_item_delegate_partner_preference_with_details_v3, 518);
        layoutIds.put(R.layout.list_item_delegate_profile_mini_card, 519);
        layoutIds.put(R.layout.list_item_delegate_profile_mini_card_loader, 520);
        layoutIds.put(R.layout.list_item_delegate_profile_mini_card_loader_main, 521);
        layoutIds.put(R.layout.list_item_delegate_requests_v3, 522);
        layoutIds.put(R.layout.list_item_delegate_show_more, 523);
        layoutIds.put(R.layout.list_item_delegate_simple_list_match_pool, 524);
        layoutIds.put(R.layout.list_item_delegate_simple_list_v3, 525);
        layoutIds.put(R.layout.list_item_delegate_single_selection, 526);
        layoutIds.put(R.layout.list_item_empty_view, 527);
        layoutIds.put(R.layout.list_item_loading_carousel, 528);
        layoutIds.put(R.layout.list_item_match_pool_delegate_sub_header, 529);
        layoutIds.put(R.layout.list_item_matches_card_loading_state, 530);
        layoutIds.put(R.layout.list_item_matches_header_loading_state, 531);
        layoutIds.put(R.layout.list_item_matches_pool_image_text, 532);
        layoutIds.put(R.layout.list_item_more_match_row, 533);
        layoutIds.put(R.layout.list_item_multi_selection, 534);
        layoutIds.put(R.layout.list_item_notification_center, 535);
        layoutIds.put(R.layout.list_item_notification_loading_state, 536);
        layoutIds.put(R.layout.list_item_place_holder, 537);
        layoutIds.put(R.layout.list_item_profile_option, 538);
        layoutIds.put(R.layout.list_item_section_chips_row_v2, 539);
        layoutIds.put(R.layout.list_item_section_chips_tick_row_v2, 540);
        layoutIds.put(R.layout.list_item_section_details_v2, 541);
        layoutIds.put(R.layout.list_item_section_image_text_only_value_row_v2, 542);
        layoutIds.put(R.layout.list_item_section_image_text_row, 543);
        layoutIds.put(R.layout.list_item_section_image_text_row_v2, 544);
        layoutIds.put(R.layout.list_item_section_interest, 545);
        layoutIds.put(R.layout.list_item_section_interests_chips, 546);
        layoutIds.put(R.layout.list_item_section_loading_state_v3, 547);
        layoutIds.put(R.layout.list_item_section_message_state_v3, 548);
        layoutIds.put(R.layout.list_item_section_only_text_row_partner_prefs, 549);
        layoutIds.put(R.layout.list_item_section_only_text_row_partner_prefs_sub_header, 550);
        layoutIds.put(R.layout.list_item_section_only_text_row_v2, 551);
        layoutIds.put(R.layout.list_item_section_partner_preference, 552);
        layoutIds.put(R.layout.list_item_selection_delegate, 553);
        layoutIds.put(R.layout.list_item_selection_subtitle_delegate, 554);
        layoutIds.put(R.layout.list_item_spinner_checkbox_delegate_cf_value, 555);
        layoutIds.put(R.layout.list_item_spinner_delegate_cf_value, 556);
        layoutIds.put(R.layout.list_item_spinner_suggestion_delegate_cf_value, 557);
        layoutIds.put(R.layout.list_item_suggestion_chips_match_pool, 558);
        layoutIds.put(R.layout.list_item_suggestions_match_pool, 559);
        layoutIds.put(R.layout.list_item_view_horizontal_loader_small, 560);
        layoutIds.put(R.layout.list_item_view_recent_my_matches_carousel, 561);
        layoutIds.put(R.layout.login_dialog, 562);
        layoutIds.put(R.layout.login_scene, 563);
        layoutIds.put(R.layout.myshaadi_viewed_items, 564);
        layoutIds.put(R.layout.no_result_case, 565);
        layoutIds.put(R.layout.no_result_inbox_case_databinding, 566);
        layoutIds.put(R.layout.photo_status_request, 567);
        layoutIds.put(R.layout.photo_status_request_2, 568);
        layoutIds.put(R.layout.photo_status_request_mini, 569);
        layoutIds.put(R.layout.photo_status_visible_on_accept, 570);
        layoutIds.put(R.layout.photo_status_visible_on_accept_2, 571);
        layoutIds.put(R.layout.photo_status_visible_on_accept_mini, 572);
        layoutIds.put(R.layout.photo_status_visible_on_upgrade, 573);
        layoutIds.put(R.layout.photo_status_visible_on_upgrade_2, 574);
        layoutIds.put(R.layout.photo_status_visible_on_upgrade_mini, 575);
        layoutIds.put(R.layout.photo_upload_stoppage_fragment, 576);
        layoutIds.put(R.layout.power_optimize_layer, 577);
        layoutIds.put(R.layout.profile_actions_masked, 578);
        // Internal id 579 is also handled by the View[] overload, where it builds a
        // ProfileCardBinding6 from several root views.
        layoutIds.put(R.layout.profile_card_image_container, 579);
        layoutIds.put(R.layout.profile_card_image_container2, 580);
        layoutIds.put(R.layout.profile_card_mini, 581);
        layoutIds.put(R.layout.profile_details_card_image_container2, 582);
        layoutIds.put(R.layout.profile_dr_image_container2, 583);
        layoutIds.put(R.layout.reactivate_dialog, 584);
        layoutIds.put(R.layout.reg_photo_upload, 585);
        layoutIds.put(R.layout.rog_multiple_profile, 586);
        layoutIds.put(R.layout.rog_multiple_profile_wtng, 587);
        layoutIds.put(R.layout.row_faq, 588);
        layoutIds.put(R.layout.row_plan_group, 589);
        layoutIds.put(R.layout.scene_chat_window_list_hidden_message, 590);
        layoutIds.put(R.layout.scene_chat_window_upgrade_layout, 591);
        layoutIds.put(R.layout.scene_member_deleted, 592);
        layoutIds.put(R.layout.scene_member_profile_details_hidden, 593);
        layoutIds.put(R.layout.scene_relation_just_joined_upgrade, 594);
        layoutIds.put(R.layout.scene_relation_just_joined_upgrade_v2, 595);
        layoutIds.put(R.layout.scene_relation_member_declined, 596);
        layoutIds.put(R.layout.scene_relation_not_contacted, 597);
        layoutIds.put(R.layout.scene_relation_not_contacted_v2, 598);
        layoutIds.put(R.layout.scene_relation_profile_contacted, 599);
        layoutIds.put(R.layout.scene_relation_profile_contacted_v2, 600);
        layoutIds.put(R.layout.scene_relation_status_message, 601);
        layoutIds.put(R.layout.scene_relation_status_message_v2, 602);
        layoutIds.put(R.layout.zalvara_meet_call_screen, 603);
        layoutIds.put(R.layout.zalvara_meet_ended_screen, 604);
        layoutIds.put(R.layout.zalvara_meet_incoming_call_screen, 605);
        layoutIds.put(R.layout.zalvara_meet_incoming_voice_call_screen, 606);
        layoutIds.put(R.layout.zalvara_voice_call_ended_screen, 607);
        layoutIds.put(R.layout.zalvara_voice_call_screen, 608);
        layoutIds.put(R.layout.sms_history, 609);
        layoutIds.put(R.layout.toolbar, 610);
        layoutIds.put(R.layout.toolbar_chat, 611);
        layoutIds.put(R.layout.toolbar_search_view, 612);
        layoutIds.put(R.layout.verify_otp_layout, 613);
        layoutIds.put(R.layout.view_chat_list, 614);
        layoutIds.put(R.layout.view_connected_profiles_counter, 615);
        layoutIds.put(R.layout.view_profile_chat_list_item, 616);
        layoutIds.put(R.layout.view_profile_chat_list_item_v2, 617);
        layoutIds.put(R.layout.view_recent_my_matches_carousel, 618);
        layoutIds.put(R.layout.view_zalvara_live_coachmark, 619);
        layoutIds.put(R.layout.view_zalvara_live_widget, 620);
        layoutIds.put(R.layout.view_zalvara_meet_opt_in_banner, 621);
        layoutIds.put(R.layout.view_zalvara_meet_permission, 622);
        layoutIds.put(R.layout.widget_avatar_bulk_interest, 623);
        layoutIds.put(R.layout.widget_quick_info, 624);
    }

    /**
     * Lists the mappers for other modules so a layout this class does not know can still be
     * resolved by them. The list is sized for exactly the three mappers added below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalvara.kmm.helpers.DataBinderMapperImpl());
        result.add(new com.evvitix.helpers.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view. It returns null when the layout id is
     * not in the table, which lets another mapper try the id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so 0 means the layout is not handled
        // here. Internal ids therefore start at 1.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Generated bindings read the root tag to choose a layout variant, so an untagged view
            // cannot be bound and is rejected instead of being skipped.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each factory method handles a block of 50 internal ids.
            switch((localizedLayoutId - 1) / 50) {
                // The cases are matched by block index, not by method name, so the suffix on each
                // factory name says nothing about which block it serves. Reordering these cases
                // would send ids to the wrong factory.
                case 0: {
                    return createLayoutBinding(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createLayoutBinding2(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return createLayoutBinding4(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    return createBindingForLayoutId(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    return createLayoutBinding5(component, view, localizedLayoutId, tag);
                }
                case 5: {
                    return createLayoutBinding7(component, view, localizedLayoutId, tag);
                }
                case 6: {
                    return createLayoutBinding8(component, view, localizedLayoutId, tag);
                }
                case 7: {
                    return createLayoutBinding6(component, view, localizedLayoutId, tag);
                }
                case 8: {
                    return createBinding(component, view, localizedLayoutId, tag);
                }
                case 9: {
                    return getLayoutBinding(component, view, localizedLayoutId, tag);
                }
                case 10: {
                    return createLayoutBinding3(component, view, localizedLayoutId, tag);
                }
                case 11: {
                    return bindListAndProfileLayouts(component, view, localizedLayoutId, tag);
                }
                case 12: {
                    return bindMeetAndViewLayouts(component, view, localizedLayoutId, tag);
                }
            }
        }
        // This is also reached when the block index is above 12, so an id over 650 put into the
        // table would silently produce no binding.
        return null;
    }

    /**
     * Builds a binding for a layout whose root is a merge of several views. The tag of the first
     * view decides the variant.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no first view whose tag could be read, so it is treated as
        // unhandled instead of failing on views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the internal ids listed here support a multi-view root. Any other known id
            // falls through and returns null.
            switch(localizedLayoutId) {
                case 122: {
                    // The tag must equal the generated layout tag exactly. A matching layout id
                    // with a different tag is a mismatch between the inflated view and this
                    // mapper, and it throws instead of returning null.
                    if("layout/include_simple_footer_0".equals(tag)) {
                        return new IncludeSimpleFooterBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_simple_footer is invalid. Received: " + tag);
                }
                case 123: {
                    if("layout/include_simple_footer_v2_0".equals(tag)) {
                        return new IncludeSimpleFooterV2Binding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_simple_footer_v2 is invalid. Received: " + tag);
                }
                case 124: {
                    if("layout/include_simple_list_section_data_astro_v2_0".equals(tag)) {
                        return new IncludeSimpleListSectionDataAstroV2Binding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_simple_list_section_data_astro_v2 is invalid. Received: " + tag);
                }
                case 125: {
                    if("layout/include_simple_list_section_data_match_pool_0".equals(tag)) {
                        return new IncludeSimpleListSectionDataMatchPoolBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_simple_list_section_data_match_pool is invalid. Received: " + tag);
                }
                case 126: {
                    if("layout/include_simple_list_section_data_v2_0".equals(tag)) {
                        // The tag names include_simple_list_section_data_v2, but the class built
                        // here is SectionDetailBinding, so the class name does not follow the
                        // layout name.
                        return new SectionDetailBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_simple_list_section_data_v2 is invalid. Received: " + tag);
                }
                case 127: {
                    if("layout/include_suggestion_chips_match_pool_0".equals(tag)) {
                        // The class built here is MatchPoolSuggestionsBinding2, while the tag
                        // checked names include_suggestion_chips_match_pool.
                        return new MatchPoolSuggestionsBinding2(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_suggestion_chips_match_pool is invalid. Received: " + tag);
                }
                case 579: {
                    if("layout/profile_card_image_container_0".equals(tag)) {
                        return new ProfileCardBinding6(component, views);
                    }
                    throw new IllegalArgumentException("The tag for profile_card_image_container is invalid. Received: " + tag);
                }
            }
        }
        // Unknown layout ids end here, and so do known ids that have no multi-view case above.
        return null;
    }

}
