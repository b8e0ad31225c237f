/*
 * Binds the email password prompt: a LinearLayout root with buttons, a password field, a password
 * layout and three texts found by id, driven by one EmailEnterPasswordState variable. setState
 * stores the state, flags bit 0x1 and schedules a rebind, and invalidateAll flags 0x2. On either
 * bit, executeBindings reads the state's error and passes it to InputErrorBinder for the password
 * layout. It also shows errorText only when that error is non-null. A change inside the same state
 * object is not observed, so callers set the state again to refresh.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalvara.android.binding.InputErrorBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.setting.email.data.EmailEnterPasswordState;

public class DialogSettingsEmailEnterPasswordBinding extends EmailEnterPasswordDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven id-mapped views take slots 1 to 7 in the order of the superclass constructor, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.password_input, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.error_text, 6);
        sViewsWithIds.put(R.id.password_layout, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSettingsEmailEnterPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSettingsEmailEnterPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7 goes to tlPassword, the TextInputLayout used for the error, and index 6 goes to
        // errorText.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextInputLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 refreshes everything, and it is separate from the state's bit 0x1.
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
        // Only BR.state is handled, and the value must be an EmailEnterPasswordState or the cast
        // throws.
        if (BR.state == variableId) {
            setState((EmailEnterPasswordState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable EmailEnterPasswordState state) {
        // The field belongs to EmailEnterPasswordDialogBinding, and it is written before the flag
        // so the next pass sees it.
        this.state = state;
        synchronized(this) {
            // Ors in the flag so an invalidate bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that state changed, then requests the rebind.
        notifyPropertyChanged(BR.state);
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
            // The flags are taken and zeroed under the lock, so a setState that runs meanwhile
            // starts another pass.
            mDirtyFlags = 0;
        }
        EmailEnterPasswordState state = this.state;
        String stateError = null;
        // Example: after the constructor calls invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // non-zero, so the error views are set even before any state exists.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state the error stays null, so InputErrorBinder receives null and
            // errorText is hidden.
            if (state != null) {
                // read state.error
                stateError = state.getError();
            }
            // A refused password shows the server's message on the field, and the forgot-password
            // link under it.
            InputErrorBinder.setErrorText(this.tlPassword, stateError);
            this.errorText.setVisibility(stateError != null ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
