/*
 * Binds a LinearLayout-rooted layout that includes included_cta to four variables: an
 * InvitationSentView, two Booleans controlling the visibility of the slot-8 TextView and of the
 * included layout, and an AcceptedCtaState2 whose connect() the button calls. Each setter raises
 * its own bit (viewModel 0x1, showActions 0x2, handler 0x4, showInfo 0x8), and invalidateAll sets
 * 0x10. executeBindings tests masks that join one variable bit with 0x10, so a view is touched
 * only when its variable changed or everything is rebuilt. The included binding is attached as a
 * contained binding and executed at the end of every pass.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;
import com.zalvara.android.ui.relationship.views.InvitationSentView;

public class LayoutNotContactedBinding extends NotContactedBinding2 implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. The root (slot 0) holds the included_cta layout, whose binding is
        // placed at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"included_cta"},
            new int[] {9},
            new int[] {R.layout.included_cta});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.line_a, 2);
        sViewsWithIds.put(R.id.line_b, 3);
        sViewsWithIds.put(R.id.line_c, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.list_item1, 6);
        sViewsWithIds.put(R.id.list_item2, 7);
        sViewsWithIds.put(R.id.caption, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final View.OnClickListener mCallback1;

    public LayoutNotContactedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutNotContactedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Group) bindings[2]
            , (Group) bindings[3]
            , (Group) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (IncludedCtaBinding) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This is the same view as the slot-8 TextView passed to the superclass, kept here for the
        // visibility binding.
        this.mboundView8 = (TextView) bindings[8];
        // Registers the included binding with this one, so its rebind requests are served by this
        // binding's pass, which runs it through executeBindingsOn.
        setContainedBinding(this.includedCta);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's bits are checked, not those of includedCta.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InvitationSentView) variable);
        }
        else if (BR.showActions == variableId) {
            // Null is accepted and later reads as false through safeUnbox. A non-Boolean value
            // throws ClassCastException.
            setShowActions((Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((AcceptedCtaState2) variable);
        }
        else if (BR.showInfo == variableId) {
            setShowInfo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InvitationSentView viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setShowActions(@Nullable Boolean showActions) {
        this.mShowActions = showActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showActions);
        super.requestRebind();
    }

    public void setHandler(@Nullable AcceptedCtaState2 handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setShowInfo(@Nullable Boolean showInfo) {
        this.mShowInfo = showInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * viewModel is the invitation-sent scene that InterestViewFactory hands the layout for its
     * after-connect animation; it has nothing that a view of this layout shows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x18 is showInfo (0x8) plus full rebind (0x10). For example, setShowInfo(true)
        // leaves the flags at 0x8, and 0x8 & 0x18 = 0x8, so the view turns VISIBLE. Meanwhile 0x8
        // & 0x12 and 0x8 & 0x10 are both 0, so the other two steps are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag makes the view GONE,
            // taking no space.
            this.mboundView8.setVisibility(safeUnbox(mShowInfo) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0x12 is showActions (0x2) plus 0x10. It shows or hides the whole included layout
        // through its root view.
        if ((dirtyFlags & 0x12L) != 0) {
            this.includedCta.getRoot().setVisibility(safeUnbox(mShowActions) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a full rebind attaches the listener. Bits 0x1 (viewModel) and 0x4 (handler) appear
        // in no mask, because onItemClick reads mHandler when the click happens, so a new handler
        // needs no step here.
        if ((dirtyFlags & 0x10L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending bindings after this binding's own, on every pass
        // regardless of the flags.
        executeBindingsOn(this.includedCta);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A single read keeps the null check and the call on one handler. A null handler
                // makes the click do nothing.
                com.zalvara.android.ui.relationship.AcceptedCtaState2 state = mHandler;
                if (state != null) state.connect();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
