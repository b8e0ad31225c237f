/*
 * View interface for the accepted-request screen; adds nothing to InboxView.
 */
package com.zalvara.android.ui.inbox.request.accepted_request.request_accepted;

import com.zalvara.android.ui.inbox.base.InboxView;

public interface AcceptedRequestView extends InboxView{

}
