/*
 * Draws a match pool option list into its LinearLayout root from an item
 * (MatchPoolRedesignOptionsUIData) and a PartnerPrefClickListener. setItem and setClickListener
 * store the value in the inherited fields, set bit 0x1 or 0x2, notify observers and schedule a
 * rebind. invalidateAll sets 0x4. executeBindings copies and clears the flags, and if any of the
 * three bits is set it hands the root, the item and the listener to
 * MatchPoolOptionViews.bindOptionList.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.matchpool.options3.MatchPoolOptionViews;
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.di.helper.PartnerPrefClickListener;

public class ListItemDelegateSimpleListMatchPoolBinding extends MatchPoolSimpleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemDelegateSimpleListMatchPoolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 1 view, the root LinearLayout; there are no ids or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemDelegateSimpleListMatchPoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit, apart from the variable bits 0x1 and 0x2, and the
                // mask 0x7 in executeBindings still covers it.
                mDirtyFlags = 0x4L;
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
        // An id other than item or clickListener returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((MatchPoolRedesignOptionsUIData) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((PartnerPrefClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views change only when the scheduled executeBindings runs, not here.
     */
    public void setItem(@Nullable MatchPoolRedesignOptionsUIData item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Same steps as setItem, using bit 0x2 and BR.clickListener.
     */
    public void setClickListener(@Nullable PartnerPrefClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets a new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the flags are cleared, and either may be null; they go to
        // bindOptionList as they are.
        MatchPoolRedesignOptionsUIData item = mItem;
        PartnerPrefClickListener clickListener = mClickListener;
        // bindOptionList(item, clickListener) on the rows' container: either variable redraws it.
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x7 is not zero, so the
            // list is rebuilt with the current listener as well.
            MatchPoolOptionViews.bindOptionList(this.mboundView0, item, clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
