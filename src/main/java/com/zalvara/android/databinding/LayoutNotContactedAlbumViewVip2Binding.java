/*
 * Binds a layout of a Button, two TextViews and a View under a LinearLayout root to a nullable
 * AcceptedCtaState2 whose connect() runs when the button is clicked. The id table puts the four
 * views at slots 1 to 4, and the constructor hands them to the superclass. setRelationshipHandler
 * only stores the handler and raises bit 0x1. The click listener is attached on a pass carrying
 * the full-rebind bit 0x2 and reads the current handler at click time.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

public class LayoutNotContactedAlbumViewVip2Binding extends NotContactedAlbumVipBinding2 implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnFirst, 1);
        sViewsWithIds.put(R.id.txtBadge, 2);
        sViewsWithIds.put(R.id.txtCaption, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;

    public LayoutNotContactedAlbumViewVip2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root plus the four ids in sViewsWithIds. An id the inflated
        // layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNotContactedAlbumViewVip2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is built with this binding as its callback and source id 1, the case
        // onItemClick handles.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Setting only the handler (0x1) never reaches the
                // listener step.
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
        if (BR.relationshipHandler == variableId) {
            setRelationshipHandler((AcceptedCtaState2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    private AcceptedCtaState2 mRelationshipHandler;

    public void setRelationshipHandler(@Nullable AcceptedCtaState2 relationship) {
        this.mRelationshipHandler = relationship;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.relationshipHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. After construction the flags are 0x2, so the
        // first pass runs this. A later setRelationshipHandler leaves 0x1, and 0x1 & 0x2 is 0, so
        // the listener already in place stays and uses the new handler on the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnFirst.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reading the field once keeps the null check and the call on the same handler
                // even if the setter runs in between. With no handler set, the click is ignored.
                com.zalvara.android.ui.relationship.AcceptedCtaState2 state = mRelationshipHandler;
                if (state != null) state.connect();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
