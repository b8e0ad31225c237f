/*
 * Binds a LinearLayout row with a checkbox, a label and a button to three variables: a state
 * object, an ignored flag and a free-access flag. The two flags choose the label's string and the
 * checkbox's visibility. The button gets one click listener, and a click calls connect() on
 * whatever state object is set at that moment. The bits are 0x1 for state, 0x2 for ignored, 0x4
 * for free access and 0x8 for a full refresh. Setters raise their bit and request a rebind, and
 * executeBindings applies only what the raised bits cover.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

public class LayoutNotContacted2Binding extends NotContacted2Binding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox has an id. Slots 2 and 3, the label and the button, are views without
        // ids found through their binding tags, which makes 4 slots in total.
        sViewsWithIds.put(R.id.checkBox, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final View.OnClickListener mCallback1;

    public LayoutNotContacted2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNotContacted2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Built once in the constructor, so the same listener instance is reused on every full
        // refresh; 1 is the source id that onItemClick switches on.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewState == variableId) {
            setViewState((AcceptedCtaState2) variable);
        }
        else if (BR.isIgnored == variableId) {
            setIsIgnored((Boolean) variable);
        }
        else if (BR.isFreeAccess == variableId) {
            setIsFreeAccess((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view reads the state during binding, so its bit only requests a pass; the new object
     * takes effect at the next click through onItemClick.
     */
    public void setViewState(@Nullable AcceptedCtaState2 viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    public void setIsIgnored(@Nullable Boolean isIgnored) {
        this.mIsIgnored = isIgnored;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isIgnored);
        super.requestRebind();
    }

    public void setIsFreeAccess(@Nullable Boolean isFreeAccess) {
        this.mIsFreeAccess = isFreeAccess;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFreeAccess);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means ignored or full refresh. safeUnbox maps a null Boolean to false, so an
            // unset flag shows the like-this-profile label.
            this.mboundView2.setText(safeUnbox(mIsIgnored) ? R.string.cta_header_member_ignored : R.string.cta_label_like_this_profile);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc means free access or full refresh. True shows the checkbox; false or null hides
            // it with GONE, so it takes no space.
            this.checkbox.setVisibility(safeUnbox(mIsFreeAccess) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The listener is attached only on a full refresh, because none of the setters affects it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read into a local so that the null check and the call use the same reference;
                // with no state set, the click does nothing.
                com.zalvara.android.ui.relationship.AcceptedCtaState2 state = mViewState;
                if (state != null) state.connect();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
