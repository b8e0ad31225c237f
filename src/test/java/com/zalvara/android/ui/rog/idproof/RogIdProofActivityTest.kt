/*
 * Tests the ID proof upload screen against a back end made by a per-test rule. Each test clicks
 * the pick view, takes the ACTION_GET_CONTENT request from the shadow, and answers it with a URI.
 * The Downloads provider names that URI by its last path segment, while its bytes are registered
 * on the shadow content resolver. The tests then click submit and use settle to wait for a
 * snackbar, for the id_proof that the back end stores, or for started activities. The cases cover
 * the 15 MB limit, a stream that reports its data in parts, and a retry after a refused overview.
 */
package com.zalvara.android.ui.rog.idproof

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.OpenableColumns
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.BackendRule
import backend.settle
import backend.settingsOf
import backend.signIn
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.rog.ROGStopPageActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.SequenceInputStream

/** The ID proof step: a document is picked (a PDF or an image) before it can be submitted. */
@RunWith(RobolectricTestRunner::class)
class RogIdProofActivityTest {

    @get:Rule val backendRule = BackendRule()

    @Test
    fun aPickedDocumentIsNamedAndCanBeSubmitted() {
        val activity = Robolectric.buildActivity(RogIdProofActivity::class.java).setup().get()
        val submit = activity.findViewById<TextView>(R.id.txt_submtPrf)
        // Submit stays hidden until a document has been picked.
        assertEquals(View.GONE, submit.visibility)

        activity.findViewById<View>(R.id.submt_prf).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // List equality compares order as well, so the PDF type must come before images.
        assertEquals(listOf("application/pdf", "image/*"), pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("file:///sdcard/Download/pan-card.pdf")))
        assertEquals("pan-card.pdf", activity.findViewById<TextView>(R.id.tv_file_status).text.toString())
        assertEquals(View.VISIBLE, submit.visibility)
    }

    /** The phone's downloads as a document picker answers them: PDFs by name (their bytes are given to the resolver). */
    class Downloads : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * Every URI reports itself as a PDF, whatever its name.
         */
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Writes are not supported: insert returns null, while delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aDocumentTooLargeIsRefusedWithAMessageAndOneThatFitsIsKeptByTheBackEnd() {
        val app = RuntimeEnvironment.getApplication()
        backendRule.backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
        // The provider is registered under the authority test.downloads, which matches the URIs
        // built in the helpers below.
        Robolectric.setupContentProvider(Downloads::class.java, "test.downloads")
        val activity = Robolectric.buildActivity(RogIdProofActivity::class.java, Intent(app, RogIdProofActivity::class.java)
            .putExtra("medium", "idproof").putExtra("cmtdom", "zalvara").putExtra("randomkey", "rk-7")).setup().get()
        // Registers the document's bytes, requests a pick and answers it with the URI, then clicks
        // submit. The request queue is cleared so that a later call reads only the next pick.
        fun submit(name: String, size: Int) {
            val uri = Uri.parse("content://test.downloads/$name")
            // The array is zero-filled, and only its length matters for these checks.
            shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(ByteArray(size)))
            activity.findViewById<View>(R.id.submt_prf).performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).clearNextStartedActivities()
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
            activity.findViewById<View>(R.id.txt_submtPrf).performClick()
        }
        // Looks up the snackbar text by the Material id in the window's views; it is null until a
        // snackbar is shown.
        fun message() = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

        // 17 * 1024 * 1024 is 17,825,792 bytes, which is above 15 MB (15 * 1024 * 1024 =
        // 15,728,640).
        submit("scan.pdf", 17 * 1024 * 1024)
        settle({ message() != null }, 5000)
        assertEquals("Document size exceeds 15 MB limit.", message())

        // 40 * 1024 is 40,960 bytes, well under the limit, so this one is expected to reach the
        // back end.
        submit("pan-card.pdf", 40 * 1024)
        // kept is a lambda, so each call reads the member's settings afresh while settle waits.
        val kept = { backendRule.backend.settingsOf("ZA1003").getAsJsonObject("id_proof") }
        settle({ kept() != null }, 10000)
        assertEquals("pan-card.pdf", kept()!!.get("document").asString)
    }

    /** An upload again, after the first one's overview was refused, goes on to the next stop page once. */
    @Test
    fun anUploadAfterARefusedOverviewOpensTheNextStopPageOnce() {
        val app = RuntimeEnvironment.getApplication()
        val token = backendRule.backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
        Robolectric.setupContentProvider(Downloads::class.java, "test.downloads")
        val activity = Robolectric.buildActivity(RogIdProofActivity::class.java, Intent(app, RogIdProofActivity::class.java)
            .putExtra("medium", "idproof").putExtra("cmtdom", "zalvara").putExtra("randomkey", "rk-7")).setup().get()
        // Does the same as submit in the test above, but always with 1 KB of bytes.
        fun upload(name: String) {
            val uri = Uri.parse("content://test.downloads/$name")
            shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(ByteArray(1024)))
            activity.findViewById<View>(R.id.submt_prf).performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).clearNextStartedActivities()
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
            activity.findViewById<View>(R.id.txt_submtPrf).performClick()
        }
        // Without the registration's token the overview is refused; with it, it names the next stop page.
        upload("scan.pdf")
        // The first upload ends in a snackbar, because no regLogger is stored yet.
        settle({ activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }, 5000)
        // The token is stored only now, between the two uploads, so only the second upload's
        // overview is accepted.
        AppPreferenceHelper.getInstance(app).regLogger = token
        upload("pan-card.pdf")
        // The wait is a fixed time rather than a condition, so a second start, if one happened,
        // would also be queued before the count.
        settle(millis = 3000)
        // generateSequence pops started activities until it gets null. The list must be exactly
        // one stop page, so a duplicate start fails the test.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(listOf(ROGStopPageActivity::class.java.name), started)
    }

    /** A provider that hands a document out in parts (its stream tells less than the whole as available): the whole counts. */
    @Test
    fun aDocumentTooLargeIsRefusedThoughItsStreamComesInParts() {
        val app = RuntimeEnvironment.getApplication()
        backendRule.backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
        Robolectric.setupContentProvider(Downloads::class.java, "test.downloads")
        // No extras are given here; the size check alone is expected to refuse the document.
        val activity = Robolectric.buildActivity(RogIdProofActivity::class.java).setup().get()
        val uri = Uri.parse("content://test.downloads/scan.pdf")
        // SequenceInputStream's available() counts only the current part: 1,024 at first. The
        // whole stream is 1,024 + 17,825,792 = 17,826,816 bytes, which is over the limit.
        shadowOf(app.contentResolver).registerInputStream(uri, SequenceInputStream(ByteArrayInputStream(ByteArray(1024)), ByteArrayInputStream(ByteArray(17 * 1024 * 1024))))
        activity.findViewById<View>(R.id.submt_prf).performClick()
        // Only one pick happens in this test, so the request is read without clearing the queue.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        activity.findViewById<View>(R.id.txt_submtPrf).performClick()
        val message = { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        settle({ message() != null }, 5000)
        assertEquals("Document size exceeds 15 MB limit.", message())
    }
}
