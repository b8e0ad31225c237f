/*
 * Data-binding base for a matches list item that wraps a ProfileCardView with a CardView, a
 * FrameLayout and an image, and carries one boolean visible variable. The four views are final
 * fields fixed at construction. The visible value is set through a subclass's setVisible and read
 * back with getVisible. The static inflate and bind methods create the binding for
 * list_item_delegate_matches_profile_card, using the default component unless one is given.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.profile.card.ProfileCardView;

/**
 * Abstract binding for list_item_delegate_matches_profile_card: the views that its Impl maps and the variables that it binds.
 */
public abstract class AbstractProfileCardBinding extends ViewDataBinding {
  /**
   * A primitive boolean, so it reads false until setVisible is called.
   */
  @Bindable
  protected boolean visible;

  @NonNull
  public final CardView view2;

  @NonNull
  public final FrameLayout view4;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProfileCardView view3;

  /**
   * view2, view4, imageView and view3 must come in the order the mapping subclass passes them.
   */
  protected AbstractProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView view2,
      FrameLayout view4,
      AppCompatImageView imageView,
      ProfileCardView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view2 = view2;
    this.view4 = view4;
    this.imageView = imageView;
    this.view3 = view3;
  }

  public abstract void setVisible(@Nullable boolean Visible);

  @Nullable
  public boolean getVisible() {
    return visible;
  }

  /**
   * root supplies layout params, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static AbstractProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractProfileCardBinding>inflateInternal(inflater, R.layout.list_item_delegate_matches_profile_card, root, attachToRoot, component);
  }

  /**
   * The cast assumes the view is the root of list_item_delegate_matches_profile_card.
   */
  public static AbstractProfileCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractProfileCardBinding)bind(component, view, R.layout.list_item_delegate_matches_profile_card);
  }
}
