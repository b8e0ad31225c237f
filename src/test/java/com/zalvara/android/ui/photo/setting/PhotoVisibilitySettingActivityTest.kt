/*
 * Checks the photo visibility screen. Each test stores a lookups answer with
 * LookupPersistenceHelper, opens MyPhotosActivity, waits for its grid and 500 ms more, and only
 * then builds PhotoVisibilitySettingActivity. The first test stores three options and expects the
 * first one checked. It then picks the second, presses OK and reads the member's privacy
 * preference back from the back end. The second test stores a single option and expects a single
 * row.
 */
package com.zalvara.android.ui.photo.setting

import android.app.Activity
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.read
import backend.settle
import backend.signIn
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.soa_api.lookup.LookupPersistenceHelper
import com.zalvara.android.ui.photo.MyPhotosActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Who sees the member's photos, opened from my photos (which keeps the member's privacy setting): the option chosen is saved on the back end. */
@RunWith(RobolectricTestRunner::class)
class PhotoVisibilitySettingActivityTest {

    companion object {
        /**
         * A class rule, so both tests share one back end and its saved preferences.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    /** The photo privacy options of the lookups answer, as the splash screen keeps them. */
    private val lookups = """{"version": "1.0", "privacy_options": {"photo": [
        {"value": ["show_photo"], "display_value": "Visible to all members"},
        {"value": ["when_i_contact"], "display_value": "Visible to members I contact"},
        {"value": ["only_when_i_contact"], "display_value": "Visible only when I contact"}]}}"""

    @Test
    fun theChosenOptionIsSavedOnTheBackEnd() {
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        // The token is kept to read the saved preferences afterwards.
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val app = RuntimeEnvironment.getApplication()
        // The lookups are stored before either screen opens, so the options list has data to show.
        LookupPersistenceHelper(app).save(Gson().fromJson(lookups, com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel::class.java))
        // My photos is opened first, and the extra 500 ms settle lets it finish loading before the
        // settings screen is built.
        val photos = Robolectric.buildActivity(MyPhotosActivity::class.java).setup().get()
        settle({ photos.findViewById<RecyclerView>(R.id.actPhoto_recyclerview)?.adapter != null })
        settle(millis = 500)

        val activity = Robolectric.buildActivity(PhotoVisibilitySettingActivity::class.java).setup().get()
        val options = activity.findViewById<RecyclerView>(R.id.actPhotoVisibility_recyclerView)
        val first = options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RadioButton>(R.id.itemPhotoPrivacy_radioButton)
        assertEquals("Visible to all members", first.text.toString())
        // The first option starts checked, so picking another must change the saved value.
        assertEquals(true, first.isChecked)
        // Position 1 carries the value when_i_contact, which is what the back end must hold after
        // OK.
        options.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioButton>(R.id.itemPhotoPrivacy_radioButton).performClick()
        activity.findViewById<android.view.View>(R.id.actPhotoVisibility_btnOK).performClick()
        // Waits for OK to finish the screen before the result and the back end are checked.
        settle({ activity.isFinishing })

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Reads the privacy fieldset of the member's preferences. Its photo field should hold the
        // single entry of the chosen option's value array.
        val privacy = backend.read("api/preferences/ZA1001?fieldset=privacy", token).getJSONArray("data").getJSONObject(0).getJSONObject("privacy")
        assertEquals("when_i_contact", privacy.getString("photo"))
    }

    @Test
    fun aSingleStoredOptionIsListedAlone() {
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // A lookups answer with only the show_photo option.
        val one = """{"version": "1.0", "privacy_options": {"photo": [{"value": ["show_photo"], "display_value": "Visible to all members"}]}}"""
        LookupPersistenceHelper(RuntimeEnvironment.getApplication()).save(Gson().fromJson(one, com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel::class.java))
        val photos = Robolectric.buildActivity(MyPhotosActivity::class.java).setup().get()
        settle({ photos.findViewById<RecyclerView>(R.id.actPhoto_recyclerview)?.adapter != null })
        settle(millis = 500)

        val activity = Robolectric.buildActivity(PhotoVisibilitySettingActivity::class.java).setup().get()
        // The list shows one row per stored option, with nothing added.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.actPhotoVisibility_recyclerView).adapter!!.itemCount)
    }
}
