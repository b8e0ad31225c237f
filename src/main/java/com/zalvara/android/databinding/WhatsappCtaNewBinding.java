/*
 * Binds the same six-view row through ProfileCtaBindingThird, whose fields hold the five variables
 * this class sets. setVariable routes ids to setters that store a value, set one dirty bit under
 * the lock and request a rebind. executeBindings takes the bits and sets the visibility of
 * ctaWhatsapp from whatsappCtaEnabled. On a full refresh it also attaches three listeners that
 * call back into onItemClick by id.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.CtaAnimationState;
import com.zalvara.android.ui.relationship.CtaLayoutCallbacks;
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.ProfileActionsListener;

public class WhatsappCtaNewBinding extends ProfileCtaBindingThird implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the mapped array; slot 0 is the root FrameLayout, and slots 1 to 6 go to
        // the ProfileCtaBindingThird constructor in this order.
        sViewsWithIds.put(R.id.ctaWhatsapp, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.tvViewContact, 3);
        sViewsWithIds.put(R.id.tvWhatsapp, 4);
        sViewsWithIds.put(R.id.ctaWriteMessage, 5);
        sViewsWithIds.put(R.id.ctaViewContact, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public WhatsappCtaNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WhatsappCtaNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 1 ends in layoutCallbacks.onButtonClick, 2 in experimentViewState.onWhatsappClick and
        // 3 in listener.onViewContactClick, as onItemClick switches.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Last step: the views and callbacks must exist first, and the 0x20 it sets is what makes
        // the first pass attach listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which is in both masks of executeBindings and
                // so refreshes visibility and listeners together.
                mDirtyFlags = 0x20L;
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
        // Accepts only experimentViewState, listener, layoutCallbacks, animationState and
        // whatsappCtaEnabled; any other id, such as relationship used by WhatsappCtaBinding2,
        // returns false.
        boolean variableSet = true;
        if (BR.experimentViewState == variableId) {
            setExperimentViewState((ExperimentViewState) variable);
        }
        else if (BR.listener == variableId) {
            setListener((ProfileActionsListener) variable);
        }
        else if (BR.layoutCallbacks == variableId) {
            setLayoutCallbacks((CtaLayoutCallbacks) variable);
        }
        else if (BR.animationState == variableId) {
            setAnimationState((CtaAnimationState) variable);
        }
        else if (BR.whatsappCtaEnabled == variableId) {
            setWhatsappCtaEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExperimentViewState(@Nullable ExperimentViewState experimentViewState) {
        this.mExperimentViewState = experimentViewState;
        synchronized(this) {
            // Bits: 0x1 experimentViewState, 0x2 listener, 0x4 layoutCallbacks, 0x8
            // animationState, 0x10 whatsappCtaEnabled, 0x20 full refresh. Only 0x10 and 0x20 reach
            // a mask, so this setter schedules a pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.experimentViewState);
        super.requestRebind();
    }

    public void setListener(@Nullable ProfileActionsListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setLayoutCallbacks(@Nullable CtaLayoutCallbacks layoutCallbacks) {
        this.mLayoutCallbacks = layoutCallbacks;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutCallbacks);
        super.requestRebind();
    }

    public void setAnimationState(@Nullable CtaAnimationState animationState) {
        this.mAnimationState = animationState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.animationState);
        super.requestRebind();
    }

    public void setWhatsappCtaEnabled(@Nullable Boolean whatsappCtaEnabled) {
        this.mWhatsappCtaEnabled = whatsappCtaEnabled;
        synchronized(this) {
            // Example: setWhatsappCtaEnabled(null) sets 0x10. Since 0x10 & 0x30 is nonzero and
            // safeUnbox(null) is false, the next pass makes ctaWhatsapp GONE.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.whatsappCtaEnabled);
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
            case 1: { com.zalvara.android.ui.relationship.CtaLayoutCallbacks v = mLayoutCallbacks; if (v != null) v.onButtonClick(); } break;
            case 2: { com.zalvara.android.ui.relationship.ExperimentViewState v = mExperimentViewState; if (v != null) v.onWhatsappClick(); } break;
            // Unlike WhatsappCtaBinding2, view contact is routed to the ProfileActionsListener,
            // not a ContactInfo.
            case 3: { com.zalvara.android.ui.relationship.ProfileActionsListener v = mListener; if (v != null) v.onViewContactClick(); } break;
        }
    }

    @Override
    protected void executeBindings() {
        // animationState is the state the entrance animation (animateCtaButtons) runs for; the layout shows none of it.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter that runs mid-pass from
            // losing its bit; it schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ctaWhatsapp.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mWhatsappCtaEnabled) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners read the variables when clicked, so attaching them once per full refresh
            // is enough.
            ctaWriteMessage.setOnClickListener(mCallback1);
            ctaWhatsapp.setOnClickListener(mCallback2);
            ctaViewContact.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
