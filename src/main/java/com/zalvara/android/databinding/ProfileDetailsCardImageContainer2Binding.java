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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.ImageLoadCallback;
import com.zalvara.android.ui.inbox.expiring.PreviewableTagView;
import com.zalvara.android.ui.profile.card.ProfileCardListener;
import com.zalvara.android.ui.profile.detail.data.Basic;
import com.zalvara.android.ui.profile.detail.data.BriefInfo;
import com.zalvara.android.ui.profile.detail.data.ChatDetails;
import com.zalvara.android.ui.profile.detail.data.PhotoDetails;
import com.zalvara.android.ui.profile.detail.data.Verification;
import com.sikhshaadi.android.R;

/**
 * Binding for the second profile card image container; it holds the card's views and eleven bound
 * variables such as basic, photoDetails and verification.
 */
public abstract class ProfileDetailsCardImageContainer2Binding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  
  public final PreviewableTagView tagView;
  
  public final FrameLayout frameA;
  
  public final FrameLayout frameB;
  
  public final FrameLayout frameC;
  
  public final FrameLayout frameD;
  
  public final FrameLayout frameE;
  
  public final Guideline guideline;
  
  public final ImageButton closeButton;
  
  public final ImageView imageA;
  
  public final ImageView imageB;
  
  public final ImageView imageC;
  
  public final LinearLayout layoutA;
  
  public final LinearLayout layoutB;
  
  public final LinearLayout layoutC;
  
  public final LinearLayout layoutD;
  
  public final ProgressBar progressBar;
  
  public final LinearLayout layoutE;
  
  public final TextView textA;
  
  public final TextView textB;
  
  public final TextView textC;
  
  public final TextView textD;
  
  public final TextView textE;
  
  public final TextView textF;
  
  public final TextView textG;
  
  public final View dividerView;
  
  public final TextView textH;
  
  public final TextView textI;
  
  /**
   * Each variable below is assigned only through its matching abstract setter, which the concrete
   * subclass implements.
   */
  protected ImageLoadCallback cardListener;
  
  protected BriefInfo briefInfo;
  
  protected Basic basic;
  
  protected PhotoDetails photoDetails;
  
  protected Verification verification;
  
  protected ChatDetails chatDetails;
  
  protected String caption;
  
  protected boolean isOnlineFlag;
  
  protected boolean isVerifiedFlag;
  
  protected ProfileCardListener profileCard;
  
  protected boolean hasPhotos;
  
  /**
   * The constructor takes more views than it keeps: guidelineA, guidelineB, imageC, imageD and
   * space get no field.
   */
  protected ProfileDetailsCardImageContainer2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, PreviewableTagView tagView, FrameLayout frameA, FrameLayout frameB, FrameLayout frameC, FrameLayout frameD, FrameLayout frameE, Guideline guidelineA, Guideline guidelineB, Guideline guideline, ImageButton closeButton, ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD, ImageView imageE, LinearLayout layoutA, LinearLayout layoutB, LinearLayout layoutC, LinearLayout layoutD, ProgressBar progressBar, LinearLayout layoutE, TextView textA, TextView textB, TextView textC, TextView textD, TextView textE, TextView textF, TextView textG, View dividerView, TextView textH, TextView textI, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tagView = tagView;
    this.frameA = frameA;
    this.frameB = frameB;
    this.frameC = frameC;
    this.frameD = frameD;
    this.frameE = frameE;
    // Only the third guideline passed in is stored, under the name guideline.
    this.guideline = guideline;
    this.closeButton = closeButton;
    this.imageA = imageA;
    this.imageB = imageB;
    // imageC is assigned from the imageE parameter, not from the imageC parameter.
    this.imageC = imageE;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.progressBar = progressBar;
    this.layoutE = layoutE;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.dividerView = dividerView;
    this.textH = textH;
    this.textI = textI;
  }
  
  public abstract void setBasic(Basic paramBasic);
  
  public abstract void setChatDetails(ChatDetails paramChatDetails);
  
  public abstract void setHasPhotos(boolean paramBoolean);
  
  public abstract void setBriefInfo(BriefInfo paramBriefInfo);
  
  public abstract void setIsVerified(boolean paramBoolean);
  
  public abstract void setIsOnline(boolean paramBoolean);
  
  public abstract void setProfileCard(ProfileCardListener paramProfileCardListener);
  
  public abstract void setCaption(String paramString);
  
  public abstract void setCardListener(ImageLoadCallback paramImageLoadCallback);
  
  public abstract void setPhotoDetails(PhotoDetails paramPhotoDetails);
  
  public abstract void setVerification(Verification paramVerification);
  
  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static ProfileDetailsCardImageContainer2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The cast assumes R.layout.profile_details_card_image_container2 produces this binding type.
   */
  @Deprecated
  public static ProfileDetailsCardImageContainer2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ProfileDetailsCardImageContainer2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_details_card_image_container2, root, attachToRoot, component);
  }
}
