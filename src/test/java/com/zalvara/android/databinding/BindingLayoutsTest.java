/*
 * Inflates real layouts under the app theme, wraps each in its generated data binding and checks
 * the result: which view ends up in which field, how variables reach views on
 * executePendingBindings, which variable ids a binding accepts, and the text and click tracking
 * that bound values produce. Several tests hold a concrete binding in an abstract type, so the
 * fields read are the ones that abstract type declares. Every binding here is built with a null
 * component over a view inflated with no parent.
 */
package com.zalvara.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.profile.detail.data.Footer;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A layout's tags and ids put each of its views into the field of its binding that callers read. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * The theme wrapper lets theme attributes in the layouts resolve; inflating with no parent
     * returns the layout root itself, still carrying its layout tag.
     */
    private View inflate(int layout) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void eachMappedViewLandsInTheFieldNamedForIt() {
        View autoSendRoot = inflate(R.layout.layout_draft_auto_send);
        // The constructor maps the views of the inflated root, and assertSame proves each field
        // holds that very view.
        LayoutDraftAutoSendBinding autoSend = new AutoSendDraftBinding(null, autoSendRoot);
        assertSame(autoSendRoot.findViewById(R.id.switch_auto_send), autoSend.switchAutoSend);
        assertSame(autoSendRoot.findViewById(R.id.tv_auto_send_draft_title), autoSend.tvAutoSendDraftTitle);
        assertSame(autoSendRoot.findViewById(R.id.tv_draft_toggle), autoSend.tvDraftToggle);
        // The root keeps the binding and loses its layout tag, so it is not bound a second time.
        assertSame(autoSend, DataBindingUtil.getBinding(autoSendRoot));
        assertNull(autoSendRoot.getTag());

        View editRoot = inflate(R.layout.layout_edit_draft_for_auto_send);
        EditDraftForAutoSendBinding edit = new DraftCardBinding(null, editRoot);
        assertSame(editRoot.findViewById(R.id.tv_draft_title), edit.tvDraftTitle);
        assertSame(editRoot.findViewById(R.id.tv_draft_content), edit.tvDraftContent);
        // Field and id names can differ: btn_edit is held as sendButton.
        assertSame(editRoot.findViewById(R.id.btn_edit), edit.sendButton);

        View missedRoot = inflate(R.layout.layout_chat_premium_no_answer_or_cancelled_missed_meet_v2);
        ChatPremiumMissedMeetBinding missed = new LayoutChatPremiumNoAnswerOrCancelledMissedMeetV2Binding(null, missedRoot);
        // Likewise btn_block becomes primaryButton, tv_time timeText and tv_subtitle subtitleText.
        assertSame(missedRoot.findViewById(R.id.btn_block), missed.primaryButton);
        assertSame(missedRoot.findViewById(R.id.tv_time), missed.timeText);
        assertSame(missedRoot.findViewById(R.id.tv_subtitle), missed.subtitleText);

        View notAvailableRoot = inflate(R.layout.layout_contact_not_available_state);
        ContactNotAvailableBinding2 notAvailable = new LayoutContactNotAvailableStateBinding(null, notAvailableRoot);
        // Group views are mapped as well as text views.
        assertSame(notAvailableRoot.findViewById(R.id.request_sent_group), notAvailable.requestSentGroup);
        assertSame(notAvailableRoot.findViewById(R.id.send_phone_request_group), notAvailable.sendPhoneRequestGroup);
        assertSame(notAvailableRoot.findViewById(R.id.tv_request_status), notAvailable.tvRequestStatus);
    }

    @Test
    public void registrationSubmitButtonIsLockedWhileTheEmailIsBeingChecked() {
        // The scroll view at the root holds the back button, the email field and the submit
        // button.
        View root = inflate(R.layout.fragment_registration_page1_2);
        FormInputBinding form = new AccountFormBinding(null, root);
        // The scroll view is the root, so its field is the root itself.
        assertSame(root, form.nestedScrollView);
        assertSame(root.findViewById(R.id.iv_back), form.ivBack);
        assertSame(root.findViewById(R.id.et_email), form.etEmail);

        // A true isEnabled locks the submit button and shows the loading text, but only once the
        // pending bindings run.
        form.setIsEnabled(true);
        form.executePendingBindings();
        assertFalse(form.btnSubmit.isEnabled());
        // The expected text is read from the root's context, so it comes from the same resources
        // as the bound text.
        assertEquals(root.getContext().getString(R.string.loading), form.btnSubmit.getText().toString());

        // Unset counts as false: the form can be submitted.
        form.setIsEnabled(null);
        form.executePendingBindings();
        assertTrue(form.btnSubmit.isEnabled());
        assertEquals(root.getContext().getString(R.string.create_account), form.btnSubmit.getText().toString());
    }

    @Test
    public void aVariableReachesItsViewOnlyUnderItsOwnId() {
        View root = inflate(R.layout.layout_mini_card_status);
        LayoutMiniCardStatusBinding status = new LayoutMiniCardStatusBinding(null, root);
        // The text reaches tv_status only after the pending bindings run.
        status.setStatusText("Invitation sent");
        status.executePendingBindings();
        assertEquals("Invitation sent", status.tvStatus.getText().toString());

        // setVariable returns true for an id the layout declares and false otherwise, and the
        // refused headerText leaves the status as Declined.
        assertTrue(status.setVariable(BR.statusText, "Declined"));
        assertFalse(status.setVariable(BR.headerText, "Blocked"));
        status.executePendingBindings();
        assertEquals("Declined", status.tvStatus.getText().toString());
    }

    @Test
    public void requestCardTracksTheFooterActionItShows() {
        View root = inflate(R.layout.list_item_delegate_requests_v3);
        InboxRequestBaseBinding card = new InboxRequestBinding(null, root);
        List<String> events = new ArrayList<>();
        // Only trackSectionEvent records anything; onSectionAction is left empty, so the list is
        // the tracking trail.
        card.setListener(new SectionActionListener() {
            @Override
            public void onSectionAction(String action, Map<String, String> params, boolean fromForeground, String source) {
            }

            @Override
            public void trackSectionEvent(String eventName) {
                events.add(eventName);
            }
        });
        // The footer's first field is the button text and its second the action name tracked on a
        // click.
        card.setFooter(new Footer("Verify your number", "phoneRequest", null, null, null));
        card.setMale(true);
        card.executePendingBindings();
        assertEquals("Verify your number", card.footerButton.getText().toString());

        // Each button tracks its own event in click order: the footer its footer action, the photo
        // button photoRequest and the phone button phoneRequest.
        card.footerButton.performClick();
        card.photoButton.performClick();
        card.phoneButton.performClick();
        assertEquals(List.of("phoneRequest", "photoRequest", "phoneRequest"), events);

        // Without a footer the footer button tracks nothing.
        card.setFooter(null);
        card.executePendingBindings();
        card.footerButton.performClick();
        assertEquals(3, events.size());
    }

    @Test
    public void thePremiumTabsAppBarShowsTheMembersName() {
        View root = inflate(R.layout.layout_premium_bottom_nav_appbar_premium);
        // The member name is expected in the root's first child, a TextView.
        LayoutPremiumBottomNavAppbarPremiumBindingImpl appBar = new LayoutPremiumBottomNavAppbarPremiumBindingImpl(null, root);
        appBar.setMemberName("Priya");
        appBar.executePendingBindings();
        assertEquals("Priya", ((android.widget.TextView) ((android.view.ViewGroup) root).getChildAt(0)).getText().toString());
    }

    @Test
    public void theNotContactedCaptionNamesAProfileWhoseGenderComesAfterItIsShown() {
        View root = inflate(R.layout.layout_premium_not_contacted);
        PremiumNotContactedBinding card = new LayoutPremiumNotContactedBindingImpl(null, root);
        // Bindings run once before the gender is set, so the second run has to rewrite the caption
        // from the changed flag.
        card.executePendingBindings();
        card.setIsFemale(true);
        card.executePendingBindings();
        // A true isFemale puts her into the caption.
        assertEquals("Connect with her", ((android.widget.TextView) ((android.view.ViewGroup) root).getChildAt(0)).getText().toString());
    }

    @Test
    public void aLapsedMembersAppBarsOfferRenewalOrThePlansByMembership() {
        LayoutPremiumBottomNavAppbarLapsedBindingImpl lapsed = new LayoutPremiumBottomNavAppbarLapsedBindingImpl(null, inflate(R.layout.layout_premium_bottom_nav_appbar_lapsed));
        // A membership of Other offers renewal, while the Silver compact bar and the VIP
        // about-to-lapse bar offer the plans.
        lapsed.setMembershipType(com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType.Other);
        lapsed.executePendingBindings();
        assertEquals("Renew Now", lapsed.btnRenew.getText().toString());
        LayoutPremiumBottomNavAppbarLapsedCompactBindingImpl compact = new LayoutPremiumBottomNavAppbarLapsedCompactBindingImpl(null, inflate(R.layout.layout_premium_bottom_nav_appbar_lapsed_compact));
        compact.setMembershipType(com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType.Silver);
        compact.executePendingBindings();
        assertEquals("View Plans", compact.btnRenew.getText().toString());
        LayoutPremiumBottomNavAppbarAboutToLapseBindingImpl aboutToLapse = new LayoutPremiumBottomNavAppbarAboutToLapseBindingImpl(null, inflate(R.layout.layout_premium_bottom_nav_appbar_about_to_lapse));
        aboutToLapse.setMembershipType(com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType.VIP);
        aboutToLapse.executePendingBindings();
        assertEquals("View Plans", aboutToLapse.ctaButton.getText().toString());
    }

    @Test
    public void aSectionHeaderRowShowsItsTitleAndItsValue() {
        SectionDataBinding3 row = new SectionDataBinding3(null, inflate(R.layout.list_item_section_only_text_row_partner_prefs));
        // The third argument of SectionData is shown as the title and the fifth as the value.
        row.setSection(new com.zalvara.android.ui.profile.detail.data.SectionData(null, null, "Education", "header", "B.Tech"));
        row.executePendingBindings();
        assertEquals("Education", row.titleView.getText().toString());
        assertEquals("B.Tech", row.valueView.getText().toString());
    }

    @Test
    public void aMessageSectionRowShowsItsTitleAndItsMessage() {
        ListItemSectionMessageStateBindingImpl row = new ListItemSectionMessageStateBindingImpl(null, inflate(R.layout.list_item_section_message_state));
        // The title comes from the Section's fifth argument and the message from the fifth
        // argument of its one SectionData.
        row.setSection(new com.zalvara.android.ui.profile.detail.data.Section(List.of(new com.zalvara.android.ui.profile.detail.data.SectionData("letter", null, "About", null, "Hello there")), null, null, "imageTextv3", "About her", null, null));
        row.executePendingBindings();
        assertEquals("About her", row.tvSectionTitle.getText().toString());
        assertEquals("Hello there", row.aboutUsExpander.getText().toString());
    }
}
