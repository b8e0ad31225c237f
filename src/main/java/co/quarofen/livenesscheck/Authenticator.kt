package co.quarofen.livenesscheck

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The client's key for the liveness check, handed from screen to screen; the selfie screen
 * refuses to run without it.
 */
@Parcelize
class Authenticator(val clientKey: String) : Parcelable
