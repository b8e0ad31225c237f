/*
 * Abstract binding for an inbox refine-and-sort panel. It exposes Apply, Reset and Close controls,
 * two radio groups (radioGroup and rgSortings) with six refine and three sort radio buttons, and
 * the filtered-out subtitle. Inflation takes no parent, so the caller must attach the returned
 * root view itself.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvara.android.ui.widgets.MaterialConstraintLayout;
import com.sikhshaadi.android.R;

public abstract class InboxRefineSortingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Each refine button, radioRefineAll through radioRefinePremium, and each sort button,
   * radioSortMostRelevant through radioSortOld, is exposed on its own, so callers can check or
   * read any one directly rather than only through its group's checked id.
   */
  @NonNull
  public final MaterialRadioButton radioRefineAll;

  @NonNull
  public final MaterialRadioButton radioRefineFilteredOut;

  @NonNull
  public final MaterialRadioButton radioRefineOnline;

  @NonNull
  public final MaterialRadioButton radioRefinePhone;

  @NonNull
  public final MaterialRadioButton radioRefinePhoto;

  @NonNull
  public final MaterialRadioButton radioRefinePremium;

  @NonNull
  public final MaterialRadioButton radioSortMostRelevant;

  @NonNull
  public final MaterialRadioButton radioSortNew;

  @NonNull
  public final MaterialRadioButton radioSortOld;

  @NonNull
  public final RadioGroup rgSortings;

  /**
   * txtFilteredOutSubtitle is the only TextView kept; the two title text views passed to the
   * constructor are not.
   */
  @NonNull
  public final TextView txtFilteredOutSubtitle;

  /**
   * The constructor receives every view in the layout, but main, titleIv, sortContainer,
   * scrollView, sortTitle and dateRangeTitle are dropped, so code that needs those views must find
   * them from getRoot().
   */
  protected InboxRefineSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout main, MaterialButton btnApply, MaterialButton btnReset,
      ImageView titleIv, ImageView btnClose, MaterialConstraintLayout sortContainer,
      RadioGroup radioGroup, MaterialRadioButton radioRefineAll, MaterialRadioButton radioRefineFilteredOut,
      MaterialRadioButton radioRefineOnline, MaterialRadioButton radioRefinePhone,
      MaterialRadioButton radioRefinePhoto, MaterialRadioButton radioRefinePremium,
      MaterialRadioButton radioSortMostRelevant, MaterialRadioButton radioSortNew,
      MaterialRadioButton radioSortOld, RadioGroup rgSortings, NestedScrollView scrollView,
      TextView txtFilteredOutSubtitle, TextView sortTitle, TextView dateRangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.btnClose = btnClose;
    this.radioGroup = radioGroup;
    this.radioRefineAll = radioRefineAll;
    this.radioRefineFilteredOut = radioRefineFilteredOut;
    this.radioRefineOnline = radioRefineOnline;
    this.radioRefinePhone = radioRefinePhone;
    this.radioRefinePhoto = radioRefinePhoto;
    this.radioRefinePremium = radioRefinePremium;
    this.radioSortMostRelevant = radioSortMostRelevant;
    this.radioSortNew = radioSortNew;
    this.radioSortOld = radioSortOld;
    this.rgSortings = rgSortings;
    this.txtFilteredOutSubtitle = txtFilteredOutSubtitle;
  }

  @NonNull
  public static InboxRefineSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Only the inflater is needed because the layout is never attached to a parent here.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxRefineSortingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout_ attributes get no parent LayoutParams during
    // inflation, and the view comes back unattached.
    return ViewDataBinding.<InboxRefineSortingBinding>inflateInternal(inflater, R.layout.layout_inbox_refine_sorting, null, false, component);
  }
}
