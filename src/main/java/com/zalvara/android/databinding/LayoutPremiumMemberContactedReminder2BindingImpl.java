/*
 * Fills PremiumContactedReminderBinding's seven views for a reminder scene and drives them from an
 * AcceptedCtaState set as viewModel. mapBindings finds the views by the ids in sViewsWithIds and
 * hands slots 1 to 7 to the superclass. Setting the model marks bit 0x1 and invalidateAll marks
 * 0x2; executeBindings recomputes the secondary button's visibility on either bit but attaches the
 * three click listeners only on 0x2. Clicks reach onItemClick through PositionClickListener, which
 * calls onChatClick, onSecondaryClick or onViewContactClick on the model held at that moment.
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
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedCtaState;

/**
 * One onItemClick serves all three buttons, which it tells apart by the source id given to each
 * PositionClickListener.
 */
public class LayoutPremiumMemberContactedReminder2BindingImpl extends PremiumContactedReminderBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and the slot numbers match the
        // casts passed to the superclass constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.captionText, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.primaryButton, 4);
        sViewsWithIds.put(R.id.secondaryButton, 5);
        sViewsWithIds.put(R.id.tertiaryButton, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;

    public LayoutPremiumMemberContactedReminder2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the root LinearLayout plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumMemberContactedReminder2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (View) bindings[7]
            );
        // The root is not id-mapped, so it is kept here and its binding tag is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 stand for the primary, secondary and tertiary buttons, as wired in
        // executeBindings and switched on in onItemClick.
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
        // Any other id returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((AcceptedCtaState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AcceptedCtaState viewModel) {
        // viewModel is the superclass field that both executeBindings and onItemClick read.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 triggers only the visibility update, not a re-attachment of the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a model set during the pass raises a new
        // bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the visibility check uses one reference throughout.
        com.zalvara.android.ui.relationship.AcceptedCtaState viewModel = this.viewModel;
        // Mask 0x3 covers both bits. Example: setViewModel alone leaves 0x1, so visibility updates
        // and the listeners stay; invalidateAll leaves 0x2, so visibility is recomputed as well,
        // GONE if the model is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Another reminder is offered while the state allows one.
            this.secondaryButton.setVisibility(viewModel != null && viewModel.isRemind() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Example: the first pass has 0x2, or 0x3 if a model was set before it; both contain 0x2,
        // so all three listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
            this.tertiaryButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Each case returns without action when no model is bound.
                com.zalvara.android.ui.relationship.AcceptedCtaState state = viewModel;
                if (state != null) state.onChatClick();
                break;
            }
            case 2: {
                // The secondary button is GONE unless isRemind() was true at the last binding
                // pass.
                com.zalvara.android.ui.relationship.AcceptedCtaState state = viewModel;
                if (state != null) state.onSecondaryClick();
                break;
            }
            case 3: {
                com.zalvara.android.ui.relationship.AcceptedCtaState state = viewModel;
                if (state != null) state.onViewContactClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
