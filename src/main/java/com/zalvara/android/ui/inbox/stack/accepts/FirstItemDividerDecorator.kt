/*
 * Gives the first adapter item fixed top and bottom offsets of 30 pixels and no side offsets,
 * while every other item keeps the standard divider offsets.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class FirstItemDividerDecorator(context: Context,orientation: Int) : DividerItemDecoration(context, orientation){

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position (-1) falls through to the default offsets.
        if(parent.getChildAdapterPosition(view)==0){
            with(outRect){
                set(0,30,0,30)
            }
        }
        else{
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
