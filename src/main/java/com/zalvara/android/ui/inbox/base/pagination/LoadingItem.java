/*
 * Marker element for the list: LoaderDelegate picks a row by this type, whatever value and header
 * it carries.
 */
package com.zalvara.android.ui.inbox.base.pagination;

import com.zalvara.android.ui.inbox.base.InboxItem;
import com.zalvara.android.ui.shared.list.ListItem;

public class LoadingItem extends InboxItem implements ListItem {

    public LoadingItem(Object value, Object header) {
        super(value, header);
    }
}
