package com.zalvara.android.data.network.models.UpdateConsent;

/**
 * Body of a consent update; no caller builds one yet.
 */
public class UpdateConsentRequestBaseModel {
}
