/*
 * Binds a layout of a root frame and seven child views to an AccessCtaState presenter, keeping the
 * first button's visibility and two click listeners up to date. Setting the presenter raises bit
 * 0x1 of the dirty flags, and invalidateAll sets bit 0x2. The next executeBindings reads and
 * clears the flags under the lock. It recomputes visibility for either bit but attaches the
 * listeners only for 0x2. Clicks go through onItemClick, which reads the presenter at that moment,
 * so replacing the presenter never requires the listeners to be reattached.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AccessCtaState;

public class MemberContactedFreeAlbumViewBinding2 extends MemberContactedFreeAlbumBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 7 must match the casts in the private constructor. Slot 0 is the root,
        // which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.listcontainer, 2);
        sViewsWithIds.put(R.id.totalCount, 3);
        sViewsWithIds.put(R.id.firstButton, 4);
        sViewsWithIds.put(R.id.secondButton, 5);
        sViewsWithIds.put(R.id.rootLayout, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public MemberContactedFreeAlbumViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberContactedFreeAlbumViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // This runs after the dirty-flag field initializer, so the all-ones start value is
        // replaced by 0x2 and the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That does no harm,
                // because 0x2 alone also passes the 0x3 test in executeBindings.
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
        if (BR.presenter == variableId) {
            setPresenter((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable AccessCtaState presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes visibility and leaves the listeners
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The handler is read at click time; with none set a click does nothing.
        AccessCtaState state = presenter;
        if (state == null) return;
        switch (id) {
            case 1: state.remind(); break;
            case 2: state.cancel(); break;
        }
    }

    @Override
    protected void executeBindings() {
        // The list and count texts show nothing of the sent interest and stay hidden.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during this pass raises
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccessCtaState state = presenter;
        // Example: right after construction the flags are 0x2, so this block and the listener
        // block both run. After only setPresenter the flags are 0x1, so this block runs and the
        // next one is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter counts as no reminder sent, so the first button shows.
            boolean reminderSent = state != null && state.isReminderVisible();
            // Once a reminder went out its button goes.
            firstButton.setVisibility(reminderSent ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            firstButton.setOnClickListener(mCallback1);
            secondButton.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
