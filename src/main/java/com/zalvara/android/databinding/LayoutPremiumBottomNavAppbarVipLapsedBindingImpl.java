/*
 * Binds a layout whose root LinearLayout holds an action button, a progress bar, an info icon and
 * two text views, and passes all five to the ProgressBarButtonBinding base. There are no variables
 * or expressions, so the bind pass writes nothing to these views and only clears the dirty flag
 * set in the constructor.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class LayoutPremiumBottomNavAppbarVipLapsedBindingImpl extends ProgressBarButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id-only view gets a fixed slot: action_button 1, progress_bar 2, info_icon 3,
        // caption_text 4 and title_text 5. The private constructor reads the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.info_icon, 3);
        sViewsWithIds.put(R.id.caption_text, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutPremiumBottomNavAppbarVipLapsedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: the root at index 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumBottomNavAppbarVipLapsedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order, so bindings[4] becomes the caption text and bindings[5] the
        // title text. Both are AppCompatTextView, so exchanging those two ids in the map would
        // pass every cast but swap the views.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (ProgressBar) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is the single bit 0x1 here, which keeps the binding pending
                // until executeBindings sets it to zero.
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
