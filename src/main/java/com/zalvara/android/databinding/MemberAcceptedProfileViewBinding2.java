/*
 * Binds a layout of three text views, three buttons and a divider to an AcceptedAccessViewState
 * presenter. The constructor maps the views, creates one position-tagged click listener per button
 * and calls invalidateAll. The rebind that follows attaches those listeners. Each listener reports
 * its position to onItemClick, which reads the current presenter at click time and calls the
 * action for that position. Setting the presenter only marks it dirty and notifies observers,
 * because no view content depends on it here.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedAccessViewState;

public class MemberAcceptedProfileViewBinding2 extends MemberAcceptedProfileBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 of the bindings array are filled from these ids. Slot 0 is left for the
        // root, which gives the array size of 8 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileText, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.firstButton, 4);
        sViewsWithIds.put(R.id.secondButton, 5);
        sViewsWithIds.put(R.id.thirdButton, 6);
        sViewsWithIds.put(R.id.actionViewDivider, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public MemberAcceptedProfileViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an 8-slot array. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberAcceptedProfileViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in slot order. The local field count of 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag records this binding on the root.
        setRootTag(root);
        // Positions 1, 2 and 3 are the ids that onItemClick switches on. A position changed here
        // must be changed in that switch too.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // This queues the first bind, which is what attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier pending bit is replaced by 0x2.
                // Bit 0x2 is the only bit executeBindings acts on.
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
        // Only the presenter id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.presenter == variableId) {
            setPresenter((AcceptedAccessViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable AcceptedAccessViewState presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 marks a presenter change. executeBindings never tests it, because clicks
            // read the presenter when they happen, not at bind time.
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
        AcceptedAccessViewState state = presenter;
        if (state == null) return;
        // An id outside 1 to 3 matches no case and is ignored.
        switch (id) {
            case 1: state.onViewContactClick(); break;
            case 2: state.onChatClick(); break;
            case 3: state.onWhatsappClick(); break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // then sets a fresh bit for the next pass, and that bit is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full invalidation bit attaches listeners. For example, flags of 0x1 from
        // setPresenter alone skip this block, and 0x3 enters it.
        if ((dirtyFlags & 0x2L) != 0) {
            firstButton.setOnClickListener(mCallback1);
            secondButton.setOnClickListener(mCallback2);
            thirdButton.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
