/*
 * Binds the online-profiles sheet. It maps a LinearLayout root and twelve views that carry ids and
 * passes the twelve views to CardListBinding. Among them are arrows, an empty-log image and text,
 * a profile list, a shadow view, containers, count and prompt texts, and a button. Nothing is
 * bound by expression, so the single dirty bit only tracks whether a pass is pending, and
 * executeBindings just clears it.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

public class LayoutZalvaraMeetOnlineSheetBinding extends CardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 12, in the order the CardListBinding constructor
        // takes its views; slot 0 is the root.
        sViewsWithIds.put(R.id.ivArrow, 1);
        sViewsWithIds.put(R.id.iv_pull_to_view_arrow, 2);
        sViewsWithIds.put(R.id.empty_meet_log, 3);
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.rv_online_profiles, 5);
        sViewsWithIds.put(R.id.shadow_view, 6);
        sViewsWithIds.put(R.id.pull_to_view_container, 7);
        sViewsWithIds.put(R.id.tv_online_count, 8);
        sViewsWithIds.put(R.id.tv_pull_to_view, 9);
        sViewsWithIds.put(R.id.tv_meet_them, 10);
        sViewsWithIds.put(R.id.tv_empty_meet_log, 11);
        sViewsWithIds.put(R.id.view_meet, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutZalvaraMeetOnlineSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutZalvaraMeetOnlineSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // while the binding is being built.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[11]
            , (MaterialButton) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit, so one empty pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables; every id is answered with true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
