package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.databinding.LayoutPremiumNotContactedTwoCtaBinding;
import com.zalvara.android.databinding.LayoutProfileAcceptedVipProfileView2Binding;
import com.zalvara.android.databinding.LayoutProfileContactedVipDr2Binding;
import com.zalvara.android.databinding.LayoutProfileWithoutEmployerDetailsBinding;
import com.zalvara.android.databinding.LayoutPremiumVipNotContactedDr2Binding;
import com.zalvara.android.databinding.LayoutProfileCompletionMultipleCardsBinding;
import com.zalvara.android.databinding.LayoutProfileContactedVipProfileView2Binding;
import com.zalvara.android.databinding.LayoutProfileWithoutEmploymentDetailsBinding;
import com.zalvara.android.databinding.LayoutProfileAccepted2Binding;
import com.zalvara.android.databinding.LayoutProfileCompletionMultipleCardsCompletedBinding;
import com.zalvara.android.databinding.LayoutProfileContactedVipTwoCtaBinding;
import com.zalvara.android.databinding.LayoutRecentlyJoinedBanner2Binding;
import com.zalvara.android.databinding.LayoutProfileAcceptedBinding2;
import com.zalvara.android.databinding.LayoutProfileContacted2Binding;
import com.zalvara.android.databinding.PhotoStackCountBinding;
import com.zalvara.android.databinding.CrownBadgeCardBinding;
import com.zalvara.android.databinding.LayoutProfileAcceptedFreeAccess2Binding;
import com.zalvara.android.databinding.LayoutProfileContactedBinding;
import com.zalvara.android.databinding.LayoutProfilePicOverlapInverseLightBinding;
import com.zalvara.android.databinding.LayoutRecentlyJoinedPropositionBinding;
import com.zalvara.android.databinding.LayoutProfileAcceptedFreeAccessBinding;
import com.zalvara.android.databinding.LayoutProfileContactedDr2Binding;
import com.zalvara.android.databinding.LayoutProfilePicOverlapLight46dpBinding;
import com.zalvara.android.databinding.LayoutRvGatedProfileBinding;
import com.zalvara.android.databinding.LayoutProfileAcceptedFreeAccessProfileView2Binding;
import com.zalvara.android.databinding.LayoutProfileContactedFreeAccessBinding;
import com.zalvara.android.databinding.LayoutProfilePicOverlapLightBinding;
import com.zalvara.android.databinding.LayoutSettingsBinding;
import com.zalvara.android.databinding.LayoutProfileAcceptedProfileView2Binding;
import com.zalvara.android.databinding.LayoutProfileContactedFreeAccessDr2Binding;
import com.zalvara.android.databinding.LayoutProfilePicOverlapRedBinding;
import com.zalvara.android.databinding.LayoutZalvaraMeetActivateVideoCallBinding;
import com.zalvara.android.databinding.LayoutProfileAcceptedVip2Binding;
import com.zalvara.android.databinding.LayoutProfileContactedFreeAccessProfileView2Binding;
import com.zalvara.android.databinding.LayoutProfileRecentlyJoinedBinding2;
import com.zalvara.android.databinding.LayoutZalvaraMeetIntroducingVoiceCallBinding;
import com.zalvara.android.databinding.LayoutProfileAcceptedVipBinding;
import com.zalvara.android.databinding.LayoutProfileContactedProfileView2Binding;
import com.zalvara.android.databinding.LayoutProfileRecentlyJoinedNewUiAlbumViewBinding;
import com.zalvara.android.databinding.LayoutZalvaraMeetOnlineSheetBinding;
import com.zalvara.android.databinding.LayoutProfileAcceptedVipPremium2Binding;
import com.zalvara.android.databinding.LayoutProfileContactedTwoCtaBinding;
import com.zalvara.android.databinding.LayoutProfileRecentlyJoinedNewUiBinding;
import com.zalvara.android.databinding.LayoutZalvaraMeetPermissionBannerVoiceBinding;
import com.zalvara.android.databinding.LayoutProfileAcceptedVipPremiumBinding;
import com.zalvara.android.databinding.LayoutProfileContactedVip2Binding;
import com.zalvara.android.databinding.LayoutProfileRecentlyJoinedNewUiProfileViewBinding;
import com.zalvara.android.databinding.LayoutProfileAcceptedVipPremiumProfileView2Binding;
import com.zalvara.android.databinding.LayoutProfileContactedVipBinding;
import com.zalvara.android.databinding.LayoutProfileWithoutEducationDetailsBinding;

