package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.ImageLoadCallback;
import com.zalvara.android.ui.profile.card.ProfileCardListener;
import com.zalvara.android.ui.profile.detail.data.Basic;
import com.zalvara.android.ui.profile.detail.data.BorderType;
import com.zalvara.android.ui.profile.detail.data.BriefInfo;
import com.zalvara.android.ui.profile.detail.data.ChatDetails;
import com.zalvara.android.ui.profile.detail.data.PhotoDetails;
import com.zalvara.android.ui.profile.detail.data.Verification;
import com.sikhshaadi.android.R;

/**
 * Binding for the profile image container layout. The constructor takes more views than it keeps:
 * frameLeft, guideline1, guideline2, fourthImage, fifthImage, fourthLayout and divider2 are
 * accepted but never stored.
 */
public abstract class ProfileImageContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameMiddle;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  protected String title;

  protected PhotoDetails photoDetails;

  protected Verification verification;

  protected Basic basic;

  protected ImageLoadCallback clickListener;

  protected BorderType borderType;

  protected boolean selected;

  protected ProfileCardListener profileCard;

  protected boolean expanded;

  protected ChatDetails chatDetails;

  protected BriefInfo briefInfo;

  /**
   * Parameter order must match the order the implementing subclass passes views in. Several
   * parameters are dropped here, so removing one means changing both sides together.
   */
  protected ProfileImageContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, FrameLayout frameTop, FrameLayout frameLeft,
      FrameLayout frameBottom, FrameLayout frameMiddle, FrameLayout frameEnd, Guideline guideline1,
      Guideline guideline2, Guideline guideline, ImageButton closeButton, ImageView firstImage,
      ImageView fourthImage, ImageView fifthImage, ImageView secondImage, ImageView thirdImage,
      LinearLayout firstLayout, LinearLayout fourthLayout, LinearLayout secondLayout,
      ProgressBar progressBar, LinearLayout thirdLayout, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
      TextView seventhText, View divider, TextView eighthText, TextView ninthText, View divider2) {
    // The base constructor has to run first, because it wires the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.frameMiddle = frameMiddle;
    this.frameEnd = frameEnd;
    this.guideline = guideline;
    this.closeButton = closeButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.progressBar = progressBar;
    this.thirdLayout = thirdLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.divider = divider;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
  }

  /**
   * The variable setters are abstract. The subclass records each value and schedules a rebind, and
   * none of them applies the value to a view right away.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setPhotoDetails(@Nullable PhotoDetails photoDetails);

  public abstract void setVerification(@Nullable Verification verification);

  public abstract void setBasic(@Nullable Basic basic);

  public abstract void setClickListener(@Nullable ImageLoadCallback clickListener);

  public abstract void setBorderType(@Nullable BorderType borderType);

  public abstract void setSelected(boolean selected);

  public abstract void setProfileCard(@Nullable ProfileCardListener profileCard);

  public abstract void setExpanded(boolean expanded);

  public abstract void setChatDetails(@Nullable ChatDetails chatDetails);

  public abstract void setBriefInfo(@Nullable BriefInfo briefInfo);

  /**
   * Uses the default binding component, so any binding adapters registered there apply to this
   * layout.
   */
  @NonNull
  public static ProfileImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.profile_dr_image_container2. With attachToRoot false, the parent is used
    // only for layout params.
    return ViewDataBinding.<ProfileImageContainerBinding>inflateInternal(inflater, R.layout.profile_dr_image_container2, root, attachToRoot, component);
  }
}
