/*
 * View contract for the request inbox; it adds nothing to InboxView.
 */
package com.zalvara.android.ui.inbox.request;

import com.zalvara.android.ui.inbox.base.InboxView;

public interface RequestInboxView extends InboxView {



}
