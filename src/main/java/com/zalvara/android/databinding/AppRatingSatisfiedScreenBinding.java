/*
 * Binds a FrameLayout-rooted layout with a back button, two images, two texts and a rate-now
 * button, which it finds by id and passes to AppratingSatisfiedScreenBinding's constructor.
 * Construction runs in two steps: mapBindings fills a seven-slot array from the view tree, then
 * the private constructor casts each slot to the type the superclass expects. No variables or
 * observable fields are bound, so the one dirty flag only records that a rebind was asked for.
 * executeBindings clears it and changes no view.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

public class AppRatingSatisfiedScreenBinding extends AppratingSatisfiedScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which cast below each view meets; btn_rate_now at 6 is the
        // largest, hence 7 slots with the root at 0.
        sViewsWithIds.put(R.id.btnback, 1);
        sViewsWithIds.put(R.id.imgTopSatisfied, 2);
        sViewsWithIds.put(R.id.txt_top, 3);
        sViewsWithIds.put(R.id.imgDivider, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.btn_rate_now, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public AppRatingSatisfiedScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppRatingSatisfiedScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the root once it has been mapped. setRootTag then stores this binding
        // on the root, so a later bind or getBinding call on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
