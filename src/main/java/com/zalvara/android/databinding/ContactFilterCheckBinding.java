/*
 * Binds one ContactFilterSubValueModel to a row holding a check box and a label.
 * setContactFilterSubValueModel stores the model, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2, and mask 0x3 covers both bits. On binding, the model's display value
 * becomes the check box text, and its recommended flag decides whether the label shows. A null
 * model clears the text and hides the label.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

public class ContactFilterCheckBinding extends ListItemSelectionDelegateBinding {

    /**
     * Only the view with id view is id-mapped, into slot 3; slots 0 to 2 come from layout tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.sikhshaadi.android.R.id.view, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView valueText;

    public ContactFilterCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives the check box (slot 1) and the id-mapped view (slot 3); the root and
     * the label (slots 0 and 2) stay private to this class.
     */
    private ContactFilterCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (View) bindings[3]
            );
        // checkItems is assigned by the superclass, so its tag is cleared after super.
        this.checkItems.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[2];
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

    @Override
    public void setContactFilterSubValueModel(ContactFilterSubValueModel ContactFilterSubValueModel) {
        // The model is not observed, so later changes inside the same object reach the views only
        // after another set or invalidateAll.
        this.contactFilterSubValueModel = ContactFilterSubValueModel;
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
        // The flags are copied and cleared under the lock, so a model set during binding triggers
        // a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactFilterSubValueModel contactFilterSubValueModel = this.contactFilterSubValueModel;
        String contactFilterSubValueModelDisplayValue = null;
        boolean contactFilterSubValueModelShouldShowRecommended = false;
        // shouldShowRecommended ? View.VISIBLE : View.GONE
        int recommendedVisibility = 0;

        // Example: a model with display value "Any" and shouldShowRecommended true sets the check
        // box text to "Any" and leaves the label at 0, which is View.VISIBLE; with the flag false,
        // the label becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (contactFilterSubValueModel != null) {
                contactFilterSubValueModelDisplayValue = contactFilterSubValueModel.getDisplay_value();
                contactFilterSubValueModelShouldShowRecommended = contactFilterSubValueModel.getShouldShowRecommended();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contactFilterSubValueModelShouldShowRecommended) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The label takes no space when it is not recommended.
            if (!contactFilterSubValueModelShouldShowRecommended) {
                recommendedVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A CheckBox is a TextView, so TextViewBindingAdapter.setText sets its label text.
            TextViewBindingAdapter.setText(this.checkItems, contactFilterSubValueModelDisplayValue);
            this.valueText.setVisibility(recommendedVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Returns false for any id other than BR.contactFilterSubValueModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.contactFilterSubValueModel == variableId) {
            setContactFilterSubValueModel((ContactFilterSubValueModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
