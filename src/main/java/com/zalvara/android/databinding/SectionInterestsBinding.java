/*
 * Base binding for list_item_section_interests_chips, with a bindable title and a list of
 * SectionData chips. Both setters are abstract, so a concrete subclass stores the values and
 * updates the views. The getters read the protected fields and return null until a value is
 * stored. The inflate pair fills in the default component and inflates the layout through
 * inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.profile.detail.data.SectionData;
import java.util.List;

/**
 * Abstract binding for one group of interests: its title and its chips.
 */
public abstract class SectionInterestsBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected List<SectionData> mChips;

  protected SectionInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setChips(@Nullable List<SectionData> chips);

  @Nullable
  public List<SectionData> getChips() {
    return mChips;
  }

  @NonNull
  public static SectionInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given, and the returned binding is typed as this
    // base class.
    return ViewDataBinding.<SectionInterestsBinding>inflateInternal(inflater, R.layout.list_item_section_interests_chips, root, attachToRoot, component);
  }
}
