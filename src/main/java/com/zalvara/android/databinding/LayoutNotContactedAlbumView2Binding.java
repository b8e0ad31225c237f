/*
 * Holds three bindable variables, two of one state type and a nullable Boolean, for a layout
 * captured only as its LinearLayout root. Each setter stores its value in an inherited field, sets
 * 0x1, 0x2 or 0x4 under the lock, notifies listeners of the property and requests a rebind;
 * invalidateAll sets 0x8. executeBindings takes and clears the bits but writes nothing to any
 * view, so this class never shows the stored values.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

public class LayoutNotContactedAlbumView2Binding extends NotContactedAlbumBinding {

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

    public LayoutNotContactedAlbumView2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: the root is the only captured view, and there are no ids or
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutNotContactedAlbumView2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no child views and 0 observed local fields, so onFieldChange never receives
        // changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The handler and the view model are both cast to the same state type. A value of another
        // type fails with a ClassCastException, while null is accepted.
        if (BR.relationshipHandler == variableId) {
            setRelationshipHandler((AcceptedCtaState2) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AcceptedCtaState2) variable);
        }
        else if (BR.isIgnored == variableId) {
            setIsIgnored((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelationshipHandler(@Nullable AcceptedCtaState2 relationshipHandler) {
        this.mRelationshipHandler = relationshipHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.relationshipHandler);
        super.requestRebind();
    }

    /**
     * Sets its own bit 0x2, separate from the handler's 0x1, even though both variables hold the
     * same type.
     */
    public void setViewModel(@Nullable AcceptedCtaState2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * A null is stored as it is, and bit 0x4 is raised either way.
     */
    public void setIsIgnored(@Nullable Boolean isIgnored) {
        this.mIsIgnored = isIgnored;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isIgnored);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No screen shows this layout: it is inflated by ProfileDetailsViewFinder for AlbumActivity2, which nothing
     * starts, so the layout holds no views and the state (the handler's or view model's connect() and isIgnored) has nothing to bind to.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock means hasPendingBindings
            // returns false once this pass has run, whichever setters were called.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
