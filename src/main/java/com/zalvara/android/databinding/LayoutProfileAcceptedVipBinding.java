/*
 * Binds a LinearLayout root with three buttons, found by resource id, to an AcceptedViewState held
 * in the inherited viewModel field. Primary clicks call onViewContactClick, secondary clicks call
 * onChatClick and tertiary clicks call onWhatsappClick. The constructor hands the buttons to the
 * superclass, builds one PositionClickListener per button keyed 1 to 3, and invalidates.
 * executeBindings attaches the listeners when bit 0x2 is set, while setViewModel sets only bit 0x1
 * and so schedules a rebind that changes no view.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedViewState;

public class LayoutProfileAcceptedVipBinding extends AcceptedVipBinding2 implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each button's resource id to its slot in the bindings array, so mapBindings finds
        // them by id; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.secondaryButton, 2);
        sViewsWithIds.put(R.id.tertiaryButton, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public LayoutProfileAcceptedVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then primary, secondary and tertiary at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutProfileAcceptedVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons go to the superclass constructor; the primaryButton, secondaryButton and
        // tertiaryButton fields used in executeBindings are inherited from it.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Callback ids 1 to 3 must match the cases in onItemClick: primary is 1, secondary is 2
        // and tertiary is 3. Renumbering one side without the other sends a click to the wrong
        // action.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Runs after all three listeners exist, so the first executeBindings attaches non-null
        // callbacks.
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
        // The variable is registered as viewModel, not viewState; any other id stores nothing and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AcceptedViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AcceptedViewState viewModel) {
        // Writes the inherited field directly; nothing observable is registered, which matches
        // onFieldChange returning false.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property once the field and bit 0x1 are in place.
        notifyPropertyChanged(BR.viewModel);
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
            case 1: { com.zalvara.android.ui.relationship.AcceptedViewState v = viewModel; if (v != null) v.onViewContactClick(); } break;
            case 2: { com.zalvara.android.ui.relationship.AcceptedViewState v = viewModel; if (v != null) v.onChatClick(); } break;
            case 3: { com.zalvara.android.ui.relationship.AcceptedViewState v = viewModel; if (v != null) v.onWhatsappClick(); } break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, including the call in the constructor, so the
        // listeners are attached on the first pass and again after any later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            primaryButton.setOnClickListener(mCallback1);
            secondaryButton.setOnClickListener(mCallback2);
            tertiaryButton.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
