/*
 * Binds a layout with a ConstraintLayout root, two buttons, a FrameLayout and three text views.
 * Its clicks go through three PositionClickListener objects, each constructed with this binding
 * and a number that onItemClick switches on. Three nullable variables, clickCallback,
 * actionCallback and confirmCallback, are stored by their setters, and each setter sets its own
 * dirty bit and requests a rebind. executeBindings installs the click listeners only when bit 0x8
 * is set, which invalidateAll does. None of the variables is written to a view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.CtaAnimationState;
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.ProfileActionsListener;

public class LayoutBulkWhatsappCtaBinding extends BulkWhatsappCtaBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_button, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.skip_button, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.footerText, 6);
    }
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public LayoutBulkWhatsappCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBulkWhatsappCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 0, the root,
        // goes in fourth place.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (FrameLayout) bindings[2]
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The root here is the superclass field rootLayout itself, so its tag is cleared through
        // that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll so they exist when the first
        // executeBindings installs them. The numbers 1 to 3 match the cases in onItemClick.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, the bit that installs listeners; bits 0x1, 0x2 and 0x4 belong
                // to the three variables.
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
        // Unknown ids return false. A known id whose value has the wrong type throws
        // ClassCastException from the cast.
        if (BR.clickCallback == variableId) {
            setClickCallback((ProfileActionsListener) variable);
        }
        else if (BR.actionCallback == variableId) {
            setActionCallback((ExperimentViewState) variable);
        }
        else if (BR.confirmCallback == variableId) {
            setConfirmCallback((CtaAnimationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickCallback(@Nullable ProfileActionsListener clickCallback) {
        this.clickCallback = clickCallback;
        synchronized(this) {
            // The bit set here marks the variable as changed, but the listeners stay as installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickCallback);
        super.requestRebind();
    }

    public void setActionCallback(@Nullable ExperimentViewState actionCallback) {
        this.actionCallback = actionCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionCallback);
        super.requestRebind();
    }

    public void setConfirmCallback(@Nullable CtaAnimationState confirmCallback) {
        this.confirmCallback = confirmCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.confirmCallback);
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
            // Cases 1 and 3 both use clickCallback, calling onChatClick and onViewContactClick;
            // case 2 uses actionCallback. Any other id matches no case and does nothing.
            case 1: { ProfileActionsListener v = clickCallback; if (v != null) v.onChatClick(); } break;
            case 2: { ExperimentViewState v = actionCallback; if (v != null) v.onWhatsappClick(); } break;
            case 3: { ProfileActionsListener v = clickCallback; if (v != null) v.onViewContactClick(); } break;
        }
    }

    @Override
    protected void executeBindings() {
        // confirmCallback is the state the entrance animation (animateCtaButtons) runs for; the layout shows none of it.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during binding then
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x8, so the listeners are set. A later
        // setClickCallback leaves 0x1, which fails this test.
        if ((dirtyFlags & 0x8L) != 0) {
            ctaWriteMessage.setOnClickListener(mCallback1);
            ctaWhatsapp.setOnClickListener(mCallback2);
            ctaViewContact.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
