/*
 * Binds a layout of six text views inside a FrameLayout to five host variables and turns taps on
 * those views into calls on the hosts. Each setter stores its value in an inherited field, sets
 * one dirty bit and requests a rebind. executeBindings later takes and clears the bits, applies
 * whatsappVisible to the visibility of textView1 and textView4, and on a full bind attaches three
 * PositionClickListener instances, each shared by a pair of views. Taps come back through
 * onItemClick with the listener's position, which picks the host and the method to call. The
 * constructor ends with invalidateAll, so the first rebind installs the click listeners.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zalvara.android.ui.relationship.ProfileCtaHost;

public class WhatsappCtaProfileViewDrNewBinding extends ProfileDetailsLayoutOne implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
        // view, so the six text views take slots 1 to 6 in the order passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.textView6, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public WhatsappCtaProfileViewDrNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ids in sViewsWithIds; the filled array goes to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WhatsappCtaProfileViewDrNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The position given to each listener is the value onItemClick switches on, so these
        // numbers must stay in step with its cases.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Sets the full-bind bit; hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing is enough: executeBindings tests 0x30 for
                // visibility and 0x20 for listeners, so both branches run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits executeBindings does not act on, such as 0x1 left
            // by setExperimentState.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these five ids are accepted; any other id returns false and changes nothing. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.experimentState == variableId) {
            setExperimentState((ProfileCtaHost) variable);
        }
        else if (BR.profileActionsListener == variableId) {
            setProfileActionsListener((ProfileCtaHost) variable);
        }
        else if (BR.ctaLayoutCallbacks == variableId) {
            setCtaLayoutCallbacks((ProfileCtaHost) variable);
        }
        else if (BR.ctaAnimationState == variableId) {
            setCtaAnimationState((ProfileCtaHost) variable);
        }
        else if (BR.whatsappVisible == variableId) {
            setWhatsappVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExperimentState(@Nullable ProfileCtaHost experimentState) {
        this.mExperimentState = experimentState;
        synchronized(this) {
            // Bit 0x1 changes no view in executeBindings; the value matters only when onItemClick
            // reads it for position 2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.experimentState);
        super.requestRebind();
    }

    public void setProfileActionsListener(@Nullable ProfileCtaHost profileActionsListener) {
        this.mProfileActionsListener = profileActionsListener;
        synchronized(this) {
            // Bit 0x2 changes no view; the value is read by onItemClick for position 3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profileActionsListener);
        super.requestRebind();
    }

    public void setCtaLayoutCallbacks(@Nullable ProfileCtaHost ctaLayoutCallbacks) {
        this.mCtaLayoutCallbacks = ctaLayoutCallbacks;
        synchronized(this) {
            // Bit 0x4 changes no view; the value is read by onItemClick for position 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ctaLayoutCallbacks);
        super.requestRebind();
    }

    public void setCtaAnimationState(@Nullable ProfileCtaHost ctaAnimationState) {
        this.mCtaAnimationState = ctaAnimationState;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings, so this setter only causes a rebind that
            // clears it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ctaAnimationState);
        super.requestRebind();
    }

    public void setWhatsappVisible(@Nullable Boolean whatsappVisible) {
        this.mWhatsappVisible = whatsappVisible;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x30 mask, so the next bind recomputes the visibility of
            // textView1 and textView4 without re-attaching listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.whatsappVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The variables are read at click time; with none set a click does nothing.
        switch (id) {
            // Position 1 comes from textView5 and textView2 and goes to ctaLayoutCallbacks.
            case 1: { com.zalvara.android.ui.relationship.ProfileCtaHost v = mCtaLayoutCallbacks; if (v != null) v.onButtonClick(); } break;
            // Position 2 comes from textView1 and textView4, which can only be tapped while
            // whatsappVisible keeps them visible.
            case 2: { com.zalvara.android.ui.relationship.ProfileCtaHost v = mExperimentState; if (v != null) v.onWhatsappClick(); } break;
            // Position 3 comes from textView6 and textView3.
            case 3: { com.zalvara.android.ui.relationship.ProfileCtaHost v = mProfileActionsListener; if (v != null) v.onViewContactClick(); } break;
        }
    }

    @Override
    protected void executeBindings() {
        // ctaAnimationState is the state the entrance animation runs for; the layout shows none of it.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during the bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null whatsappVisible into false, so with the variable unset the
            // view is GONE. Example: after setWhatsappVisible(true) the flags are 0x10, 0x10 &
            // 0x30 is nonzero, and the view becomes VISIBLE.
            textView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mWhatsappVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            textView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mWhatsappVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full bind (bit 0x20); the listeners read the variables when clicked,
            // so later setter calls never need to re-attach them.
            textView5.setOnClickListener(mCallback1);
            textView2.setOnClickListener(mCallback1);
            textView1.setOnClickListener(mCallback2);
            textView4.setOnClickListener(mCallback2);
            textView6.setOnClickListener(mCallback3);
            textView3.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
