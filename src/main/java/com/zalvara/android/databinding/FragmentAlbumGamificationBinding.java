/*
 * Abstract binding for the album gamification fragment layout. Its constructor keeps nine of its
 * twenty view parameters as public final fields. Its static inflate methods load
 * R.layout.fragment_album_gamification and return the binding cast to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class FragmentAlbumGamificationBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final Group imgGroup;

  /**
   * The parameters not stored are container, the five Guidelines, fourthImage, fifthImage,
   * titleImage and both button tag TextViews. Code that needs those views has to look them up in
   * the root view.
   */
  protected FragmentAlbumGamificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout container, Button firstButton,
      Button secondButton, ImageView firstImage, Button thirdButton, TextView count,
      Guideline topGuideline,
      Guideline centerGuideline,
      Guideline bottomGuideline, TextView header,
      ImageView secondImage, ImageView img2, ImageView fourthImage, ImageView fifthImage,
      Group imgGroup,
      Guideline startGuideline,
      Guideline endGuideline, ImageView titleImage,
      TextView firstButtonTagText, TextView thirdButtonTagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstImage = firstImage;
    this.thirdButton = thirdButton;
    this.count = count;
    this.header = header;
    this.secondImage = secondImage;
    this.img2 = img2;
    // imgGroup is a ConstraintLayout Group, so a visibility change on it applies to every view it
    // references at once.
    this.imgGroup = imgGroup;
  }

  @NonNull
  public static FragmentAlbumGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so call sites avoid the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentAlbumGamificationBinding>inflateInternal(inflater, R.layout.fragment_album_gamification, root, attachToRoot, component);
  }
}
