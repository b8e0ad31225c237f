package com.zalvara.android.data.network.models.request.intent;

/**
 * Body of the profile intents call (and of the misuse report). Nothing in this program fills it: the call sends the object as its sender made it.
 */
public class SaveIntentsRawReqModel {
}
