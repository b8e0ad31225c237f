/*
 * Binds an error-state screen that embeds an included loading layout. The static block describes
 * the include at slot 1 and four other views by id, and the constructor maps six slots, registers
 * the include as a contained binding and invalidates. A rebind does no view work of its own:
 * executeBindings clears its flags and runs the include's pending bindings, and hasPendingBindings
 * also reports the include's pending state.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ErrorStateBinding extends ErrorStateBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the included loading binding changed and bit 2 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public ErrorStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onPremiumLoadingChanged(IncludedActionBarBinding includedActionBarBinding, int i) {
        // Field id 0 is the library's whole-object change notice; any other field id is ignored
        // and returns false.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The include is invalidated too, so a full refresh reaches its views as well.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included loading binding, is observed, which matches the field
        // count of 1 passed to super.
        if (localFieldId != 0) {
            return false;
        }
        return onPremiumLoadingChanged((IncludedActionBarBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the include's pending bindings now so the included layout stays in step with this
        // one.
        ViewDataBinding.executeBindingsOn(loadingView);
    }

    static {
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = fVar;
        // The root at slot 0 includes the loading layout, whose binding lands in slot 1.
        fVar.setIncludes(0, new String[]{"layout_premium_bottom_nav_premium_loading"}, new int[]{1}, new int[]{R.layout.layout_premium_bottom_nav_premium_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 5 take the error container, two texts and the retry button, giving six slots
        // in all as passed to mapBindings.
        sparseIntArray.put(R.id.view_errorState, 2);
        sViewsWithIds.put(R.id.textView50, 3);
        sViewsWithIds.put(R.id.textView51, 4);
        sViewsWithIds.put(R.id.btn_retry, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock because the include keeps its own dirty flags.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 5 is the retry button, 1 the include, 0 the FrameLayout root, 3 and 4 the texts and
        // 2 the error container.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[5], (IncludedActionBarBinding) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[2]);

        // Makes this binding the include's container, so the include's rebind requests go through
        // this binding.
        setContainedBinding(loadingView);
        this.rootContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
