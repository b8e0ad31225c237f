/*
 * Binds one string, the range text, into the label of a range filter row; the slider, tooltip and
 * min and max value views are only mapped and handed to the base. setItem stores the text, sets
 * its dirty bit and requests a rebind. executeBindings writes the text whenever that bit or the
 * full-rebind bit is set.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.utils.seekbar.MultiSlider;
import com.sikhshaadi.android.R;

public class RangeFilterBinding extends RangeFilterBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Slots 2 to 6 are found by id; slots 0 and 1 are absent from the table, so mapBindings
        // finds them by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tooltip, 2);
        sViewsWithIds.put(R.id.ll_min_max, 3);
        sViewsWithIds.put(R.id.rangeMinValueText, 4);
        sViewsWithIds.put(R.id.rangeMaxValueText, 5);
        sViewsWithIds.put(R.id.range_view_contact_filter, 6);
    }

    public RangeFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RangeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 5 is passed
        // before slot 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (MultiSlider) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.rangeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the constructor's call narrows the initial all-ones
            // value to it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stores the text and marks bit 0x1; the view changes only on the next executeBindings pass.
     */
    @Override
    public void setItem(String RangeText) {
        this.rangeText = RangeText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rangeText = this.rangeText;

        // 0x3 is the item bit 0x1 plus the full-rebind bit 0x2, so either a new text or
        // invalidateAll rewrites the label.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.rangeTextView, rangeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observable change reaches here.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 43 is the only variable; any other id returns false, and a non-String value fails the
    // cast.
    if (43 == variableId) {
      setItem((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
