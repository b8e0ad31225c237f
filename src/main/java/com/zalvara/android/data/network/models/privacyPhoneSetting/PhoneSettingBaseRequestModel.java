package com.zalvara.android.data.network.models.privacyPhoneSetting;

/**
 * Batch body of the phone privacy settings call. Nothing in this program fills it: the call sends
 * the object as its sender made it.
 */
public class PhoneSettingBaseRequestModel {
}
