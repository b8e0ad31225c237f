/*
 * Holds the string label that EmptyCaseAdapter compares case-insensitively to choose an
 * empty-state layout.
 */
package com.zalvara.android.ui.inbox.base.emptycase;

import com.zalvara.android.ui.shared.list.ListItem;

public class EmptyCaseLabel implements ListItem {


    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
