package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

/**
 * Holds the filtered-out contact row: a checkbox, a name and a status. The avatar view is passed
 * in but not stored.
 */
public abstract class FilteredOutContentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  protected FilteredOutContentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CheckBox checkBox, @NonNull ImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  public abstract void setAccessCtaState(@Nullable AccessCtaState accessCtaState);

  @NonNull
  public static FilteredOutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilteredOutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_member_filtered_contacted_6 for an AccessCtaState set through the abstract
    // setter.
    return ViewDataBinding.<FilteredOutContentBinding>inflateInternal(inflater, R.layout.layout_member_filtered_contacted_6, root, attachToRoot, component);
  }
}
