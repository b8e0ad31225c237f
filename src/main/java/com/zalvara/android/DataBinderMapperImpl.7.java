package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.databinding.DiscardWarningBinding;
import com.zalvara.android.databinding.RelationActionButtonsBindingImpl;
import com.zalvara.android.databinding.ContactCtaBindingImpl;
import com.zalvara.android.databinding.ItemHeaderBinding2;
import com.zalvara.android.databinding.MatchpoolWarningBottomSheetBinding;
import com.zalvara.android.databinding.InboxCardMemberCancelledBinding;
import com.zalvara.android.databinding.InboxCardWhatsappCtaPremiumInboxBinding;
import com.zalvara.android.databinding.ItemHeaderV2Binding2;
import com.zalvara.android.databinding.MeetFragmentBinding2;
import com.zalvara.android.databinding.InboxCardMemberCancelledV2Binding;
import com.zalvara.android.databinding.InboxDeletedRefineBottomsheetBinding;
import com.zalvara.android.databinding.ItemOrderSummaryBenefitsBinding;
import com.zalvara.android.databinding.MeetLogMoreBinding;
import com.zalvara.android.databinding.InboxCardMemberContactedFilteredOutBinding;
import com.zalvara.android.databinding.InboxFilterBarBinding;
import com.zalvara.android.databinding.ItemPremiumAccessBannerBinding;
import com.zalvara.android.databinding.SingleTextBinding2;
import com.zalvara.android.databinding.InboxCardMemberContactedRemindDisableBinding;
import com.zalvara.android.databinding.InboxListCardBinding2;
import com.zalvara.android.databinding.ItemPremiumAccessBannerImageBinding;
import com.zalvara.android.databinding.MeetSettingsBottomsheet1Binding;
import com.zalvara.android.databinding.RelationshipActionBinding;
import com.zalvara.android.databinding.InboxProfileCardBinding;
import com.zalvara.android.databinding.RenewContactsBinding;
import com.zalvara.android.databinding.ContactedFreeAccessBinding;
import com.zalvara.android.databinding.DeclinedInvitationBinding;
import com.zalvara.android.databinding.InboxBinding;
import com.zalvara.android.databinding.PremiumAccessCardBinding;
import com.zalvara.android.databinding.ItemPremiumAccessFutureMembershipStatusV28Binding;
import com.zalvara.android.databinding.ContactedProfileBindingImpl;
import com.zalvara.android.databinding.DeclinedRemindBindingImpl;
import com.zalvara.android.databinding.RefineFilterBindingImpl;
import com.zalvara.android.databinding.PremiumAccessCardBinding2;
import com.zalvara.android.databinding.RelationshipActionBinding2;
import com.zalvara.android.databinding.InviteCtaBinding;
import com.zalvara.android.databinding.SortFilterSheetBinding;
import com.zalvara.android.databinding.PremiumAccessCardBinding3;
import com.zalvara.android.databinding.InboxCardAcceptedPremiumBinding;
import com.zalvara.android.databinding.InboxCardProfileContactedBinding;
import com.zalvara.android.databinding.InboxSentRefineBottomsheetBinding;
import com.zalvara.android.databinding.ItemPremiumAccessPremiumAssistBinding;
import com.zalvara.android.databinding.ItemPremiumAccessPremiumAssistV28Binding;
import com.zalvara.android.databinding.InboxCardInfoStatusBinding2;
import com.zalvara.android.databinding.InboxCardProfileContactedV2Binding;
import com.zalvara.android.databinding.InboxShimmerBinding;
import com.zalvara.android.databinding.MatchesPreferencesRefineOptionsBinding;
import com.zalvara.android.databinding.InboxCardInfoStatusV2Binding;
import com.zalvara.android.databinding.InboxCardProfileContactedVipV2Binding;
import com.zalvara.android.databinding.InboxShimmerItemBinding;
import com.zalvara.android.databinding.MatchpoolNriPreferenceBinding;
import com.zalvara.android.databinding.RelationshipButtonsBinding;
import com.zalvara.android.databinding.InboxCardWhatsappCtaBinding2;
import com.zalvara.android.databinding.ItemFilterSectionBinding;

