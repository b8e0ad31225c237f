/*
 * Concrete binding for the hidden-member scene layout, built on MemberDeletedBinding. The public
 * constructor walks the view tree once with mapBindings and fills a five-slot array: slot 0 holds
 * the root, and slots 1–4 hold the views named in the id table. The private constructor passes
 * those views to the parent. The layout declares no variables, so a single dirty bit only records
 * whether the first bind has run, and executeBindings just clears it.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.outline_provider.CustomCardView;
import com.sikhshaadi.android.R;

public class HiddenMemberSceneBinding extends MemberDeletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array, and the casts passed to the super
        // constructor below read those same numbers.
        sViewsWithIds.put(R.id.sceneHiddenMember_imgHero, 1);
        sViewsWithIds.put(R.id.sceneHiddenMember_txtSubTitle, 2);
        sViewsWithIds.put(R.id.profile_hidden_card, 3);
        sViewsWithIds.put(R.id.sceneHiddenMember_txtMovingIn, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public HiddenMemberSceneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HiddenMemberSceneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomCardView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root view, so that setRootTag can then tie the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; once it is set, hasPendingBindings returns true until
                // executeBindings resets it to 0.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
