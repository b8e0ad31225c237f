/*
 * Maps the eight views of a meet-ended layout into the parent class and binds no variables or
 * expressions. The single dirty bit is set by invalidateAll, including from the constructor, and
 * cleared by executeBindings, which touches no views.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class RemoteCallUserBinding extends MeetEndedScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 are found by id; only the root at slot 0 is reached through its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remote_user_background, 1);
        sViewsWithIds.put(R.id.user_profile_pic, 2);
        sViewsWithIds.put(R.id.cv_remote_user_profile_pic, 3);
        sViewsWithIds.put(R.id.tv_call_duration, 4);
        sViewsWithIds.put(R.id.tv_remote_user_name, 5);
        sViewsWithIds.put(R.id.tv_remote_event, 6);
        sViewsWithIds.put(R.id.top_padding_guide, 7);
    }

    // variables
    private long mDirtyFlags = -1L;

    public RemoteCallUserBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RemoteCallUserBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order follows the parent constructor, so slots appear out of order; each cast
        // must match the view's type in the layout.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.zalvara.android.utils.CircleImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
        );
        // rootLayout is the parent's field for slot 0; its binding tag is cleared once mapping is
        // done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings sets it back to
            // zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange
            (int localFieldId
                    , Object object
                    , int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to views; clearing the flag is enough to mark the binding current.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
