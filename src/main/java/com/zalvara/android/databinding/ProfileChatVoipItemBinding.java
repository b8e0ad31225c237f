/*
 * Binds a chat list row whose root frame holds one profile item view with call support, which is
 * found by id and handed to the parent binding. The constructor maps the inflated tree into a
 * two-slot array, keeps the root frame, tags the root and marks the binding dirty. After that,
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * so a rebind stays pending until executeBindings clears it.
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
 * Binding of a chat list row with calls: one profile item view.
 */
public class ProfileChatVoipItemBinding extends ProfileChatListVoipItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts the profile_view id at slot 1 of the array that mapBindings fills; slot 0 is the root
    // frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_view, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProfileChatVoipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ProfileChatVoipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag that mapBindings read, and setRootTag then links the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with one set bit, so hasPendingBindings reports true
      // until the next executeBindings.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registers 0 observable fields, so a field change here does not request a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and clearing under the lock means an invalidateAll that runs after this point
      // leaves the flags non-zero for the next pass.
      mDirtyFlags = 0;
    }
  }
}
