package com.zalvara.android.data.network.models.DeleteFromShortListReqModel;

/**
 * Body of the call that removes profiles from a shortlist. Nothing in this program fills it: the call sends the object as its sender made it.
 */
public class DeleteFromShortlistRawReqModel {
}
