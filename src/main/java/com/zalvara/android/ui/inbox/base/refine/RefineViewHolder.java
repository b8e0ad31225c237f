/*
 * Holds the refine row's title text, action button and icon, found once from the inflated view so
 * binding code can set them without searching the view again.
 */
package com.zalvara.android.ui.inbox.base.refine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sikhshaadi.android.R;

public class RefineViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageButton actionButton;
    public ImageView iconView;

    public RefineViewHolder(View view) {
        super(view);
        // findViewById returns null if the layout lacks the id, and that null surfaces only when
        // the field is used.
        titleView = view.findViewById(R.id.layoutRefine_txtTitle);
        actionButton = view.findViewById(R.id.layouRefine_imgbtn_refine);
        iconView = view.findViewById(R.id.layouRefine_imgDot);
    }

}
