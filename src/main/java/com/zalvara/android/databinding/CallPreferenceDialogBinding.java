/*
 * Builds a greeting sentence from two variables, a label and a call type, and writes it to the
 * dialog's body text. Each setter stores its value, raises its own bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears the bits under the lock and, if any of
 * the three low bits is set, rebuilds the whole sentence. The other views are only held as
 * references.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.meet.labels.CallTypeNames;
import com.zalvara.android.ui.chat.meet.receivers.CallType;
import com.sikhshaadi.android.R;

public class CallPreferenceDialogBinding extends CallTypeRowBinding {

    /**
     * No included layouts. sViewsWithIds maps the views found by id to slots 2 to 6 of the array
     * mapBindings fills; slot 0 is the root and slot 1 has no entry here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close_dialog, 2);
        sViewsWithIds.put(R.id.preference_card, 3);
        sViewsWithIds.put(com.razorpay.R.id.title, 4);
        sViewsWithIds.put(R.id.radioButtonContainer, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
    }

    private final FrameLayout mRoot;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it. Bits: 0x1 callType changed, 0x2 label changed, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;

    public CallPreferenceDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the size of the slot array, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending setter bits are replaced. Nothing is lost,
            // because 0x4 alone makes executeBindings rebuild the text from the current field
            // values.
            mDirtyFlags = 0x4l;
        } requestRebind();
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

    @Override
    public void setCallType(CallType callType) {
        // The field is stored before the bit is raised, so a rebind that sees the bit also reads
        // this value.
        this.callType = callType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the superclass got a count of 0), so this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step. A setter that runs during this pass raises
        // a new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallType callType = this.callType;
        java.lang.String label = this.label;
        java.lang.String javaLangStringHiLabelPleaseSetYourCallTypeCallPreferences = null;

        // 0x7 covers callType, label and full refresh, so a change to either variable rebuilds the
        // entire sentence. Example: label A and a call type whose key is K give "Hi A, please set
        // your K call preferences". A null label is concatenated as the text null.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read callTypeKey(callType)
            java.lang.String callTypeKey = CallTypeNames.INSTANCE.callTypeKey(callType);
                    // read ("Hi ") + (label)
            java.lang.String HiLabel = ("Hi ") + (label);
                    // read (("Hi ") + (label)) + (", please set your ")
            java.lang.String HiLabelPleaseSetYourCallType = (HiLabel) + (", please set your ");
                    // read ((("Hi ") + (label)) + (", please set your ")) + (callTypeKey)
            java.lang.String HiLabelPleaseSetYourCallTypeCallType = (HiLabelPleaseSetYourCallType) + (callTypeKey);
                    // read (((("Hi ") + (label)) + (", please set your ")) + (callTypeKey)) + (" call preferences")
            javaLangStringHiLabelPleaseSetYourCallTypeCallPreferences = (HiLabelPleaseSetYourCallTypeCallType) + (" call preferences");
        }
        // Same mask as the block above, so the text written here is always the built sentence,
        // never the initial null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, javaLangStringHiLabelPleaseSetYourCallTypeCallPreferences);
        }
    }

    private CallPreferenceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.bodyText.setTag(null);
        // Slot 0 is the layout's root frame. Clearing its tag and calling setRootTag links the
        // passed root view to this binding.
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind only happens once every view reference is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two variables returns false and changes nothing. A value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.callType == variableId) {
            setCallType((CallType) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