/**
 * Maps each internal layout id to its generated binding class, checking the view's tag first so a
 * binding is only built over a view inflated from the matching layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 401 to 450 once the view's tag matches the layout.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case is self-contained: it either returns a binding or throws, so no case falls through
    // to the next one.
    switch(internalId) {
      case  401: {
        // The tag must match exactly, including the trailing "_0" suffix; String.equals on a null
        // tag is false, so a null tag falls through to the exception rather than a
        // NullPointerException.
        if ("layout/layout_premium_not_contacted_two_cta_0".equals(tag)) {
          return new LayoutPremiumNotContactedTwoCtaBinding(component, view);
        }
        // A mismatched tag means the view was not inflated from this layout, so binding it would
        // wire fields to the wrong views; failing here surfaces the mismatch immediately.
        throw new IllegalArgumentException("The tag for layout_premium_not_contacted_two_cta is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/layout_premium_vip_not_contacted_dr_2_0".equals(tag)) {
          return new LayoutPremiumVipNotContactedDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_premium_vip_not_contacted_dr_2 is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/layout_profile_accepted_0".equals(tag)) {
          // The class name ends in "Binding2" rather than following the layout name; the tag
          // string, not the class name, is what ties this case to layout_profile_accepted.
          return new LayoutProfileAcceptedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted is invalid. Received: " + tag);
      }
      case  404: {
        // Layouts that differ only by a "_2" suffix get separate ids and separate tags, so a view
        // from layout_profile_accepted cannot be bound as layout_profile_accepted_2 or the
        // reverse.
        if ("layout/layout_profile_accepted_2_0".equals(tag)) {
          return new LayoutProfileAccepted2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted_2 is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/layout_profile_accepted_free_access_0".equals(tag)) {
          return new LayoutProfileAcceptedFreeAccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted_free_access is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/layout_profile_accepted_free_access_2_0".equals(tag)) {
          return new LayoutProfileAcceptedFreeAccess2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted_free_access_2 is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/layout_profile_accepted_free_access_profile_view_2_0".equals(tag)) {
          return new LayoutProfileAcceptedFreeAccessProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted_free_access_profile_view_2 is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/layout_profile_accepted_profile_view_2_0".equals(tag)) {
          return new LayoutProfileAcceptedProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted_profile_view_2 is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/layout_profile_accepted_vip_0".equals(tag)) {
          return new LayoutProfileAcceptedVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted_vip is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/layout_profile_accepted_vip_2_0".equals(tag)) {
          return new LayoutProfileAcceptedVip2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_2 is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/layout_profile_accepted_vip_premium_0".equals(tag)) {
          return new LayoutProfileAcceptedVipPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/layout_profile_accepted_vip_premium_2_0".equals(tag)) {
          return new LayoutProfileAcceptedVipPremium2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium_2 is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/layout_profile_accepted_vip_premium_profile_view_2_0".equals(tag)) {
          return new LayoutProfileAcceptedVipPremiumProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium_profile_view_2 is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/layout_profile_accepted_vip_profile_view_2_0".equals(tag)) {
          return new LayoutProfileAcceptedVipProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_profile_view_2 is invalid. Received: " + tag);
      }
      // Ids run in the alphabetical order of the layout names, so adding a layout in between
      // shifts every later id; ids here and wherever they are assigned must stay in step.
      case  415: {
        if ("layout/layout_profile_completion_multiple_cards_0".equals(tag)) {
          return new LayoutProfileCompletionMultipleCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_completion_multiple_cards is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/layout_profile_completion_multiple_cards_completed_0".equals(tag)) {
          return new LayoutProfileCompletionMultipleCardsCompletedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_completion_multiple_cards_completed is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/layout_profile_contacted_0".equals(tag)) {
          return new LayoutProfileContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/layout_profile_contacted_2_0".equals(tag)) {
          return new LayoutProfileContacted2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_2 is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/layout_profile_contacted_dr_2_0".equals(tag)) {
          return new LayoutProfileContactedDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_dr_2 is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/layout_profile_contacted_free_access_0".equals(tag)) {
          return new LayoutProfileContactedFreeAccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/layout_profile_contacted_free_access_dr_2_0".equals(tag)) {
          return new LayoutProfileContactedFreeAccessDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access_dr_2 is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/layout_profile_contacted_free_access_profile_view_2_0".equals(tag)) {
          return new LayoutProfileContactedFreeAccessProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access_profile_view_2 is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/layout_profile_contacted_profile_view_2_0".equals(tag)) {
          return new LayoutProfileContactedProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_profile_view_2 is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/layout_profile_contacted_two_cta_0".equals(tag)) {
          return new LayoutProfileContactedTwoCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_two_cta is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/layout_profile_contacted_vip_0".equals(tag)) {
          return new LayoutProfileContactedVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/layout_profile_contacted_vip_2_0".equals(tag)) {
          return new LayoutProfileContactedVip2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_2 is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/layout_profile_contacted_vip_dr_2_0".equals(tag)) {
          return new LayoutProfileContactedVipDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_dr_2 is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/layout_profile_contacted_vip_profile_view_2_0".equals(tag)) {
          return new LayoutProfileContactedVipProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_profile_view_2 is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/layout_profile_contacted_vip_two_cta_0".equals(tag)) {
          return new LayoutProfileContactedVipTwoCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_two_cta is invalid. Received: " + tag);
      }
      case  430: {
        // This layout's binding class is PhotoStackCountBinding, whose name does not follow the
        // layout name; renaming either side must keep this tag and class paired.
        if ("layout/layout_profile_pic_overlap_0".equals(tag)) {
          return new PhotoStackCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/layout_profile_pic_overlap_inverse_light_0".equals(tag)) {
          return new LayoutProfilePicOverlapInverseLightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_inverse_light is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/layout_profile_pic_overlap_light_0".equals(tag)) {
          return new LayoutProfilePicOverlapLightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_light is invalid. Received: " + tag);
      }
      case  433: {
        // The "46dp" in the name is part of the layout name and tag, not a size read by this code.
        if ("layout/layout_profile_pic_overlap_light_46dp_0".equals(tag)) {
          return new LayoutProfilePicOverlapLight46dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_light_46dp is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/layout_profile_pic_overlap_red_0".equals(tag)) {
          return new LayoutProfilePicOverlapRedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_red is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/layout_profile_recently_joined_0".equals(tag)) {
          // As with id 403, the "Binding2" suffix differs from the layout name; the tag check
          // still guards the pairing.
          return new LayoutProfileRecentlyJoinedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/layout_profile_recently_joined_new_ui_0".equals(tag)) {
          return new LayoutProfileRecentlyJoinedNewUiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/layout_profile_recently_joined_new_ui_album_view_0".equals(tag)) {
          return new LayoutProfileRecentlyJoinedNewUiAlbumViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui_album_view is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/layout_profile_recently_joined_new_ui_profile_view_0".equals(tag)) {
          return new LayoutProfileRecentlyJoinedNewUiProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui_profile_view is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/layout_profile_without_education_details_0".equals(tag)) {
          return new LayoutProfileWithoutEducationDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_education_details is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/layout_profile_without_employer_details_0".equals(tag)) {
          return new LayoutProfileWithoutEmployerDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_employer_details is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/layout_profile_without_employment_details_0".equals(tag)) {
          return new LayoutProfileWithoutEmploymentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_employment_details is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/layout_recently_joined_banner_2_0".equals(tag)) {
          return new LayoutRecentlyJoinedBanner2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recently_joined_banner_2 is invalid. Received: " + tag);
      }
      case  443: {
        // The banner_3 layout is bound by CrownBadgeCardBinding; the pairing rests only on this
        // tag check, so a layout rename must update the tag string here.
        if ("layout/layout_recently_joined_banner_3_0".equals(tag)) {
          return new CrownBadgeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recently_joined_banner_3 is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/layout_recently_joined_proposition_0".equals(tag)) {
          return new LayoutRecentlyJoinedPropositionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recently_joined_proposition is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/layout_rv_gated_profile_0".equals(tag)) {
          return new LayoutRvGatedProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_gated_profile is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/layout_settings_0".equals(tag)) {
          return new LayoutSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/layout_zalvara_meet_activate_video_call_0".equals(tag)) {
          return new LayoutZalvaraMeetActivateVideoCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_activate_video_call is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/layout_zalvara_meet_introducing_voice_call_0".equals(tag)) {
          return new LayoutZalvaraMeetIntroducingVoiceCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_introducing_voice_call is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/layout_zalvara_meet_online_sheet_0".equals(tag)) {
          return new LayoutZalvaraMeetOnlineSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_online_sheet is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/layout_zalvara_meet_permission_banner_voice_0".equals(tag)) {
          return new LayoutZalvaraMeetPermissionBannerVoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_permission_banner_voice is invalid. Received: " + tag);
      }
    }
    // Ids outside 401 to 450 match no case and yield null rather than an exception, so callers
    // must treat null as "not handled here" and distinguish it from a tag mismatch, which always
    // throws.
    return null;
  }

}
