/*
 * Holds the views of layout_contact_filter_section_list and binds no variables, so any change to
 * these views goes through the fields. ContactFilterBindingBase2 holds one of these for its
 * included section list, and it can also be inflated or bound by itself. Every inflate and bind
 * overload ends in ViewDataBinding with this layout id; those without a component use the default
 * one from DataBindingUtil.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.partnerprefredesign.SectionLinearChipsNew;

/**
 * Binding for layout_contact_filter_section_list: the selected chips with their cancel button, the line above the bottom bar and the list of sections.
 */
public abstract class ContactFilterSectionListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlChipContainer;

  /**
   * A custom view of this program; this class only holds the reference and sets nothing on it.
   */
  @NonNull
  public final SectionLinearChipsNew chips;

  @NonNull
  public final ImageView sectionsChipsImgCancel;

  @NonNull
  public final View lineAboveBottomView;

  /**
   * No adapter is set here, so the list stays empty until code holding the binding attaches one.
   */
  @NonNull
  public final RecyclerView rvSections;

  /**
   * Stores the five views in the order the subclass passes them; _localFieldCount comes from the
   * subclass as well.
   */
  protected ContactFilterSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlChipContainer,
      SectionLinearChipsNew chips,
      ImageView sectionsChipsImgCancel,
      View lineAboveBottomView,
      RecyclerView rvSections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChipContainer = rlChipContainer;
    this.chips = chips;
    this.sectionsChipsImgCancel = sectionsChipsImgCancel;
    this.lineAboveBottomView = lineAboveBottomView;
    this.rvSections = rvSections;
  }

  @NonNull
  public static ContactFilterSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFilterSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactFilterSectionListBinding>inflateInternal(inflater, R.layout.layout_contact_filter_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContactFilterSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // For use with no parent container: the root is created detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFilterSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ContactFilterSectionListBinding>inflateInternal(inflater, R.layout.layout_contact_filter_section_list, null, false, component);
  }

  public static ContactFilterSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFilterSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_contact_filter_section_list; any other layout makes this
    // cast fail.
    return (ContactFilterSectionListBinding)bind(component, view, R.layout.layout_contact_filter_section_list);
  }

}
