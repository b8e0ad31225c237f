package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.databinding.LayoutNotContactedVip2BindingImpl;
import com.zalvara.android.databinding.LayoutNotContactedVipDrBindingImpl;
import com.zalvara.android.databinding.LayoutNotContactedVipPremium2RedesignBindingImpl;
import com.zalvara.android.databinding.LayoutNotContactedVipPremiumBindingImpl;
import com.zalvara.android.databinding.LayoutNotContactedVipPremiumProfileView2RedesignBindingImpl;
import com.zalvara.android.databinding.LayoutNotContactedVipPremiumTwoCtaBindingImpl;
import com.zalvara.android.databinding.LayoutNotificationCenterNoResultCaseBindingImpl;
import com.zalvara.android.databinding.LayoutNudgeBottomSheetBindingImpl;
import com.zalvara.android.databinding.LayoutOnlineMemberSceneEmptyBindingImpl;
import com.zalvara.android.databinding.LayoutOtherMessagesBindingImpl;
import com.zalvara.android.databinding.LayoutPayToStayBottomSheetBindingImpl;
import com.zalvara.android.databinding.LayoutPhonebookBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumBottomNavAppbarAboutToLapseBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumBottomNavAppbarAboutToLapseCompactBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumBottomNavAppbarLapsedBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumBottomNavAppbarLapsedCompactBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumBottomNavAppbarPremiumBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumBottomNavAppbarPremiumCompactBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumBottomNavAppbarVipAboutToLapseBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumBottomNavAppbarVipLapsedBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumBottomNavPremiumLoadingBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumBottomNavVipRequestedStateBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumCarouselCardBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumCarouselCardStatusBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumCarouselMemberContactedBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumCarouselMemberContactedVipBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumCarouselNotContactedBindingV21Impl;
import com.zalvara.android.databinding.LayoutPremiumConnect1BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumConnect1RedesignedBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumConnect1RedesignedBindingV24Impl;
import com.zalvara.android.databinding.LayoutPremiumConnect3BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContacted2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedProfileView2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedReminder2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedReminderActive2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedReminderActiveProfileView2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedReminderBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedReminderProfileView2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedVip2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedVipAlbumView2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedVipProfileView2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedVipReminderInactive2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMemberContactedVipReminderInactiveProfileView2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumMessageDialogBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumNotContacted2RedesignBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumNotContactedBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumNotContactedDr2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumNotContactedIgnoredBindingImpl;
import com.zalvara.android.databinding.LayoutPremiumNotContactedIgnoredDr2BindingImpl;
import com.zalvara.android.databinding.LayoutPremiumNotContactedProfileView2RedesignBindingImpl;

