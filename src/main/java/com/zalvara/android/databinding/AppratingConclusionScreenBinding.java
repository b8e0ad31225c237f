/*
 * Exposes one ImageView and builds itself from R.layout.apprating_conclusion_screen. The inflate
 * overloads and bind each come in a pair. The plain form fetches DataBindingUtil's default
 * component and delegates to the deprecated form, which passes the component on to inflateInternal
 * or ViewDataBinding.bind. Data binding's mapper for that layout picks the concrete type, so the
 * casts hold only when the mapper returns a subclass of this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for apprating_conclusion_screen: the closing rating screen with its animated picture.
 */
public abstract class AppratingConclusionScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conclusionView;

  protected AppratingConclusionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView conclusionView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view the subclass found; the field is final, so it stays the
    // same view for the binding's life.
    this.conclusionView = conclusionView;
  }

  @NonNull
  public static AppratingConclusionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppratingConclusionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppratingConclusionScreenBinding>inflateInternal(inflater, R.layout.apprating_conclusion_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AppratingConclusionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppratingConclusionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like the attaching form with a null parent and attachToRoot false, so the caller must
    // add the returned root to a parent itself.
    return ViewDataBinding.<AppratingConclusionScreenBinding>inflateInternal(inflater, R.layout.apprating_conclusion_screen, null, false, component);
  }

  public static AppratingConclusionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppratingConclusionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppratingConclusionScreenBinding)bind(component, view, R.layout.apprating_conclusion_screen);
  }

}
