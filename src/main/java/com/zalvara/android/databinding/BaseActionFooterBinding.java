/*
 * Builds R.layout.list_item_delegate_astro_v3 and holds an ImageView and a RelativeLayout, plus
 * two bindable variables: a SectionActionListener and a Section. Subclasses must implement the
 * setters, which write the protected fields. The getters here just return those fields, so they
 * read null until a setter runs. inflate and bind each pair a default-component form with a
 * deprecated form that takes the component and does the inflating or binding through
 * ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.profile.detail.data.Footer;
import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;

/**
 * Abstract binding for list_item_delegate_astro_v3: the views that its Impl maps and the variables that it binds.
 */
public abstract class BaseActionFooterBinding extends ViewDataBinding {
  @Bindable
  protected SectionActionListener actionListener;

  @Bindable
  protected Section section;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RelativeLayout mainLayout;

  protected BaseActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6,
      RelativeLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.mainLayout = mainLayout;
  }

  /**
   * Abstract, so the subclass generated for the layout decides how a new listener reaches its
   * views.
   */
  public abstract void setActionListener(@Nullable SectionActionListener actionListener);

  @Nullable
  public SectionActionListener getActionListener() {
    return actionListener;
  }

  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return section;
  }

  @NonNull
  public static BaseActionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActionFooterBinding>inflateInternal(inflater, R.layout.list_item_delegate_astro_v3, root, attachToRoot, component);
  }

  public static BaseActionFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActionFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActionFooterBinding)bind(component, view, R.layout.list_item_delegate_astro_v3);
  }
}
