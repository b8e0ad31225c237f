/*
 * Base binding that exposes the send-message button, the CircularProgressButton overlay and the
 * tick image. A subclass constructor supplies each view, and each is held in a public final field.
 * No bindable variables are declared.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

/**
 * Abstract binding for the send message button with its progress overlay and tick.
 */
public abstract class SendMessageButtonBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendMessage;

  @NonNull
  public final CircularProgressButton btnSendMessageOverlay;

  @NonNull
  public final AppCompatImageView ivTick;

  /**
   * The three view parameters all have different types, so passing them in the wrong order fails
   * to compile.
   */
  protected SendMessageButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSendMessage, CircularProgressButton btnSendMessageOverlay, AppCompatImageView ivTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMessage = btnSendMessage;
    this.btnSendMessageOverlay = btnSendMessageOverlay;
    this.ivTick = ivTick;
  }
}
