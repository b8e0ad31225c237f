/*
 * Binds the premium call-to-action layout through WhatsappCtaPremiumBinding, passing it eight
 * mapped views and keeping two of its own. Setters for the four variables store into the parent's
 * fields, set a dirty bit under the lock and request a rebind. executeBindings shows or hides
 * whatsappButton from ctaVisible. On a full refresh it attaches three listeners to premiumButton,
 * whatsappButton and the slot-6 text view, each dispatching through onItemClick.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.CtaAnimationState;
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.ProfileActionsListener;

public class WhatsappCtaPremiumBinding2 extends WhatsappCtaPremiumBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the mapped array; slot 0 is the root FrameLayout, and 1 to 8 go to the
        // parent constructor in this order.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.whatsappButton, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.premiumButton, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.premiumSubtitle, 7);
        sViewsWithIds.put(R.id.premiumTag, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public WhatsappCtaPremiumBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WhatsappCtaPremiumBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Button) bindings[2]
            , (FrameLayout) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is also the parent's sixth view argument, so both references name the same
        // TextView; this one carries the id-3 listener.
        this.mboundView6 = (TextView) bindings[6];
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Ids: 1 calls relationshipCallback.onViewContactClick, 2
        // relationshipListener.onWhatsappClick, 3 relationshipCallback.onChatClick, so one
        // ProfileActionsListener serves two views.
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it lies in both masks of executeBindings, and
                // assigning it drops any other pending bit.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than the four variables; a wrong-typed value fails the
        // cast.
        boolean variableSet = true;
        if (BR.relationshipCallback == variableId) {
            setRelationshipCallback((ProfileActionsListener) variable);
        }
        else if (BR.relationshipListener == variableId) {
            setRelationshipListener((ExperimentViewState) variable);
        }
        else if (BR.ctaVisible == variableId) {
            setCtaVisible((Boolean) variable);
        }
        else if (BR.relationshipAction == variableId) {
            setRelationshipAction((CtaAnimationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelationshipCallback(@Nullable ProfileActionsListener relationshipCallback) {
        this.mRelationshipCallback = relationshipCallback;
        synchronized(this) {
            // Bits: 0x1 relationshipCallback, 0x2 relationshipListener, 0x4 ctaVisible, 0x8
            // relationshipAction, 0x10 full refresh. Only 0x4 and 0x10 are tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.relationshipCallback);
        super.requestRebind();
    }

    public void setRelationshipListener(@Nullable ExperimentViewState relationshipListener) {
        this.mRelationshipListener = relationshipListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.relationshipListener);
        super.requestRebind();
    }

    public void setCtaVisible(@Nullable Boolean ctaVisible) {
        this.mCtaVisible = ctaVisible;
        synchronized(this) {
            // Example: setCtaVisible(false) sets 0x4. Since 0x4 & 0x14 is nonzero, the next pass
            // hides whatsappButton. With 0x10 clear, the listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ctaVisible);
        super.requestRebind();
    }

    public void setRelationshipAction(@Nullable CtaAnimationState relationshipAction) {
        this.mRelationshipAction = relationshipAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.relationshipAction);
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
            case 1: { com.zalvara.android.ui.relationship.ProfileActionsListener v = mRelationshipCallback; if (v != null) v.onViewContactClick(); } break;
            case 2: { com.zalvara.android.ui.relationship.ExperimentViewState v = mRelationshipListener; if (v != null) v.onWhatsappClick(); } break;
            // A null relationshipCallback leaves both premiumButton and the slot-6 view without
            // effect.
            case 3: { com.zalvara.android.ui.relationship.ProfileActionsListener v = mRelationshipCallback; if (v != null) v.onChatClick(); } break;
        }
    }

    @Override
    protected void executeBindings() {
        // relationshipAction is the state the entrance animation runs for; the layout shows none of it.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock; a setter running mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null ctaVisible unboxes to false, so whatsappButton is GONE until ctaVisible is
            // true.
            whatsappButton.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mCtaVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh; clicks read the variables live, so setters need no
            // reattachment.
            premiumButton.setOnClickListener(mCallback1);
            whatsappButton.setOnClickListener(mCallback2);
            mboundView6.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
