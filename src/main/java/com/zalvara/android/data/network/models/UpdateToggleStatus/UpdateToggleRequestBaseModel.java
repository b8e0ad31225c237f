package com.zalvara.android.data.network.models.UpdateToggleStatus;

/**
 * Body of a toggle-status update; no caller builds one yet.
 */
public class UpdateToggleRequestBaseModel {
}
