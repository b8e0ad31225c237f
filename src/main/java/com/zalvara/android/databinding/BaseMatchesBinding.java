/*
 * Gives typed access to the views of the partner preference detail list item and holds the Section
 * it shows. A generated subclass builds or maps the layout and passes most views into the
 * constructor, while three images are fetched from the root view by id. Callers get an instance
 * through inflate or bind and then call setSection, which the subclass implements. getSection
 * reads back the protected field.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sikhshaadi.android.R;
import com.zalvara.android.binding.SectionBinders;
import com.zalvara.android.ui.profile.detail.data.Section;

/**
 * Abstract binding for list_item_delegate_partner_preference_with_details_dr_v3: the views that its Impl maps and the variables that it binds.
 */
public abstract class BaseMatchesBinding extends ViewDataBinding {

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.ImageView imageFirst;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.ImageView imageSecond;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.ImageView imageThird;
  @Bindable
  protected Section section;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imageViewMatchesOne;

  @NonNull
  public final ImageView imageViewMatchesTwo;

  @NonNull
  public final ImageView imageViewParentLayout;

  @NonNull
  public final ImageView imgContactDetailsLock;

  @NonNull
  public final LinearLayout headers;

  @NonNull
  public final LinearLayout detailCards;

  @NonNull
  public final LinearLayout imageTextRows;

  @NonNull
  public final TextView titleView;

  protected BaseMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCenter,
      ImageView imageViewMatchesOne,
      ImageView imageViewMatchesTwo,
      ImageView imageViewParentLayout,
      ImageView imgContactDetailsLock,
      LinearLayout headers,
      LinearLayout detailCards,
      LinearLayout imageTextRows,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // These three images are looked up under _root while the binding is built instead of being
    // passed in. The subclass therefore never maps them, and every other view comes from the
    // constructor arguments.
    this.imageFirst = _root.findViewById(R.id.imageFirst);
    this.imageSecond = _root.findViewById(R.id.imageSecond);
    this.imageThird = _root.findViewById(R.id.imageThird);
    this.guidelineCenter = guidelineCenter;
    this.imageViewMatchesOne = imageViewMatchesOne;
    this.imageViewMatchesTwo = imageViewMatchesTwo;
    this.imageViewParentLayout = imageViewParentLayout;
    this.imgContactDetailsLock = imgContactDetailsLock;
    this.headers = headers;
    this.detailCards = detailCards;
    this.imageTextRows = imageTextRows;
    this.titleView = titleView;
  }

  /**
   * The subclass decides how the value is stored and applied. getSection only reads the protected
   * section field, so an implementation that does not assign it leaves getSection returning the
   * old value.
   */
  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return section;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout params and the tree comes back detached.
   */
  @NonNull
  public static BaseMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list item layout and returns the binding the runtime created
    // for it, typed as this class.
    return ViewDataBinding.<BaseMatchesBinding>inflateInternal(inflater, R.layout.list_item_delegate_partner_preference_with_details_dr_v3, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static BaseMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of
    // list_item_delegate_partner_preference_with_details_dr_v3, because the runtime chooses the
    // binding class from that layout id.
    return (BaseMatchesBinding)bind(component, view, R.layout.list_item_delegate_partner_preference_with_details_dr_v3);
  }
}