/**
 * Maps layout ids and root-view tags to generated binding classes. Only one slice of ids is
 * handled here, 201 through 250; any id outside that range yields null rather than an exception,
 * so a caller can tell "not mine" apart from "mine but malformed".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds the binding for one inflated layout root. localizedLayoutId picks the layout, and
     * objTag must be the tag that layout's root view carries. The tag is checked with
     * String.equals on the literal, so a null tag never matches and falls through to the
     * IllegalArgumentException for that id.
     */
    private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view, int localizedLayoutId, Object objTag) {
        switch (localizedLayoutId) {
            // Each case accepts exactly one tag. The tag is the resource folder, then the layout
            // file name, then "_0", the index of the bound root. Any other value, including null,
            // throws an exception that names the expected layout and echoes the received tag. For
            // example, id 201 needs
            // "layout/layout_free_member_contacted_premium_profile_view_2_0".
            case 201:
                if ("layout/layout_free_member_contacted_premium_profile_view_2_0".equals(objTag)) {
                    return new ContactedFreeAccessBinding(component, view);
                }
                // A mismatched tag means the view was not inflated from this layout, so no binding
                // is returned and construction stops here.
                throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_view_2 is invalid. Received: " + objTag);
            case 202:
                if ("layout/layout_free_member_contacted_premium_profile_view_dr_2_0".equals(objTag)) {
                    return new ContactedProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_view_dr_2 is invalid. Received: " + objTag);
            case 203:
                if ("layout/layout_inbox_card_accepted_free_0".equals(objTag)) {
                    return new RelationshipActionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_accepted_free is invalid. Received: " + objTag);
            case 204:
                if ("layout/layout_inbox_card_accepted_premium_0".equals(objTag)) {
                    return new InboxCardAcceptedPremiumBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_accepted_premium is invalid. Received: " + objTag);
            case 205:
                if ("layout/layout_inbox_card_info_status_0".equals(objTag)) {
                    return new InboxCardInfoStatusBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_info_status is invalid. Received: " + objTag);
            case 206:
                if ("layout/layout_inbox_card_info_status_v2_0".equals(objTag)) {
                    return new InboxCardInfoStatusV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_info_status_v2 is invalid. Received: " + objTag);
            case 207:
                if ("layout/layout_inbox_card_member_accepted_free_vip_profile_0".equals(objTag)) {
                    return new RelationshipButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_member_accepted_free_vip_profile is invalid. Received: " + objTag);
            case 208:
                if ("layout/layout_inbox_card_member_accepted_premium_vip_profile_0".equals(objTag)) {
                    return new RelationActionButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_member_accepted_premium_vip_profile is invalid. Received: " + objTag);
            case 209:
                if ("layout/layout_inbox_card_member_cancelled_0".equals(objTag)) {
                    return new InboxCardMemberCancelledBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_member_cancelled is invalid. Received: " + objTag);
            case 210:
                if ("layout/layout_inbox_card_member_cancelled_v2_0".equals(objTag)) {
                    return new InboxCardMemberCancelledV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_member_cancelled_v2 is invalid. Received: " + objTag);
            case 211:
                if ("layout/layout_inbox_card_member_contacted_filtered_out_0".equals(objTag)) {
                    return new InboxCardMemberContactedFilteredOutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_member_contacted_filtered_out is invalid. Received: " + objTag);
            case 212:
                if ("layout/layout_inbox_card_member_contacted_remind_disable_0".equals(objTag)) {
                    return new InboxCardMemberContactedRemindDisableBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_member_contacted_remind_disable is invalid. Received: " + objTag);
            case 213:
                if ("layout/layout_inbox_card_member_contacted_remind_enable_0".equals(objTag)) {
                    return new RelationshipActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_member_contacted_remind_enable is invalid. Received: " + objTag);
            case 214:
                if ("layout/layout_inbox_card_member_declined_0".equals(objTag)) {
                    return new DeclinedInvitationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_member_declined is invalid. Received: " + objTag);
            case 215:
                if ("layout/layout_inbox_card_member_declined_v2_0".equals(objTag)) {
                    return new DeclinedRemindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_member_declined_v2 is invalid. Received: " + objTag);
            case 216:
                if ("layout/layout_inbox_card_member_hidden_0".equals(objTag)) {
                    return new InviteCtaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_member_hidden is invalid. Received: " + objTag);
            case 217:
                if ("layout/layout_inbox_card_profile_contacted_0".equals(objTag)) {
                    return new InboxCardProfileContactedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted is invalid. Received: " + objTag);
            case 218:
                if ("layout/layout_inbox_card_profile_contacted_v2_0".equals(objTag)) {
                    return new InboxCardProfileContactedV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted_v2 is invalid. Received: " + objTag);
            case 219:
                if ("layout/layout_inbox_card_profile_contacted_vip_v2_0".equals(objTag)) {
                    return new InboxCardProfileContactedVipV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted_vip_v2 is invalid. Received: " + objTag);
            case 220:
                if ("layout/layout_inbox_card_whatsapp_cta_0".equals(objTag)) {
                    return new InboxCardWhatsappCtaBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta is invalid. Received: " + objTag);
            case 221:
                if ("layout/layout_inbox_card_whatsapp_cta_free_inbox_0".equals(objTag)) {
                    return new ContactCtaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_free_inbox is invalid. Received: " + objTag);
            case 222:
                if ("layout/layout_inbox_card_whatsapp_cta_premium_inbox_0".equals(objTag)) {
                    return new InboxCardWhatsappCtaPremiumInboxBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_premium_inbox is invalid. Received: " + objTag);
            case 223:
                if ("layout/layout_inbox_deleted_refine_bottomsheet_0".equals(objTag)) {
                    return new InboxDeletedRefineBottomsheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_deleted_refine_bottomsheet is invalid. Received: " + objTag);
            case 224:
                if ("layout/layout_inbox_filter_bar_0".equals(objTag)) {
                    return new InboxFilterBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_filter_bar is invalid. Received: " + objTag);
            case 225:
                if ("layout/layout_inbox_list_card_0".equals(objTag)) {
                    return new InboxListCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_list_card is invalid. Received: " + objTag);
            case 226:
                if ("layout/layout_inbox_list_card_v2_0".equals(objTag)) {
                    return new InboxProfileCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_list_card_v2 is invalid. Received: " + objTag);
            case 227:
                if ("layout/layout_inbox_listing_0".equals(objTag)) {
                    return new InboxBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_listing is invalid. Received: " + objTag);
            case 228:
                if ("layout/layout_inbox_refine_bottomsheet_0".equals(objTag)) {
                    return new RefineFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_refine_bottomsheet is invalid. Received: " + objTag);
            case 229:
                if ("layout/layout_inbox_refine_sorting_0".equals(objTag)) {
                    // The accepted-free VIP card uses RelationshipButtonsBinding, while id 208,
                    // the premium VIP card, uses RelationActionButtonsBindingImpl. These are
                    // separate classes, so the ids must not be merged.
                    return new SortFilterSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_refine_sorting is invalid. Received: " + objTag);
            case 230:
                if ("layout/layout_inbox_sent_refine_bottomsheet_0".equals(objTag)) {
                    return new InboxSentRefineBottomsheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_sent_refine_bottomsheet is invalid. Received: " + objTag);
            case 231:
                // The hidden-member card is bound by InviteCtaBinding.
                if ("layout/layout_inbox_shimmer_0".equals(objTag)) {
                    return new InboxShimmerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_shimmer is invalid. Received: " + objTag);
            case 232:
                // The three WhatsApp CTA layouts are 220, 221 and 222. Each one maps to a
                // different binding class, and 221 uses ContactCtaBindingImpl.
                if ("layout/layout_inbox_shimmer_item_0".equals(objTag)) {
                    return new InboxShimmerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_shimmer_item is invalid. Received: " + objTag);
            case 233:
                // The v2 list card uses InboxProfileCardBinding, while id 225 uses
                // InboxListCardBinding2.
                if ("layout/layout_item_filter_section_0".equals(objTag)) {
                    return new ItemFilterSectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_filter_section is invalid. Received: " + objTag);
            case 234:
                if ("layout/layout_item_header_0".equals(objTag)) {
                    return new ItemHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_header is invalid. Received: " + objTag);
            case 235:
                if ("layout/layout_item_header_v2_0".equals(objTag)) {
                    return new ItemHeaderV2Binding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_header_v2 is invalid. Received: " + objTag);
            // This id has two layout variants. A tag starting with "layout-v28/" comes from the
            // resource folder used on API level 28 and above, and it gets its own binding class.
            // Each tag string must stay paired with the class generated for that exact file, since
            // the two classes are not interchangeable.
            case 236:
                // This is another two-variant layout, with a "layout-v28/" tag and a plain
                // "layout/" tag. The v28 tag maps to PremiumAccessCardBinding3 and the default tag
                // maps to PremiumAccessCardBinding2. Despite the similar names, swapping these two
                // would bind the wrong view set.
                if ("layout/layout_item_order_summary_benefits_0".equals(objTag)) {
                    // This is a third two-variant layout, split by the same folder-prefix rule as
                    // ids 240 and 241. Any tag other than the two listed ones is rejected.
                    return new ItemOrderSummaryBenefitsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_order_summary_benefits is invalid. Received: " + objTag);
            // The save-changes bottom sheet is bound by DiscardWarningBinding.
            case 237:
                if ("layout/layout_item_premium_access_banner_0".equals(objTag)) {
                    return new ItemPremiumAccessBannerBinding(component, view);
                }
                // The log-more item layout is bound by SingleTextBinding2.
                throw new IllegalArgumentException("The tag for layout_item_premium_access_banner is invalid. Received: " + objTag);
            case 238:
                if ("layout/layout_item_premium_access_banner_image_0".equals(objTag)) {
                    return new ItemPremiumAccessBannerImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_premium_access_banner_image is invalid. Received: " + objTag);
            case 239:
                if ("layout/layout_item_premium_access_contacts_0".equals(objTag)) {
                    return new RenewContactsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_premium_access_contacts is invalid. Received: " + objTag);
            case 240:
                if ("layout-v28/layout_item_premium_access_future_membership_status_0".equals(objTag)) {
                    return new ItemPremiumAccessFutureMembershipStatusV28Binding(component, view);
                } else if ("layout/layout_item_premium_access_future_membership_status_0".equals(objTag)) {
                    return new PremiumAccessCardBinding(component, view);
                } else {
                    // This path is reached when the tag matches neither folder variant. That
                    // includes a null tag, or a root that was inflated from a different layout
                    // while carrying this id.
                    throw new IllegalArgumentException("The tag for layout_item_premium_access_future_membership_status is invalid. Received: " + objTag);
                }
            case 241:
                if ("layout-v28/layout_item_premium_access_membership_status_0".equals(objTag)) {
                    return new PremiumAccessCardBinding3(component, view);
                } else if ("layout/layout_item_premium_access_membership_status_0".equals(objTag)) {
                    return new PremiumAccessCardBinding2(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for layout_item_premium_access_membership_status is invalid. Received: " + objTag);
                }
            case 242:
                if ("layout-v28/layout_item_premium_access_premium_assist_0".equals(objTag)) {
                    return new ItemPremiumAccessPremiumAssistV28Binding(component, view);
                } else if ("layout/layout_item_premium_access_premium_assist_0".equals(objTag)) {
                    return new ItemPremiumAccessPremiumAssistBinding(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for layout_item_premium_access_premium_assist is invalid. Received: " + objTag);
                }
            case 243:
                if ("layout/layout_matches_preferences_refine_options_0".equals(objTag)) {
                    return new MatchesPreferencesRefineOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_matches_preferences_refine_options is invalid. Received: " + objTag);
            case 244:
                if ("layout/layout_matchpool_nri_preference_0".equals(objTag)) {
                    return new MatchpoolNriPreferenceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_matchpool_nri_preference is invalid. Received: " + objTag);
            case 245:
                if ("layout/layout_matchpool_save_changes_bottom_sheet_0".equals(objTag)) {
                    return new DiscardWarningBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_matchpool_save_changes_bottom_sheet is invalid. Received: " + objTag);
            case 246:
                if ("layout/layout_matchpool_warning_bottom_sheet_0".equals(objTag)) {
                    return new MatchpoolWarningBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_matchpool_warning_bottom_sheet is invalid. Received: " + objTag);
            case 247:
                if ("layout/layout_meet_fragment_0".equals(objTag)) {
                    return new MeetFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_meet_fragment is invalid. Received: " + objTag);
            case 248:
                if ("layout/layout_meet_log_more_0".equals(objTag)) {
                    return new MeetLogMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_meet_log_more is invalid. Received: " + objTag);
            case 249:
                if ("layout/layout_meet_log_more_item_0".equals(objTag)) {
                    return new SingleTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_meet_log_more_item is invalid. Received: " + objTag);
            case 250:
                if ("layout/layout_meet_settings_bottomsheet_1_0".equals(objTag)) {
                    return new MeetSettingsBottomsheet1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_meet_settings_bottomsheet_1 is invalid. Received: " + objTag);
            // Ids not listed in this slice return null, so that another part of the mapping can
            // handle them or the caller can treat them as unknown. Adding a layout means adding
            // both its id case and its exact tag string.
            default:
                return null;
        }
    }
}
