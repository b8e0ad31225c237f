/*
 * Abstract binding for one match-pool option row. It holds a click listener, an option value
 * string and a MatchPoolOptionListingData, each written by the subclass's setter for the layout's
 * expressions. Only the option container is kept as a view field.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.di.helper.PartnerPrefClickListener;
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionListingData;

public abstract class MatchPoolOptionBinding2 extends ViewDataBinding {
  protected PartnerPrefClickListener optionModel;

  public final LinearLayout linearLayoutSuggestions;

  protected String optionValue;

  protected MatchPoolOptionListingData matchPoolOption;

  protected MatchPoolOptionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayoutOptionView, TextView textViewOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The LinearLayout received as constraintLayoutOptionView is exposed as
    // linearLayoutSuggestions; textViewOptionName is not stored.
    this.linearLayoutSuggestions = constraintLayoutOptionView;
  }

  /**
   * The listener is stored as optionModel. The layout expressions decide what a click does.
   */
  public abstract void setOptionModel(PartnerPrefClickListener optionModel);

  public abstract void setOptionValue(String optionValue);

  public abstract void setMatchPoolOption(MatchPoolOptionListingData matchPoolOption);
}
