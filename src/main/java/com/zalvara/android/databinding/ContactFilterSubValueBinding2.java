/*
 * Binds one contact-filter sub value: a radio button showing the display text, and a subtitle line
 * that is hidden when the model has no subtitle. setFilterValue, or setVariable with id 26, stores
 * the model, marks bit 1 dirty and asks for a rebind. executeBindings later reads and clears the
 * dirty bits under the lock and pushes the model fields to the views. The private constructor maps
 * three views, clears their tags and calls invalidateAll so the first pass binds everything.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

public class ContactFilterSubValueBinding2 extends SelectionSubtitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout root;

    /**
     * Bit 1 marks a new filter value and bit 2 a full invalidation; the all-bits start value is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ContactFilterSubValueBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops a pending bit 1, but executeBindings tests mask
            // 3, so the views still rebind from the current model.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setFilterValue(ContactFilterSubValueModel contactFilterSubValueModel) {
        this.filterValue = contactFilterSubValueModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 26 is the only variable id that setVariable routes here; property callbacks registered
        // for it are told the value changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        int subTitleVisibility;
        String displayValue;
        String subTitle;
        // Snapshot and clear under the lock, so a setter running at the same time adds its bit to
        // the next pass instead of losing it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactFilterSubValueModel contactFilterSubValueModel = this.filterValue;
        // Mask 3 covers the model bit and the full-invalidation bit; for example, flags 2 after
        // invalidateAll give 2 & 3 = 2, so the views bind even when no model has been set.
        long j2 = j & 3;
        if (j2 != 0) {
            // A null model leaves both strings null, which takes the hidden-subtitle branch below.
            if (contactFilterSubValueModel != null) {
                displayValue = contactFilterSubValueModel.getDisplay_value();
            } else {
                displayValue = null;
            }
            if (contactFilterSubValueModel != null) {
                subTitle = contactFilterSubValueModel.getSubtitle();
            } else {
                subTitle = null;
            }
            boolean subTitleIsNull = subTitle == null;
            if (j2 != 0) {
                j |= subTitleIsNull ? 8 : 4;
            }
            // the subtitle row is hidden when there is no subtitle
            if (subTitleIsNull) {
                // The row takes no space when hidden.
                subTitleVisibility = View.GONE;
            } else {
                subTitleVisibility = View.VISIBLE;
            }
            TextViewBindingAdapter.setText(this.checkItems, displayValue);
            TextViewBindingAdapter.setText(this.subtitle, subTitle);
            this.subtitle.setVisibility(subTitleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change hasn't been consumed by executeBindings yet.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable doesn't belong to this
        // layout; a value of another type fails the cast.
        if (26 == variableId) {
            setFilterValue((ContactFilterSubValueModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    private ContactFilterSubValueBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 the radio button stored as checkItems and slot 2 the
        // subtitle, matching the count of 3 passed to mapBindings.
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[1], (TextView) bindings[2]);

        // The binding tags used to locate these views are cleared once the views are captured.
        this.checkItems.setTag(null);

        this.root = (ConstraintLayout) bindings[0];

        this.root.setTag(null);

        this.subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
