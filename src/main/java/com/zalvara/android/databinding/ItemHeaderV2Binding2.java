/*
 * Binds a Header object to a heading text, an indicator image and an action button. setHeader
 * stores the header and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings refreshes
 * all three views when either bit is present. The indicator and action button are shown or set to
 * GONE according to the header's indicator and clickable flags, and the heading is copied in as
 * text.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.matches.revamp.data.Header;

public class ItemHeaderV2Binding2 extends ItemHeaderV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the bound views are found through their tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ItemHeaderV2Binding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: container at 0, heading text at 1, action button at 2, indicator image at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeaderV2Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.indicatorImage.setTag(null);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.headingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 42 is the only id handled; anything else returns false.
        if (42 == variableId) {
            setHeader((Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable Header Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
        String headerHeading = null;
        int indicatorVisibility = 0;
        Header header = null;
        int actionVisibility = 0;
        boolean headerIndicator = false;
        boolean headerClickable = false;

        header = mHeader;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null header both flags stay false and the heading stays null, so the
                // indicator and action button become GONE and the heading text is set to null.
                if (header != null) {
                    headerIndicator = header.getIndicator();
                    headerClickable = header.getClickable();
                    headerHeading = header.getHeading();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(headerIndicator) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(headerClickable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: indicator true and clickable false give indicatorVisibility VISIBLE and
                // actionVisibility GONE.
                indicatorVisibility = ((headerIndicator) ? (View.VISIBLE) : (View.GONE));
                actionVisibility = ((headerClickable) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for a new header and for a full rebind; because hidden views use GONE, they take no
        // space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setVisibility(actionVisibility);
            this.indicatorImage.setVisibility(indicatorVisibility);
            TextViewBindingAdapter.setText(this.headingText, headerHeading);
        }
    }
}
