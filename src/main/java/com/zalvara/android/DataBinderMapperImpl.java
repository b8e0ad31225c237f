package com.zalvara.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.databinding.AccountDeleteFoundAMatchScreenBinding;
import com.zalvara.android.databinding.ActivityMatchPoolBinding;
import com.zalvara.android.databinding.ActivityRegistrationPage1Binding;
import com.zalvara.android.databinding.AppRatingUnsatisfiedScreenBinding;
import com.zalvara.android.databinding.ActivityMatchPoolRedesignBinding;
import com.zalvara.android.databinding.ActivityResetPasswordBinding;
import com.zalvara.android.databinding.AppRatingUnsatisfiedScreenV2Binding;
import com.zalvara.android.databinding.AccountDeleteTakingBreakBinding;
import com.zalvara.android.databinding.ActivityMatches2Binding;
import com.zalvara.android.databinding.ActivityRogSelfieVerificationBinding;
import com.zalvara.android.databinding.AppRatingWelcomScreenBinding;
import com.zalvara.android.databinding.ActivityMatchesListContainerFragmentBinding;
import com.zalvara.android.databinding.ActivitySearchBinding;
import com.zalvara.android.databinding.AppRatingWelcomScreenV2Binding;
import com.zalvara.android.databinding.ActivityAccountDeleteBinding;
import com.zalvara.android.databinding.ActivityMoreMatchesToggleBinding;
import com.zalvara.android.databinding.ActivityZalvaraLiveEventPageBinding;
import com.zalvara.android.databinding.BottomSheetProfileOptionBinding2;
import com.zalvara.android.databinding.ActivityAlbumBinding2;
import com.zalvara.android.databinding.AlbumViewerBinding;
import com.zalvara.android.databinding.ActivityNewLoginBinding2;
import com.zalvara.android.databinding.ActivityZalvaraLiveOnboardingBinding;
import com.zalvara.android.databinding.BulkInterestActivityBinding;
import com.zalvara.android.databinding.AutoSubscriptionBinding;
import com.zalvara.android.databinding.ActivityNewNumberVerificationActivityBinding;
import com.zalvara.android.databinding.ActivityZalvaraMeetSettingsBinding;
import com.zalvara.android.databinding.BulkInterestFragmentBinding;
import com.zalvara.android.databinding.OrderSummaryBinding2;
import com.zalvara.android.databinding.ActivityNewSplashBinding2;
import com.zalvara.android.databinding.ActivityZalvaraVoipSettingsBinding2;
import com.zalvara.android.databinding.CardBannerPersnonalized2Binding;
import com.zalvara.android.databinding.CardBannerPersnonalizedMainBinding;
import com.zalvara.android.databinding.CarouselArrowsRedesignDrBinding;
import com.zalvara.android.databinding.ChatMessageSectionBinding2;
import com.zalvara.android.databinding.ActivityEmiPlansBinding2;
import com.zalvara.android.databinding.ActivityNewWebview2Binding;
import com.zalvara.android.databinding.ActivityShowHqProfileBinding;
import com.zalvara.android.databinding.ActivityEnterOtpBinding2;
import com.zalvara.android.databinding.ActivityNumberVerificationStoppageLayoutBinding;
import com.zalvara.android.databinding.ActivityVoiceCallBinding;
import com.zalvara.android.databinding.ActivityExpiringListInboxBinding2;
import com.zalvara.android.databinding.ActivityPhotoBottomsheet2Binding;
import com.zalvara.android.databinding.AppRatingConclusionScreenBinding;
import com.zalvara.android.databinding.ActivityFullScreenCallBinding;
import com.zalvara.android.databinding.AppRatingConclusionScreenV2Binding2;
import com.zalvara.android.databinding.ActivityInvitesUpgradeBinding;
import com.zalvara.android.databinding.ActivityPreOtpEmailOrPhoneBinding2;
import com.zalvara.android.databinding.ActivityPremiumBottomNavDetailsContainerBinding;
import com.zalvara.android.databinding.AppRatingSatisfiedScreenBinding;

