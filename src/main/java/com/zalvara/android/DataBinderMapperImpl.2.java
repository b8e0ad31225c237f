package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.databinding.PhoneHiddenBinding;
import com.zalvara.android.databinding.EmailUpdateCompleteBinding;
import com.zalvara.android.databinding.DrPhotoUploadBinding2;
import com.zalvara.android.databinding.FeedbackDialogBinding;
import com.zalvara.android.databinding.DialogBottomSheetUpiAppsBinding;
import com.zalvara.android.databinding.DraftSettingsActivityBinding2;
import com.zalvara.android.databinding.FragmentDrV2Binding2;
import com.zalvara.android.databinding.FragmentMeetPreferencesDialogBinding2;
import com.zalvara.android.databinding.DialogContactDetailsConfirmationBinding;
import com.zalvara.android.databinding.EditNumberVerificationLayoutBinding;
import com.zalvara.android.databinding.FragmentExpiringInboxListV2Binding;
import com.zalvara.android.databinding.FragmentMeetSettingsConfirmationBottomsheetBinding;
import com.zalvara.android.databinding.DialogContactDetailsContainerBinding;
import com.zalvara.android.databinding.EmptyCaseBinding;
import com.zalvara.android.databinding.FragmentExpiringListInboxBinding;
import com.zalvara.android.databinding.FragmentMoreMatchesBinding2;
import com.zalvara.android.databinding.DialogContactDetailsContentBinding;
import com.zalvara.android.databinding.FragmentActiveChatBinding;
import com.zalvara.android.databinding.FragmentHideStatusBinding;
import com.zalvara.android.databinding.FragmentMyZalvaraBinding;
import com.zalvara.android.databinding.ContactDetailsBinding2;
import com.zalvara.android.databinding.ViewPagerTabsBinding;
import com.zalvara.android.databinding.IncomeFilterBinding;
import com.zalvara.android.databinding.NotificationCenterBinding;
import com.zalvara.android.databinding.DialogProgressBinding2;
import com.zalvara.android.databinding.FragmentAlbumGamificationBinding2;
import com.zalvara.android.databinding.FragmentMatchPoolRangeSelectionBinding;
import com.zalvara.android.databinding.PlanSummaryBinding;
import com.zalvara.android.databinding.DialogRegNoPhotosBinding2;
import com.zalvara.android.databinding.FragmentChatContainerBinding2;
import com.zalvara.android.databinding.FragmentMatchPoolSelection2Binding;
import com.zalvara.android.databinding.PhoneVerifiedDialogBinding;
import com.zalvara.android.databinding.DialogRetryPhotoUploadBinding;
import com.zalvara.android.databinding.FragmentChatWindowBinding;
import com.zalvara.android.databinding.ContactFilterBottomSheetBinding;
import com.zalvara.android.databinding.VerifyPhoneDialogBinding;
import com.zalvara.android.databinding.PhoneVerifyBinding;
import com.zalvara.android.databinding.DialogSettingsEmailEditBinding;
import com.zalvara.android.databinding.FragmentChatWindowV2Binding;
import com.zalvara.android.databinding.ContactFilterBinding2;
import com.zalvara.android.databinding.ContactFiltersBinding2;
import com.zalvara.android.databinding.PartnerPrefsBinding;
import com.zalvara.android.databinding.EmailUpdateBinding;
import com.zalvara.android.databinding.DialogSettingsEmailEnterPasswordBinding;
import com.zalvara.android.databinding.CustomerSatisfactionFreeFragmentBinding;
import com.zalvara.android.databinding.FragmentDrBinding2;
import com.zalvara.android.databinding.DialogSettingsEmailForgotPasswordMessageBinding;
import com.zalvara.android.databinding.ChatMessageSectionV2Binding2;
import com.zalvara.android.databinding.ContactDetailsBinding4;
import com.zalvara.android.databinding.FragmentMeetAvailabilityDialogBinding2;
import com.zalvara.android.databinding.MatchesBinding;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout. Only
 * the ids from 51 through 100 are handled here. The class named for a layout does not always share
 * the layout's name. For example, contact_not_available produces PhoneHiddenBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles one block of layout ids, 51 through 100. An id outside this range falls through the
   * switch and returns null instead of throwing. A caller that checks several blocks can use that
   * null to try the next block.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 51: {
        // The tag is checked before the binding is built. A view whose tag does not match the
        // expected layout, including a null tag, throws IllegalArgumentException rather than being
        // bound with the wrong class. The comparison calls equals on the literal, so a null tag
        // never causes a NullPointerException here.
        if ("layout/chat_message_section_v2_0".equals(tag)) {
          return new ChatMessageSectionV2Binding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_section_v2 is invalid. Received: " + tag);
      }
      // contact_details maps to ContactDetailsBinding4, while dialog_contact_details_loading (case
      // 58) maps to ContactDetailsBinding2. These are separate classes for separate layouts, so
      // they must not be swapped.
      case 52: {
        if ("layout/contact_details_0".equals(tag)) {
          return new ContactDetailsBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_details is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/contact_not_available_0".equals(tag)) {
          return new PhoneHiddenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_not_available is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_bottom_sheet_upi_apps_0".equals(tag)) {
          return new DialogBottomSheetUpiAppsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_upi_apps is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_contact_details_confirmation_0".equals(tag)) {
          return new DialogContactDetailsConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_confirmation is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_contact_details_container_0".equals(tag)) {
          return new DialogContactDetailsContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_container is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_contact_details_content_0".equals(tag)) {
          return new DialogContactDetailsContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_content is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_contact_details_loading_0".equals(tag)) {
          return new ContactDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_loading is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_reg_no_photos_0".equals(tag)) {
          return new DialogRegNoPhotosBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reg_no_photos is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_retry_photo_upload_0".equals(tag)) {
          return new DialogRetryPhotoUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retry_photo_upload is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_settings_email_edit_0".equals(tag)) {
          return new DialogSettingsEmailEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_edit is invalid. Received: " + tag);
      }
      // The layout dialog_settings_email_edit_email binds to EmailUpdateBinding. This is separate
      // from DialogSettingsEmailEditBinding in case 62.
      case 63: {
        if ("layout/dialog_settings_email_edit_email_0".equals(tag)) {
          return new EmailUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_edit_email is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_settings_email_enter_password_0".equals(tag)) {
          return new DialogSettingsEmailEnterPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_enter_password is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_settings_email_forgot_password_message_0".equals(tag)) {
          return new DialogSettingsEmailForgotPasswordMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_forgot_password_message is invalid. Received: " + tag);
      }
      // The layout dialog_settings_email_update_completed binds to EmailUpdateCompleteBinding.
      case 66: {
        if ("layout/dialog_settings_email_update_completed_0".equals(tag)) {
          return new EmailUpdateCompleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_update_completed is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/draft_settings_activity_0".equals(tag)) {
          return new DraftSettingsActivityBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for draft_settings_activity is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/edit_number_verification_layout_0".equals(tag)) {
          return new EditNumberVerificationLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_number_verification_layout is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/empty_case_0".equals(tag)) {
          return new EmptyCaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_case is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_active_chat_0".equals(tag)) {
          return new FragmentActiveChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_chat is invalid. Received: " + tag);
      }
      // The layout fragment_advanced_search binds to ViewPagerTabsBinding, not to a class named
      // after the layout.
      case 71: {
        if ("layout/fragment_advanced_search_0".equals(tag)) {
          return new ViewPagerTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advanced_search is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_album_gamification_0".equals(tag)) {
          return new FragmentAlbumGamificationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_gamification is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_chat_container_0".equals(tag)) {
          return new FragmentChatContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_container is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_chat_window_0".equals(tag)) {
          return new FragmentChatWindowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_window is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_chat_window_v2_0".equals(tag)) {
          return new FragmentChatWindowV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_window_v2 is invalid. Received: " + tag);
      }
      // Only the layout-v21 tag is accepted for this id. A view inflated from a plain
      // "layout/fragment_contact_filters_v2_0" tag would throw rather than bind.
      case 76: {
        if ("layout-v21/fragment_contact_filters_v2_0".equals(tag)) {
          return new ContactFiltersBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_filters_v2 is invalid. Received: " + tag);
      }
      // The spelling "satisfation" is part of the layout's name and tag and must match it exactly.
      case 77: {
        if ("layout/fragment_customer_satisfation_free_0".equals(tag)) {
          return new CustomerSatisfactionFreeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_satisfation_free is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_dr_0".equals(tag)) {
          return new FragmentDrBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr is invalid. Received: " + tag);
      }
      // The layout fragment_dr_photo_upload binds to DrPhotoUploadBinding2.
      case 79: {
        if ("layout/fragment_dr_photo_upload_0".equals(tag)) {
          return new DrPhotoUploadBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_photo_upload is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_dr_v2_0".equals(tag)) {
          return new FragmentDrV2Binding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_v2 is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_expiring_inbox_list_v2_0".equals(tag)) {
          return new FragmentExpiringInboxListV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expiring_inbox_list_v2 is invalid. Received: " + tag);
      }
      // Only the layout-v21 variant is accepted here. A tag under plain "layout/" is rejected by
      // the throw below.
      case 82: {
        if ("layout-v21/fragment_expiring_list_inbox_0".equals(tag)) {
          return new FragmentExpiringListInboxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expiring_list_inbox is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_hide_status_0".equals(tag)) {
          return new FragmentHideStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hide_status is invalid. Received: " + tag);
      }
      // The layout fragment_match_pool_income_selection binds to IncomeFilterBinding.
      case 84: {
        if ("layout/fragment_match_pool_income_selection_0".equals(tag)) {
          return new IncomeFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pool_income_selection is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_match_pool_range_selection_0".equals(tag)) {
          return new FragmentMatchPoolRangeSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pool_range_selection is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_match_pool_selection2_0".equals(tag)) {
          return new FragmentMatchPoolSelection2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pool_selection2 is invalid. Received: " + tag);
      }
      // The layout fragment_match_pool_selections binds to ContactFilterBottomSheetBinding. Its
      // redesign variant in case 88 uses the separate ContactFilterBinding2.
      case 87: {
        if ("layout/fragment_match_pool_selections_0".equals(tag)) {
          return new ContactFilterBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pool_selections is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_match_pool_selections_redesign_0".equals(tag)) {
          return new ContactFilterBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pool_selections_redesign is invalid. Received: " + tag);
      }
      // Only the layout-v21 variant of fragment_match_pools binds, and it binds to
      // PartnerPrefsBinding. Any other directory prefix throws.
      case 89: {
        if ("layout-v21/fragment_match_pools_0".equals(tag)) {
          return new PartnerPrefsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pools is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_matches_0".equals(tag)) {
          return new MatchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_meet_availability_dialog_0".equals(tag)) {
          return new FragmentMeetAvailabilityDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meet_availability_dialog is invalid. Received: " + tag);
      }
      // The layout fragment_meet_feedback binds to FeedbackDialogBinding.
      case 92: {
        if ("layout/fragment_meet_feedback_0".equals(tag)) {
          return new FeedbackDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meet_feedback is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_meet_preferences_dialog_0".equals(tag)) {
          return new FragmentMeetPreferencesDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meet_preferences_dialog is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_meet_settings_confirmation_bottomsheet_0".equals(tag)) {
          return new FragmentMeetSettingsConfirmationBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meet_settings_confirmation_bottomsheet is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_more_matches_0".equals(tag)) {
          return new FragmentMoreMatchesBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_matches is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_my_zalvara_0".equals(tag)) {
          return new FragmentMyZalvaraBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_zalvara is invalid. Received: " + tag);
      }
      // The layout fragment_notification_center binds to NotificationCenterBinding.
      case 97: {
        if ("layout/fragment_notification_center_0".equals(tag)) {
          return new NotificationCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
      }
      // The layout fragment_order_summary_bottom_sheet_dialog binds to PlanSummaryBinding.
      case 98: {
        if ("layout/fragment_order_summary_bottom_sheet_dialog_0".equals(tag)) {
          return new PlanSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_summary_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // The spelling "varified" is part of the layout's name and tag. It must stay exactly as
      // written, or the match will fail and throw.
      case 99: {
        if ("layout/fragment_phone_varified_0".equals(tag)) {
          return new PhoneVerifiedDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_varified is invalid. Received: " + tag);
      }
      // This layout has two qualified variants under one id, and each gets its own binding class.
      // The v28 tag builds PhoneVerifyBinding, and the default tag builds
      // VerifyPhoneDialogBinding. The checks are exact string matches, so their order does not
      // change the result. A third variant would need its own check before the throw.
      case 100: {
        if ("layout-v28/fragment_phone_verify_gamification_0".equals(tag)) {
          return new PhoneVerifyBinding(bindingComponent, view);
        }
        if ("layout/fragment_phone_verify_gamification_0".equals(tag)) {
          return new VerifyPhoneDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_verify_gamification is invalid. Received: " + tag);
      }
    }
    // This is reached only when localizedLayoutId is not between 51 and 100. Ids in that range
    // either return a binding or throw.
    return null;
  }
}
