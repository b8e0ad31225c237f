/*
 * Binds layout_member_blocked, a FrameLayout with a message TextView and an unblock Button, to a
 * BlockedViewState and an isMale flag. Each setter sets its own dirty bit: 0x1 for the view state
 * and 0x2 for isMale. invalidateAll sets 0x4. executeBindings recomputes the button text and shows
 * either the button or the message whenever any bit is set. It attaches the single click listener
 * only on a full invalidation. A click at position 1 calls unblock on the view state current at
 * that moment.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import android.widget.Button;
import android.widget.TextView;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.BlockedViewState;

public class MemberBlockedBinding2 extends MemberBlockedBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings collects only the views the layout marks for binding:
        // the root in slot 0, the text in slot 1 and the button in slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;

    public MemberBlockedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MemberBlockedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The bound views have their tags cleared, and then setRootTag ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Position 1 is the only case in onItemClick, where it calls unblock.
        mCallback1 = new PositionClickListener(this, 1);
        // The first bind queued here sets the button text and visibility and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has three bits, so full invalidation uses 0x4, the bit that gates
                // the listener. It is assigned rather than ORed, but the 0x7 mask still includes
                // 0x4, so text and visibility are refreshed too.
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
        // Two variable ids are handled, and each goes to its own setter. Any other id returns
        // false.
        if (BR.viewState == variableId) {
            setViewState((BlockedViewState) variable);
        }
        else if (BR.isMale == variableId) {
            setIsMale((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable BlockedViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Bit 0x1 means the view state changed. It falls inside the 0x7 mask, so the next bind
            // recomputes visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    public void setIsMale(@Nullable Boolean isMale) {
        this.mIsMale = isMale;
        synchronized(this) {
            // Bit 0x2 means isMale changed. It falls inside the 0x7 mask, so the next bind picks
            // the button text again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMale);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The handler is read at click time; with none set a click does nothing.
        BlockedViewState state = mViewState;
        if (state == null) return;
        switch (id) {
            // Any id other than 1 is ignored.
            case 1: state.unblock(); break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setter that runs during this
            // bind leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewState is read after the lock is released, so the bind uses whatever state is
        // current at this point.
        BlockedViewState state = mViewState;
        // 0x7 covers the view state, isMale and full invalidation, so a change to any of them
        // redoes text and visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null state counts as cannot-unblock. With no state, the button is hidden and the
            // message is shown.
            boolean canUnblock = state != null && state.getCanUnblock();
            // isMale is the member's own gender: a man has blocked her, a woman him.
            boolean male = ViewDataBinding.safeUnbox(mIsMale);
            mboundView2.setText(male ? mboundView2.getResources().getString(R.string.unblock_her) : mboundView2.getResources().getString(R.string.unblock_him));
            // Unblocking waits for its time after the block; until then the message says so.
            mboundView2.setVisibility(canUnblock ? View.VISIBLE : View.GONE);
            // The message visibility is always the opposite of the button's, so exactly one of the
            // two is shown.
            mboundView1.setVisibility(canUnblock ? View.GONE : View.VISIBLE);
        }
        // Only full invalidation attaches the listener. Later setter-only rebinds, with flags 0x1
        // or 0x2, skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView2.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
