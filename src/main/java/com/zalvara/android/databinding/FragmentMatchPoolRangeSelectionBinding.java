/*
 * Binds the range-selection screen, whose LinearLayout root holds twelve views looked up by id.
 * Among them are the range seek bar, the apply and reset buttons, and the min, max, label, title
 * and subtitle texts. The constructor has mapBindings collect them into a 13-slot array, casts
 * each slot to its widget type and passes them in slot order to FilterRangeBinding, keeping only
 * the root here. No variable feeds any view, so a rebind does nothing beyond clearing the dirty
 * flag.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.rangebarwithlabel.RangeSeekBar;

public class FragmentMatchPoolRangeSelectionBinding extends FilterRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; for example range_seek_bar goes to slot
        // 4, which the constructor casts to RangeSeekBar and passes as the fourth view argument.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.guideline24, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.range_seek_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.apply_button, 6);
        sViewsWithIds.put(R.id.reset_button, 7);
        sViewsWithIds.put(R.id.min_value_text, 8);
        sViewsWithIds.put(R.id.max_value_text, 9);
        sViewsWithIds.put(R.id.range_label_text, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.subtitleText, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMatchPoolRangeSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped slots plus slot 0 for the root. Adding a view means a new id
        // entry, a larger size and a new argument in the matching position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMatchPoolRangeSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the widget types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (RangeSeekBar) bindings[4]
            , (Toolbar) bindings[5]
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
