/*
 * Binds an inbox card's invite call-to-action. The constructor maps three views from the inflated
 * layout, makes this binding the target of a position-tagged click listener, and marks everything
 * dirty. A handler passed to the setter is only stored and flagged. Taps on hiddenTitle reach it
 * through onItemClick, which reads the current handler at click time, so replacing the handler
 * does not require the listener to be attached again. Dirty bit 2 means a full rebind and bit 1 a
 * new handler; executeBindings clears both.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.MemberHiddenHandler;
import com.sikhshaadi.android.R;

public class InviteCtaBinding extends InboxCardMemberHiddenBinding implements PositionClickListener.OnItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final View.OnClickListener inviteClickListener;
    private long dirtyFlags = -1L;

    public InviteCtaBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root into a three-slot array: slots 0 and 1 are found by tag, and
        // slot 2 is found by id through viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private InviteCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag((Object) null);
        this.hiddenTitle.setTag((Object) null);
        this.setRootTag(root);
        // The position passed here is not used by onItemClick, which always routes to the invite
        // handler.
        this.inviteClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    // Views with ids mapped to their binding indexes
    static {
        viewsWithIds.put(R.id.item_invite_cta_tv_header, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than adding to them, so a pending handler
            // bit is dropped; executeBindings only acts on bit 2 in any case.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMemberHandler(MemberHiddenHandler MemberHandler) {
        this.memberHandler = MemberHandler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(106);
        // This schedules executeBindings, but with only bit 1 set that pass changes no view.
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        MemberHiddenHandler memberHandler = this.memberHandler;
        boolean coreFlagSet1 = memberHandler != null;
        // A null handler turns the tap into a no-op instead of throwing.
        if (coreFlagSet1) {
            memberHandler.onInviteClick();
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only on a full invalidation. The constructor's call to
        // invalidateAll guarantees that the first pass attaches it.
        if ((dirtyFlags & 2L) != 0L) {
            this.hiddenTitle.setOnClickListener(this.inviteClickListener);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.memberHandler == variableId) {
            setMemberHandler((MemberHiddenHandler) variable);
        }
        else {
            // Ids that don't match return false so the caller knows the variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }
}
