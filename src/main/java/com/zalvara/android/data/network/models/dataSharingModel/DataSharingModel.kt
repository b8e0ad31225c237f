package com.zalvara.android.data.network.models.dataSharingModel

/**
 * The app and device details that the app shares, as JSON, with its own web pages: app version,
 * device maker and model, OS and its version, the advertising id and the push token.
 */
class DataSharingModel {
    var appVersion: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var os: String? = null
    var osVersion: String? = null
    var deviceId: String? = null
    var gcmToken: String? = null
}
