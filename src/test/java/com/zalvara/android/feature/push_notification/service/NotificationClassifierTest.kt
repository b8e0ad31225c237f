/*
 * Checks how NotificationClassifier.classify picks a processing path from a push's data map and
 * the experiment bucket.
 */
package com.zalvara.android.feature.push_notification.service

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationClassifierTest {

    @Test
    fun pushesAreRoutedByTypeVersionAndBucket() {
        // The helper turns pairs into the data map so each case reads as one line.
        fun classify(bucket: ExperimentBucket, vararg data: Pair<String, String>) =
            NotificationClassifier.classify(mapOf(*data), bucket)

        // chat pushes always take the old path, whatever their version
        assertEquals(NotificationProcessing.OLD, classify(ExperimentBucket.B, "type" to "CHAT", "version" to "5"))
        assertEquals(NotificationProcessing.OLD, classify(ExperimentBucket.B, "type" to "MEET_VOICE", "version" to "4"))
        // other pushes need version 4 or 5, or a CleverTap key
        assertEquals(NotificationProcessing.OLD, classify(ExperimentBucket.B, "type" to "PROFILE", "version" to "3"))
        // Version 5 follows the bucket: A gives NEW_A and B gives NEW_B, while version 4 gives
        // NEW_A in either bucket.
        assertEquals(NotificationProcessing.NEW_A, classify(ExperimentBucket.A, "type" to "PROFILE", "version" to "5"))
        assertEquals(NotificationProcessing.NEW_A, classify(ExperimentBucket.B, "type" to "PROFILE", "version" to "4"))
        assertEquals(NotificationProcessing.NEW_B, classify(ExperimentBucket.B, "type" to "PROFILE", "version" to "5"))
        // The key alone, with no type or version, gives NEW_A even in bucket B.
        assertEquals(NotificationProcessing.NEW_A, classify(ExperimentBucket.B, "wzrk_pn" to "true"))
    }
}
