/*
 * Resolves the album layout's views and hands them to the abstract album binding. A static table
 * maps three view ids to array slots 1 to 3, and mapBindings fills slot 0 with the root. The
 * constructor casts each slot to its view type, passes them to the super constructor, clears the
 * root's tag, attaches the binding and invalidates. No variables are bound, so a rebind only
 * resets the dirty flag.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.ZoomImageViewPager;
import com.zalvara.android.ui.relationship.views.CustomCTAView;

public class ActivityAlbumBinding2 extends ActivityAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot where mapBindings stores that view; for example, the view with
        // id viewer lands in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relationship_view, 1);
        sViewsWithIds.put(R.id.text_view_image_counter, 2);
        sViewsWithIds.put(R.id.viewer, 3);
    }

    public ActivityAlbumBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one slot for the root plus one for each of the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CustomCTAView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (ZoomImageViewPager) bindings[3]
            );
        // rlContainer came from slot 0, the root, so this clears the root's layout tag.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero while a rebind requested by invalidateAll is still waiting.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
