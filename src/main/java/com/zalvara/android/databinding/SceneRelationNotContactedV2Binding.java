/*
 * Binds the not-contacted row: a FrameLayout root and a Button at slot 1, with no id table and no
 * views passed to NotContactedAltBinding. The setters store two variables, relationModel of type
 * AcceptedCtaState2 and viewState of type ConnectHandler, and each raises its own dirty bit.
 * Button clicks reach onItemClick through a PositionClickListener with id 1, which picks a handler
 * at click time and calls connect.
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
import android.widget.Button;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;
import com.zalvara.android.ui.relationship.ConnectHandler;

public class SceneRelationNotContactedV2Binding extends NotContactedAltBinding implements PositionClickListener.OnItemClickCallback {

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
    private final Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public SceneRelationNotContactedV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the Button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SceneRelationNotContactedV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 for relationModel, 0x2 for viewState, 0x4 for a full
                // invalidation; only 0x4 leads to the listener being attached.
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
        // Ids are checked in order and any other id returns false; each branch casts to its
        // setter's type, so a value of another type throws ClassCastException.
        if (BR.relationModel == variableId) {
            setRelationModel((AcceptedCtaState2) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((ConnectHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelationModel(@Nullable AcceptedCtaState2 relationModel) {
        this.mRelationModel = relationModel;
        synchronized(this) {
            // ORing keeps other pending bits: the constructor's 0x4 plus both setters before the
            // first pass give 0x7, and 0x7 & 0x4 is nonzero, so the listener is still attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.relationModel);
        super.requestRebind();
    }

    public void setViewState(@Nullable ConnectHandler viewState) {
        this.mViewState = viewState;
        synchronized(this) {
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
        // The handler is read at click time; with none set a click does nothing.
        ConnectHandler state = mRelationModel != null ? mRelationModel : mViewState;
        // relationModel takes precedence: with a model A and a state B both set, the click goes to
        // A, and B is used only while relationModel is null.
        if (state == null) return;
        switch (id) {
            // Id 1 is the only callback id created in this binding.
            case 1: state.connect(); break;
        }
    }

    @Override
    protected void executeBindings() {
        // Either variable is a connect handler (relationModel, a not contacted profile; viewState,
        // a cancelled one): the button connects through the one set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setter alone leaves 0x1 or 0x2, which skips this branch; the listener attached on the
        // full pass stays and reads both variables anew on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView1.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
