/*
 * Binds the screen shown after a password reset is requested: a LinearLayout root with a button,
 * two guidelines, an icon, a title and a message found by id. It has one
 * EmailPasswordResetDoneState variable. setState stores it, sets bit 0x1 and schedules a rebind,
 * and invalidateAll sets bit 0x2. Either bit makes executeBindings format the reset-sent string
 * with the state's email and put it in the message view. Changes inside the same state object are
 * not watched.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.setting.email.data.EmailPasswordResetDoneState;

public class DialogSettingsEmailForgotPasswordMessageBinding extends SettingsEmailForgotPasswordMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the superclass constructor's parameter order, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.message_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSettingsEmailForgotPasswordMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSettingsEmailForgotPasswordMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 6 is the message view that executeBindings writes to, and index 5 is the title.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 refreshes all bindings, and it is kept apart from the state's bit 0x1.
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
        // Only BR.state is recognised, and the value must be an EmailPasswordResetDoneState.
        if (BR.state == variableId) {
            setState((EmailPasswordResetDoneState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable EmailPasswordResetDoneState state) {
        // Stored in SettingsEmailForgotPasswordMessageBinding's field before flagging, so the
        // rebind reads this value.
        this.state = state;
        synchronized(this) {
            // Ors in the flag, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Fires a property change for state, then schedules the rebind.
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
            // Copying and zeroing the flags under the lock means a setState called during the pass
            // triggers another one.
            mDirtyFlags = 0;
        }
        EmailPasswordResetDoneState state = this.state;
        String stateEmail = null;
        // Example: the constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the message
        // is set at once; with no state, the email is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null state leaves the email null, and the next step turns that into an empty
            // string.
            if (state != null) {
                // read state.email
                stateEmail = state.getEmail();
            }
            // @string/settings_password_reset_sent_desc(state.email)
            this.messageView.setText(getRoot().getResources().getString(R.string.settings_password_reset_sent_desc, stateEmail == null ? "" : stateEmail));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
