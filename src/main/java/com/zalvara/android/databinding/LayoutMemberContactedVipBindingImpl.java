/*
 * Wires the contacted-VIP layout's status text and two buttons to an AccessCtaState. Each setter
 * stores its value, sets a dirty bit and requests a rebind, and executeBindings later applies only
 * the blocks whose bits are set. Bit 0x1 marks isMale, 0x2 marks viewState and 0x4 marks a full
 * rebind; invalidateAll sets 0x4 from the constructor, so the first pass attaches both click
 * listeners. The listeners are created with ids 2 and 3, the ids onItemClick switches on to call
 * remind or cancel. The setters, invalidateAll, hasPendingBindings and executeBindings touch
 * mDirtyFlags only inside synchronized(this).
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AccessCtaState;
import java.lang.Boolean;

/**
 * Maps the views of layout_member_contacted_vip_state onto LayoutMemberContactedVipBinding, and marks the bindings dirty when a variable is set.
 */
public class LayoutMemberContactedVipBindingImpl extends LayoutMemberContactedVipBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, and mapBindings places the views with these ids at indices 1 to 3,
        // which the private constructor then casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 1);
        sViewsWithIds.put(R.id.primaryButton, 2);
        sViewsWithIds.put(R.id.secondaryButton, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.Button primaryButton;
    @NonNull
    private final android.widget.Button secondaryButton;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public LayoutMemberContactedVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMemberContactedVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.primaryButton = (android.widget.Button) bindings[2];
        this.secondaryButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        // Both listeners are built once here and attached in executeBindings, so ids 2 and 3 have
        // to stay equal to the cases in onItemClick.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass runs both
        // blocks of executeBindings, because 0x4 also lies inside mask 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass clears the flags, and true again after
            // any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both fields untouched and returns false, and a value of the wrong
        // type for a known id throws ClassCastException.
        if (BR.isMale == variableId) {
            setIsMale((Boolean) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsMale(@Nullable Boolean isMale) {
        this.mIsMale = isMale;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a change to isMale alone
            // triggers a pass that updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMale);
        super.requestRebind();
    }

    public void setViewState(@Nullable AccessCtaState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Bit 0x2 reruns the visibility block but not the listener block; the listeners need
            // no rebind because onItemClick reads mViewState when a button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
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
            // mViewState is read once into v, so the null check and the call act on the same
            // reference.
            case 2: { com.zalvara.android.ui.relationship.AccessCtaState v = mViewState; if (v != null) v.remind(); } break;
            case 3: { com.zalvara.android.ui.relationship.AccessCtaState v = mViewState; if (v != null) v.cancel(); } break;
        }
    }

    @Override
    protected void executeBindings() {
        // The reminder status shows once one was sent, Send Reminder while one may be sent; isMale, the
        // viewer's gender, changes none of the texts.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewStateIsReminderSent = false;
        boolean viewStateCanRemind = false;
        // Mask 0x6 covers a viewState change or a full rebind. For example, isReminderSent true
        // shows statusText and hides primaryButton whatever isCtaClickable returns. With
        // isReminderSent false and isCtaClickable true, primaryButton shows and statusText hides.
        // With both false, or with a null viewState, both views are hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mViewState != null) {
                viewStateIsReminderSent = mViewState.isReminderSent();
                viewStateCanRemind = mViewState.isCtaClickable() && !viewStateIsReminderSent;
            }
            statusText.setVisibility(viewStateIsReminderSent ? View.VISIBLE : View.GONE);
            // secondaryButton's visibility is never set here, so it keeps the value from the
            // layout.
            primaryButton.setVisibility(viewStateCanRemind ? View.VISIBLE : View.GONE);
        }
        // This block runs only when 0x4 is set, so the listeners are attached again only after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            primaryButton.setOnClickListener(mCallback2);
            secondaryButton.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
