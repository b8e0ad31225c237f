/*
 * Holds the footer container of a profile section row together with two bindable variables: the
 * Section it shows and the SectionActionListener that receives its actions. The setters are
 * abstract and left to the generated subclass, while the getters return the protected fields
 * directly. inflate creates the binding from the list_item_delegate_family_details_v3 layout.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;

/**
 * Abstract binding for a profile section with a footer: the section and its action listener.
 */
public abstract class ProfileSectionFooterBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout footerContainer;

  /**
   * Unlike the other bindings here, these fields carry no m prefix; subclasses refer to them as
   * actions and section.
   */
  @Bindable
  protected SectionActionListener actions;

  @Bindable
  protected Section section;

  protected ProfileSectionFooterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
  }

  public abstract void setActions(@Nullable SectionActionListener actions);

  @Nullable
  public SectionActionListener getActions() {
    return actions;
  }

  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return section;
  }

  @NonNull
  public static ProfileSectionFooterBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the only inflate overload, and it always uses the default component; no variant
    // takes a component, and no bind method is declared.
    return ViewDataBinding.<ProfileSectionFooterBaseBinding>inflateInternal(inflater, R.layout.list_item_delegate_family_details_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
