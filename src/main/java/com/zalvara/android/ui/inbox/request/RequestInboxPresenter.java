/*
 * Inbox presenter contract plus refresh2, which the fragment calls on pull to refresh.
 */
package com.zalvara.android.ui.inbox.request;

import com.zalvara.android.ui.inbox.base.InboxPresenter;

public interface RequestInboxPresenter<V extends RequestInboxView> extends InboxPresenter<V>
{

    public void refresh2();
}
