package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.databinding.LayoutMemberContactedVipReminder2Binding;
import com.zalvara.android.databinding.LayoutMemberContactedVipReminderInactive2Binding;
import com.zalvara.android.databinding.LayoutMemberContactedVipReminderInactiveProfileView2Binding;
import com.zalvara.android.databinding.LayoutMemberContactedVipReminderInactiveProfileViewDr2Binding;
import com.zalvara.android.databinding.LayoutMemberDeclined2Binding;
import com.zalvara.android.databinding.LayoutMemberDeclinedBinding;
import com.zalvara.android.databinding.LayoutMemberDeclinedProfileView2Binding;
import com.zalvara.android.databinding.LayoutMemberFilteredContacted2Binding;
import com.zalvara.android.databinding.LayoutMemberFilteredContacted3Binding;
import com.zalvara.android.databinding.LayoutMemberFilteredContacted4Binding;
import com.zalvara.android.databinding.LayoutMemberFilteredContacted5Binding;
import com.zalvara.android.databinding.LayoutMemberFilteredContacted6Binding;
import com.zalvara.android.databinding.LayoutMemberFilteredContacted7AlternateBinding;
import com.zalvara.android.databinding.LayoutMemberFilteredContactedBinding;
import com.zalvara.android.databinding.LayoutMemberFilteredContactedProfileView2Binding;
import com.zalvara.android.databinding.LayoutMemberFilteredContactedProfileViewDr2Binding;
import com.zalvara.android.databinding.LayoutMemberHidden2UpdatedBinding;
import com.zalvara.android.databinding.LayoutMemberHiddenBinding;
import com.zalvara.android.databinding.LayoutMemberHiddenProfileView2Binding;
import com.zalvara.android.databinding.LayoutMemberIgnored2Binding;
import com.zalvara.android.databinding.LayoutMemberIgnoredPremiumProfileView2Binding;
import com.zalvara.android.databinding.LayoutMemberIgnoredProfileView2Binding;
import com.zalvara.android.databinding.LayoutMemberIgnoredProfileViewDr2Binding;
import com.zalvara.android.databinding.LayoutMemberPremiumIgnored2Binding;
import com.zalvara.android.databinding.LayoutMiniCardMemberContactedBinding;
import com.zalvara.android.databinding.LayoutMiniCardNotContactedBinding;
import com.zalvara.android.databinding.LayoutMiniCardNotContactedRecentlyJoinedBinding;
import com.zalvara.android.databinding.LayoutMiniCardProfileContactedBinding;
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding;
import com.zalvara.android.databinding.LayoutMiniCardUndoContactedBinding;
import com.zalvara.android.databinding.LayoutMorphButtonTickBinding;
import com.zalvara.android.databinding.LayoutMorphButtonTickDrBinding;
import com.zalvara.android.databinding.LayoutMorphButtonTickFreeAccessDrBinding;
import com.zalvara.android.databinding.LayoutNewPremiumPitch2Binding;
import com.zalvara.android.databinding.LayoutNewPremiumPitch3Binding;
import com.zalvara.android.databinding.LayoutNewPremiumPitchBinding;
import com.zalvara.android.databinding.LayoutNoRecommendationBinding;
import com.zalvara.android.databinding.LayoutNoRecommendationWithSearchBinding;
import com.zalvara.android.databinding.LayoutNotContacted2Binding;
import com.zalvara.android.databinding.LayoutNotContactedAlbumView2Binding;
import com.zalvara.android.databinding.LayoutNotContactedAlbumViewPremium2Binding;
import com.zalvara.android.databinding.LayoutNotContactedAlbumViewPremiumVip2Binding;
import com.zalvara.android.databinding.LayoutNotContactedAlbumViewVip2Binding;
import com.zalvara.android.databinding.LayoutNotContactedBinding;
import com.zalvara.android.databinding.LayoutNotContactedDrBinding;
import com.zalvara.android.databinding.LayoutNotContactedFreeAccessDrBinding;
import com.zalvara.android.databinding.LayoutNotContactedIgnoredVipBinding;
import com.zalvara.android.databinding.LayoutNotContactedProfileView2Binding;
import com.zalvara.android.databinding.LayoutNotContactedProfileViewVip2Binding;
import com.zalvara.android.databinding.LayoutNotContactedVipBinding;

