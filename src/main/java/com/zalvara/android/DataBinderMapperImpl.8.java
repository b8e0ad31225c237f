package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.zalvara.android.databinding.AllSetBinding;
import com.zalvara.android.databinding.MemberAcceptedVipPremiumBinding;
import com.zalvara.android.databinding.MemberContactedProfileViewDrBinding;
import com.zalvara.android.databinding.MemberContactedVipConsultantBinding;
import com.zalvara.android.databinding.MeetSettingsStoppageBinding2;
import com.zalvara.android.databinding.MemberBlockedBinding2;
import com.zalvara.android.databinding.MemberContactedRemindBinding;
import com.zalvara.android.databinding.MemberContactedVipConsultantAlbumViewBinding;
import com.zalvara.android.databinding.MeetStoppageNewUsersBinding;
import com.zalvara.android.databinding.MemberCancelledBinding;
import com.zalvara.android.databinding.MemberContactedRemindActiveBinding;
import com.zalvara.android.databinding.MemberContactedVipConsultantProfileViewBinding;
import com.zalvara.android.databinding.MeetStoppageSetupBinding;
import com.zalvara.android.databinding.MemberCancelledBinding22;
import com.zalvara.android.databinding.MemberContactedRemindActiveProfileViewBinding;
import com.zalvara.android.databinding.MemberContactedVipConsultantProfileViewDrBinding;
import com.zalvara.android.databinding.ConnectCtaBinding;
import com.zalvara.android.databinding.ConnectOnlyBinding;
import com.zalvara.android.databinding.CtaWithShadowBinding;
import com.zalvara.android.databinding.MemberAcceptedBinding2;
import com.zalvara.android.databinding.MemberContactedBinding2;
import com.zalvara.android.databinding.MemberContactedRemindBinding2;
import com.zalvara.android.databinding.MeetSettingsBottomsheetBinding;
import com.zalvara.android.databinding.MemberAcceptedFreeAccessBinding2;
import com.zalvara.android.databinding.MemberContactedBinding3;
import com.zalvara.android.databinding.MemberContactedRemindFreeAccessBinding2;
import com.zalvara.android.databinding.MeetSettingsFreeAllSetBinding;
import com.zalvara.android.databinding.MemberAcceptedFreeAccessBinding3;
import com.zalvara.android.databinding.MemberContactedFreeAccessAlbumViewBinding;
import com.zalvara.android.databinding.MemberContactedRemindFreeAccessBinding;
import com.zalvara.android.databinding.CanReceiveCallBinding;
import com.zalvara.android.databinding.ConsultantActionsBinding;
import com.zalvara.android.databinding.MemberStatusBinding;
import com.zalvara.android.databinding.MemberContactedRemindFreeAccessProfileViewBinding2;
import com.zalvara.android.databinding.MeetSettingsNewUsersBinding2;
import com.zalvara.android.databinding.MemberAcceptedProfileViewBinding2;
import com.zalvara.android.databinding.MemberContactedFreeAlbumViewBinding2;
import com.zalvara.android.databinding.MemberContactedRemindFreeAccessProfileViewDrBinding2;
import com.zalvara.android.databinding.MeetSettingsPremiumAllSetBinding2;
import com.zalvara.android.databinding.MemberAcceptedVipBinding2;
import com.zalvara.android.databinding.MemberContactedNoCtaBinding;
import com.zalvara.android.databinding.MemberContactedRemindProfileViewBinding2;
import com.zalvara.android.databinding.MeetSettingsStoppageContentBinding;
import com.zalvara.android.databinding.MemberAcceptedVipBinding3;
import com.zalvara.android.databinding.MemberContactedPremiumAlbumViewBinding2;
import com.zalvara.android.databinding.MemberContactedRemindProfileViewDrBinding2;
import com.zalvara.android.databinding.MeetSettingsSuccessBinding2;
import com.zalvara.android.databinding.MemberAcceptedVipPremiumBinding2;
import com.zalvara.android.databinding.MemberContactedProfileViewBinding2;
import com.zalvara.android.databinding.MemberContactedVipBinding3;

