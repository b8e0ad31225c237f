/*
 * Holds the views of a card layout that has no bound variables: the root layout, a hero image, a
 * subtitle, a card view and a moving-in text. They are located once at construction and handed to
 * the superclass. The dirty flag only records that a bind is pending, and executeBindings clears
 * it without changing any view.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.outline_provider.CustomCardView;
import com.sikhshaadi.android.R;

public class HiddenMemberCardBinding extends MemberProfileHiddenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();;

    static {
        // Four views are found by id, at slots 1 to 4 of the five-slot array. Slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.sceneHiddenMember_imgHero, 1);
        sViewsWithIds.put(R.id.sceneHiddenMember_txtSubTitle, 2);
        sViewsWithIds.put(R.id.profile_hidden_card, 3);
        sViewsWithIds.put(R.id.sceneHiddenMember_txtMovingIn, 4);
    }

    // Fields
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public HiddenMemberCardBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HiddenMemberCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (CustomCardView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // Overwritten by invalidateAll below, which leaves bit 1 as the only pending flag.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here. Clearing the flag is what makes hasPendingBindings return false
        // after the first bind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, because the binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }
}
