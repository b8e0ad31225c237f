/*
 * Binds a not-contacted layout that has a caption, two circular images, a card, a subtitle and a
 * plain view. All six go to the NotContactedDrBinding2 superclass, while the root LinearLayout and
 * a Button are kept here. Only the button is wired: executeBindings attaches mCallback1 when dirty
 * bit 0x2 is set, and onItemClick calls connect() on the superclass's viewModel field for source
 * id 1. setViewModel stores the state and sets bit 0x1, which no binding step reads, since the
 * click path looks the state up when it runs.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.inbox.stack.cta_custom_view.CircleImageView2;
import com.zalvara.android.ui.relationship.AcceptedWithChatState;

/**
 * Serves as the callback target mCallback1 is built with, so source id 1 is handled in onItemClick
 * below.
 */
public class LayoutPremiumNotContactedDr2BindingImpl extends NotContactedDrBinding2 implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than binding tag. Each id maps to its slot
        // in the 8-entry bindings array, using slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.captionText, 1);
        sViewsWithIds.put(R.id.profile_image_one, 2);
        sViewsWithIds.put(R.id.profile_image_two, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final View.OnClickListener mCallback1;

    public LayoutPremiumNotContactedDr2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root LinearLayout, 1 to 6 come from sViewsWithIds, and 7 is the
        // Button, which is kept here because it gets a listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumNotContactedDr2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, so a layout whose
        // views differ in type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CircleImageView2) bindings[2]
            , (CircleImageView2) bindings[3]
            , (CardView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first bind has a listener to attach.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, the only bit executeBindings
                // acts on.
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
        // Other ids return false, and a non-null value that is not an AcceptedWithChatState fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AcceptedWithChatState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AcceptedWithChatState viewModel) {
        // Stored in the superclass field viewModel, the same field onItemClick reads.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The two circles are the members' photos, which the state does not carry; they keep the
     * layout's placeholder.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setViewModel arriving mid-bind keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView7.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The local copy keeps the null check and the call on one reference; a tap before
                // any state is set does nothing.
                com.zalvara.android.ui.relationship.AcceptedWithChatState state = viewModel;
                if (state != null) state.connect();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
