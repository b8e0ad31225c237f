/*
 * Abstract ArrayAdapter of SectionItem entries that only forwards context, layout resource id and
 * backing list to ArrayAdapter.
 */
package com.zalvara.android.ui.base;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zalvara.android.ui.chat.SectionItem;

import java.util.List;

public abstract class BaseChatAdapter extends ArrayAdapter<SectionItem> {

    public BaseChatAdapter(Context context, int resource, List<SectionItem> objects) {
        super(context, resource, objects);
    }

}
