package com.zalvara.android.utils.transformation;

import com.zalvara.android.ui.inbox.base.InboxItem;

import java.util.List;

/**
 * Lookups over the rows of a sectioned list.
 */
public final class DataUtils {

    private DataUtils() {
    }

    /**
     * The position of the first row of the category (the row whose header is categoryId), or -1
     * when the list has no row of it.
     */
    public static int findCategoryPositionById(List<InboxItem> items, String categoryId) {
        for (int i = 0; i < items.size(); i++) {
            Object header = items.get(i).getHeader();
            if (header != null && header.toString().equals(categoryId)) return i;
        }
        return -1;
    }
}
