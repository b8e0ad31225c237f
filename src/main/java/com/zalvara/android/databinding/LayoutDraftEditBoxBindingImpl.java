/*
 * Binds an EditDraftViewValues object to a draft box made of a text field, a hint label and a text
 * input layout. Setting the data variable, through setVariable or setData, stores the object,
 * marks bit 0x1 dirty and requests a rebind, while invalidateAll, called once by the constructor,
 * marks bit 0x2. executeBindings takes and clears the flags in one step, then copies the values
 * into the three views only when one of those bits was set and the data is not null. Every read
 * and write of the flags holds the lock on this binding.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.connect.EditDraftViewValues;

public class LayoutDraftEditBoxBindingImpl extends LayoutDraftEditBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array that mapBindings fills, and slot 0 is the
        // root LinearLayout, so the constructor asks for four slots.
        sViewsWithIds.put(R.id.et_send_sms, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.draft_message_text_layout, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutDraftEditBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDraftEditBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextInputLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set to 0x2 rather than ORed with it, which drops any earlier bit;
                // executeBindings still treats it like a data change because 0x2 falls inside its
                // 0x3 mask.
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
        // Any other variable id is refused and reported as false, and nothing is stored.
        if (BR.data == variableId) {
            setData((EditDraftViewValues) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable EditDraftViewValues data) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new object.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setData call that arrives during
        // the pass leaves its own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditDraftViewValues data = mData;
        // With null data the views keep what they showed before. For example, an empty message
        // with prefill text "Hello" puts "Hello" in the field, while a message "Hi" puts "Hi"
        // there and ignores the prefill.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            // The draft's text (its message, else the text to start from), the label over the box,
            // the box's hint, and whether the draft may be edited.
            this.etSendSms.setText(data.getMessage().isEmpty() ? data.getPrefillText() : data.getMessage());
            this.tvHint.setText(data.getHint());
            this.draftMessageTextLayout.setHint(data.getTextBoxHint());
            this.etSendSms.setEnabled(data.isEditable());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
