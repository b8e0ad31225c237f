/*
 * Holds device metadata: a replaceable location, device identity strings, the OS version and
 * installed app names.
 */
package co.quarofen.livenesscheck.metadata.model

import java.util.ArrayList

data class MetaData(
    var location: Location,
    val deviceId: String,
    val deviceName: String,
    val androidVersion: String,
    val installedApps: ArrayList<String>
) {
    data class Location(
        val lat: Double = 0.0,
        val lng: Double = 0.0
    )
}
