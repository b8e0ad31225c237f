package co.quarofen.livenesscheck

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the captured selfie: Retake goes back to the camera, Use photo ends the check with the
 * selfie's file and the liveness service's verdict on it. The result reaches whoever started the
 * selfie screen.
 */
class ViewCapturedSelfieImageActivity : AppCompatActivity() {

    private var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_captured_selfie_image_new)
        imagePath = intent.getStringExtra("image_path_key")

        imagePath?.let { path ->
            BitmapFactory.decodeFile(path)?.let { findViewById<ImageView>(R.id.captured_selfie_image).setImageBitmap(it) }
        }
        findViewById<Button>(R.id.retake_button).setOnClickListener { retake() }
        findViewById<Button>(R.id.use_photo_button).setOnClickListener { usePhoto() }
    }

    private fun retake() {
        val intent = Intent(this, SelfieActivity::class.java)
            .putExtra("recapture_photo", true)
            .putExtra("abcdddd", intent.getParcelableExtra<Parcelable>("abcdddd"))
            .putExtra("auth_key", intent.getStringExtra("auth_key"))
            .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        finish()
    }

    private fun usePhoto() {
        setResult(Activity.RESULT_OK, Intent().putExtra("liveness_result",
            LivenessResponse(imagePath, LivenessService.check(imagePath, intent.getStringExtra("auth_key")))))
        finish()
    }
}
