/*
 * Exposes the close icon, the activate group and the activate button of the voice-call
 * introduction card, and getRoot returns the root as a CardView. Instances come from the inflate
 * overloads or from bind on an existing root. Each passes this layout's id to the ViewDataBinding
 * helpers, and the short forms use the default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_zalvara_meet_introducing_voice_call: the card that introduces voice calls, with its close button and the activate group.
 */
public abstract class LayoutZalvaraMeetIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * As a ConstraintLayout Group, it shows or hides all the views it references together.
   */
  @NonNull
  public final Group groupActivate;

  @NonNull
  public final Button btnActivate;

  protected LayoutZalvaraMeetIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog,
      Group groupActivate,
      Button btnActivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.groupActivate = groupActivate;
    this.btnActivate = btnActivate;
  }

  /**
   * The root view under its own type, for callers that set its card properties.
   */
  @NonNull
  @Override
  public CardView getRoot() {
    // The cast holds because the layout's root element is a CardView, as
    // LayoutZalvaraMeetIntroducingVoiceCallBinding maps it.
    return (CardView) super.getRoot();
  }

  @NonNull
  public static LayoutZalvaraMeetIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false and a non-null root, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZalvaraMeetIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutZalvaraMeetIntroductionBinding>inflateInternal(inflater, R.layout.layout_zalvara_meet_introducing_voice_call, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZalvaraMeetIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZalvaraMeetIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the card is returned unattached.
    return ViewDataBinding.<LayoutZalvaraMeetIntroductionBinding>inflateInternal(inflater, R.layout.layout_zalvara_meet_introducing_voice_call, null, false, component);
  }

  public static LayoutZalvaraMeetIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZalvaraMeetIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the card root of this layout.
    return (LayoutZalvaraMeetIntroductionBinding)bind(component, view, R.layout.layout_zalvara_meet_introducing_voice_call);
  }

}
