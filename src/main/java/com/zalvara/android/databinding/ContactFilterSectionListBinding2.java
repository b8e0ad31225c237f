/*
 * Gives typed access to four views of one layout: a chip container, the chips view inside it, a
 * clear-all text and a section list. A caller gets an instance either by inflating the layout
 * through an inflate overload or by wrapping an already inflated view with bind. The overloads
 * without a component argument pass DataBindingUtil's default component and delegate to the
 * deprecated ones. The view fields are final and set once in the protected constructor, which a
 * subclass calls with the views it located.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.partnerprefredesign.SectionLinearChipsNew;

/**
 * Binding for layout_contact_filter_section_list_redesign: the selected chips with their clear-all link and the list of sections.
 */
public abstract class ContactFilterSectionListBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlChipContainer;

  @NonNull
  public final SectionLinearChipsNew chipsView;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final RecyclerView rvSections;

  /**
   * Passes the component, root and count of observed local fields to ViewDataBinding, then keeps
   * each view so callers can reach it without findViewById.
   */
  protected ContactFilterSectionListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlChipContainer,
      SectionLinearChipsNew chipsView,
      TextView tvClearAll,
      RecyclerView rvSections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChipContainer = rlChipContainer;
    this.chipsView = chipsView;
    this.tvClearAll = tvClearAll;
    this.rvSections = rvSections;
  }

  @NonNull
  public static ContactFilterSectionListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFilterSectionListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ContactFilterSectionListBinding2>inflateInternal(inflater, R.layout.layout_contact_filter_section_list_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static ContactFilterSectionListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for a view that will be added somewhere later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFilterSectionListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so LayoutInflater gives the layout's root no
    // parent layout parameters.
    return ViewDataBinding.<ContactFilterSectionListBinding2>inflateInternal(inflater, R.layout.layout_contact_filter_section_list_redesign, null, false, component);
  }

  public static ContactFilterSectionListBinding2 bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFilterSectionListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against this layout id and casts it to this type.
    return (ContactFilterSectionListBinding2)bind(component, view, R.layout.layout_contact_filter_section_list_redesign);
  }

}
