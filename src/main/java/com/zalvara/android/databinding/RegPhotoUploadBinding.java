/*
 * The constructor maps six views from the root, keeps the picture and skip views public and the
 * three source buttons private, and gives each button a PositionClickListener with its own
 * position. The first full bind attaches those listeners. A click comes back through onItemClick,
 * which reads the current view model and calls selectCamera, selectGallery or selectFacebook
 * according to the position. setViewModel only stores the model and schedules a rebind, since no
 * bound view reads its contents.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadViewModel;

/**
 * Binding of the photo upload step of registration: the three sources (camera, gallery, Facebook)
 * report the user's choice to the view model, which the activity observes; the skip button and
 * the picture are handled by the activity.
 */
public class RegPhotoUploadBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // These two views have ids but no expressions and sit in slots 4 and 5 of the bindings array;
    // slots 0 to 3 hold the root and the three buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_photo_image, 4);
    sViewsWithIds.put(R.id.skip_button, 5);
  }

  @NonNull
  public final ImageView addPhotoImage;

  @NonNull
  public final TextView skipButton;

  @Nullable
  protected RegPhotoUploadViewModel mViewModel;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final Button mboundView1;

  @NonNull
  private final Button mboundView2;

  @NonNull
  private final Button mboundView3;

  /**
   * Each listener is built once in the constructor, so every full bind attaches the same objects
   * again.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback3;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full rebind; starting with every bit set reports
   * pending bindings even before invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RegPhotoUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of slots mapBindings fills, one for each view index from 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RegPhotoUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.addPhotoImage = (ImageView) bindings[4];
    this.skipButton = (TextView) bindings[5];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings matched on, leaving the view's tag free for other code.
    this.mboundView0.setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    // Links this binding to the root view so DataBindingUtil.getBinding can find it from that
    // view.
    setRootTag(root);
    // Positions 1 to 3 are camera, gallery and Facebook.
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback3 = new PositionClickListener(this, 3);
    // Flags a full rebind so that the first executeBindings attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of adding to them; leaving only 0x2 set is enough, because
      // executeBindings ignores 0x1.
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
    // Only variable id 22 is handled here; any other id returns false so the caller knows nothing
    // was set.
    if (22 == variableId) {
      setViewModel((RegPhotoUploadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RegPhotoUploadViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // The flag is set under the same lock that executeBindings uses to read and clear it, so a
    // change cannot slip in between that read and the reset.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    // onItemClick reads mViewModel directly, so a new model takes effect at the next click; the
    // scheduled rebind changes no views.
    super.requestRebind();
  }

  @Nullable
  public RegPhotoUploadViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so changes made while the bind is running stay
    // set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listeners read the view model when clicked, so they are set once, on the full bind.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    // Reads the field once into a local so that the null check and the call see the same model;
    // with no model set, the click is dropped.
    RegPhotoUploadViewModel viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    // Example: the gallery button's listener was built with position 2, so its click calls
    // selectGallery; a position outside 1 to 3 does nothing.
    switch (position) {
      case 1:
        viewModel.selectCamera();
        break;
      case 2:
        viewModel.selectGallery();
        break;
      case 3:
        viewModel.selectFacebook();
        break;
    }
  }
}
