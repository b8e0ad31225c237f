/*
 * Holds one accepted-request card: the total count as text and the mini profiles shown as avatars.
 * The delegate parses the count with Integer.parseInt, so it must hold digits.
 */
package com.zalvara.android.ui.inbox.request.accepted_request;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.ui.shared.list.ListItem;

import java.util.List;

public class AcceptedRequestGroup implements ListItem {
    private String count;

    public String getCount() {
        return count;
    }

    public List<MiniProfileData> getMiniProfiles() {
        return miniProfiles;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMiniProfiles(List<MiniProfileData> miniProfiles) {
        this.miniProfiles = miniProfiles;
    }

    private List<MiniProfileData> miniProfiles;


}
