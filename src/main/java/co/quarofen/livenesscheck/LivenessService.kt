package co.quarofen.livenesscheck

import android.graphics.BitmapFactory
import java.time.Instant
import java.util.UUID

/**
 * Stand-in for the outside liveness service, which can't be reached from here: it answers a
 * captured selfie with a verdict. A photo that decodes as an image is taken for a live face
 * (probability 0.9, status success); a missing or unreadable file is not (probability 0, status
 * failure).
 */
object LivenessService {

    fun check(selfiePath: String?, clientKey: String?): LivenessApiResponse {
        val live = selfiePath != null && BitmapFactory.decodeFile(selfiePath) != null
        return LivenessApiResponse(
            probability = if (live) 0.9 else 0.0,
            message = if (live) "Live face detected" else "No face found in the photo",
            status = if (live) "success" else "failure",
            utcTimestamp = Instant.now().toString(),
            transactionId = UUID.randomUUID().toString(),
            userId = clientKey
        )
    }
}
