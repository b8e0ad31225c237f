/*
 * Connects an AcceptedCtaState and a premiumFlag Boolean to two buttons of a LinearLayout-rooted
 * layout. Each button gets a PositionClickListener carrying source id 1 or 2, which calls back
 * onItemClick. onItemClick reads mViewModel at click time and calls onChatClick or
 * onViewContactClick. premiumFlag sets the second button's visibility through executeBindings.
 * mDirtyFlags records which inputs changed since the last pass: 0x1 for the view model, 0x2 for
 * the premium flag and 0x4 for everything.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalvara.android.ui.relationship.AcceptedCtaState;

public class LayoutPremiumMemberContacted2BindingImpl extends PremiumMemberContactedBinding2 implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, slots 0, 2 and 3 of the four-slot array are the only ones this class
        // reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public LayoutPremiumMemberContacted2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumMemberContacted2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that onItemClick switches on. The listeners are
        // created before invalidateAll so the first pass can attach them.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces every block in executeBindings to run.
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
        if (BR.viewModel == variableId) {
            setViewModel((AcceptedCtaState) variable);
        }
        else if (BR.premiumFlag == variableId) {
            setPremiumFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AcceptedCtaState viewModel) {
        // The view-model bit 0x1 is not tested in executeBindings. Clicks read mViewModel
        // directly, so a new model takes effect without a view update.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setPremiumFlag(@Nullable Boolean premiumFlag) {
        this.mPremiumFlag = premiumFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.premiumFlag);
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
        // 0x6 is the premium-flag bit 0x2 plus the full bit 0x4. safeUnbox turns a null flag into
        // false, so null or FALSE gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setVisibility(safeUnbox(mPremiumFlag) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // 1 comes from mCallback1 on mboundView2 and 2 from mCallback2 on mboundView3; other ids
        // fall through and do nothing.
        switch (sourceId) {
            case 1: {
                com.zalvara.android.ui.relationship.AcceptedCtaState state = mViewModel;
                // The model is copied to a local and null-checked, so a click before setViewModel,
                // or after the model is cleared, is ignored.
                if (state != null) state.onChatClick();
                break;
            }
            case 2: {
                com.zalvara.android.ui.relationship.AcceptedCtaState state = mViewModel;
                if (state != null) state.onViewContactClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
