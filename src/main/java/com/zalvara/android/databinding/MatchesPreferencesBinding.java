/*
 * Base binding for layout_matches_preferences_refine_options. It exposes the refine container, its
 * label, a subtitle and a state icon, and holds two bindable values, a subtitle string and a
 * Boolean flag. MatchesPreferencesRefineOptionsBinding implements both setters and writes the
 * subtitle into textViewSubTitle, while the getters here read the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for layout_matches_preferences_refine_options: linearLayoutMatchesRefine, textViewMatchesRefine, textViewSubTitle, imageViewRefineEnabled; variables subTitle, autoMatchesEnabled.
 */
public abstract class MatchesPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutMatchesRefine;

  @NonNull
  public final TextView textViewMatchesRefine;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final ImageView imageViewRefineEnabled;

  /**
   * Holds the text that a subclass's setSubTitle stores; null until it is set.
   */
  @Bindable
  protected String mSubTitle;

  /**
   * A boxed Boolean, so until a value is set it holds null, a third state besides true and false.
   */
  @Bindable
  protected Boolean mAutoMatchesEnabled;

  /**
   * The four views must be passed in this order. textViewMatchesRefine and textViewSubTitle share
   * a type, so swapping them would compile but put the subtitle on the wrong view.
   */
  protected MatchesPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayoutMatchesRefine, TextView textViewMatchesRefine, TextView textViewSubTitle, ImageView imageViewRefineEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutMatchesRefine = linearLayoutMatchesRefine;
    this.textViewMatchesRefine = textViewMatchesRefine;
    this.textViewSubTitle = textViewSubTitle;
    this.imageViewRefineEnabled = imageViewRefineEnabled;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setAutoMatchesEnabled(@Nullable Boolean autoMatchesEnabled);

  @Nullable
  public Boolean getAutoMatchesEnabled() {
    return mAutoMatchesEnabled;
  }

  @NonNull
  public static MatchesPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchesPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchesPreferencesBinding>inflateInternal(inflater, R.layout.layout_matches_preferences_refine_options, root, attachToRoot, component);
  }
}
