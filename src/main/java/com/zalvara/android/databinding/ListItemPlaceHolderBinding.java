/*
 * Shows the display value of a ContactFilterSubValueModel in the one TextView of a placeholder
 * row. setContactFilterSubValueModel stores the model in the inherited field, sets bit 0x1,
 * notifies observers and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags, and writes the text when either bit is set. The model is read only
 * during that pass, so the text follows the value set last.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

/**
 * Maps the views of list_item_place_holder onto ListItemPlaceholderBinding, and marks the bindings dirty when a variable is set.
 */
public class ListItemPlaceHolderBinding extends ListItemPlaceholderBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemPlaceHolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 2 views, the root and the TextView, with no ids or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPlaceHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit; 0x1 belongs to the model.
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
        // BR.contactFilterSubValueModel is the only id handled; any other id returns false.
        if (BR.contactFilterSubValueModel == variableId) {
            setContactFilterSubValueModel((ContactFilterSubValueModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The TextView changes when the scheduled executeBindings runs, not here.
     */
    public void setContactFilterSubValueModel(@Nullable ContactFilterSubValueModel contactFilterSubValueModel) {
        this.mContactFilterSubValueModel = contactFilterSubValueModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and clearing under the lock means a setter running during this pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel model = mContactFilterSubValueModel;
        // The mask 0x3 covers a new model (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model sets null text, which leaves the TextView empty; otherwise
            // getDisplay_value() is shown as returned.
            this.mboundView1.setText(model == null ? null : model.getDisplay_value());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
