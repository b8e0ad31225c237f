/*
 * Checks how MoreProfileCardViewModel turns a MiniProfileCardData into UI states. Each check
 * builds a card with card(), hands it to a model through bind(), and reads the latest value of the
 * model's event, state or action-state stream. bind() drains the main looper after setProfile, so
 * work the model queued there has run before the value is read. The model keeps the profile it was
 * last given, so the second test reuses one model to tell a new id from a change to the same id.
 */
package com.zalvara.android.ui.profile.card

import android.os.Looper
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardData
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.PhotoStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric supplies the main Looper that bind() and the blocked-state checks drain.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileCardViewModelRulesTest {

    /**
     * Only id, photo status, rvGated and masked vary between cards; the name Asha shows up again
     * in the photo prompts, and id P1 comes back as profile_id in the premium prompt.
     */
    private fun card(
        id: String = "P1",
        status: PhotoStatus = PhotoStatus.show_photo,
        rvGated: Boolean = false,
        masked: Boolean = false
    ) = MiniProfileCardData(
        id, "Asha", "", "", "", status, "Visible", null, false, false, rvGated, false,
        false, masked, GenderEnum.FEMALE
    )

    /**
     * Passing model reuses one instance, so a later call is compared with the profile set before
     * it.
     */
    private fun bind(profile: MiniProfileCardData, model: MoreProfileCardViewModel = newModel()): MoreProfileCardViewModel {
        model.setProfile(profile)
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    /**
     * Every stream gets an empty forever observer, as a screen would attach; the paymentSource
     * given here comes back as the source of MaskedLayerState.
     */
    private fun newModel() = MoreProfileCardViewModel().apply {
        eventJourney = EventTrackingData(paymentSource = "matches_card")
        observeEvent().observeForever { }
        observeState().observeForever { }
        observeActionState().observeForever { }
    }

    @Test
    fun eachPhotoStatusPostsItsPromptAndBlockedProfilesOnlyClearAVisiblePhoto() {
        // With rvGated off, each photo status maps to one event.
        assertEquals(PhotoRequestState(false), bind(card(status = PhotoStatus.photo_request)).observeEvent().value)
        assertEquals(PhotoVisibleOnAcceptState("Asha", false),
            bind(card(status = PhotoStatus.only_when_i_contact)).observeEvent().value)
        // The upgrade prompt carries a fixed source and the card's id, so P1 gives profile_id P1.
        assertEquals(
            PhotoVisibleToPremiumState("Asha", false,
                mutableMapOf("source" to "app_photo_visibleonupgrade", "profile_id" to "P1")),
            bind(card(status = PhotoStatus.when_i_contact)).observeEvent().value)
        assertEquals(PhotoRequestSentState(false), bind(card(status = PhotoStatus.photo_request_sent)).observeEvent().value)
        assertEquals(PhotoComingSoonState(false), bind(card(status = PhotoStatus.coming_soon)).observeEvent().value)
        assertEquals(PhotoClearedState, bind(card(status = PhotoStatus.show_photo)).observeEvent().value)
        // password posts no event, so value stays null.
        assertNull(bind(card(status = PhotoStatus.password)).observeEvent().value)

        // With rvGated on, a prompt status posts nothing, while show_photo still clears the photo.
        assertNull(bind(card(status = PhotoStatus.photo_request, rvGated = true)).observeEvent().value)
        assertEquals(PhotoClearedState, bind(card(status = PhotoStatus.show_photo, rvGated = true)).observeEvent().value)

        // isPhotoAccessible is true for when_i_contact and false for photo_request_sent.
        assertTrue(bind(card(status = PhotoStatus.when_i_contact)).isPhotoAccessible)
        assertFalse(bind(card(status = PhotoStatus.photo_request_sent)).isPhotoAccessible)
    }

    @Test
    fun aNewProfileIsSetWhileTheSameProfileIsUpdatedAndMaskingFollowsTheProfile() {
        // A masked card on a fresh model is set as new and shows the mask.
        val first = card(masked = true)
        val model = bind(first)
        assertEquals(SetNewProfileToUIState(first), model.observeActionState().value)
        assertEquals(MaskedLayerState(mapOf("source" to "matches_card")), model.observeState().value)

        // Same id P1 with other fields counts as an update that carries the old and new card, and
        // masked false hides the mask.
        val changed = card(masked = false, status = PhotoStatus.photo_request)
        bind(changed, model)
        assertEquals(UpdateProfileToUIState(first, changed), model.observeActionState().value)
        assertEquals(HideMaskAction, model.observeState().value)

        // Id P2 differs from P1, so it is set as new rather than updated.
        val other = card(id = "P2")
        bind(other, model)
        assertEquals(SetNewProfileToUIState(other), model.observeActionState().value)

        // On a profile without rvGated, notifyBlockedState leaves the state idle.
        model.notifyBlockedState()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProfileCardIdleState, model.observeState().value)
        // With rvGated on, the blocked state carries a fixed source and the profile id, P2 here.
        bind(card(id = "P2", rvGated = true), model).notifyBlockedState()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BlockedProfileState(mapOf("source" to "app_rv_blockedprofile", "profileId" to "P2")),
            model.observeState().value)
    }
}
