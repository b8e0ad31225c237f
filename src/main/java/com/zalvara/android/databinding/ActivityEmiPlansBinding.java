/*
 * Declares the views the EMI plans screen exposes: a ConstraintLayout, a RecyclerView and the
 * TextView showing the chosen bank. Subclasses resolve these views from the layout and pass them
 * to the protected constructor, which stores them for direct access by callers.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_emi_plans: the selected bank, its EMI plans and the security footer.
 */
public abstract class ActivityEmiPlansBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMatchGuaranteeAndSecurity;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvSelectedBank;

  /**
   * Arguments are assigned in the same order as the parameters, so a subclass must pass the views
   * in exactly that order.
   */
  protected ActivityEmiPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMatchGuaranteeAndSecurity,
      RecyclerView mRecyclerView,
      TextView tvSelectedBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMatchGuaranteeAndSecurity = clMatchGuaranteeAndSecurity;
    this.mRecyclerView = mRecyclerView;
    this.tvSelectedBank = tvSelectedBank;
  }
}
