/*
 * Binds the power-optimisation layer. Fifteen id'd views go to the superclass, and the clickable
 * row and the close icon are also kept in private fields for wiring. The one variable is a
 * PowerOptimizeSettingsListener: setting it marks bit 0x1, and invalidateAll marks 0x2. Either bit
 * makes executeBindings attach new click listeners to both views, and those listeners capture the
 * listener that was current at that pass.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationDialogFragment;

public class PowerOptimizeLayerBinding2 extends PowerOptimizeLayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the superclass arguments in order, e.g. llPowerOptimize is slot 4 and
        // closePowerOptimization is slot 6; slot 0 is the root.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.llPowerOptimize, 4);
        sViewsWithIds.put(R.id.powerOptimizationMessage, 5);
        sViewsWithIds.put(R.id.closePowerOptimization, 6);
        sViewsWithIds.put(R.id.miuiDialogHtmlValue, 7);
        sViewsWithIds.put(R.id.miuiDialogHtmlValue2, 8);
        sViewsWithIds.put(R.id.conXTitle, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.subtitle, 11);
        sViewsWithIds.put(R.id.llPO, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.conXSubTitle, 14);
        sViewsWithIds.put(R.id.conXSubTitleSecond, 15);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout llPowerOptimize;
    @NonNull
    private final AppCompatImageView closePowerOptimization;

    public PowerOptimizeLayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PowerOptimizeLayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The same objects as slots 4 and 6 passed to the superclass; executeBindings sets its
        // click listeners on these private references.
        this.llPowerOptimize = (LinearLayout) bindings[4];
        this.closePowerOptimization = (AppCompatImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit alone is enough for executeBindings to wire both views, so
                // the first pass runs even if no listener is ever set.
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
        if (BR.settingsListener == variableId) {
            // A value of another type fails here with ClassCastException; any other id returns
            // false below.
            setSettingsListener((PowerOptimizationDialogFragment.PowerOptimizeSettingsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsListener(@Nullable PowerOptimizationDialogFragment.PowerOptimizeSettingsListener settingsListener) {
        // mSettingsListener is a superclass field; it is copied into a local at each pass.
        this.mSettingsListener = settingsListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the settingsListener property changed.
        notifyPropertyChanged(BR.settingsListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass marks the next pass and its bit is not lost.
            mDirtyFlags = 0;
        }
        // The lambdas capture this local, so a click reaches the listener from the last pass; a
        // listener set since then takes over only after its 0x1 bit triggers another pass.
        PowerOptimizationDialogFragment.PowerOptimizeSettingsListener settingsListener = mSettingsListener;
        // 0x3 tests both bits: 0x1 after setSettingsListener or 0x2 after invalidateAll each give
        // a nonzero result and rewire both views.
        if ((dirtyFlags & 0x3L) != 0) {
            // The power optimisation row opens the settings; the close icon is "not now", with the
            // check box's "don't show again".
            llPowerOptimize.setOnClickListener(settingsListener == null ? null : v -> settingsListener.onOpenSettingsClicked());
            closePowerOptimization.setOnClickListener(settingsListener == null ? null
                : v -> settingsListener.onNotNowClicked(checkBox.isChecked()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
