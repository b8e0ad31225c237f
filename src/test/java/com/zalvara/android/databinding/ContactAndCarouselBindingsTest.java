/*
 * Checks two data-binding classes against real inflated layouts under Robolectric. The
 * contact-detail binding must copy the telephone and email it is given into its text rows. The
 * premium carousel card binding must enable its call-to-action button only while it is active.
 * Each test inflates a layout and wraps the root in a binding built directly with a null
 * component. It then sets variables and calls executePendingBindings before it reads any view.
 */
package com.zalvara.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.sikhshaadi.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact rows show what the dialog sets, and a carousel card takes clicks only while active. */
@RunWith(RobolectricTestRunner.class)
public class ContactAndCarouselBindingsTest {

    private View inflate(int layout) {
        // The wrapper applies the app theme, so attributes that the layouts take from the theme
        // resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // With a null parent and attach false, the inflated layout root itself is returned,
        // detached from any hierarchy.
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void contactDetailRowsShowWhatTheDialogSets() {
        View root = inflate(R.layout.layout_view_contact_detail);
        // The variable is typed as the generated base class but built from its implementation on
        // the inflated root, so setters reach these views directly.
        LayoutViewContactDetailBinding detail = new ViewContactDetailBinding(null, root);
        detail.setTelephone("0161 496 0000");
        detail.setEmail("member@example.com");
        // Setters only schedule the update, and this call pushes the values into the views now;
        // without it the text reads below would see the old values.
        detail.executePendingBindings();
        assertEquals("0161 496 0000", detail.layoutViewContactTxtTelephone.getText().toString());
        assertEquals("member@example.com", detail.layoutViewContactTxtEmail.getText().toString());
        // A row that was never set stays empty.
        assertEquals("", detail.layoutViewContactTxtContactPerson.getText().toString());

        // Setting email back to null clears only that row to empty text, while the telephone row
        // keeps its value.
        detail.setEmail(null);
        detail.executePendingBindings();
        assertEquals("", detail.layoutViewContactTxtEmail.getText().toString());
        assertEquals("0161 496 0000", detail.layoutViewContactTxtTelephone.getText().toString());
    }

    @Test
    public void onlyAnActiveCarouselCardTakesClicksOnItsButton() {
        View root = inflate(R.layout.layout_premium_carousel_member_contacted);
        CarouselMemberBinding card = new LayoutPremiumCarouselMemberContactedBindingImpl(null, root);
        // No setActive call has been made, so the button reflects the default inactive state and
        // starts disabled.
        card.executePendingBindings();
        assertFalse(card.ctaButton.isEnabled());

        card.setActive(true);
        card.executePendingBindings();
        assertTrue(card.ctaButton.isEnabled());

        // Switching back to inactive checks that the button follows the latest value and not just
        // the first change.
        card.setActive(false);
        card.executePendingBindings();
        assertFalse(card.ctaButton.isEnabled());
    }
}
