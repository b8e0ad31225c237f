package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.binding.InputErrorBinder;
import com.sikhshaadi.android.R;

/**
 * Binding for the email update dialog. Dirty bit 0x1 marks a new email state and bit 0x2 marks the
 * full refresh requested by invalidateAll(), so the mask 0x3 covers both.
 */
public class EmailUpdateBinding extends EmailEditDialogBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids and their indexes in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slots in the bindings array filled by mapBindings(). Slot 1, the input layout, is
        // absent here, so it is found by its tag. Slot 0 is the root.
        sViewsWithIds.put(R.id.ed_email, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.textView30, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public EmailUpdateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, one past the highest index used (5). Growing the id map means
        // raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmailUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. Swapping two casts
        // of the same type would compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[5]
            , (TextInputLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared only on views that mapBindings() located by tag, so later lookups do not see
        // them.
        this.rootLayout.setTag(null);
        this.emailInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets only the refresh bit (0x2). Any pending 0x1 bit is overwritten, which is
            // harmless because 0x3 covers both.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads under the same lock that executeBindings() uses to clear the flags, so it never
            // sees a half-done reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEmailState(@Nullable com.zalvara.android.ui.setting.email.data.EmailUpdateEmailState EmailState) {
        this.emailState = EmailState;
        synchronized(this) {
            // The flag is set under the lock before requestRebind(), so the next executeBindings() pass notices the change.
            mDirtyFlags |= 0x1L;
        }
        // 30 is the field id passed on to listeners. It must match the id other code uses for
        // emailState.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setEmailState((com.zalvara.android.ui.setting.email.data.EmailUpdateEmailState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the view update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailStateEmailError = null;
        com.zalvara.android.ui.setting.email.data.EmailUpdateEmailState emailState = this.emailState;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves the error null, and setErrorText then receives null.
                if (emailState != null) {
                    // read emailState.emailError
                    emailStateEmailError = emailState.getEmailError();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            InputErrorBinder.setErrorText(this.emailInputLayout, emailStateEmailError);
        }
    }
}
