/*
 * Binds the free-access layout and routes three button clicks to a handler object. The constructor
 * maps btnFirst, btnSecond and btnThird into slots 1 to 3 for the parent. It wraps this binding in
 * three numbered click listeners and sets flag 0x2 so the first pass attaches them.
 * setRelationshipHandler or setVariable stores the handler and sets flag 0x1, which
 * executeBindings ignores. onItemClick reads the handler on each click and maps the listener
 * number to one of its three action methods.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedAccessViewState;

public class MemberAcceptedFreeAccessBinding3 extends MemberAcceptedFreeAccessBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order decides which Button goes to each parent constructor argument: btnFirst is 1,
        // btnSecond 2 and btnThird 3, with the root at 0, four slots in all.
        sViewsWithIds.put(R.id.btnFirst, 1);
        sViewsWithIds.put(R.id.btnSecond, 2);
        sViewsWithIds.put(R.id.btnThird, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public MemberAcceptedFreeAccessBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberAcceptedFreeAccessBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each number matches a case in onItemClick; the listeners are built once here and
        // reattached unchanged on later full passes.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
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
        // The id is relationshipHandler and the value is cast to AcceptedAccessViewState; other
        // ids return false.
        if (BR.relationshipHandler == variableId) {
            setRelationshipHandler((AcceptedAccessViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null until a handler is set; clicks before then are ignored.
     */
    @Nullable
    private AcceptedAccessViewState mRelationshipHandler;

    public void setRelationshipHandler(@Nullable AcceptedAccessViewState relationship) {
        this.mRelationshipHandler = relationship;
        synchronized(this) {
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
        // The handler is read at click time; with none set a click does nothing.
        AcceptedAccessViewState state = mRelationshipHandler;
        if (state == null) return;
        // The first button triggers the extra action, the second the primary action and the third
        // the secondary action, so the slot order above fixes which action each button fires.
        switch (id) {
            case 1: state.onExtraActionClick(); break;
            case 2: state.onPrimaryActionClick(); break;
            case 3: state.onSecondaryActionClick(); break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches listeners. A handler change (flag 0x1, and 0x1 &
        // 0x2 = 0) skips this step, and that is enough because clicks read the current handler.
        if ((dirtyFlags & 0x2L) != 0) {
            btnFirst.setOnClickListener(mCallback1);
            btnSecond.setOnClickListener(mCallback2);
            btnThird.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
