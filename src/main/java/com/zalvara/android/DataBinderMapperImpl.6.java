package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.zalvara.android.databinding.ConfirmConnectsBinding;
import com.zalvara.android.databinding.VideoChatStatusBinding;
import com.zalvara.android.databinding.AutoSendDraftBinding;
import com.zalvara.android.databinding.ChangeMessageDialogBindingImpl;
import com.zalvara.android.databinding.LayoutBulkWhatsappCtaBinding;
import com.zalvara.android.databinding.LayoutChatPremiumNoAnswerOrCancelledMissedMeetV2Binding;
import com.zalvara.android.databinding.LayoutDraftChooseCannedDraftBinding;
import com.zalvara.android.databinding.LayoutFreeAccessBadgeBinding;
import com.zalvara.android.databinding.FeedbackBinding;
import com.zalvara.android.databinding.ContactDetailsBinding;
import com.zalvara.android.databinding.DraftMessageBinding;
import com.zalvara.android.databinding.LayoutDraftConfirmationV24Binding;
import com.zalvara.android.databinding.LayoutFreeMemberContactedPremiumProfileBinding;
import com.zalvara.android.databinding.LayoutChatFreeMemberMeetEndedBinding;
import com.zalvara.android.databinding.LayoutContactFilterSectionListBinding;
import com.zalvara.android.databinding.LayoutDraftDefaultFreeBinding;
import com.zalvara.android.databinding.LayoutFreeMemberContactedPremiumProfileReminderActive2Binding;
import com.zalvara.android.databinding.LayoutChatFreeMemberMeetEndedV2Binding;
import com.zalvara.android.databinding.LayoutContactFilterSectionListRedesignBinding;
import com.zalvara.android.databinding.LayoutDraftEditBoxBinding;
import com.zalvara.android.databinding.LayoutFreeMemberContactedPremiumProfileReminderActiveProfileView2Binding;
import com.zalvara.android.databinding.LayoutChatFreeMemberMissedMeetBinding;
import com.zalvara.android.databinding.LayoutContactFullStateBinding2;
import com.zalvara.android.databinding.DraftContentBinding;
import com.zalvara.android.databinding.RelationshipCtaBinding;
import com.zalvara.android.databinding.LayoutChatFreeMemberMissedMeetV2Binding;
import com.zalvara.android.databinding.LayoutContactHiddenOrVisibleOnAcceptStateBinding;
import com.zalvara.android.databinding.DraftsListBinding;
import com.zalvara.android.databinding.LayoutChatPremiumMeetEnded2Binding;
import com.zalvara.android.databinding.LayoutContactNotAvailableStateBinding;
import com.zalvara.android.databinding.EditDraftBinding;
import com.zalvara.android.databinding.LayoutBulkInterestItemHeadingBinding;
import com.zalvara.android.databinding.LayoutChatPremiumMeetEnded2V2Binding;
import com.zalvara.android.databinding.LayoutContactWhatsappBinding;
import com.zalvara.android.databinding.DraftCardBinding;
import com.zalvara.android.databinding.BulkInterestShimmerBinding;
import com.zalvara.android.databinding.LayoutChatPremiumMeetEndedBinding;
import com.zalvara.android.databinding.LayoutContactWhatsappIsNotInstalledStateBinding;
import com.zalvara.android.databinding.PopularBanksBinding;
import com.zalvara.android.databinding.ShimmerToolbarBinding;
import com.zalvara.android.databinding.VideoChatStatusBinding2;
import com.zalvara.android.databinding.ProfileWithoutProfileTwoBinding;
import com.zalvara.android.databinding.LayoutEndOfListInboxBinding;
import com.zalvara.android.databinding.LayoutBulkInterestShimmerItemBinding;
import com.zalvara.android.databinding.LayoutChatPremiumMemberMissedMeetBinding;
import com.zalvara.android.databinding.LayoutDiscoverOverlappingImageviewBinding;
import com.zalvara.android.databinding.LayoutEndOfRefineListInboxBinding;
import com.zalvara.android.databinding.LayoutBulkNotContactedBinding;
import com.zalvara.android.databinding.LayoutChatPremiumMemberMissedMeetV2Binding;
import com.zalvara.android.databinding.LayoutDrEmptyMovingNowBinding2;
import com.zalvara.android.databinding.AcceptConfirmBinding;

