/*
 * Declares the typed view references and the bindable state for the premium carousel card, and
 * leaves the setters to the implementing subclass, which records each change and schedules a
 * rebind. Views are fixed at construction and never reassigned. The five bindable fields change
 * only through the abstract setters and are read back by the getters. The static inflate methods
 * create the layout through data binding, and the three-argument form uses the default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.binding.ImageLoadCallback;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.zalvara.android.ui.relationship.views.CustomCTAView;

/**
 * Binding for layout_premium_carousel_card: one premium profile card of the matches carousel, with
 * its photo, membership crown, title lines and relationship call-to-action.
 */
public abstract class LayoutPremiumCarouselCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final LinearLayout profileCard;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final CustomCTAView relationshipCtaView;

  @NonNull
  public final TextView tvPremiumMatchDetails;

  @NonNull
  public final TextView tvPremiumMatchSubtitle;

  @NonNull
  public final TextView tvPremiumMatchTitle;

  @NonNull
  public final TextView tvProfileMembership;

  /**
   * Bindable fields are protected so the subclass can assign them in its setters and read them
   * when applying values to views. Each of them may be null.
   */
  @Bindable
  protected ImageLoadCallback mCallback;

  @Bindable
  protected String mPhotoUrl;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected GenderEnum mGender;

  /**
   * Views arrive already resolved from the layout's binding slots, and the parameter order must
   * match the order in which the subclass passes them.
   */
  protected LayoutPremiumCarouselCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCrown, ImageView ivProfilePhoto, LinearLayout profileCard, ProgressBar progressLoader,
      CustomCTAView relationshipCtaView, TextView tvPremiumMatchDetails, TextView tvPremiumMatchSubtitle,
      TextView tvPremiumMatchTitle, TextView tvProfileMembership) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCrown = ivCrown;
    this.ivProfilePhoto = ivProfilePhoto;
    this.profileCard = profileCard;
    this.progressLoader = progressLoader;
    this.relationshipCtaView = relationshipCtaView;
    this.tvPremiumMatchDetails = tvPremiumMatchDetails;
    this.tvPremiumMatchSubtitle = tvPremiumMatchSubtitle;
    this.tvPremiumMatchTitle = tvPremiumMatchTitle;
    this.tvProfileMembership = tvProfileMembership;
  }

  /**
   * The subclass implements each setter: it stores the value, sets that value's dirty bit,
   * notifies observers and requests a rebind. The matching getter only returns the stored field.
   */
  public abstract void setCallback(@Nullable ImageLoadCallback callback);

  @Nullable
  public ImageLoadCallback getCallback() {
    return mCallback;
  }

  public abstract void setPhotoUrl(@Nullable String photoUrl);

  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setGender(@Nullable GenderEnum gender);

  @Nullable
  public GenderEnum getGender() {
    return mGender;
  }

  @NonNull
  public static LayoutPremiumCarouselCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumCarouselCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_premium_carousel_card and returns its typed binding; when attachToRoot is
    // true, the inflated view is also added to root.
    return ViewDataBinding.<LayoutPremiumCarouselCardBinding>inflateInternal(inflater, R.layout.layout_premium_carousel_card, root, attachToRoot, component);
  }
}
