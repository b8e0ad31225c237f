/*
 * Binding for the deleted-member scene: a card, an image and two texts, created by inflating
 * scene_member_deleted with no parent.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.outline_provider.CustomCardView;
import com.sikhshaadi.android.R;

public abstract class MemberDeletedBinding extends ViewDataBinding {
  public final CustomCardView cardView;

  public final ImageView deletedImage;

  public final TextView titleText;

  public final TextView messageText;

  protected MemberDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCardView cardView, ImageView deletedImage, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.deletedImage = deletedImage;
    this.titleText = titleText;
    // messageText holds the view passed in as descriptionText.
    this.messageText = descriptionText;
  }

  public static MemberDeletedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberDeletedBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attachToRoot is false. The root view therefore comes back detached,
    // and LayoutInflater builds no LayoutParams for its XML layout_ attributes until a parent adds
    // it.
    return (MemberDeletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_member_deleted, null, false, component);
  }
}
