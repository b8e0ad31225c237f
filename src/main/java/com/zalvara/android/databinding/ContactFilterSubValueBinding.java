/*
 * Binds a ContactFilterSubValueModel to a single text view by handing both to
 * NoResultText.setNoResultText whenever the model bit (0x1) or the full-rebind bit (0x2) is set.
 * There are no id-mapped views, so mapBindings fills only the two tagged slots, the root layout
 * and the text view. The model is not observed, so only setModel or invalidateAll starts a new
 * bind.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

public class ContactFilterSubValueBinding extends AbstractContactFilterSubValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no views are found by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mRootLayout;
    private final TextView valueText;

    public ContactFilterSubValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContactFilterSubValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The model is passed on without a check, so a null model reaches setNoResultText as null.
     */
    @Override
    public void setModel(ContactFilterSubValueModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step keeps a concurrent setModel from being
        // missed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactFilterSubValueModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {
            // All formatting of the text view is left to setNoResultText; this binding computes
            // nothing itself.
            com.zalvara.android.matchpool.options3.NoResultText.setNoResultText(valueText, model);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Only BR.model is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ContactFilterSubValueModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
