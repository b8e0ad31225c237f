/*
 * Binds the first meet settings sheet and its one variable, memberName, which is shown in the text
 * view at slot 4. setVariable routes id 49 to setMemberName. That method stores the value, sets
 * dirty bit 0x1, notifies observers of property 49 and requests a rebind. executeBindings later
 * copies the stored name into the text view. The constructor's invalidateAll sets bit 0x2, so the
 * first pass writes the text even if no name was ever set.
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
 * Binding of the first meet settings sheet: the member's name over the call options, a save
 * button and a close image.
 */
public class MeetSettingsBottomsheet1Binding extends MeetSettingsOnboardingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are views found by id. Slot 4 is left out because that view holds the name
    // expression and is found through its binding tag instead.
    sViewsWithIds.put(R.id.btn_save_settings, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.radio_button_container, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MeetSettingsBottomsheet1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MeetSettingsBottomsheet1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RadioGroup) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The slot-4 text view is kept privately because only executeBindings writes to it. Its tag is
    // cleared once mapping is done.
    this.mboundView1 = (android.widget.TextView) bindings[4];
    this.mboundView1.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 49 is the same id that setMemberName announces. Any other id returns false, so the caller
    // knows the value was not taken.
    if (49 == variableId) {
      setMemberName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMemberName(@Nullable String memberName) {
    this.mMemberName = memberName;
    synchronized(this) {
      // Bit 0x1 means the name changed. It is set under the lock so that executeBindings, which
      // reads and clears under the same lock, cannot lose it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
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
    // Mask 0x3 covers the name bit (0x1) and the full-invalidation bit (0x2). After only the
    // constructor's invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is set to
    // whatever mMemberName holds, null included.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mMemberName);
    }
  }
}