/**
 * Maps layout ids to generated binding classes. Each case accepts exactly one tag string and
 * builds exactly one binding type, so the id, the tag literal and the constructed class must be
 * changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Ids outside 251 to 300 match no case and fall through to the null return below. That lets a
    // caller try another range-specific method without an exception. Any id inside the range
    // either returns a binding or throws; it never yields null.
    switch(internalId) {
      case  251: {
        // The literal is the receiver of equals, so a null tag, or a tag of any non-String type,
        // fails the test instead of raising a NullPointerException. It then reaches the
        // IllegalArgumentException below, which prints "null" or the object's toString. The
        // comparison is exact and case-sensitive: a root view carrying a different tag, even a
        // near match, is rejected for this id.
        if ("layout/layout_meet_settings_bottomsheet_2_0".equals(tag)) {
            // The returned binding is built on the caller's view and component. This method keeps
            // no reference to either, and each call creates a new binding.
            return new MeetSettingsBottomsheetBinding(component, view);
        }
        // A mismatch is treated as a hard error, not a fallback. Returning null here would be
        // indistinguishable from "id not in this range" and would hide an inflated view that does
        // not match the expected layout.
        throw new IllegalArgumentException("The tag for layout_meet_settings_bottomsheet_2 is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/layout_meet_settings_free_all_set_0".equals(tag)) {
            return new MeetSettingsFreeAllSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_free_all_set is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/layout_meet_settings_free_success_content_0".equals(tag)) {
            // The class built for 253 does not follow the layout's name. Selection is by id and
            // tag only, so renaming the layout file does not rename this class, and the pairing
            // must be kept by hand.
            return new CanReceiveCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_free_success_content is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/layout_meet_settings_new_users_0".equals(tag)) {
            return new MeetSettingsNewUsersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_new_users is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/layout_meet_settings_premium_all_set_0".equals(tag)) {
            return new MeetSettingsPremiumAllSetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_premium_all_set is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/layout_meet_settings_stoppage_content_0".equals(tag)) {
            return new MeetSettingsStoppageContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_stoppage_content is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/layout_meet_settings_success_0".equals(tag)) {
            return new MeetSettingsSuccessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_success is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/layout_meet_settings_success_new_users_0".equals(tag)) {
            // Id 258 likewise pairs the "success_new_users" tag with AllSetBinding. Do not align
            // it with the similarly named layouts at 252 or 255, which use their own classes.
            return new AllSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_success_new_users is invalid. Received: " + tag);
      }
      case  259: {
        // The tag spells "setttings" with three t's, and the error text uses the same spelling.
        // The literal must stay identical to the tag the layout actually carries. Correcting only
        // this string would make every inflation of id 259 throw.
        if ("layout/layout_meet_setttings_stoppage_0".equals(tag)) {
            return new MeetSettingsStoppageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_setttings_stoppage is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/layout_meet_stoppage_new_users_0".equals(tag)) {
            return new MeetStoppageNewUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_stoppage_new_users is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/layout_meet_stoppage_setup_0".equals(tag)) {
            return new MeetStoppageSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_stoppage_setup is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/layout_member_accepted_0".equals(tag)) {
            // Suffix numbers in class names do not track layout variants. Here the plain
            // "member_accepted" layout builds MemberAcceptedBinding2, while the "_2" variant at
            // 263 builds ConnectCtaBinding.
            return new MemberAcceptedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/layout_member_accepted_2_0".equals(tag)) {
            // This id maps the "member_accepted_2" tag to ConnectCtaBinding. The class is chosen
            // by this case, not derived from the layout name.
            return new ConnectCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_2 is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/layout_member_accepted_free_access_0".equals(tag)) {
            return new MemberAcceptedFreeAccessBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_free_access is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/layout_member_accepted_free_access_2_0".equals(tag)) {
            return new MemberAcceptedFreeAccessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_free_access_2 is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/layout_member_accepted_free_access_profile_view_2_0".equals(tag)) {
            // The "free_access_profile_view_2" layout is bound by ConsultantActionsBinding.
            // Callers that cast the result must expect that type for id 266.
            return new ConsultantActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_free_access_profile_view_2 is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/layout_member_accepted_profile_view_2_0".equals(tag)) {
            return new MemberAcceptedProfileViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_profile_view_2 is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/layout_member_accepted_vip_0".equals(tag)) {
            // The plain "vip" layout at 268 builds the "3"-suffixed class, and the "_2" layout at
            // 269 builds the "2"-suffixed class. The same crossing appears for "cancelled" at 273
            // and 274 and for "remind" at 285 and 286.
            return new MemberAcceptedVipBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/layout_member_accepted_vip_2_0".equals(tag)) {
            return new MemberAcceptedVipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_2 is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/layout_member_accepted_vip_premium_0".equals(tag)) {
            return new MemberAcceptedVipPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_premium is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/layout_member_accepted_vip_premium_2_0".equals(tag)) {
            return new MemberAcceptedVipPremiumBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_premium_2 is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/layout_member_blocked_0".equals(tag)) {
            return new MemberBlockedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_blocked is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/layout_member_cancelled_0".equals(tag)) {
            // MemberCancelledBinding22 is a distinct class name, not a typo of
            // MemberCancelledBinding, which is used by id 274.
            return new MemberCancelledBinding22(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_cancelled is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/layout_member_cancelled_2_0".equals(tag)) {
            return new MemberCancelledBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_cancelled_2 is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/layout_member_cancelled_profile_view_2_0".equals(tag)) {
            // The cancelled profile-view layout is bound by ConnectOnlyBinding.
            return new ConnectOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_cancelled_profile_view_2 is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/layout_member_contacted_0".equals(tag)) {
            return new MemberContactedBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/layout_member_contacted_2_0".equals(tag)) {
            return new MemberContactedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_2 is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/layout_member_contacted_free_access_0".equals(tag)) {
            // The "contacted_free_access" layout is bound by MemberStatusBinding, not by a class
            // named after the layout.
            return new MemberStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_free_access is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/layout_member_contacted_free_access_album_view_2_0".equals(tag)) {
            return new MemberContactedFreeAccessAlbumViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_free_access_album_view_2 is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/layout_member_contacted_free_album_view_2_0".equals(tag)) {
            return new MemberContactedFreeAlbumViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_free_album_view_2 is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/layout_member_contacted_no_cta_0".equals(tag)) {
            return new MemberContactedNoCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_no_cta is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/layout_member_contacted_premium_album_view_2_0".equals(tag)) {
            return new MemberContactedPremiumAlbumViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_premium_album_view_2 is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/layout_member_contacted_profile_view_2_0".equals(tag)) {
            return new MemberContactedProfileViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_profile_view_2 is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/layout_member_contacted_profile_view_dr_2_0".equals(tag)) {
            // Each tag ends in "_0", the suffix the root view of a layout carries. A tag with
            // another suffix never matches, even when the layout name is right.
            return new MemberContactedProfileViewDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/layout_member_contacted_remind_0".equals(tag)) {
            // The plain "remind" layout builds MemberContactedRemindBinding2, and its "_2" variant
            // below builds MemberContactedRemindBinding.
            return new MemberContactedRemindBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/layout_member_contacted_remind_2_0".equals(tag)) {
            // The "_2" variant of "member_contacted" builds MemberContactedBinding2, while the
            // plain layout at 276 builds MemberContactedBinding3.
            return new MemberContactedRemindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_2 is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/layout_member_contacted_remind_active_2_0".equals(tag)) {
            return new MemberContactedRemindActiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_2 is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/layout_member_contacted_remind_active_profile_view_2_0".equals(tag)) {
            return new MemberContactedRemindActiveProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_profile_view_2 is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/layout_member_contacted_remind_active_profile_view_dr_2_0".equals(tag)) {
            // The "remind_active_profile_view_dr_2" layout is bound by CtaWithShadowBinding.
            return new CtaWithShadowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/layout_member_contacted_remind_free_access_0".equals(tag)) {
            return new MemberContactedRemindFreeAccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/layout_member_contacted_remind_free_access_2_0".equals(tag)) {
            return new MemberContactedRemindFreeAccessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_2 is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/layout_member_contacted_remind_free_access_profile_view_2_0".equals(tag)) {
            return new MemberContactedRemindFreeAccessProfileViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_profile_view_2 is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/layout_member_contacted_remind_free_access_profile_view_dr_2_0".equals(tag)) {
            return new MemberContactedRemindFreeAccessProfileViewDrBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/layout_member_contacted_remind_profile_view_2_0".equals(tag)) {
            return new MemberContactedRemindProfileViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_profile_view_2 is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/layout_member_contacted_remind_profile_view_dr_2_0".equals(tag)) {
            return new MemberContactedRemindProfileViewDrBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/layout_member_contacted_vip_0".equals(tag)) {
            return new MemberContactedVipBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/layout_member_contacted_vip_consultant_2_0".equals(tag)) {
            return new MemberContactedVipConsultantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_consultant_2 is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/layout_member_contacted_vip_consultant_album_view_2_0".equals(tag)) {
            return new MemberContactedVipConsultantAlbumViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_consultant_album_view_2 is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/layout_member_contacted_vip_consultant_profile_view_2_0".equals(tag)) {
            return new MemberContactedVipConsultantProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_consultant_profile_view_2 is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/layout_member_contacted_vip_consultant_profile_view_dr_2_0".equals(tag)) {
            return new MemberContactedVipConsultantProfileViewDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_consultant_profile_view_dr_2 is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, which means the id lies outside 251 to 300. Every
    // matching case either returns or throws before this point.
    return null;
  }

}
