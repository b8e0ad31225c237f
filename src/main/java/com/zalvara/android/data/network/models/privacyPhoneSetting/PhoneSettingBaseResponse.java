package com.zalvara.android.data.network.models.privacyPhoneSetting;

/**
 * Answer of the phone privacy settings batch call. Nothing in this program reads its parts.
 */
public class PhoneSettingBaseResponse {
}
