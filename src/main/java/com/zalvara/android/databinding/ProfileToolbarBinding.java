/*
 * Holds the toolbar views of a member card: the root linear layout, a relative layout, a back
 * icon, an options frame, a selection button and a name text. All are handed to the superclass at
 * construction. No variables are bound, so the dirty flag only marks that a bind is pending, and
 * executeBindings just clears it.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ProfileToolbarBinding extends MemberCardActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();;

    static {
        // Five views are found by id, at slots 1 to 5 of the six-slot array. Slot 0 is the root
        // layout, the only view whose tag is cleared.
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_options, 3);
        sViewsWithIds.put(R.id.img_profile_selection, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
    }

    // Fields
    private long mDirtyFlags;

    public ProfileToolbarBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileToolbarBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (ImageButton) bindings[4], (ImageView) bindings[2], (FrameLayout) bindings[3], (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets, and any nonzero value counts as pending.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id is accepted, and nothing is stored.
    return variableSet;
  }
}
