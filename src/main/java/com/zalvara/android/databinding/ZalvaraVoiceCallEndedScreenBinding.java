/*
 * Connects the call-ended layout to VoiceCallEndedBinding. mapBindings fills a 9-slot array from
 * the root using the id table. The private constructor passes slots 1 to 8 to the parent in order
 * and keeps slot 0 as the ConstraintLayout root. No variable or observed field exists, so
 * executeBindings writes nothing to the views.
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
 * Binding of the voice call ended screen; the screen fills in the caller's details.
 */
public class ZalvaraVoiceCallEndedScreenBinding extends VoiceCallEndedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices 1 to 8 line up with the constructor's casts; for example R.id.iv_avatar at 2 becomes
    // a CircleImageView, and R.id.fl_placeholder at 3 becomes a FrameLayout. Slot 1 is a nested
    // ConstraintLayout, separate from the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_layout14, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.fl_placeholder, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_age_height, 5);
    sViewsWithIds.put(R.id.tv_height, 6);
    sViewsWithIds.put(R.id.tv_call_ended_text, 7);
    sViewsWithIds.put(R.id.iv_end_icon, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Every bit is set at construction; the constructor's invalidateAll lowers the value to 1, and
   * executeBindings lowers it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ZalvaraVoiceCallEndedScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ZalvaraVoiceCallEndedScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.zalvara.android.utils.CircleImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is reported as set and its value is dropped, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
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
      // After this reset under the lock, hasPendingBindings reports false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
