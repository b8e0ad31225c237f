package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.databinding.AccountFormBinding;
import com.zalvara.android.databinding.CallPreferenceDialogBinding;
import com.zalvara.android.databinding.ChatMeetItemBinding;
import com.zalvara.android.databinding.ConnectButtonsBinding;
import com.zalvara.android.databinding.ContactCtaBinding;
import com.zalvara.android.databinding.ErrorStateBinding;
import com.zalvara.android.databinding.ExpiringInterestBinding;
import com.zalvara.android.databinding.FragmentPremiumBottomNavPremiumBinding;
import com.zalvara.android.databinding.FragmentProfileDetailPagerDrV2Binding;
import com.zalvara.android.databinding.FragmentProfileDetailPagerV2Binding;
import com.zalvara.android.databinding.FragmentProfileDetailV2Binding;
import com.zalvara.android.databinding.FragmentProfileListContainerBinding;
import com.zalvara.android.databinding.FragmentPtpScreenBinding;
import com.zalvara.android.databinding.FragmentRecentChatBinding;
import com.zalvara.android.databinding.FragmentSearchByCriteriaBinding;
import com.zalvara.android.databinding.FragmentSearchByIdBinding;
import com.zalvara.android.databinding.FragmentSwitcherListingStackBinding;
import com.zalvara.android.databinding.IncludeMatchesMostPreferredToggleBinding;
import com.zalvara.android.databinding.IncludeSimpleFooterBinding;
import com.zalvara.android.databinding.IncludeSimpleFooterV2Binding;
import com.zalvara.android.databinding.IncludeSimpleListSectionDataAstroV2Binding;
import com.zalvara.android.databinding.IncludeSimpleListSectionDataMatchPoolBinding;
import com.zalvara.android.databinding.ItemMeetLogBinding;
import com.zalvara.android.databinding.ItemRefineBinding;
import com.zalvara.android.databinding.ItemSearchDrawerBinding;
import com.zalvara.android.databinding.ItemSearchDrawerHeaderBinding;
import com.zalvara.android.databinding.ItemSelectPlanRowBinding;
import com.zalvara.android.databinding.ItemZalvaraMeetPermissionBinding;
import com.zalvara.android.databinding.ItemStackcardPendingProfileV3Binding;
import com.zalvara.android.databinding.LayoutAlbumNotContactedBinding;
import com.zalvara.android.databinding.LayoutAlbumNotContactedPremiumBinding;
import com.zalvara.android.databinding.LayoutAlbumNotContactedVipBinding;
import com.zalvara.android.databinding.LayoutBulConnectBottomsheetBinding;
import com.zalvara.android.databinding.LayoutBulConnectPremiumBottomsheetBinding;
import com.zalvara.android.databinding.LayoutBulkInterestFreePitchBinding;
import com.zalvara.android.databinding.LayoutBulkInterestItemBinding;
import com.zalvara.android.databinding.MatchPoolSuggestionsBinding2;
import com.zalvara.android.databinding.MeetListItemBinding;
import com.zalvara.android.databinding.MessageRequestItemBinding;
import com.zalvara.android.databinding.NotContactedRecentlyJoinedBinding;
import com.zalvara.android.databinding.PhotoUploadBinding;
import com.zalvara.android.databinding.PremiumBottomNavBinding;
import com.zalvara.android.databinding.PremiumBottomNavBinding2;
import com.zalvara.android.databinding.PremiumListBinding;
import com.zalvara.android.databinding.ProfileCardBinding3;
import com.zalvara.android.databinding.ProfileToolbarBinding;
import com.zalvara.android.databinding.ProfileUnlockCardBinding;
import com.zalvara.android.databinding.RegistrationFormBinding;
import com.zalvara.android.databinding.SectionDetailBinding;
import com.zalvara.android.databinding.ShimmerStackItemBinding;

