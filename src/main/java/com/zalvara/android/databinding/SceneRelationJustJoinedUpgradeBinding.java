/*
 * Binds the just-joined upgrade prompt: a LinearLayout root, a close image and request text passed
 * to JustJoinedUpgradeBinding, and a Button at slot 3 that gets a click listener. The
 * relationModel variable holds a ConnectHandler. The button's PositionClickListener calls
 * onItemClick with id 1, which calls connect on that handler. Dirty bit 0x1 marks a variable
 * change and 0x2 a full invalidation, and only 0x2 attaches the listener.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import android.widget.Button;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.ConnectHandler;

public class SceneRelationJustJoinedUpgradeBinding extends JustJoinedUpgradeBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close_btn, 1);
        sViewsWithIds.put(R.id.tv_req_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;

    public SceneRelationJustJoinedUpgradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two id-mapped views at 1 and 2, and the Button at 3,
        // which has no entry in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SceneRelationJustJoinedUpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created once with callback id 1, which onItemClick switches on; the same listener object
        // is attached on every full pass.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, distinct from the 0x1 used by
                // setRelationModel, so executeBindings can tell a full rebind from a variable
                // change.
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
        // Any other id returns false; a value for relationModel that is not a ConnectHandler
        // throws ClassCastException at the cast.
        if (BR.relationModel == variableId) {
            setRelationModel((ConnectHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelationModel(@Nullable ConnectHandler relationModel) {
        this.mRelationModel = relationModel;
        synchronized(this) {
            // ORs in 0x1 rather than assigning, so a pending 0x2 survives: the constructor plus
            // one setRelationModel before the first pass give 0x3, and the listener is still
            // attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.relationModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The handler is read at click time; with none set a click does nothing.
        ConnectHandler state = mRelationModel;
        if (state == null) return;
        switch (id) {
            // Id 1 is the only callback id created in this binding, so any other id does nothing.
            case 1: state.connect(); break;
        }
    }

    @Override
    protected void executeBindings() {
        // A just joined profile: connecting goes through the state (the model asks a free member to
        // upgrade first). The close image has no handler in the state and stays hidden.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setRelationModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // listener set earlier stays in place and still sees the new handler because onItemClick
        // reads it on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView3.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
