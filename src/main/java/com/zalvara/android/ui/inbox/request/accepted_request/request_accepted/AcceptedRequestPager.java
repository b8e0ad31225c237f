/*
 * Inbox pager for accepted requests; reset clears stored data for inbox type 140, the value the
 * presenter's getInboxType returns.
 */
package com.zalvara.android.ui.inbox.request.accepted_request.request_accepted;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.inbox.base.InboxPager;

public class AcceptedRequestPager extends InboxPager {

    public AcceptedRequestPager(IPreferenceHelper pref_new, PreferenceUtil pref) {
        super(pref_new, pref);
    }

    public void reset() {
        clearData(140);

    }
}
