/*
 * Binds the premium not-contacted layout onto PremiumNotContactedBinding. It maps a caption
 * TextView and one button besides the root. setViewState stores an AcceptedWithChatState and sets
 * bit 0x1, while full invalidation sets 0x2. When either bit is set, executeBindings rewrites the
 * caption from mIsFemale. It attaches the button's listener only on full invalidation. A click
 * reaches onItemClick with id 1, which calls connect() on the state that is current at that
 * moment.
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
import com.zalvara.android.ui.relationship.AcceptedWithChatState;

public class LayoutPremiumNotContactedBindingImpl extends PremiumNotContactedBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final View.OnClickListener mCallback1;

    public LayoutPremiumNotContactedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots (root, caption, button), all found by binding tag because no views are mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumNotContactedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot order must match the layout's tags: 0 is the root, 1 the caption, 2 the button.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is the only case handled in onItemClick.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both checks in executeBindings, because 0x3 includes it.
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
        if (BR.viewState == variableId) {
            // A value that is not an AcceptedWithChatState throws ClassCastException. Any other id
            // returns false.
            setViewState((AcceptedWithChatState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable AcceptedWithChatState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // 0x1 is inside the 0x3 mask, so a state change refreshes the caption but not the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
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
            // Taking the snapshot and clearing the mask under one lock keeps a concurrent setter's
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // isFemale is set by the older card's factories only (it has no flag of its own: setting it invalidates
        // all): with it the caption names the profile (Connect with her / him), without it the layout's question stays.
        if ((dirtyFlags & 0x3L) != 0) {
            // When mIsFemale is null, the caption text is left untouched.
            if (mIsFemale != null) {
                android.content.res.Resources res = this.mboundView1.getResources();
                // The gendered label is formatted into cta_event_connect_with. For example,
                // mIsFemale true passes the female post label as the argument.
                this.mboundView1.setText(res.getString(R.string.cta_event_connect_with, res.getString(mIsFemale
                        ? R.string.cta_event_view_contact_free_label_post_female : R.string.cta_event_view_contact_free_label_post_male)));
            }
        }
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reads the state at click time. If no state is set, the click does nothing.
                com.zalvara.android.ui.relationship.AcceptedWithChatState state = mViewState;
                if (state != null) state.connect();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