/**
 * Maps internal layout ids to binding classes; each range of ids has its own createLayoutBinding
 * method, so a new layout needs a case in the method that covers its id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for internal layout ids 101-150 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view, int internalId,
      Object tag) {
    // Each case accepts only the exact tag string for its layout and throws otherwise. This stops
    // a binding from being built over a view hierarchy from a different layout, whose child views
    // would not match the fields the binding expects.
    switch (internalId) {
          case 101: {
            // The string compare also rejects a null tag, since equals is called on the literal
            // and returns false rather than throwing a NullPointerException.
            if ("layout/fragment_premium_bottom_nav_about_lapsed_0".equals(tag)) {
              return new PremiumBottomNavBinding2(bindingComponent, view);
            }
            // The message names the layout and echoes the received tag, which may be null, so a
            // mismatched or untagged view can be traced to its layout.
            throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_about_lapsed is invalid. Received: " + tag);
          }
          case 102: {
            if ("layout/fragment_premium_bottom_nav_container_0".equals(tag)) {
              return new ErrorStateBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_container is invalid. Received: " + tag);
          }
          case 103: {
            if ("layout/fragment_premium_bottom_nav_lapsed_0".equals(tag)) {
              return new PremiumListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_lapsed is invalid. Received: " + tag);
          }
          case 104: {
            if ("layout/fragment_premium_bottom_nav_premium_0".equals(tag)) {
              return new FragmentPremiumBottomNavPremiumBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_premium is invalid. Received: " + tag);
          }
          case 105: {
            if ("layout/fragment_premium_bottom_nav_vip_0".equals(tag)) {
              return new PremiumBottomNavBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_vip is invalid. Received: " + tag);
          }
          case 106: {
            if ("layout/fragment_premium_stop_page_0".equals(tag)) {
              return new ProfileUnlockCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_premium_stop_page is invalid. Received: " + tag);
          }
          case 107: {
            if ("layout/fragment_profile_detail_pager_dr_v2_0".equals(tag)) {
              return new FragmentProfileDetailPagerDrV2Binding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_detail_pager_dr_v2 is invalid. Received: " + tag);
          }
          case 108: {
            if ("layout/fragment_profile_detail_pager_v2_0".equals(tag)) {
              return new FragmentProfileDetailPagerV2Binding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_detail_pager_v2 is invalid. Received: " + tag);
          }
          case 109: {
            if ("layout/fragment_profile_detail_v2_0".equals(tag)) {
              return new FragmentProfileDetailV2Binding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_detail_v2 is invalid. Received: " + tag);
          }
          case 110: {
            if ("layout/fragment_profile_list_container_0".equals(tag)) {
              return new FragmentProfileListContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_list_container is invalid. Received: " + tag);
          }
          case 111: {
            if ("layout/fragment_ptp_screen_0".equals(tag)) {
              return new FragmentPtpScreenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ptp_screen is invalid. Received: " + tag);
          }
          case 112: {
            if ("layout/fragment_recent_chat_0".equals(tag)) {
              return new FragmentRecentChatBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recent_chat is invalid. Received: " + tag);
          }
          case 113: {
            if ("layout/fragment_registration_page1_1_0".equals(tag)) {
              return new RegistrationFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_registration_page1_1 is invalid. Received: " + tag);
          }
          case 114: {
            if ("layout/fragment_registration_page1_2_0".equals(tag)) {
              return new AccountFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_registration_page1_2 is invalid. Received: " + tag);
          }
          case 115: {
            if ("layout/fragment_rog_id_proof_0".equals(tag)) {
              return new PhotoUploadBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rog_id_proof is invalid. Received: " + tag);
          }
          case 116: {
            if ("layout/fragment_search_by_criteria_0".equals(tag)) {
              return new FragmentSearchByCriteriaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_by_criteria is invalid. Received: " + tag);
          }
          case 117: {
            if ("layout/fragment_search_by_id_0".equals(tag)) {
              return new FragmentSearchByIdBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_by_id is invalid. Received: " + tag);
          }
          case 118: {
            if ("layout/fragment_zalvara_meet_settings_bottomsheet_0".equals(tag)) {
              return new CallPreferenceDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_zalvara_meet_settings_bottomsheet is invalid. Received: " + tag);
          }
          case 119: {
            if ("layout/fragment_stack_inbox_container_0".equals(tag)) {
              return new ExpiringInterestBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_stack_inbox_container is invalid. Received: " + tag);
          }
          case 120: {
            if ("layout/fragment_switcher_listing_stack_0".equals(tag)) {
              return new FragmentSwitcherListingStackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_switcher_listing_stack is invalid. Received: " + tag);
          }
          case 121: {
            if ("layout/include_matches_most_preferred_toggle_0".equals(tag)) {
              return new IncludeMatchesMostPreferredToggleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_matches_most_preferred_toggle is invalid. Received: " + tag);
          }
          case 122: {
            if ("layout/include_simple_footer_0".equals(tag)) {
              // This binding's constructor takes an array of root views rather than a single view,
              // so the one view is wrapped in a one-element array.
              return new IncludeSimpleFooterBinding(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for include_simple_footer is invalid. Received: " + tag);
          }
          case 123: {
            if ("layout/include_simple_footer_v2_0".equals(tag)) {
              // Takes an array of root views like case 122; the single view is wrapped to fit that
              // constructor.
              return new IncludeSimpleFooterV2Binding(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for include_simple_footer_v2 is invalid. Received: " + tag);
          }
          case 124: {
            if ("layout/include_simple_list_section_data_astro_v2_0".equals(tag)) {
              // Same array-of-roots constructor as the other include_simple layouts here.
              return new IncludeSimpleListSectionDataAstroV2Binding(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for include_simple_list_section_data_astro_v2 is invalid. Received: " + tag);
          }
          case 125: {
            if ("layout/include_simple_list_section_data_match_pool_0".equals(tag)) {
              // Same array-of-roots constructor; the lone view becomes a one-element array.
              return new IncludeSimpleListSectionDataMatchPoolBinding(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for include_simple_list_section_data_match_pool is invalid. Received: " + tag);
          }
          case 126: {
            if ("layout/include_simple_list_section_data_v2_0".equals(tag)) {
              // The tag names include_simple_list_section_data_v2 but the class built is
              // SectionDetailBinding; the tag, not the class name, ties a case to its layout.
              return new SectionDetailBinding(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for include_simple_list_section_data_v2 is invalid. Received: " + tag);
          }
          case 127: {
            if ("layout/include_suggestion_chips_match_pool_0".equals(tag)) {
              // Also built from a one-element array of root views.
              return new MatchPoolSuggestionsBinding2(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for include_suggestion_chips_match_pool is invalid. Received: " + tag);
          }
          case 128: {
            if ("layout/include_toolbar_0".equals(tag)) {
              return new ProfileToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
          }
          case 129: {
            if ("layout/item_meet_log_0".equals(tag)) {
              return new ItemMeetLogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_meet_log is invalid. Received: " + tag);
          }
          case 130: {
            if ("layout/item_meet_log_collapsed_0".equals(tag)) {
              return new MeetListItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_meet_log_collapsed is invalid. Received: " + tag);
          }
          case 131: {
            if ("layout/item_online_meet_profiles_0".equals(tag)) {
              return new ChatMeetItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_online_meet_profiles is invalid. Received: " + tag);
          }
          case 132: {
            if ("layout/item_online_meet_profiles_v2_0".equals(tag)) {
              return new ProfileCardBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_online_meet_profiles_v2 is invalid. Received: " + tag);
          }
          case 133: {
            if ("layout/item_refine_0".equals(tag)) {
              return new ItemRefineBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_refine is invalid. Received: " + tag);
          }
          case 134: {
            if ("layout/item_search_drawer_0".equals(tag)) {
              return new ItemSearchDrawerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_search_drawer is invalid. Received: " + tag);
          }
          case 135: {
            if ("layout/item_search_drawer_header_0".equals(tag)) {
              return new ItemSearchDrawerHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_search_drawer_header is invalid. Received: " + tag);
          }
          case 136: {
            if ("layout/item_select_plan_row_0".equals(tag)) {
              return new ItemSelectPlanRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_select_plan_row is invalid. Received: " + tag);
          }
          case 137: {
            if ("layout/item_zalvara_meet_permission_0".equals(tag)) {
              return new ItemZalvaraMeetPermissionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_zalvara_meet_permission is invalid. Received: " + tag);
          }
          case 138: {
            if ("layout/item_stackcard_pending_profile_v3_0".equals(tag)) {
              return new ItemStackcardPendingProfileV3Binding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_stackcard_pending_profile_v3 is invalid. Received: " + tag);
          }
          case 139: {
            if ("layout/item_stackcard_pending_profile_v4_0".equals(tag)) {
              return new MessageRequestItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_stackcard_pending_profile_v4 is invalid. Received: " + tag);
          }
          case 140: {
            // This tag uses the layout-v21 prefix, so only a view inflated from that resource
            // qualifier passes. A view from a plain layout folder with the same name would fail
            // this check.
            if ("layout-v21/item_stackcard_shimmer_0".equals(tag)) {
              return new ShimmerStackItemBinding(bindingComponent, view);
            }
            // The message drops the layout-v21 prefix and shows only the layout name, while the
            // received tag is printed in full.
            throw new IllegalArgumentException("The tag for item_stackcard_shimmer is invalid. Received: " + tag);
          }
          case 141: {
            if ("layout/layout_album_member_contacted_0".equals(tag)) {
              return new ContactCtaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_album_member_contacted is invalid. Received: " + tag);
          }
          case 142: {
            if ("layout/layout_album_not_contacted_0".equals(tag)) {
              return new LayoutAlbumNotContactedBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_album_not_contacted is invalid. Received: " + tag);
          }
          case 143: {
            if ("layout/layout_album_not_contacted_free_access_0".equals(tag)) {
              return new ConnectButtonsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_album_not_contacted_free_access is invalid. Received: " + tag);
          }
          case 144: {
            if ("layout/layout_album_not_contacted_premium_0".equals(tag)) {
              return new LayoutAlbumNotContactedPremiumBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_album_not_contacted_premium is invalid. Received: " + tag);
          }
          case 145: {
            if ("layout/layout_album_not_contacted_recently_joined_0".equals(tag)) {
              return new NotContactedRecentlyJoinedBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_album_not_contacted_recently_joined is invalid. Received: " + tag);
          }
          case 146: {
            if ("layout/layout_album_not_contacted_vip_0".equals(tag)) {
              return new LayoutAlbumNotContactedVipBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_album_not_contacted_vip is invalid. Received: " + tag);
          }
          case 147: {
            if ("layout/layout_bul_connect_bottomsheet_0".equals(tag)) {
              return new LayoutBulConnectBottomsheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bul_connect_bottomsheet is invalid. Received: " + tag);
          }
          case 148: {
            if ("layout/layout_bul_connect_premium_bottomsheet_0".equals(tag)) {
              return new LayoutBulConnectPremiumBottomsheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bul_connect_premium_bottomsheet is invalid. Received: " + tag);
          }
          case 149: {
            if ("layout/layout_bulk_interest_free_pitch_0".equals(tag)) {
              return new LayoutBulkInterestFreePitchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bulk_interest_free_pitch is invalid. Received: " + tag);
          }
          case 150: {
            if ("layout/layout_bulk_interest_item_0".equals(tag)) {
              return new LayoutBulkInterestItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bulk_interest_item is invalid. Received: " + tag);
          }
    }
    // Ids outside 101-150 fall through to null instead of throwing, so the caller can tell "not
    // handled here" apart from a tag mismatch.
    return null;
  }

}
