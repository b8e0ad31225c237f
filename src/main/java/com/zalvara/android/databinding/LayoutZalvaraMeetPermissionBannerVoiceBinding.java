/*
 * Binds the call permission banner. The inflated root is split into five view slots. The card,
 * cancel icon and permit button go to the abstract parent as public fields, while the root
 * LinearLayout and a message TextView stay private here. Setting a call type stores it in the
 * parent's mCallType, marks bit 1 and schedules a rebind, and invalidateAll marks bit 2.
 * executeBindings takes and clears the flags under the object lock and, when either bit is set,
 * picks the message text by whether the call type is Video.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.chat.meet.receivers.CallType;

public class LayoutZalvaraMeetPermissionBannerVoiceBinding extends LayoutZalvaraMeetPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1 to 3 are found by id; slot 0, the root, and slot 4, the message text, are
        // not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_missing_permissions, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.btn_permit, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutZalvaraMeetPermissionBannerVoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, indices 0 to 4, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutZalvaraMeetPermissionBannerVoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags takes the placeholder tags off the two private views once they are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass runs with no call type, and null is not Video, so the banner starts with
        // permissions_missing_text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 2 already falls inside mask 3, so a pending bit 1
                // is covered by it.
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
        // Any other variable id leaves mCallType untouched and returns false.
        if (BR.callType == variableId) {
            setCallType((CallType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallType(@Nullable CallType CallType) {
        this.mCallType = CallType;
        synchronized(this) {
            // OR keeps a pending bit 2 from invalidateAll that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callType);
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
            // The flags are swapped out under the lock, so a setCallType during this pass sets a
            // fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallType callType = mCallType;
        // Mask 3 covers bit 1 from setCallType and bit 2 from invalidateAll; after the constructor
        // the flags are 2, and 2 & 3 = 2, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // Video calls also need the camera; the others phone state and the microphone (the
            // permissions that the button asks for, requestCallPermissions).
            this.mboundView4.setText(callType == CallType.Video
                    ? R.string.video_audio_call_permissions_are_required_to_make_or_receive_video_calls
                    : R.string.permissions_missing_text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
