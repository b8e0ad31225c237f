/*
 * Holds the profile and payment-referral details handed to a premium pitch screen, including a
 * connect or accept action and an optional call type. It is parcelled by hand: writeToParcel and
 * createFromParcel walk the fields in one fixed order and embed PaymentReferralModel's four
 * strings in the middle.
 */
package com.zalvara.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalvara.android.ui.chat.meet.receivers.CallType

@Keep
data class PremiumPitchProfileData(
        val memberLogin: String,
        val displayName: String = "",
        val profilePic: String? = null,
        val gender: String,
        val paymentReferralModel: PaymentReferralModel,
        val paymentSource: String,
        val listOfProfilePics: List<String?>? = null,
        val totalCount: Int = 2,
        val type: PremiumPitchActionType = PremiumPitchActionType.TYPE_CONNECT,
        val callType: CallType? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberLogin)
        dest.writeString(displayName)
        dest.writeString(profilePic)
        dest.writeString(gender)
        // This is written inline with no marker, so the reader must call
        // PaymentReferralModel.CREATOR at exactly this position to consume the four strings.
        paymentReferralModel.writeToParcel(dest, 0)
        dest.writeString(paymentSource)
        dest.writeStringList(listOfProfilePics)
        dest.writeInt(totalCount)
        // The enum travels as its name and is rebuilt with valueOf, which throws
        // IllegalArgumentException for a name it does not know.
        dest.writeString(type.name)
        // Presence flag: a null callType writes only 0, and the reader then returns null without
        // reading a string; otherwise 1 is followed by the name.
        if (callType !=null){
            dest.writeInt(1)
            dest.writeString(callType.name)
        }else{
            dest.writeInt(0)
        }

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumPitchProfileData> = object : Parcelable.Creator<PremiumPitchProfileData> {
            override fun createFromParcel(source: Parcel): PremiumPitchProfileData {
                return PremiumPitchProfileData(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString()!!,
                        PaymentReferralModel.CREATOR.createFromParcel(source),
                        source.readString()!!,
                        source.createStringArrayList(),
                        source.readInt(),
                       PremiumPitchActionType.valueOf( source.readString()!!),
                        if (source.readInt() == 0) null else CallType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<PremiumPitchProfileData?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    enum class PremiumPitchActionType(){
        TYPE_CONNECT,TYPE_ACCEPT
    }
}
