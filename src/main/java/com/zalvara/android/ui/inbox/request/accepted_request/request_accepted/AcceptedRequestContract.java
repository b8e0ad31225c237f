/*
 * Extends the inbox presenter with a string-array resource of filter choices and a filter applied
 * by name.
 */
package com.zalvara.android.ui.inbox.request.accepted_request.request_accepted;

import com.zalvara.android.ui.inbox.base.InboxPresenter;

public interface AcceptedRequestContract<V extends AcceptedRequestView> extends InboxPresenter<V> {
    @Override
    public void start();

    public int getRefineOptions();

    public void applyFilter(String type);

}