/**
 * Maps internal layout ids to their binding classes. This part covers ids 301 to 350 only; each id
 * accepts exactly one tag string, and any other id falls through to a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // LAYOUT: layout_member_contacted_vip_reminder_2_0
  // LAYOUT: layout_member_contacted_vip_reminder_inactive_2_0
  // LAYOUT: layout_member_contacted_vip_reminder_inactive_profile_view_2_0
  // LAYOUT: layout_member_contacted_vip_reminder_inactive_profile_view_dr_2_0
  // LAYOUT: layout_member_declined_0
  // LAYOUT: layout_member_declined_2_0
  // LAYOUT: layout_member_declined_profile_view_2_0
  // LAYOUT: layout_member_filtered_contacted_0
  // LAYOUT: layout_member_filtered_contacted_2_0
  // LAYOUT: layout_member_filtered_contacted_3_0
  // LAYOUT: layout_member_filtered_contacted_4_0
  // LAYOUT: layout_member_filtered_contacted_5_0
  // LAYOUT: layout_member_filtered_contacted_6_0
  // LAYOUT: layout_member_filtered_contacted_7_alternate_0
  // LAYOUT: layout_member_filtered_contacted_profile_view_2_0
  // LAYOUT: layout_member_filtered_contacted_profile_view_dr_2_0
  // LAYOUT: layout_member_hidden_0
  // LAYOUT: layout_member_hidden_2_updated_0
  // LAYOUT: layout_member_hidden_profile_view_2_0
  // LAYOUT: layout_member_ignored_2_0
  // LAYOUT: layout_member_ignored_premium_profile_view_2_0
  // LAYOUT: layout_member_ignored_profile_view_2_0
  // LAYOUT: layout_member_ignored_profile_view_dr_2_0
  // LAYOUT: layout_member_premium_ignored_2_0
  // LAYOUT: layout_mini_card_member_contacted_0
  // LAYOUT: layout_mini_card_not_contacted_0
  // LAYOUT: layout_mini_card_not_contacted_recently_joined_0
  // LAYOUT: layout_mini_card_profile_contacted_0
  // LAYOUT: layout_mini_card_status_0
  // LAYOUT: layout_mini_card_undo_contacted_0
  // LAYOUT: layout_morph_button_tick_0
  // LAYOUT: layout_morph_button_tick_dr_0
  // LAYOUT: layout_morph_button_tick_free_access_dr_0
  // LAYOUT: layout_new_premium_pitch_0
  // LAYOUT: layout_new_premium_pitch2_0
  // LAYOUT: layout_new_premium_pitch3_0
  // LAYOUT: layout_no_recommendation_0
  // LAYOUT: layout_no_recommendation_with_search_0
  // LAYOUT: layout_not_contacted_0
  // LAYOUT: layout_not_contacted_2_0
  // LAYOUT: layout_not_contacted_album_view_2_0
  // LAYOUT: layout_not_contacted_album_view_premium_2_0
  // LAYOUT: layout_not_contacted_album_view_premium_vip_2_0
  // LAYOUT: layout_not_contacted_album_view_vip_2_0
  // LAYOUT: layout_not_contacted_dr_0
  // LAYOUT: layout_not_contacted_free_access_dr_0
  // LAYOUT: layout_not_contacted_ignored_vip_0
  // LAYOUT: layout_not_contacted_profile_view_2_0
  // LAYOUT: layout_not_contacted_profile_view_vip_2_0
  // LAYOUT: layout_not_contacted_vip_0
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view, int internalId,
          Object tag) {
    // The ids run in the same order as the LAYOUT list above: 301 is the first entry and 350 the
    // last. Adding or removing a layout shifts every later id, so the cases, tags and constructors
    // must be renumbered together.
    switch (internalId) {
            // Each case below follows one rule: the view's tag must equal "layout/" plus the
            // layout name plus "_0", or the call throws. A matching id alone is never enough to
            // build a binding.
            case 301:
            {
              // The literal goes on the left of equals, so a null tag returns false here and does
              // not raise a NullPointerException. It then reaches the throw below, and the message
              // ends in "null".
              if ("layout/layout_member_contacted_vip_reminder_2_0".equals(tag)) {
                // The binding is built only from the component and view passed in. Nothing here
                // caches or reuses an earlier binding, so each call creates a new instance.
                return new LayoutMemberContactedVipReminder2Binding(bindingComponent, view);
              }
              // The message gives the layout name without the "layout/" prefix and the "_0"
              // suffix, plus the tag that was actually received. For example, a view tagged
              // "layout/layout_member_declined_0" that arrives under id 301 fails here and its tag
              // is printed in full.
              throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_2 is invalid. Received: " + tag);
            }
            case 302:
            {
              if ("layout/layout_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
                return new LayoutMemberContactedVipReminderInactive2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_2 is invalid. Received: " + tag);
            }
            case 303:
            {
              if ("layout/layout_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
                return new LayoutMemberContactedVipReminderInactiveProfileView2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: " + tag);
            }
            case 304:
            {
              if ("layout/layout_member_contacted_vip_reminder_inactive_profile_view_dr_2_0".equals(tag)) {
                return new LayoutMemberContactedVipReminderInactiveProfileViewDr2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_profile_view_dr_2 is invalid. Received: " + tag);
            }
            // Ids 305 and 306 both start with "layout_member_declined". The tag comparison is
            // exact, so "layout/layout_member_declined_0" never matches the "_2_0" variant at 306,
            // and the reverse is also true.
            case 305:
            {
              if ("layout/layout_member_declined_0".equals(tag)) {
                return new LayoutMemberDeclinedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_declined is invalid. Received: " + tag);
            }
            case 306:
            {
              if ("layout/layout_member_declined_2_0".equals(tag)) {
                return new LayoutMemberDeclined2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_declined_2 is invalid. Received: " + tag);
            }
            case 307:
            {
              if ("layout/layout_member_declined_profile_view_2_0".equals(tag)) {
                return new LayoutMemberDeclinedProfileView2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_declined_profile_view_2 is invalid. Received: " + tag);
            }
            // Ids 308 to 316 are the filtered-contacted family. The numbered variants have
            // separate binding classes, so a view inflated from one variant cannot be bound
            // through the id of another.
            case 308:
            {
              if ("layout/layout_member_filtered_contacted_0".equals(tag)) {
                return new LayoutMemberFilteredContactedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_filtered_contacted is invalid. Received: " + tag);
            }
            case 309:
            {
              if ("layout/layout_member_filtered_contacted_2_0".equals(tag)) {
                return new LayoutMemberFilteredContacted2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_2 is invalid. Received: " + tag);
            }
            case 310:
            {
              if ("layout/layout_member_filtered_contacted_3_0".equals(tag)) {
                return new LayoutMemberFilteredContacted3Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_3 is invalid. Received: " + tag);
            }
            case 311:
            {
              if ("layout/layout_member_filtered_contacted_4_0".equals(tag)) {
                return new LayoutMemberFilteredContacted4Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_4 is invalid. Received: " + tag);
            }
            case 312:
            {
              if ("layout/layout_member_filtered_contacted_5_0".equals(tag)) {
                return new LayoutMemberFilteredContacted5Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_5 is invalid. Received: " + tag);
            }
            case 313:
            {
              if ("layout/layout_member_filtered_contacted_6_0".equals(tag)) {
                return new LayoutMemberFilteredContacted6Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_6 is invalid. Received: " + tag);
            }
            // The "_7_alternate" suffix is part of the layout name, so the full tag must be
            // "layout/layout_member_filtered_contacted_7_alternate_0".
            case 314:
            {
              if ("layout/layout_member_filtered_contacted_7_alternate_0".equals(tag)) {
                return new LayoutMemberFilteredContacted7AlternateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_7_alternate is invalid. Received: " + tag);
            }
            case 315:
            {
              if ("layout/layout_member_filtered_contacted_profile_view_2_0".equals(tag)) {
                return new LayoutMemberFilteredContactedProfileView2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_profile_view_2 is invalid. Received: " + tag);
            }
            case 316:
            {
              if ("layout/layout_member_filtered_contacted_profile_view_dr_2_0".equals(tag)) {
                return new LayoutMemberFilteredContactedProfileViewDr2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_profile_view_dr_2 is invalid. Received: " + tag);
            }
            case 317:
            {
              if ("layout/layout_member_hidden_0".equals(tag)) {
                return new LayoutMemberHiddenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_hidden is invalid. Received: " + tag);
            }
            // Here "_updated" comes before the trailing "_0". The check compares the whole string,
            // so a tag of "layout/layout_member_hidden_2_0" is rejected at this id.
            case 318:
            {
              if ("layout/layout_member_hidden_2_updated_0".equals(tag)) {
                return new LayoutMemberHidden2UpdatedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_hidden_2_updated is invalid. Received: " + tag);
            }
            case 319:
            {
              if ("layout/layout_member_hidden_profile_view_2_0".equals(tag)) {
                return new LayoutMemberHiddenProfileView2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_hidden_profile_view_2 is invalid. Received: " + tag);
            }
            case 320:
            {
              if ("layout/layout_member_ignored_2_0".equals(tag)) {
                return new LayoutMemberIgnored2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_ignored_2 is invalid. Received: " + tag);
            }
            case 321:
            {
              if ("layout/layout_member_ignored_premium_profile_view_2_0".equals(tag)) {
                return new LayoutMemberIgnoredPremiumProfileView2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_ignored_premium_profile_view_2 is invalid. Received: " + tag);
            }
            case 322:
            {
              if ("layout/layout_member_ignored_profile_view_2_0".equals(tag)) {
                return new LayoutMemberIgnoredProfileView2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_ignored_profile_view_2 is invalid. Received: " + tag);
            }
            case 323:
            {
              if ("layout/layout_member_ignored_profile_view_dr_2_0".equals(tag)) {
                return new LayoutMemberIgnoredProfileViewDr2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_ignored_profile_view_dr_2 is invalid. Received: " + tag);
            }
            case 324:
            {
              if ("layout/layout_member_premium_ignored_2_0".equals(tag)) {
                return new LayoutMemberPremiumIgnored2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_member_premium_ignored_2 is invalid. Received: " + tag);
            }
            case 325:
            {
              if ("layout/layout_mini_card_member_contacted_0".equals(tag)) {
                return new LayoutMiniCardMemberContactedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_mini_card_member_contacted is invalid. Received: " + tag);
            }
            case 326:
            {
              if ("layout/layout_mini_card_not_contacted_0".equals(tag)) {
                return new LayoutMiniCardNotContactedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_mini_card_not_contacted is invalid. Received: " + tag);
            }
            case 327:
            {
              if ("layout/layout_mini_card_not_contacted_recently_joined_0".equals(tag)) {
                return new LayoutMiniCardNotContactedRecentlyJoinedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_mini_card_not_contacted_recently_joined is invalid. Received: " + tag);
            }
            case 328:
            {
              if ("layout/layout_mini_card_profile_contacted_0".equals(tag)) {
                return new LayoutMiniCardProfileContactedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_mini_card_profile_contacted is invalid. Received: " + tag);
            }
            case 329:
            {
              if ("layout/layout_mini_card_status_0".equals(tag)) {
                return new LayoutMiniCardStatusBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_mini_card_status is invalid. Received: " + tag);
            }
            case 330:
            {
              if ("layout/layout_mini_card_undo_contacted_0".equals(tag)) {
                return new LayoutMiniCardUndoContactedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_mini_card_undo_contacted is invalid. Received: " + tag);
            }
            // Ids 331 to 333 share the prefix "layout_morph_button_tick" and differ only in
            // suffix. Each must still match its full tag exactly.
            case 331:
            {
              if ("layout/layout_morph_button_tick_0".equals(tag)) {
                return new LayoutMorphButtonTickBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_morph_button_tick is invalid. Received: " + tag);
            }
            case 332:
            {
              if ("layout/layout_morph_button_tick_dr_0".equals(tag)) {
                return new LayoutMorphButtonTickDrBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_morph_button_tick_dr is invalid. Received: " + tag);
            }
            case 333:
            {
              if ("layout/layout_morph_button_tick_free_access_dr_0".equals(tag)) {
                return new LayoutMorphButtonTickFreeAccessDrBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_morph_button_tick_free_access_dr is invalid. Received: " + tag);
            }
            case 334:
            {
              if ("layout/layout_new_premium_pitch_0".equals(tag)) {
                return new LayoutNewPremiumPitchBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_new_premium_pitch is invalid. Received: " + tag);
            }
            // This layout name has no underscore before the digit ("pitch2", not "pitch_2"). Its
            // tag is "layout/layout_new_premium_pitch2_0", and id 336 follows the same form with
            // "pitch3".
            case 335:
            {
              if ("layout/layout_new_premium_pitch2_0".equals(tag)) {
                return new LayoutNewPremiumPitch2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_new_premium_pitch2 is invalid. Received: " + tag);
            }
            case 336:
            {
              if ("layout/layout_new_premium_pitch3_0".equals(tag)) {
                return new LayoutNewPremiumPitch3Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_new_premium_pitch3 is invalid. Received: " + tag);
            }
            case 337:
            {
              if ("layout/layout_no_recommendation_0".equals(tag)) {
                return new LayoutNoRecommendationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_no_recommendation is invalid. Received: " + tag);
            }
            case 338:
            {
              if ("layout/layout_no_recommendation_with_search_0".equals(tag)) {
                return new LayoutNoRecommendationWithSearchBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_no_recommendation_with_search is invalid. Received: " + tag);
            }
            // Ids 339 to 350 are the not-contacted family. Names such as
            // "album_view_premium_vip_2" and "album_view_vip_2" differ only in the middle, so each
            // tag literal has to be copied exactly.
            case 339:
            {
              if ("layout/layout_not_contacted_0".equals(tag)) {
                return new LayoutNotContactedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted is invalid. Received: " + tag);
            }
            case 340:
            {
              if ("layout/layout_not_contacted_2_0".equals(tag)) {
                return new LayoutNotContacted2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted_2 is invalid. Received: " + tag);
            }
            case 341:
            {
              if ("layout/layout_not_contacted_album_view_2_0".equals(tag)) {
                return new LayoutNotContactedAlbumView2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_2 is invalid. Received: " + tag);
            }
            case 342:
            {
              if ("layout/layout_not_contacted_album_view_premium_2_0".equals(tag)) {
                return new LayoutNotContactedAlbumViewPremium2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_premium_2 is invalid. Received: " + tag);
            }
            case 343:
            {
              if ("layout/layout_not_contacted_album_view_premium_vip_2_0".equals(tag)) {
                return new LayoutNotContactedAlbumViewPremiumVip2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_premium_vip_2 is invalid. Received: " + tag);
            }
            case 344:
            {
              if ("layout/layout_not_contacted_album_view_vip_2_0".equals(tag)) {
                return new LayoutNotContactedAlbumViewVip2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_vip_2 is invalid. Received: " + tag);
            }
            case 345:
            {
              if ("layout/layout_not_contacted_dr_0".equals(tag)) {
                return new LayoutNotContactedDrBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted_dr is invalid. Received: " + tag);
            }
            case 346:
            {
              if ("layout/layout_not_contacted_free_access_dr_0".equals(tag)) {
                return new LayoutNotContactedFreeAccessDrBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted_free_access_dr is invalid. Received: " + tag);
            }
            case 347:
            {
              if ("layout/layout_not_contacted_ignored_vip_0".equals(tag)) {
                return new LayoutNotContactedIgnoredVipBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted_ignored_vip is invalid. Received: " + tag);
            }
            case 348:
            {
              if ("layout/layout_not_contacted_profile_view_2_0".equals(tag)) {
                return new LayoutNotContactedProfileView2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted_profile_view_2 is invalid. Received: " + tag);
            }
            case 349:
            {
              if ("layout/layout_not_contacted_profile_view_vip_2_0".equals(tag)) {
                return new LayoutNotContactedProfileViewVip2Binding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted_profile_view_vip_2 is invalid. Received: " + tag);
            }
            case 350:
            {
              if ("layout/layout_not_contacted_vip_0".equals(tag)) {
                return new LayoutNotContactedVipBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_not_contacted_vip is invalid. Received: " + tag);
            }
    }
    // An id outside 301 to 350 reaches this point and returns null instead of throwing. The caller
    // has to handle that null. An id that is in range but has the wrong tag never gets here,
    // because its case throws first.
    return null;
  }

}
