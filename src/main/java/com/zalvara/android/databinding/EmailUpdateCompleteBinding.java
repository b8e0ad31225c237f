/*
 * Binds an email-update-complete layout that has no binding expressions. The constructor maps the
 * root, an image and a text view into an array, passes the two views to the superclass and calls
 * invalidateAll. Every later rebind only zeroes the dirty flags, so the views keep exactly what
 * the layout defines.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.setting.email.data.EmailUpdateCompleteState;
import com.sikhshaadi.android.R;

public class EmailUpdateCompleteBinding extends EmailUpdateCompletedBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 1);
        sViewsWithIds.put(R.id.textView14, 2);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Nonzero from construction until the first executeBindings, so hasPendingBindings reports
     * true until then.
     */
    private long mDirtyFlags = -1L;

    public EmailUpdateCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root at slot 0 plus the two views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private EmailUpdateCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is no longer needed once the root is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No bit is ever tested in executeBindings, so the value only has to be nonzero for
            // hasPendingBindings to report true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // reports whether changes are still waiting to be applied
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // the state variable is not used by the layout, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole pass; it ends the pending state without touching
        // any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setState(EmailUpdateCompleteState state) {

    }
}
