/*
 * Abstract binding for a layout with an icon, a message and an undo container, plus an
 * UndoContactedState handler that subclasses store through setUndoHandler. The inflate methods
 * load R.layout.layout_mini_card_undo_contacted through ViewDataBinding.inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.UndoContactedState;
import com.sikhshaadi.android.R;

public abstract class MiniCardUndoContactedBinding extends ViewDataBinding {

    public final LinearLayout layoutUndo;
    protected UndoContactedState mHandler;

    protected MiniCardUndoContactedBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgIcon
        , TextView txtMessage
        , LinearLayout layoutUndo
    ) {
        // Only layoutUndo is kept; imgIcon and txtMessage are passed in but not stored.
        super(bindingComponent, root, localFieldCount);
        this.layoutUndo = layoutUndo;
    }

    public abstract void setUndoHandler(UndoContactedState handler);

    /**
     * Uses the default DataBindingComponent; the overload below takes an explicit component.
     */
    public static MiniCardUndoContactedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MiniCardUndoContactedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mini_card_undo_contacted, root, attachToRoot, component);
    }
}
