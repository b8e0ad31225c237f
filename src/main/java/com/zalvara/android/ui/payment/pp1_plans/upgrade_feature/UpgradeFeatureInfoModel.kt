/*
 * Parcelable carrier for the upgrade feature's currency, default flag, layer colour and care data,
 * of which only the layer colour can be read back. The parcel constructor and writeToParcel must
 * keep the same field order, and refundTooltip never enters the parcel.
 */
package com.zalvara.android.ui.payment.pp1_plans.upgrade_feature

import android.os.Parcel
import android.os.Parcelable
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData

/**
 * refundTooltip is a bare constructor parameter, not a property, so it is not kept, and a copy
 * rebuilt from a parcel passes null for it.
 */
class UpgradeFeatureInfoModel(
    private val currencyType: String?,
    private val zalvaraCareDefault: Boolean?,
    private val layerColor: String?,
    private val zalvaraCareData: ZalvaraCareData?,
    refundTooltip: String?
) : Parcelable {

    // Secondary constructor (Parcelable)
    constructor(source: Parcel) : this(
        source.readString(), source.readValue(Boolean::class.java.classLoader) as Boolean?
        , source.readString(), source.readParcelable<ZalvaraCareData>(ZalvaraCareData::class.java.classLoader)
        , null)

    fun getLayerColor(): String? {
        return layerColor
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(currencyType)
        // writeValue lets a null default flag come back as null on read.
        writeValue(zalvaraCareDefault)
        writeString(layerColor)
        writeParcelable(zalvaraCareData, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpgradeFeatureInfoModel> = object : Parcelable.Creator<UpgradeFeatureInfoModel> {
            override fun createFromParcel(source: Parcel): UpgradeFeatureInfoModel = UpgradeFeatureInfoModel(source)
            override fun newArray(size: Int): Array<UpgradeFeatureInfoModel?> = arrayOfNulls(size)
        }
    }
}
