/*
 * Binds a small FrameLayout overlay (a color dot image, a clickable container and a text view) and
 * opens the payment referral flow when the container is clicked. The details map is set through
 * setDetails, or setVariable with BR.details, and is only read when a click happens. The one
 * PositionClickListener is created in the constructor with this binding as its callback and the id
 * 1 that onItemClick handles. executeBindings attaches it to the container only on the pass that
 * invalidateAll triggers.
 */
package com.zalvara.android.databinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.utils.ZalvaraUtils;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import java.util.Map;

public class PhotoStatusVisibleOnUpgradeMiniBinding extends PhotoStatusUpgradeBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the constructor arguments: 1 the color dot ImageView, 2 the container
        // LinearLayout, 3 the TextView, and slot 0 is the root.
        sViewsWithIds.put(R.id.imgColorDot, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;

    public PhotoStatusVisibleOnUpgradeMiniBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id'd views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoStatusVisibleOnUpgradeMiniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass has a listener to attach; the same
        // instance is reused on every later pass.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that attaches the container's listener; setDetails uses 0x1,
                // which executeBindings never tests, because the details are read at click time.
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
        if (BR.details == variableId) {
            // A value that is not a Map fails here with ClassCastException; the key and value
            // types are not checked.
            setDetails((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetails(@Nullable Map<String, String> details) {
        // details is the superclass field that onItemClick reads when the container is clicked.
        this.details = details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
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
        // Example: right after construction the flags are 0x2, so the first pass sets the
        // container's listener; a later setDetails sets only 0x1 and leaves the listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read once into a local so the null check and both lookups see the same map, even
                // if setDetails runs in between.
                Map<String, String> details = this.details;
                if (details != null) {
                    // With null details the click does nothing. A missing key passes null for that
                    // argument, because Map.get returns null for absent keys; the view's context
                    // starts the payment screen.
                    ZalvaraUtils.showPaymentActivityReferral(callbackArg_0.getContext(), details.get("source"), details.get("profile_id"), null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