/**
 * Maps the internal layout ids to generated binding classes. Each id only accepts a root view
 * whose tag names the same layout, so a view inflated from another layout is rejected instead of
 * being bound to the wrong fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout resource id, valued by the internal id that the switch statements use. It is
   * written only in the static initializer, so lookups never race with writes.
   */
  private static final SparseIntArray layoutIds;

  static {
    // The initial capacity of 624 sizes the array for the whole table, so filling it does not have
    // to grow the backing arrays. The switch below covers only ids 1 to 50, so the rest must be
    // dispatched elsewhere.
    layoutIds = new SparseIntArray(624);
    // The id table must be filled before the layout codes, because anything that reads layoutIds
    // during class initialization would see an empty map otherwise.
    initLayoutIds();
    initLayoutCodes();
  }

  // Creates the binding for internal layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The localizedLayoutId comes from layoutIds, not from a resource id. Passing a raw resource
    // id falls through every case and returns null.
    switch(localizedLayoutId) {
      case 1: {
        // The tag is compared with equals on the literal, so a null tag never throws here. It
        // reaches the IllegalArgumentException with "Received: null". The "_0" suffix is part of
        // the tag value, so a tag for any other variant of the layout fails the check.
        if ("layout/account_delete_found_a_match_screen_0".equals(tag)) {
          return new AccountDeleteFoundAMatchScreenBinding(bindingComponent, view);
        }
        // Fails loudly rather than returning null, so a layout id that is paired with the wrong
        // view tag stops at creation time and does not surface later as a missing field.
        throw new IllegalArgumentException("The tag for account_delete_found_a_match_screen is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/account_delete_home_screen_0".equals(tag)) {
          // This binding is referenced by its fully qualified name, because it is the only class
          // in this switch that has no import.
          return new com.zalvara.android.databinding.AccountDeleteHomeScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_delete_home_screen is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/account_delete_taking_break_0".equals(tag)) {
          return new AccountDeleteTakingBreakBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_delete_taking_break is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_account_delete_0".equals(tag)) {
          return new ActivityAccountDeleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_delete is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_album_0".equals(tag)) {
          // Some layouts map to binding classes whose names don't follow the layout file name,
          // such as activity_album to ActivityAlbumBinding2. The tag string, not the class name,
          // decides which case applies.
          return new ActivityAlbumBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_album_redesign_0".equals(tag)) {
          // The activity_album_redesign layout builds AlbumViewerBinding. A change to this pairing
          // has to keep the tag and the class in step.
          return new AlbumViewerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_redesign is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_auto_subscription_0".equals(tag)) {
          return new AutoSubscriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_subscription is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_card_details_0".equals(tag)) {
          // The activity_card_details layout builds OrderSummaryBinding2. Match on the tag string
          // here, not on the class name.
          return new OrderSummaryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_emi_plans_0".equals(tag)) {
          return new ActivityEmiPlansBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_emi_plans is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_enter_otp_0".equals(tag)) {
          return new ActivityEnterOtpBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_otp is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_expiring_list_inbox_0".equals(tag)) {
          return new ActivityExpiringListInboxBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_expiring_list_inbox is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_full_screen_call_0".equals(tag)) {
          return new ActivityFullScreenCallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_call is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_invites_upgrade_0".equals(tag)) {
          return new ActivityInvitesUpgradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invites_upgrade is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_match_pool_0".equals(tag)) {
          return new ActivityMatchPoolBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_pool is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_match_pool_redesign_0".equals(tag)) {
          return new ActivityMatchPoolRedesignBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_pool_redesign is invalid. Received: " + tag);
      }
      case 16: {
        // The tag keeps the layout's own "_2" ahead of the "_0" suffix, so it is
        // "activity_matches_2_0". Dropping either part makes this case throw.
        if ("layout/activity_matches_2_0".equals(tag)) {
          return new ActivityMatches2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_matches_2 is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_matches_list_container_fragment_0".equals(tag)) {
          return new ActivityMatchesListContainerFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_matches_list_container_fragment is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_more_matches_toggle_0".equals(tag)) {
          return new ActivityMoreMatchesToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_matches_toggle is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_new_number_verification_activity_0".equals(tag)) {
          return new ActivityNewNumberVerificationActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_number_verification_activity is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_new_splash_0".equals(tag)) {
          return new ActivityNewSplashBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_splash is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_new_webview2_0".equals(tag)) {
          return new ActivityNewWebview2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_webview2 is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_number_verification_stoppage_layout_0".equals(tag)) {
          return new ActivityNumberVerificationStoppageLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_number_verification_stoppage_layout is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_photo_bottomsheet2_0".equals(tag)) {
          return new ActivityPhotoBottomsheet2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_bottomsheet2 is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_pre_otp_email_or_phone_0".equals(tag)) {
          return new ActivityPreOtpEmailOrPhoneBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_otp_email_or_phone is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_premium_bottom_nav_details_container_0".equals(tag)) {
          return new ActivityPremiumBottomNavDetailsContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_bottom_nav_details_container is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_registration_page1_0".equals(tag)) {
          return new ActivityRegistrationPage1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_page1 is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_rog_selfie_verification_0".equals(tag)) {
          return new ActivityRogSelfieVerificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rog_selfie_verification is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_zalvara_live_event_page_0".equals(tag)) {
          return new ActivityZalvaraLiveEventPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalvara_live_event_page is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_zalvara_live_onboarding_0".equals(tag)) {
          return new ActivityZalvaraLiveOnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalvara_live_onboarding is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_zalvara_meet_settings_0".equals(tag)) {
          return new ActivityZalvaraMeetSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalvara_meet_settings is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_zalvara_voip_settings_0".equals(tag)) {
          return new ActivityZalvaraVoipSettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalvara_voip_settings is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_show_hq_profile_0".equals(tag)) {
          return new ActivityShowHqProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_hq_profile is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_voice_call_0".equals(tag)) {
          return new ActivityVoiceCallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
      }
      case 37: {
        // These tags use the "apprating_" prefix of the layout files, while the classes are
        // spelled AppRating. The check is against the file-based spelling.
        if ("layout/apprating_conclusion_screen_0".equals(tag)) {
          return new AppRatingConclusionScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprating_conclusion_screen is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/apprating_conclusion_screen_v2_0".equals(tag)) {
          return new AppRatingConclusionScreenV2Binding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprating_conclusion_screen_v2 is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/apprating_satisfied_screen_0".equals(tag)) {
          return new AppRatingSatisfiedScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprating_satisfied_screen is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/apprating_unsatisfied_screen_0".equals(tag)) {
          return new AppRatingUnsatisfiedScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprating_unsatisfied_screen is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/apprating_unsatisfied_screen_v2_0".equals(tag)) {
          return new AppRatingUnsatisfiedScreenV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprating_unsatisfied_screen_v2 is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/apprating_welcom_screen_0".equals(tag)) {
          return new AppRatingWelcomScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprating_welcom_screen is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/apprating_welcom_screen_v2_0".equals(tag)) {
          return new AppRatingWelcomScreenV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprating_welcom_screen_v2 is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/bottom_sheet_profile_option_0".equals(tag)) {
          return new BottomSheetProfileOptionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_profile_option is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/bulk_interest_activity_0".equals(tag)) {
          return new BulkInterestActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bulk_interest_activity is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/bulk_interest_fragment_0".equals(tag)) {
          return new BulkInterestFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bulk_interest_fragment is invalid. Received: " + tag);
      }
      case 47: {
        // The layout name is spelled "persnonalized" in both the tag and the class. Correcting the
        // spelling on only one side breaks the equality check.
        if ("layout/card_banner_persnonalized_2_0".equals(tag)) {
          return new CardBannerPersnonalized2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_banner_persnonalized_2 is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/card_banner_persnonalized_main_0".equals(tag)) {
          return new CardBannerPersnonalizedMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_banner_persnonalized_main is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/carousel_arrows_redesign_dr_0".equals(tag)) {
          return new CarouselArrowsRedesignDrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for carousel_arrows_redesign_dr is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/chat_message_section_0".equals(tag)) {
          return new ChatMessageSectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_section is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is outside 1 to 50. The caller must treat null as "not
    // handled here" and must not read it as a failed tag check, because tag failures always throw.
    return null;
  }
}
