/*
 * Implements the refine options binding. mapBindings collects five views from the root, and each
 * setter records its value, marks its dirty bit and schedules a rebind. executeBindings takes a
 * snapshot of the flags and then writes the subtitle text. Bit 0x1 belongs to subTitle, 0x2 to
 * autoMatchesEnabled and 0x4 to a full invalidation, and all three live in one long guarded by the
 * binding's monitor.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding of the refine options card of the matches list: the refine button and its state
 * icon, and the subtitle that the delegate sets.
 */
public class MatchesPreferencesRefineOptionsBinding extends MatchesPreferencesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_layout_matches_refine, 1);
    sViewsWithIds.put(R.id.text_view_matches_refine, 2);
    // Slot 3 has no entry here. textViewSubTitle at that slot is located through the tag the
    // layout gives it, and the constructor clears that tag.
    sViewsWithIds.put(R.id.image_view_refine_enabled, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MatchesPreferencesRefineOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover indices 0 to 4: the root, the three ids above and the tagged subtitle view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MatchesPreferencesRefineOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewSubTitle.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so it overwrites the all-ones start value with 0x4, which
    // executeBindings treats as a request to rewrite the subtitle.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An id other than 108 or 118 leaves both fields untouched and returns false.
    if (108 == variableId) {
      setSubTitle((String) variable);
    }
    else if (118 == variableId) {
      setAutoMatchesEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubTitle(@Nullable String subTitle) {
    this.mSubTitle = subTitle;
    synchronized(this) {
      // OR keeps any bits that other setters or invalidateAll set and that no rebind has consumed
      // yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public void setAutoMatchesEnabled(@Nullable Boolean autoMatchesEnabled) {
    this.mAutoMatchesEnabled = autoMatchesEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(118);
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
      // Reading and zeroing the flags in one locked step means a setter that runs during the pass
      // sets its bit again for the next rebind, instead of that bit being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 combines the subTitle bit and the full-invalidation bit. For example, after setSubTitle
    // the snapshot is 0x1, and 0x1 & 0x5 = 0x1, so the text is written; after only invalidateAll
    // the snapshot is 0x4, which is also non-zero.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubTitle, this.mSubTitle);
    }
  }
}
