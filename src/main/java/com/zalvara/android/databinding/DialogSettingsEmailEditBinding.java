/*
 * Binds a LinearLayout root with two FrameLayouts found by id, and it carries one variable, an
 * EmailDialogState. Setting the state flags bit 0x1, and invalidateAll uses bit 0x2. Either one
 * makes the next executeBindings read the state's loading value and show or hide the right frame.
 * No observable is watched, so a change inside the same state object appears only after
 * setDialogState or invalidateAll is called again.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.setting.email.data.EmailDialogState;

public class DialogSettingsEmailEditBinding extends EmailEditDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the container frame and slot 2 is the right frame, matching the order of the
        // superclass constructor.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.right_frame, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSettingsEmailEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two frames.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSettingsEmailEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh everything" and is distinct from the variable's bit 0x1,
                // and both fall inside the 0x3 mask read by executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialogState is recognised, and the cast throws if a different type is passed
        // under that id.
        if (BR.dialogState == variableId) {
            setDialogState((EmailDialogState) variable);
        }
        else {
            // Other ids are rejected so the caller can tell that the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogState(@Nullable EmailDialogState dialogState) {
        // The field is declared in EmailEditDialogBinding, and it is stored before the flag is set
        // so that the rebind reads the new value.
        this.dialogState = dialogState;
        synchronized(this) {
            // Ors in the flag so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that the dialogState property changed, then schedules the rebind.
        notifyPropertyChanged(BR.dialogState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // rebind flags a fresh pass and is not lost.
            mDirtyFlags = 0;
        }
        EmailDialogState dialogState = this.dialogState;
        boolean dialogStateLoading = false;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the views are
        // updated; a call to setDialogState alone gives 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null state leaves loading false, so the right frame is set to GONE.
            if (dialogState != null) {
                // read dialogState.loading
                dialogStateLoading = dialogState.getLoading();
            }
            // The progress under the step shows while a request runs.
            this.rightFrame.setVisibility(dialogStateLoading ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