/**
 * Maps numeric layout ids to generated binding classes for one slice of the id space. Each id is
 * paired with one layout resource name, and the view's tag must name that same resource. If the
 * tag points at a different resource, the binding is never built against a view tree it was not
 * generated for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200, checking that the view's tag matches the layout.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 151 through 200 are handled here. Any other id leaves the switch and reaches the
    // null return below, so callers must handle ids outside this range some other way and must
    // treat null as "not mapped here", not as a failure.
    switch(layoutId) {
      case 151: {
        // Tags have the form "<folder>/<layout name>_<index>", for example
        // "layout/layout_bulk_interest_item_heading_0". The comparison is an exact, case-sensitive
        // string match. The literal is the receiver of equals, so a null tag yields false instead
        // of a NullPointerException.
        if ("layout/layout_bulk_interest_item_heading_0".equals(tag)) {
          return new LayoutBulkInterestItemHeadingBinding(component, view);
        }
        // The id and the tag disagree, or the tag is missing. The view was inflated from another
        // layout or its tag was replaced. Failing here stops a binding from looking up views that
        // do not exist in this tree.
        throw new IllegalArgumentException("The tag for layout_bulk_interest_item_heading is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/layout_bulk_interest_item_loader_0".equals(tag)) {
          // The binding class name does not follow the layout name here:
          // layout_bulk_interest_item_loader maps to BulkInterestShimmerBinding. Renaming either
          // side means updating this case and its import together.
          return new BulkInterestShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_item_loader is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/layout_bulk_interest_shimmer_0".equals(tag)) {
          // layout_bulk_interest_shimmer maps to ShimmerToolbarBinding, not a class named after
          // the layout. Keep this pairing if either side is renamed.
          return new ShimmerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_shimmer is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/layout_bulk_interest_shimmer_item_0".equals(tag)) {
          return new LayoutBulkInterestShimmerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_shimmer_item is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/layout_bulk_not_contacted_0".equals(tag)) {
          return new LayoutBulkNotContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_not_contacted is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/layout_bulk_onboarding_confirmation_bottomsheet_0".equals(tag)) {
          // layout_bulk_onboarding_confirmation_bottomsheet is bound by ConfirmConnectsBinding.
          // The mapping is by id and tag, not by class name.
          return new ConfirmConnectsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_onboarding_confirmation_bottomsheet is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/layout_bulk_whatsapp_cta_0".equals(tag)) {
          return new LayoutBulkWhatsappCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_whatsapp_cta is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/layout_cannot_meet_bottom_sheet_0".equals(tag)) {
          // layout_cannot_meet_bottom_sheet is bound by FeedbackBinding.
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cannot_meet_bottom_sheet is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/layout_chat_free_member_meet_ended_0".equals(tag)) {
          return new LayoutChatFreeMemberMeetEndedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_free_member_meet_ended is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/layout_chat_free_member_meet_ended_v2_0".equals(tag)) {
          return new LayoutChatFreeMemberMeetEndedV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_free_member_meet_ended_v2 is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/layout_chat_free_member_missed_meet_0".equals(tag)) {
          return new LayoutChatFreeMemberMissedMeetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_free_member_missed_meet is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/layout_chat_free_member_missed_meet_v2_0".equals(tag)) {
          return new LayoutChatFreeMemberMissedMeetV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_free_member_missed_meet_v2 is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/layout_chat_premium_meet_ended_0".equals(tag)) {
          return new LayoutChatPremiumMeetEndedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_meet_ended is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/layout_chat_premium_meet_ended_2_0".equals(tag)) {
          return new LayoutChatPremiumMeetEnded2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_meet_ended_2 is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/layout_chat_premium_meet_ended_2_v2_0".equals(tag)) {
          return new LayoutChatPremiumMeetEnded2V2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_meet_ended_2_v2 is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/layout_chat_premium_meet_ended_v2_0".equals(tag)) {
          // The v2 premium meet-ended layout uses VideoChatStatusBinding2, while the plain variant
          // with id 163 uses its own class. Keep the two ids distinct when editing either.
          return new VideoChatStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_meet_ended_v2 is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/layout_chat_premium_member_missed_meet_0".equals(tag)) {
          return new LayoutChatPremiumMemberMissedMeetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_member_missed_meet is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/layout_chat_premium_member_missed_meet_v2_0".equals(tag)) {
          return new LayoutChatPremiumMemberMissedMeetV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_member_missed_meet_v2 is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/layout_chat_premium_no_answer_or_cancelled_missed_meet_0".equals(tag)) {
          // layout_chat_premium_no_answer_or_cancelled_missed_meet uses VideoChatStatusBinding,
          // which is separate from VideoChatStatusBinding2 under id 166.
          return new VideoChatStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_no_answer_or_cancelled_missed_meet is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/layout_chat_premium_no_answer_or_cancelled_missed_meet_v2_0".equals(tag)) {
          return new LayoutChatPremiumNoAnswerOrCancelledMissedMeetV2Binding(component, view);
        }
        // This layout has two resource variants, so two tags are accepted and the tag alone
        // decides the class. A tag starting "layout/" builds DraftMessageBinding, and one starting
        // "layout-v24/" builds LayoutDraftConfirmationV24Binding. Adding another qualified folder
        // for this layout needs a third check here, or views inflated from it will hit the
        // exception.
        throw new IllegalArgumentException("The tag for layout_chat_premium_no_answer_or_cancelled_missed_meet_v2 is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/layout_contact_call_0".equals(tag)) {
          // layout_contact_call is bound by ContactDetailsBinding.
          return new ContactDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_call is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/layout_contact_filter_section_list_0".equals(tag)) {
          return new LayoutContactFilterSectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_filter_section_list is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/layout_contact_filter_section_list_redesign_0".equals(tag)) {
          return new LayoutContactFilterSectionListRedesignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_filter_section_list_redesign is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/layout_contact_full_state_0".equals(tag)) {
          // The class name carries a trailing 2 (LayoutContactFullStateBinding2). It is the class
          // for this layout id; do not swap it for a similarly named one.
          return new LayoutContactFullStateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_full_state is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/layout_contact_hidden_or_visible_on_accept_state_0".equals(tag)) {
          return new LayoutContactHiddenOrVisibleOnAcceptStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_hidden_or_visible_on_accept_state is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/layout_contact_not_available_state_0".equals(tag)) {
          return new LayoutContactNotAvailableStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_not_available_state is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/layout_contact_whatsapp_0".equals(tag)) {
          return new LayoutContactWhatsappBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_whatsapp is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/layout_contact_whatsapp_is_not_installed_state_0".equals(tag)) {
          return new LayoutContactWhatsappIsNotInstalledStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_whatsapp_is_not_installed_state is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/layout_contextual_photo_0".equals(tag)) {
          // layout_contextual_photo is bound by ProfileWithoutProfileTwoBinding.
          return new ProfileWithoutProfileTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contextual_photo is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/layout_discover_overlapping_imageview_0".equals(tag)) {
          return new LayoutDiscoverOverlappingImageviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_overlapping_imageview is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/layout_dr_empty_moving_now_0".equals(tag)) {
          // layout_dr_empty_moving_now is bound by LayoutDrEmptyMovingNowBinding2.
          return new LayoutDrEmptyMovingNowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dr_empty_moving_now is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/layout_draft_auto_send_0".equals(tag)) {
          // layout_draft_auto_send is bound by AutoSendDraftBinding.
          return new AutoSendDraftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_auto_send is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/layout_draft_choose_canned_draft_0".equals(tag)) {
          return new LayoutDraftChooseCannedDraftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_choose_canned_draft is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/layout_draft_confirmation_0".equals(tag)) {
          return new DraftMessageBinding(component, view);
        }
        // Both checks run against the same tag and at most one can match, because the folder
        // prefixes differ. Their order therefore does not change the result.
        if ("layout-v24/layout_draft_confirmation_0".equals(tag)) {
          return new LayoutDraftConfirmationV24Binding(component, view);
        }
        // Reached when the tag matches neither variant, including a null tag. The message then
        // reads "Received: null".
        throw new IllegalArgumentException("The tag for layout_draft_confirmation is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/layout_draft_default_free_0".equals(tag)) {
          return new LayoutDraftDefaultFreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_default_free is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/layout_draft_edit_box_0".equals(tag)) {
          return new LayoutDraftEditBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_edit_box is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/layout_draft_item_0".equals(tag)) {
          // layout_draft_item is bound by DraftContentBinding. The list container under id 188
          // uses DraftsListBinding.
          return new DraftContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_item is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/layout_draft_list_0".equals(tag)) {
          return new DraftsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_list is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/layout_edit_draft_0".equals(tag)) {
          return new EditDraftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_draft is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/layout_edit_draft_for_auto_send_0".equals(tag)) {
          // layout_edit_draft_for_auto_send is bound by DraftCardBinding, not EditDraftBinding,
          // which belongs to id 189.
          return new DraftCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_draft_for_auto_send is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/layout_emi_payments_0".equals(tag)) {
          // layout_emi_payments is bound by PopularBanksBinding.
          return new PopularBanksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_emi_payments is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/layout_end_of_list_inbox_0".equals(tag)) {
          return new LayoutEndOfListInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_of_list_inbox is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/layout_end_of_refine_list_inbox_0".equals(tag)) {
          return new LayoutEndOfRefineListInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_of_refine_list_inbox is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/layout_expiring_interest_accept_all_premium_bottomsheet_0".equals(tag)) {
          // layout_expiring_interest_accept_all_premium_bottomsheet is bound by
          // AcceptConfirmBinding.
          return new AcceptConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expiring_interest_accept_all_premium_bottomsheet is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/layout_free_2_free_bottomsheet_0".equals(tag)) {
          // layout_free_2_free_bottomsheet builds ChangeMessageDialogBindingImpl directly, the
          // only case here that names an Impl class.
          return new ChangeMessageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_2_free_bottomsheet is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/layout_free_access_badge_0".equals(tag)) {
          return new LayoutFreeAccessBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_access_badge is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/layout_free_member_contacted_premium_profile_0".equals(tag)) {
          return new LayoutFreeMemberContactedPremiumProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/layout_free_member_contacted_premium_profile_reminder_active_2_0".equals(tag)) {
          return new LayoutFreeMemberContactedPremiumProfileReminderActive2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_2 is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_2_0".equals(tag)) {
          return new LayoutFreeMemberContactedPremiumProfileReminderActiveProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_profile_view_2 is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2_0".equals(tag)) {
          // layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2 is
          // bound by RelationshipCtaBinding.
          return new RelationshipCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2 is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 reach this line. Every handled case either returns a binding or
    // throws.
    return null;
  }
}
