/*
 * Concrete binding that wires a connect button to a ConnectHandler. The public constructor maps
 * five views into an array, hands four of them to the MemberCanContactBinding parent and keeps the
 * container itself, then marks everything dirty. setViewState stores the handler and requests a
 * rebind. executeBindings attaches the click listener only on a full invalidation, because the
 * listener reads the current handler when clicked. Clicks reach onItemClick through
 * PositionClickListener, and onItemClick calls connect when a handler is set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.ConnectHandler;
import com.sikhshaadi.android.R;

public class InboxCardMemberCancelledBinding extends MemberCanContactBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id are placed at slots 2 to 4 of the bindings array; slots 0 and 1 are
        // the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 3);
        sViewsWithIds.put(R.id.iv_tick, 4);
    }
    /**
     * Starts at -1 so every bit is set until the constructor runs invalidateAll; bit 0x1 marks a
     * new handler and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    // listeners
    @Nullable
    private final View.OnClickListener connectListener;

    public InboxCardMemberCancelledBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots in the bindings array, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InboxCardMemberCancelledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (com.zalvara.android.ui.custom.morphButton.CircularProgressButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.connectButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        this.connectListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; executeBindings does
                // nothing with 0x1 anyway.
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
        // 106 is the only variable id handled here; any other id returns false, so the caller
        // knows the variable was not applied.
        if (106 == variableId) {
            setViewState((ConnectHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ConnectHandler ConnectHandler) {
        // Bit 0x1 is set but executeBindings does not test it. A new handler takes effect because
        // onItemClick reads this field when clicked.
        this.mConnectHandler = ConnectHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ConnectHandler connectHandler = mConnectHandler;
        // connectHandler != null
        boolean connectHandlerJavaLangObjectNull = false;

        // A click before setViewState, or after it is given null, does nothing.
        connectHandlerJavaLangObjectNull = (connectHandler) != (null);
        if (connectHandlerJavaLangObjectNull) {

            connectHandler.connect();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit 0x2 attaches the listener; a handler change alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // connectButton.setOnClickListener
            this.connectButton.setOnClickListener(this.connectListener);
        }
    }
}
