/*
 * Maps a no-result layout into the parent binding's fields without binding any data. The layout is
 * built on a ConstraintLayout root with a button, a guideline and two TextViews. The ids in
 * sViewsWithIds give each view's index, and the constructor passes the five views to the parent in
 * that order. invalidateAll sets bit 0x1, and executeBindings only clears it.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class LayoutNotificationCenterNoResultCaseBindingImpl extends ConstraintGuidelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids get indices 1 to 4: button_view_matches 1, first_guide_line 2,
        // caption 3, title 4. The root takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_view_matches, 1);
        sViewsWithIds.put(R.id.first_guide_line, 2);
        sViewsWithIds.put(R.id.caption, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public LayoutNotificationCenterNoResultCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationCenterNoResultCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root itself goes to the parent as constraintLayoutParent, so its tag is cleared
        // through that field rather than through a local one.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[1]
            , (Guideline) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.constraintLayoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; the id and the object are ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flags, since no view here takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
