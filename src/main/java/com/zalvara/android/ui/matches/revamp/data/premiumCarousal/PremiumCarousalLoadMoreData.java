/*
 * A ListItem with no fields, so a row of this kind carries only its type.
 */
package com.zalvara.android.ui.matches.revamp.data.premiumCarousal;

import com.zalvara.android.ui.shared.list.ListItem;

public class PremiumCarousalLoadMoreData implements ListItem {
}
