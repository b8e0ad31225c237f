/*
 * Binds one caption string onto the progress button of a layout rooted in a LinearLayout. The
 * constructor maps the tagged views into a three-slot array, passes slots 1 and 2 to the
 * superclass and schedules a first rebind. setCaption, called directly or through setVariable,
 * marks a dirty bit and requests another rebind. executeBindings then snapshots and clears
 * mDirtyFlags under the binding's own lock and writes the text.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

public class LayoutPremiumCarouselNotContactedBindingV21Impl extends CarouselNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the bindings index that the private constructor casts: 1 becomes the
        // progress button and 2 the image, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_button, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutPremiumCarouselNotContactedBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumCarouselNotContactedBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularProgressButton) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it rather than OR-ing it in does no harm,
                // because executeBindings tests it together with the caption bit.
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
        if (BR.caption == variableId) {
            setCaption((String) variable);
        }
        else {
            // Unknown ids report false, so the caller can tell that this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCaption(@Nullable String caption) {
        this.mCaption = caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.caption);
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
            // The flags are cleared inside the lock, so a setter that runs while the views are
            // being updated leaves a fresh bit and its own rebind request.
            mDirtyFlags = 0;
        }
        // 0x3 covers the caption bit 0x1 and the full-rebind bit 0x2, so after setCaption alone
        // (flags 0x1) the text is still rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressButton.setText(mCaption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
