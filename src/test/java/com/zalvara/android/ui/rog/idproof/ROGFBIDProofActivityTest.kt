package com.zalvara.android.ui.rog.idproof

import android.content.Intent
import android.view.View
import com.facebook.FacebookSdk
import com.sikhshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ID proof choice (Facebook or a document). The app's Facebook application id is not in the
 * tree, so the test gives the SDK one of its own; the document path opens the upload with the
 * registration's keys.
 */
@RunWith(RobolectricTestRunner::class)
class ROGFBIDProofActivityTest {

    @Test
    fun theDocumentPathOpensTheUploadWithTheRegistrationKeys() {
        FacebookSdk.setApplicationId("test-application-id")
        FacebookSdk.setClientToken("test-client-token")
        val activity = Robolectric.buildActivity(ROGFBIDProofActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ROGFBIDProofActivity::class.java)
                .putExtra("medium", "document").putExtra("cmtdom", "zalvara").putExtra("randomkey", "rk-77")).setup().get()
        activity.findViewById<View>(R.id.submt_doc_prf).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RogIdProofActivity::class.java.name, next.component!!.className)
        assertEquals("rk-77", next.getStringExtra("randomkey"))
        assertEquals("document", next.getStringExtra("medium"))
        assertEquals("zalvara", next.getStringExtra("cmtdom"))
    }
}
