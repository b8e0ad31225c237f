/*
 * Implements PhotoStatusVisibleOnUpgradeBinding for the card layout. The title and the callbacks
 * listener are pushed to their views only when their dirty bit is set. Setters store the value,
 * set a bit under the object lock (0x1 title, 0x2 callbacks, 0x4 options) and request a rebind.
 * executeBindings then takes and clears all bits at once. The options bit drives no view update,
 * because the button's click lambda reads mOptions itself when clicked, so the map in force at
 * click time is the one passed on.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;

/**
 * Maps the views of photo_status_visible_on_upgrade_card onto PhotoStatusVisibleOnUpgradeBinding.
 */
public class PhotoStatusVisibleOnUpgradeBindingImpl extends PhotoStatusVisibleOnUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers tie each id to a constructor argument: slot 1 becomes tvTitle, slot 2
        // btnUpgrade, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_visible_on_upgrade_title, 1);
        sViewsWithIds.put(R.id.btn_visible_on_upgrade, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PhotoStatusVisibleOnUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root's slot 0 and the two id slots; mapBindings fills the
        // array in one walk of the root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoStatusVisibleOnUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Forces an initial pass so the title and the button listener are set even if the caller
        // never calls a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the title, callbacks and options bits together, so the first pass runs both
                // view updates.
                mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title can be set by BR id; any other id returns false and leaves every variable
        // unchanged.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            // The bit is set under the same lock executeBindings takes to read and clear the
            // flags, so no update is lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the title property changed.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setCallbacks(@Nullable com.zalvara.android.ui.profile.detail.injection.SectionActionListener callbacks) {
        this.mCallbacks = callbacks;
        synchronized(this) {
            // Bit 0x2 makes the next pass replace the button's click listener, or remove it when
            // callbacks is null.
            mDirtyFlags |= 0x2L;
        }
        // no BR id: set only through this setter
        super.requestRebind();
    }

    @Override
    public void setOptions(@Nullable java.util.Map<String, String> options) {
        this.mOptions = options;
        synchronized(this) {
            // The bit is set, but no view depends on it; the click lambda picks up the new map by
            // reading mOptions when clicked.
            mDirtyFlags |= 0x4L;
        }
        // no BR id: set only through this setter
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Working from a copy lets setters called during the updates below mark work for a
            // later pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: after setTitle(null) the 0x1 bit is set and the text view is given a null
            // title on the next pass.
            tvTitle.setText(mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The lambda reads mCallbacks and mOptions at click time rather than capturing them,
            // so it always passes the current options with the "upgrade" action and the tracking
            // string from the button's resources.
            if (mCallbacks != null) { btnUpgrade.setOnClickListener(v -> mCallbacks.onSectionAction("upgrade", mOptions, true, v.getResources().getString(R.string.btn_view_plans_tracking))); } else { btnUpgrade.setOnClickListener(null); }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
