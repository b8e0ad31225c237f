/*
 * Binds a call-to-action block: a heading whose wording depends on a gender flag, and a button
 * whose clicks go to the current AccessCtaState. Each setter stores its variable, ORs a dirty bit
 * (contact 1, flag 2, full refresh 4) and requests a rebind. executeBindings then takes and clears
 * the bits and updates only the views those bits cover. The button's PositionClickListener calls
 * back into onItemClick, which reads the state at click time.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public class ContactCtaBinding extends AlbumMemberContactedBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txtCtaHeading is the only view found by id, at slot 3 of the four-slot array. Slots 0 to
        // 2 hold the root, text and button.
        ContactCtaBinding.sViewsWithIds.put(R.id.txtCtaHeading, 3);
    }

    private final View.OnClickListener mCallback;
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;

    public ContactCtaBinding(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, ContactCtaBinding.sIncludes, ContactCtaBinding.sViewsWithIds));
    }

    private ContactCtaBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (Button) array[2], (TextView) array[3], (TextView) array[1]);
        this.mDirtyFlags = -1L;
        this.button.setTag((Object) null);
        this.mRootLayout = (ConstraintLayout) array[0];
        this.mRootLayout.setTag((Object) null);
        this.text.setTag((Object) null);
        this.setRootTag(view);
        // This binding hands out only position 1, so onItemClick ignores the position argument.
        this.mCallback = new PositionClickListener(this, 1);
        // Replaces the -1 set above with bit 4 alone. The first bind therefore sets both the
        // button listener and the heading text.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 4 alone passes both the 0x4 and 0x6 checks in
            // executeBindings, so it covers any pending contact or flag bit.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setContact(final AccessCtaState ctaState) {
        this.mCtaState = ctaState;
        synchronized (this) {
            // Bit 1 is outside both masks tested in executeBindings, so a new contact updates no
            // view. The button uses the new contact on its next click.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    public void setFlag(final Boolean flag) {
        this.mIsFemale = flag;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // The state is read at click time, so the most recently set state handles the click. With
        // no state, the click does nothing.
        final AccessCtaState ctaState = this.mCtaState;
        boolean hasState = false;
        if (ctaState != null) {
            hasState = true;
        }
        if (hasState) {
            ctaState.onCtaClick();
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // sets bits for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean isFemale = this.mIsFemale;
        final long mDirtyFlags2 = mDirtyFlags & 0x6L;
        String string;
        if (mDirtyFlags2 != 0L) {
            // A null flag unboxes to false and selects contact_him_directly. A flag of true
            // selects contact_her_directly.
            final boolean female = ViewDataBinding.safeUnbox(isFemale);
            if (mDirtyFlags2 != 0L) {
                long flagBit = 0L;
                if (female) {
                    flagBit = 16L;
                } else {
                    flagBit = 8L;
                }
                mDirtyFlags = (mDirtyFlags | flagBit);
            }
            if (female) {
                string = this.text.getResources().getString(R.string.contact_her_directly);
            } else {
                string = this.text.getResources().getString(R.string.contact_him_directly);
            }
        } else {
            string = null;
        }
        // The listener is needed only on a full refresh, because the state is looked up when the
        // button is clicked.
        if ((0x4L & mDirtyFlags) != 0x0L) {
            this.button.setOnClickListener(this.mCallback);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.text, string);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.contact == variableId) {
            setContact((AccessCtaState) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            // Any id other than contact or flag is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
