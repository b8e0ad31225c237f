/*
 * Builds the filtered-out received inbox card for a signed-in member and checks that the card's
 * binding holds the access state it was given. The use case and relationship model come from the
 * app's dependency-injection component, reached by reflection after sign-in.
 */
package com.zalvara.android.ui.inbox.received.card

import android.app.Activity
import android.widget.FrameLayout
import backend.BackendRule
import backend.signIn
import com.zalvara.android.databinding.FilteredOutContentBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.GlobalMembership
import com.zalvara.android.model.relationship.RelationshipModel
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.AccessType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The received inbox card of a member whose filters keep the viewer out. */
@RunWith(RobolectricTestRunner::class)
class InboxCardFactoryTest {
    companion object {
        /**
         * As a class rule, one back end serves every test in the class and keeps its state between
         * them.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }

    @Test
    fun theFilteredOutCardHoldsTheMembersState() {
        // Signing in first means the component objects built below see a signed-in member.
        backendRule.backend.signIn("arjun@example.test", "arjun-pass-2", "ZA1002")
        val component = InjectorHolder.injector
        // This looks up a no-argument method declared on the component's own class by name and
        // lifts its access check, so non-public factory methods can also be called; the result
        // comes back untyped and is cast by the caller.
        fun built(name: String) = component.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(component)
        val state = AccessCtaState("ZA1004", AccessType.DEFAULT, GlobalMembership.NONE, false, true, true, built("newRelationshipModel") as RelationshipModel)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With isFilteredOut true the factory is expected to return the filtered-out binding, and
        // the cast throws if it returns any other type.
        val card = InboxCardFactory.createCard(activity, FrameLayout(activity), false, state, isFilteredOut = true, whatsappCtaEnabled = true,
            focUsecase = built("createFilteredOutCommunicationPresenter") as FilteredOutCommunicationUseCase) as FilteredOutContentBinding
        // The profile id passed in the state comes back through the binding's bound state.
        assertEquals("ZA1004", card.accessCtaState?.profileId)
    }
}
