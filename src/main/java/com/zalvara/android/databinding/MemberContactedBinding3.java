/*
 * Binds layout_member_contacted to a CtaViewState and two Boolean flags: a status text, remind and
 * cancel buttons, and a clickable contact text. Each setter sets its own dirty bit (0x1 state, 0x2
 * stateFlag, 0x4 isMale), and invalidateAll sets 0x8. Any of these bits refreshes the views, but
 * only 0x8 attaches the three listeners. The state drives the views and clicks only when it is a
 * MemberContactedState; any other CtaViewState is treated like null.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.MemberContactedState;
import android.widget.TextView;
import android.widget.Button;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.CtaViewState;

public class MemberContactedBinding3 extends MemberContactedBinding implements PositionClickListener.OnItemClickCallback {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public MemberContactedBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots from the layout's bound views: 0 the root, then the status text, the two
        // buttons and the contact text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberContactedBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // The ids 1 to 3 match the onItemClick cases for remind, cancel and view contact.
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xf mask, so a full invalidation also recomputes the texts
                // and visibilities.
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
            // The cast fails with ClassCastException if a non-null value of another type is passed
            // under BR.viewState.
            setViewState((CtaViewState) variable);
        }
        else if (BR.stateFlag == variableId) {
            setStateFlag((Boolean) variable);
        }
        else if (BR.isMale == variableId) {
            setIsMale((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable CtaViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Each of the three setters owns one bit, so a later pass can tell which input
            // changed, although executeBindings treats them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    public void setStateFlag(@Nullable Boolean stateFlag) {
        this.mStateFlag = stateFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateFlag);
        super.requestRebind();
    }

    public void setIsMale(@Nullable Boolean isMale) {
        this.mIsMale = isMale;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMale);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The handler is read at click time; with none set a click does nothing.
        MemberContactedState state = mViewState instanceof MemberContactedState ? (MemberContactedState) mViewState : null;
        if (state == null) return;
        switch (id) {
            case 1: state.remind(); break;
            case 2: state.cancel(); break;
            case 3: state.onViewContactClick(); break;
        }
    }

    @Override
    protected void executeBindings() {
        // viewState is a sent interest (the member's own or a premium member's); stateFlag and isMale
        // both come in as the member being a man, so the profile is a woman.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Narrowed the same way as in onItemClick. A state of another subtype hides the status
        // text and shows the remind button.
        MemberContactedState state = mViewState instanceof MemberContactedState ? (MemberContactedState) mViewState : null;
        // Mask 0xf covers every setter bit plus the invalidateAll bit, so any change redoes the
        // whole view block.
        if ((dirtyFlags & 0xfL) != 0) {
            boolean reminderSent = state != null && state.isReminderVisible();
            // Once a reminder went out the status says so and the reminder button goes.
            mboundView1.setVisibility(reminderSent ? View.VISIBLE : View.GONE);
            mboundView2.setVisibility(reminderSent ? View.GONE : View.VISIBLE);
            // safeUnbox maps null to false. Example: stateFlag null and isMale TRUE gives true, so
            // the "her" string is shown. Both null gives the "him" string.
            boolean her = ViewDataBinding.safeUnbox(mStateFlag) || ViewDataBinding.safeUnbox(mIsMale);
            mboundView4.setText(her ? mboundView4.getResources().getString(R.string.Contact_her_directly) : mboundView4.getResources().getString(R.string.Contact_him_directly));
        }
        // Only a full invalidation attaches the listeners, because each click reads the current
        // state itself.
        if ((dirtyFlags & 0x8L) != 0) {
            mboundView2.setOnClickListener(mCallback1);
            mboundView3.setOnClickListener(mCallback2);
            mboundView4.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
