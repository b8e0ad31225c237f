/*
 * Connects the three buttons of the accepted-profile card to the state held in mActionState. The
 * constructor maps four slots, clears their tags, creates one PositionClickListener per button
 * with source ids 1, 2 and 3, and calls invalidateAll, so the next executeBindings pass attaches
 * those listeners. A click reaches onItemClick, which reads mActionState at that moment and calls
 * the matching action, so replacing the state needs no rebinding. Setting either variable marks
 * its own dirty bit and requests a pass, but the pass acts on neither bit.
 */
package com.zalvara.android.databinding;

import android.widget.Button;
import com.zalvara.android.ui.clicks.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedAccessViewState;

/**
 * Maps the views of layout_inbox_card_accepted_profile onto LayoutInboxCardAcceptedProfileBinding, and marks the bindings dirty when a variable is set.
 */
public class LayoutInboxCardAcceptedProfileBindingImpl extends LayoutInboxCardAcceptedProfileBinding implements PositionClickListener.OnItemClickCallback {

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
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    /**
     * Each listener carries its source id and forwards clicks to onItemClick on this binding. All
     * three are created once and reused on every pass.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;

    public LayoutInboxCardAcceptedProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root and the three buttons. Because sViewsWithIds is null, the
        // buttons are found through their binding tags rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutInboxCardAcceptedProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag held the binding marker that mapBindings used to find the view, and clearing it
        // leaves the tag empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 match the case labels in onItemClick and the slot of the button that each
        // listener is attached to.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings acts on, while 0x1 and 0x2 belong to
                // actionState and viewState.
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
        // Both variables have the same type, so only the id decides which field gets the value; an
        // unknown id returns false and stores nothing.
        if (BR.actionState == variableId) {
            setActionState((AcceptedAccessViewState) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((AcceptedAccessViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActionState(@Nullable AcceptedAccessViewState actionState) {
        this.mActionState = actionState;
        synchronized(this) {
            // For example, after setActionState the flags hold 0x1, and the next pass masks that
            // with 0x4, gets 0 and leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionState);
        super.requestRebind();
    }

    public void setViewState(@Nullable AcceptedAccessViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Bit 0x2 likewise triggers a pass that changes no view, because no view reads
            // mViewState.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes inside a state object never cause a pass.
        return false;
    }

    /**
     * viewState is the same state as actionState (WhatsappCtaBindingFactory sets both); the
     * layout calls the three-button row through actionState and shows nothing else of viewState.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after construction or invalidateAll, which is enough because
        // they read the state at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source ids other than 1 to 3 match no case and are ignored.
        switch (sourceId) {
            // Id 1 belongs to mboundView1, whose click calls onExtraActionClick; with no action
            // state set, the click does nothing.
            case 1: {
                // Reading the field once into a local means the null check and the call use the
                // same object.
                AcceptedAccessViewState actionState = mActionState;
                if (actionState != null) {
                    actionState.onExtraActionClick();
                }
                break;
            }
            // Id 2 belongs to mboundView2 and leads to onPrimaryActionClick.
            case 2: {
                AcceptedAccessViewState actionState = mActionState;
                if (actionState != null) {
                    actionState.onPrimaryActionClick();
                }
                break;
            }
            // Id 3 belongs to mboundView3 and leads to onSecondaryActionClick.
            case 3: {
                AcceptedAccessViewState actionState = mActionState;
                if (actionState != null) {
                    actionState.onSecondaryActionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
