/*
 * Shows a list of items in rows inflated from a layout the caller picks, putting each item's
 * string form into the row's name text view. A ViewHolder is stored as the row's tag, so a
 * recycled row does not need to look up its view again.
 */
package com.zalvara.android.ui.shared.youandme;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sikhshaadi.android.R;

import java.util.List;

public class YouAndMeAdapter extends ArrayAdapter<String>{

    Context context;
    int layoutResId;
    List items;

    /**
     * The context must be an Activity, because getView casts it to get the layout inflater. The
     * list is kept so that getView reads rows from it directly.
     */
    public YouAndMeAdapter(Context context, int layoutResourceId, List items) {
        super(context, layoutResourceId,items);
        this.context = context;
        this.items = items;
        this.layoutResId = layoutResourceId;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        View row = rowView;

        // Only a new row is inflated and searched with findViewById. A recycled row already
        // carries its holder in its tag.
        if(row == null)
        {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView)row.findViewById(R.id.name);
            row.setTag(viewHolder);
        }

        ViewHolder holder = (ViewHolder)row.getTag();
        // String.format with "%s" turns a null item into the text "null" rather than throwing.
        holder.nameView.setText(String.format("%s", this.items.get(position)));

        return row;
    }

    static class ViewHolder
    {
        protected TextView nameView;
    }
}
