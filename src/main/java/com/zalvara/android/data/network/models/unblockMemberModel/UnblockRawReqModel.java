package com.zalvara.android.data.network.models.unblockMemberModel;

/**
 * Body of the unblock call. Nothing in this program fills it: the call sends the object as its sender made it.
 */
public class UnblockRawReqModel {
}