/**
 * Maps a layout id to the binding class for that layout. Each id accepts only the root tag string
 * written for its layout, so a view inflated from a different layout fails instead of being bound
 * to the wrong fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

   // Creates the binding for layout ids 351 to 400 after checking the root view's tag.
   private final ViewDataBinding createBindingForLayouts351To400(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Only ids 351 to 400 are handled here. Any other id falls through the switch and gets null,
      // so callers must treat null as "not in this range" rather than as an error.
      switch (layoutId) {
         // Every case follows one rule. The tag must equal "layout/" plus the layout name plus
         // "_0", which is the tag expected on the layout's root view. A match builds the binding,
         // and anything else throws with the received tag in the message.
         case 351 :
            // The constant is the receiver of equals, so a null tag does not throw a
            // NullPointerException. It fails the comparison and reaches the
            // IllegalArgumentException, whose message then reads "Received: null".
            if ("layout/layout_not_contacted_vip_2_0".equals(tag)) {
               return new LayoutNotContactedVip2BindingImpl(component, view);
            }
            // This throw is reached for any tag that differs, including a null tag or one from
            // another layout. The exception names the expected layout so a mismatch between the id
            // and the inflated view can be traced.
            throw new IllegalArgumentException("The tag for layout_not_contacted_vip_2 is invalid. Received: " + tag);
         case 352 :
            if ("layout/layout_not_contacted_vip_dr_0".equals(tag)) {
               return new LayoutNotContactedVipDrBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_not_contacted_vip_dr is invalid. Received: " + tag);
         case 353 :
            if ("layout/layout_not_contacted_vip_premium_0".equals(tag)) {
               return new LayoutNotContactedVipPremiumBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium is invalid. Received: " + tag);
         case 354 :
            if ("layout/layout_not_contacted_vip_premium_2_redesign_0".equals(tag)) {
               return new LayoutNotContactedVipPremium2RedesignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_2_redesign is invalid. Received: " + tag);
         case 355 :
            if ("layout/layout_not_contacted_vip_premium_profile_view_2_redesign_0".equals(tag)) {
               return new LayoutNotContactedVipPremiumProfileView2RedesignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_profile_view_2_redesign is invalid. Received: " + tag);
         case 356 :
            if ("layout/layout_not_contacted_vip_premium_two_cta_0".equals(tag)) {
               return new LayoutNotContactedVipPremiumTwoCtaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_two_cta is invalid. Received: " + tag);
         case 357 :
            if ("layout/layout_notification_center_no_result_case_0".equals(tag)) {
               return new LayoutNotificationCenterNoResultCaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_notification_center_no_result_case is invalid. Received: " + tag);
         case 358 :
            if ("layout/layout_nudge_bottom_sheet_0".equals(tag)) {
               return new LayoutNudgeBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_nudge_bottom_sheet is invalid. Received: " + tag);
         case 359 :
            if ("layout/layout_online_member_scene_empty_0".equals(tag)) {
               return new LayoutOnlineMemberSceneEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_online_member_scene_empty is invalid. Received: " + tag);
         case 360 :
            if ("layout/layout_other_messages_0".equals(tag)) {
               return new LayoutOtherMessagesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_other_messages is invalid. Received: " + tag);
         case 361 :
            if ("layout/layout_pay_to_stay_bottom_sheet_0".equals(tag)) {
               return new LayoutPayToStayBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pay_to_stay_bottom_sheet is invalid. Received: " + tag);
         case 362 :
            if ("layout/layout_phonebook_0".equals(tag)) {
               return new LayoutPhonebookBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_phonebook is invalid. Received: " + tag);
         case 363 :
            if ("layout/layout_premium_bottom_nav_appbar_about_to_lapse_0".equals(tag)) {
               return new LayoutPremiumBottomNavAppbarAboutToLapseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_about_to_lapse is invalid. Received: " + tag);
         case 364 :
            if ("layout/layout_premium_bottom_nav_appbar_about_to_lapse_compact_0".equals(tag)) {
               return new LayoutPremiumBottomNavAppbarAboutToLapseCompactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_about_to_lapse_compact is invalid. Received: " + tag);
         case 365 :
            if ("layout/layout_premium_bottom_nav_appbar_lapsed_0".equals(tag)) {
               return new LayoutPremiumBottomNavAppbarLapsedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_lapsed is invalid. Received: " + tag);
         case 366 :
            if ("layout/layout_premium_bottom_nav_appbar_lapsed_compact_0".equals(tag)) {
               return new LayoutPremiumBottomNavAppbarLapsedCompactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_lapsed_compact is invalid. Received: " + tag);
         case 367 :
            if ("layout/layout_premium_bottom_nav_appbar_premium_0".equals(tag)) {
               return new LayoutPremiumBottomNavAppbarPremiumBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_premium is invalid. Received: " + tag);
         case 368 :
            if ("layout/layout_premium_bottom_nav_appbar_premium_compact_0".equals(tag)) {
               return new LayoutPremiumBottomNavAppbarPremiumCompactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_premium_compact is invalid. Received: " + tag);
         case 369 :
            if ("layout/layout_premium_bottom_nav_appbar_vip_about_to_lapse_0".equals(tag)) {
               return new LayoutPremiumBottomNavAppbarVipAboutToLapseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_vip_about_to_lapse is invalid. Received: " + tag);
         case 370 :
            if ("layout/layout_premium_bottom_nav_appbar_vip_lapsed_0".equals(tag)) {
               return new LayoutPremiumBottomNavAppbarVipLapsedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_vip_lapsed is invalid. Received: " + tag);
         case 371 :
            if ("layout/layout_premium_bottom_nav_premium_loading_0".equals(tag)) {
               return new LayoutPremiumBottomNavPremiumLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_premium_loading is invalid. Received: " + tag);
         case 372 :
            if ("layout/layout_premium_bottom_nav_vip_requested_state_0".equals(tag)) {
               return new LayoutPremiumBottomNavVipRequestedStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_vip_requested_state is invalid. Received: " + tag);
         case 373 :
            if ("layout/layout_premium_carousel_card_0".equals(tag)) {
               return new LayoutPremiumCarouselCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_carousel_card is invalid. Received: " + tag);
         case 374 :
            if ("layout/layout_premium_carousel_card_status_0".equals(tag)) {
               return new LayoutPremiumCarouselCardStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_carousel_card_status is invalid. Received: " + tag);
         case 375 :
            if ("layout/layout_premium_carousel_member_contacted_0".equals(tag)) {
               return new LayoutPremiumCarouselMemberContactedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_carousel_member_contacted is invalid. Received: " + tag);
         case 376 :
            if ("layout/layout_premium_carousel_member_contacted_vip_0".equals(tag)) {
               return new LayoutPremiumCarouselMemberContactedVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_carousel_member_contacted_vip is invalid. Received: " + tag);
         case 377 :
            // This id accepts only the "layout-v21/" tag, so only the v21 binding can be built
            // here. A view whose root carries the plain "layout/" tag for this layout is rejected
            // and throws.
            if ("layout-v21/layout_premium_carousel_not_contacted_0".equals(tag)) {
               return new LayoutPremiumCarouselNotContactedBindingV21Impl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_carousel_not_contacted is invalid. Received: " + tag);
         case 378 :
            if ("layout/layout_premium_connect_1_0".equals(tag)) {
               return new LayoutPremiumConnect1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_connect_1 is invalid. Received: " + tag);
         // This layout has two tagged variants, each bound to its own class. A "layout-v24/" tag
         // builds the V24 binding, and a plain "layout/" tag builds the default binding. The two
         // strings differ, so their order never changes which one matches. Adding another variant
         // needs its own check placed before the throw.
         case 379 :
            // The V24 binding is tied to the tag read from the root view, so the view's own
            // resource folder decides which class is used.
            if ("layout-v24/layout_premium_connect_1_redesigned_0".equals(tag)) {
               return new LayoutPremiumConnect1RedesignedBindingV24Impl(component, view);
            }
            // Without this second check, a view inflated from the plain layout folder would throw
            // even though its layout id is valid.
            if ("layout/layout_premium_connect_1_redesigned_0".equals(tag)) {
               return new LayoutPremiumConnect1RedesignedBindingImpl(component, view);
            }
            // Reached only when the tag matches neither variant, which includes a null tag.
            throw new IllegalArgumentException("The tag for layout_premium_connect_1_redesigned is invalid. Received: " + tag);
         case 380 :
            if ("layout/layout_premium_connect_3_0".equals(tag)) {
               return new LayoutPremiumConnect3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_connect_3 is invalid. Received: " + tag);
         case 381 :
            if ("layout/layout_premium_member_contacted_0".equals(tag)) {
               return new LayoutPremiumMemberContactedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted is invalid. Received: " + tag);
         case 382 :
            if ("layout/layout_premium_member_contacted_2_0".equals(tag)) {
               return new LayoutPremiumMemberContacted2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_2 is invalid. Received: " + tag);
         case 383 :
            if ("layout/layout_premium_member_contacted_profile_view_2_0".equals(tag)) {
               return new LayoutPremiumMemberContactedProfileView2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_profile_view_2 is invalid. Received: " + tag);
         case 384 :
            if ("layout/layout_premium_member_contacted_reminder_0".equals(tag)) {
               return new LayoutPremiumMemberContactedReminderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder is invalid. Received: " + tag);
         case 385 :
            if ("layout/layout_premium_member_contacted_reminder_2_0".equals(tag)) {
               return new LayoutPremiumMemberContactedReminder2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_2 is invalid. Received: " + tag);
         case 386 :
            if ("layout/layout_premium_member_contacted_reminder_active_2_0".equals(tag)) {
               return new LayoutPremiumMemberContactedReminderActive2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_active_2 is invalid. Received: " + tag);
         case 387 :
            if ("layout/layout_premium_member_contacted_reminder_active_profile_view_2_0".equals(tag)) {
               return new LayoutPremiumMemberContactedReminderActiveProfileView2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_active_profile_view_2 is invalid. Received: " + tag);
         case 388 :
            if ("layout/layout_premium_member_contacted_reminder_profile_view_2_0".equals(tag)) {
               return new LayoutPremiumMemberContactedReminderProfileView2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_profile_view_2 is invalid. Received: " + tag);
         case 389 :
            if ("layout/layout_premium_member_contacted_vip_2_0".equals(tag)) {
               return new LayoutPremiumMemberContactedVip2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_2 is invalid. Received: " + tag);
         case 390 :
            if ("layout/layout_premium_member_contacted_vip_album_view_2_0".equals(tag)) {
               return new LayoutPremiumMemberContactedVipAlbumView2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_album_view_2 is invalid. Received: " + tag);
         case 391 :
            if ("layout/layout_premium_member_contacted_vip_profile_view_2_0".equals(tag)) {
               return new LayoutPremiumMemberContactedVipProfileView2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_profile_view_2 is invalid. Received: " + tag);
         case 392 :
            if ("layout/layout_premium_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
               return new LayoutPremiumMemberContactedVipReminderInactive2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_reminder_inactive_2 is invalid. Received: " + tag);
         case 393 :
            if ("layout/layout_premium_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
               return new LayoutPremiumMemberContactedVipReminderInactiveProfileView2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: " + tag);
         case 394 :
            if ("layout/layout_premium_message_dialog_0".equals(tag)) {
               return new LayoutPremiumMessageDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_message_dialog is invalid. Received: " + tag);
         case 395 :
            if ("layout/layout_premium_not_contacted_0".equals(tag)) {
               return new LayoutPremiumNotContactedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_not_contacted is invalid. Received: " + tag);
         case 396 :
            if ("layout/layout_premium_not_contacted_2_redesign_0".equals(tag)) {
               return new LayoutPremiumNotContacted2RedesignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_not_contacted_2_redesign is invalid. Received: " + tag);
         case 397 :
            if ("layout/layout_premium_not_contacted_dr_2_0".equals(tag)) {
               return new LayoutPremiumNotContactedDr2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_not_contacted_dr_2 is invalid. Received: " + tag);
         case 398 :
            if ("layout/layout_premium_not_contacted_ignored_0".equals(tag)) {
               return new LayoutPremiumNotContactedIgnoredBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_not_contacted_ignored is invalid. Received: " + tag);
         case 399 :
            if ("layout/layout_premium_not_contacted_ignored_dr_2_0".equals(tag)) {
               return new LayoutPremiumNotContactedIgnoredDr2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_not_contacted_ignored_dr_2 is invalid. Received: " + tag);
         case 400 :
            if ("layout/layout_premium_not_contacted_profile_view_2_redesign_0".equals(tag)) {
               return new LayoutPremiumNotContactedProfileView2RedesignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_premium_not_contacted_profile_view_2_redesign is invalid. Received: " + tag);
      }
      // Returned only for ids outside 351 to 400, because every case inside the range either
      // returns a binding or throws. A null here means the lookup must continue elsewhere. It
      // never signals a bad tag.
      return null;
   }

}
