/*
 * Binds a layout whose action button, when tapped, calls unHide on the HiddenViewState set as the
 * handler variable. Construction maps three views, passes the button and caption to the
 * superclass, creates a click listener with id 1 and marks everything dirty. setHandler stores the
 * state and sets bit 0x1, but only the invalidate-all bit 0x2 makes executeBindings attach the
 * listener. Because the handler is read when the tap arrives, replacing it never needs the button
 * rebound. Every read or write of the dirty flags takes this binding's lock.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.HiddenViewState;

public class LayoutMemberHiddenBinding extends MemberHiddenBinding2 implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array mapBindings returns, with slot 0 the root, so the
        // button lands in slot 1 and the caption in slot 2 to match the casts below.
        sViewsWithIds.put(R.id.layout_item_member_hidden_action_button, 1);
        sViewsWithIds.put(R.id.title_caption, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public LayoutMemberHiddenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMemberHiddenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; with none, onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 1 is the id that onItemClick switches on.
        mCallback1 = new PositionClickListener(this, 1);
        // Runs after the field initializer has set every flag bit and replaces them with 0x2, so
        // the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, so a pending 0x1 is dropped; this is harmless because
                // executeBindings does no work for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a lone 0x1 from setHandler reports true even though the next
            // pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((HiddenViewState) variable);
        }
        else {
            // An id this layout does not declare returns false; a non-null value of the wrong type
            // for handler throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable HiddenViewState handler) {
        // mHandler is inherited, and onItemClick reads it.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The variables are read at click time; with none set a click does nothing.
        switch (id) {
            // The local copy means the null check and the call use the same reference.
            case 1: { com.zalvara.android.ui.relationship.HiddenViewState v = mHandler; if (v != null) v.unHide(); } break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step sends bits set by a concurrent setter to the
            // next pass instead of losing them. For example, construction leaves 0x2 and the first
            // pass sets the listener; a later setHandler leaves 0x1, and since 0x1 & 0x2 is 0 the
            // next pass attaches nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            actionButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
