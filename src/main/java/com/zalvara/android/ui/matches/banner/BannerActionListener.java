/*
 * Callbacks for banner cards in a list: closing a banner at a position, tapping an item within a
 * section, and tapping a complete-profile card's call to action.
 */
package com.zalvara.android.ui.matches.banner;

import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard;
import com.zalvara.android.ui.shared.list.ListItem;

public interface BannerActionListener {

    void onBannerClosed(int itemPosition);

    void onBannerItemClick(int sectionId, ListItem item, String itemPosition, String sectionName);

    void onCompleteProfileClick(int position, CompleteProfileCard item, String callToAction);

}
