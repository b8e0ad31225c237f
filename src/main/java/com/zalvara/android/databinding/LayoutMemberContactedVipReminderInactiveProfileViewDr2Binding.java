/*
 * Fills the superclass's seven views from the mapped layout and sends two button clicks to an
 * AccessCtaState stored as relationshipHandler. mapBindings puts the root at index 0 and the views
 * with ids txtTitle to divider_view at indices 1 to 7, which the constructor casts and hands to
 * the superclass in that order. Listeners with ids 1 and 2 are attached to btnFirst and btnSecond
 * on a full rebind, bit 0x2. Setting the handler sets bit 0x1, which no block in executeBindings
 * reads, so clicks pick up a new handler without any view update.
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
import com.zalvara.android.ui.relationship.AccessCtaState;

public class LayoutMemberContactedVipReminderInactiveProfileViewDr2Binding extends MemberContactedVipReminderBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtSubtitle, 2);
        sViewsWithIds.put(R.id.txtHint, 3);
        sViewsWithIds.put(R.id.btnFirst, 4);
        sViewsWithIds.put(R.id.btnSecond, 5);
        sViewsWithIds.put(R.id.btnThird, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public LayoutMemberContactedVipReminderInactiveProfileViewDr2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMemberContactedVipReminderInactiveProfileViewDr2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order has to follow the superclass constructor's parameters, and each cast
        // throws if the layout's view has another type.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select onFirstCtaClick and onSecondCtaClick in onItemClick.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A relationshipHandler value that is not an AccessCtaState fails the cast, and any other
        // id returns false without storing anything.
        if (BR.relationshipHandler == variableId) {
            setRelationshipHandler((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    private AccessCtaState mRelationshipHandler;

    public void setRelationshipHandler(@Nullable AccessCtaState relationship) {
        this.mRelationshipHandler = relationship;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the pass requested here changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.relationshipHandler);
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
            // The handler is copied into v so the check and the call use the same reference even
            // if it is replaced meanwhile.
            case 1: { com.zalvara.android.ui.relationship.AccessCtaState v = mRelationshipHandler; if (v != null) v.onFirstCtaClick(); } break;
            case 2: { com.zalvara.android.ui.relationship.AccessCtaState v = mRelationshipHandler; if (v != null) v.onSecondCtaClick(); } break;
        }
    }

    @Override
    protected void executeBindings() {
        // The third button, the reminder that is not yet possible, gets its tooltip from the caller.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means bits set during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners, and btnThird, at index 6, gets none in this pass.
        if ((dirtyFlags & 0x2L) != 0) {
            btnFirst.setOnClickListener(mCallback1);
            btnSecond.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
