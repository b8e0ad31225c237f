/*
 * Typed binding for a profile image container. It exposes the container's frames, images, layouts
 * and texts and holds eleven variables describing the profile, its photos, verification, chat
 * details and card state. Three views are found by id under the root at construction; the others
 * arrive as constructor arguments. Each variable is a protected field with an abstract setter, and
 * the getters return the field as it stands. setViewModel and getViewModel are a second name for
 * the profileCard variable, so both names reach one field.
 */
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
 * flImageViewSinglePhoto, guideline18, guideline19, imgCamera, imgYouNHer, llCommunity and viewGradient are
 * accepted but never stored.
 */
public abstract class ProfileImageContainerBinding extends ViewDataBinding {

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.ImageButton ibOptionsDetails;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.TextView tvName;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.ImageView ivVerification;
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flContainerMask;

  @NonNull
  public final FrameLayout flOtherMessages;

  @NonNull
  public final FrameLayout flOtherMessagesCenter;

  @NonNull
  public final FrameLayout flPhotoRequest;

  @NonNull
  public final Guideline guidelineTopSection;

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
  public final ProgressBar progressLoader;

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
  public final View tvOnlinestatus;

  @NonNull
  public final TextView photoCountText;

  @NonNull
  public final TextView ninthText;

  /**
   * The object-typed variable fields below start null until their setters run.
   */
  protected String title;

  protected PhotoDetails photoDetails;

  protected Verification verification;

  protected Basic basic;

  /**
   * clickListener holds an ImageLoadCallback, a different type from the ProfileCardListener stored
   * in profileCard.
   */
  protected ImageLoadCallback clickListener;

  protected BorderType borderType;

  /**
   * selected and expanded are primitives, so they read false before any setter runs.
   */
  protected boolean selected;

  /**
   * Also written and read as viewModel, through setViewModel and getViewModel.
   */
  protected ProfileCardListener profileCard;

  protected boolean expanded;

  protected ChatDetails chatDetails;

  protected BriefInfo briefInfo;

  /**
   * Takes thirty-one view arguments after the three for the superclass and keeps twenty-four of
   * them; with the three id lookups, this gives twenty-seven view fields. Here root is the
   * ConstraintLayout argument and is a separate parameter from _root.
   */
  protected ProfileImageContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, FrameLayout flContainerMask, FrameLayout flImageViewSinglePhoto,
      FrameLayout flOtherMessages, FrameLayout flOtherMessagesCenter, FrameLayout flPhotoRequest, Guideline guideline18,
      Guideline guideline19, Guideline guidelineTopSection, ImageButton closeButton, ImageView firstImage,
      ImageView imgCamera, ImageView imgYouNHer, ImageView secondImage, ImageView thirdImage,
      LinearLayout firstLayout, LinearLayout llCommunity, LinearLayout secondLayout,
      ProgressBar progressLoader, LinearLayout thirdLayout, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
      TextView seventhText, View tvOnlinestatus, TextView photoCountText, TextView ninthText, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each of these is found under _root once, after the super constructor; the remaining fields
    // are copied from the arguments of the same name.
    this.ibOptionsDetails = _root.findViewById(R.id.ibOptionsDetails);
    this.tvName = _root.findViewById(R.id.tvName);
    this.ivVerification = _root.findViewById(R.id.ivVerification);
    this.root = root;
    this.flContainerMask = flContainerMask;
    this.flOtherMessages = flOtherMessages;
    this.flOtherMessagesCenter = flOtherMessagesCenter;
    this.flPhotoRequest = flPhotoRequest;
    this.guidelineTopSection = guidelineTopSection;
    this.closeButton = closeButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.progressLoader = progressLoader;
    this.thirdLayout = thirdLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.tvOnlinestatus = tvOnlinestatus;
    this.photoCountText = photoCountText;
    this.ninthText = ninthText;
  }

  /**
   * Each setter is abstract here; which views a value reaches is decided by the concrete subclass.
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

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public PhotoDetails getPhotoDetails() {
    return photoDetails;
  }

  @Nullable
  public Verification getVerification() {
    return verification;
  }

  @Nullable
  public Basic getBasic() {
    return basic;
  }

  @Nullable
  public ImageLoadCallback getClickListener() {
    return clickListener;
  }

  /**
   * Uses the get prefix for a boolean. borderType, expanded and profileCard have no getters of
   * their own; profileCard is read through getViewModel.
   */
  public boolean getSelected() {
    return selected;
  }

  @Nullable
  public ChatDetails getChatDetails() {
    return chatDetails;
  }

  @Nullable
  public BriefInfo getBriefInfo() {
    return briefInfo;
  }

  /*
   * The daily recommendation card hands its view model over as the binding's viewModel: it is the
   * card listener.
   */
  public void setViewModel(@Nullable ProfileCardListener viewModel) {
    // Delegates to setProfileCard, so setting viewModel has exactly the effect of setting
    // profileCard.
    setProfileCard(viewModel);
  }

  @Nullable
  public ProfileCardListener getViewModel() {
    // Returns profileCard directly, so it reflects a value set under either name.
    return profileCard;
  }

  @NonNull
  public static ProfileImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload that inflates
    // profile_dr_image_container2.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_dr_image_container2 and casts the binding by the explicit type argument;
    // this overload lets a caller supply its own component.
    return ViewDataBinding.<ProfileImageContainerBinding>inflateInternal(inflater, R.layout.profile_dr_image_container2, root, attachToRoot, component);
  }
}
