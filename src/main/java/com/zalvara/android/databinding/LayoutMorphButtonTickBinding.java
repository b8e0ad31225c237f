/*
 * Binds a LinearLayout-rooted layout holding a button, a progress button, a tick icon and a
 * message text, and writes two nullable strings into the button label and the message. Each setter
 * stores its value, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose inputs changed.
 * Bit 0x1 is the title, 0x2 the message and 0x4 a full refresh.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

public class LayoutMorphButtonTickBinding extends MorphButtonTickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 come from these ids and match the casts in the private constructor; slot 0
        // is the root, so mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.progress_button, 2);
        sViewsWithIds.put(R.id.tick_icon, 3);
        sViewsWithIds.put(R.id.message_text, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutMorphButtonTickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMorphButtonTickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (CircularProgressButton) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already filled mDirtyFlags with all ones; this call narrows it
        // to the full-refresh bit 0x4, so the first pass sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null title is accepted, and on the next pass the button falls back to its string resource.
     */
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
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
            // Because the bits are cleared inside the lock, a setter running during the view
            // updates raises its bit again and gets another pass; its change is not lost.
            mDirtyFlags = 0;
        }
        // 0x5 means title or full refresh. After only setTitle the flags are 0x1, so this branch
        // runs and the message branch does not, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setText(mTitle != null ? mTitle : this.button.getResources().getString(R.string.cta_event_connect_now));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.messageText.setText(mMessage != null ? mMessage : this.messageText.getResources().getString(R.string.invitation_sent));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
