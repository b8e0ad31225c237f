/*
 * Shows one contact filter sub-value as a checkbox labelled with the item's display value. setItem
 * stores a ContactFilterSubValueModel, raises bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits and sets the checkbox text when bit 0x1 or the invalidate bit 0x2 is set.
 * Only the text is bound; the checked state is left to callers.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalvara.android.BR;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;
import com.sikhshaadi.android.R;

public class ListItemDelegateContactFilterSubValueBinding extends ViewDataBinding {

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
    /**
     * Public so that callers can read or change the checked state, which this binding never sets.
     */
    @NonNull
    public final AppCompatCheckBox checkItems;
    /**
     * Read by executeBindings after the flags are cleared. A null item clears the checkbox text.
     */
    @Nullable
    private ContactFilterSubValueModel mItem;

    public ListItemDelegateContactFilterSubValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root at 0 and the checkbox at 1. The id table is null, so both
        // are found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemDelegateContactFilterSubValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkItems = (AppCompatCheckBox) bindings[1];
        this.checkItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initializer, so the first pass shows the text of
                // whatever item is stored by then.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setItem(@Nullable ContactFilterSubValueModel Item) {
        // The item is stored before the flag is raised, so a pending pass that sees 0x1 reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public ContactFilterSubValueModel getItem() {
        return mItem;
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
        // Only the item id is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((ContactFilterSubValueModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapped under the lock so that a setItem arriving during this pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        ContactFilterSubValueModel item = mItem;
        String itemDisplayValue = null;
        // For example, setItem alone leaves 0x1 and construction leaves 0x2. Either one overlaps
        // 0x3, and with no item the text becomes null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemDisplayValue = item.getDisplay_value();
            }
            // TextViewBindingAdapter.setText skips the call when the checkbox already shows equal
            // text.
            TextViewBindingAdapter.setText(this.checkItems, itemDisplayValue);
        }
    }

    @NonNull
    public static ListItemDelegateContactFilterSubValueBinding bind(@NonNull View view) {
        return (ListItemDelegateContactFilterSubValueBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_delegate_contact_filter_sub_value);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
