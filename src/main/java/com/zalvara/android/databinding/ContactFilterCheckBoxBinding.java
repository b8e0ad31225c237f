/*
 * Binds one ContactFilterSubValueModel to the check box of list_item_multi_selection by writing
 * the model's display value into the box's text. setContactFilterSubValueModel, reached directly
 * or through setVariable, stores the model and sets dirty bit 0x1; invalidateAll sets bit 0x2.
 * Either one requests a rebind. executeBindings later reads and clears the flags under the lock
 * and updates the text when either bit is set. Only the label is bound; nothing here reads or
 * writes whether the box is checked.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

/**
 * Maps the views of list_item_multi_selection onto ContactFilterBindingBase, and marks the bindings dirty when a variable is set.
 */
public class ContactFilterCheckBoxBinding extends ContactFilterBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The check box takes slot 1; slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.check_items, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContactFilterCheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 2: the root plus the one check box mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContactFilterCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets the label even if
        // no model was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1, which marks the model as
                // changed; executeBindings tests both with the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.contactFilterSubValueModel == variableId) {
            // A value of the wrong type throws ClassCastException; null passes the cast and clears
            // the model.
            setContactFilterSubValueModel((ContactFilterSubValueModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContactFilterSubValueModel(@Nullable ContactFilterSubValueModel contactFilterSubValueModel) {
        this.mContactFilterSubValueModel = contactFilterSubValueModel;
        synchronized(this) {
            // Uses the same lock with which executeBindings reads and clears the flags, so this
            // bit cannot be lost between that read and clear.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers on this binding that the variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.contactFilterSubValueModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them in one locked step, so a model set during the pass
            // marks a new rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactFilterSubValueModel contactFilterSubValueModel = mContactFilterSubValueModel;
        String contactFilterSubValueModelDisplayValue = null;
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the label
        // is set; after only a model set they are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            if (contactFilterSubValueModel != null) {
                // read contactFilterSubValueModel.display_value
                contactFilterSubValueModelDisplayValue = contactFilterSubValueModel.getDisplay_value();
            }
            // With a null model the display value stays null, and null is passed to the adapter as
            // the text.
            TextViewBindingAdapter.setText(this.checkItems, contactFilterSubValueModelDisplayValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
