/*
 * Binds a masked profile-actions panel whose one button reports an upgrade action. setOptions and
 * setCallbacks store their values and mark bits 0x1 and 0x2, but executeBindings acts only on the
 * invalidate bit 0x4, attaching the click listener. A click then reaches onItemClick, which reads
 * the current options and callbacks at that moment. Because the values are read on click rather
 * than bound to views, changing them takes effect without a rebind.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

import java.util.Map;

public class NewMatchesUpgradeBinding extends ProfileActionsMaskedBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are found by id; slot 1, the button, and slot 0, the root, come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_mask_root, 2);
        sViewsWithIds.put(R.id.tv_new_matches_upgrade_msg, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout maskRoot;
    /**
     * One PositionClickListener created in the constructor with position 1, which it hands back to
     * onItemClick; the same instance is attached on each full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener upgradeClickListener;
    // variables
    private long mDirtyFlags = -1L;

    public NewMatchesUpgradeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewMatchesUpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.maskRoot = (android.widget.FrameLayout) bindings[0];
        this.maskRoot.setTag(null);
        setRootTag(root);
        // listeners
        upgradeClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set on construction, this bit makes the first executeBindings attach the click
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange
            (int localFieldId
                    , Object object
                    , int fieldId) {
        return false;
    }


    // setters


    @Override
    public void setOptions(@Nullable Map<String, String> Options) {
        // Only stored; executeBindings never reads it, because onItemClick fetches it on each
        // click.
        this.mOptions = Options;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCallbacks(@Nullable SectionActionListener Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches the listener, so changes to options or callbacks cause
        // no view work.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(upgradeClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, @NonNull android.view.View v) {
        // localize variables for thread safety
        Map<String, String> options = this.mOptions;
        SectionActionListener callbacks = this.mCallbacks;

        // With no callbacks set the click is ignored; options may be null and are passed on as
        // they are.
        if (callbacks != null) {
            // The last argument is a tracking label, read from string resources through the button
            // on each click.
            callbacks.onSectionAction("upgrade", options, true, this.actionButton.getResources().getString(R.string.btn_view_plans_tracking));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): options
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 14 and 64 are the same property ids the matching setters pass to notifyPropertyChanged; any
    // other id returns false.
    if (14 == variableId) {
      setOptions((Map<String, String>) variable);
    }
    else if (64 == variableId) {
      setCallbacks((SectionActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
