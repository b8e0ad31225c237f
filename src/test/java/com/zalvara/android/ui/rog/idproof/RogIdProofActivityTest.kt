package com.zalvara.android.ui.rog.idproof

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.sikhshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ID proof step: a document is picked (a PDF or an image) before it can be submitted. */
@RunWith(RobolectricTestRunner::class)
class RogIdProofActivityTest {

    @Test
    fun aPickedDocumentIsNamedAndCanBeSubmitted() {
        val activity = Robolectric.buildActivity(RogIdProofActivity::class.java).setup().get()
        val submit = activity.findViewById<TextView>(R.id.txt_submtPrf)
        assertEquals(View.GONE, submit.visibility)

        activity.findViewById<View>(R.id.submt_prf).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals(listOf("application/pdf", "image/*"), pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("file:///sdcard/Download/pan-card.pdf")))
        assertEquals("pan-card.pdf", activity.findViewById<TextView>(R.id.tv_file_status).text.toString())
        assertEquals(View.VISIBLE, submit.visibility)
    }
}
