/*
 * Base binding for a layout that combines a plain button, a CircularProgressButton, a tick icon
 * and a message text. Two string variables, title and message, are stored through abstract setters
 * that the concrete binding implements. The inflate methods load the layout through
 * inflateInternal and return that concrete binding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.sikhshaadi.android.R;

public abstract class MorphButtonTickBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final CircularProgressButton progressButton;

  public final AppCompatImageView tickIcon;

  public final AppCompatTextView messageText;

  /**
   * These fields hold the title and message strings for the concrete binding; both start null.
   */
  protected String mTitle;

  protected String mMessage;

  protected MorphButtonTickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CircularProgressButton progressButton, AppCompatImageView tickIcon,
      AppCompatTextView messageText) {
    // The four views become final fields, so each reference is fixed once the binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressButton = progressButton;
    this.tickIcon = tickIcon;
    this.messageText = messageText;
  }

  public abstract void setTitle(String title);

  public abstract void setMessage(String message);

  public static MorphButtonTickBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MorphButtonTickBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout with the given component through inflateInternal.
    return ViewDataBinding.<MorphButtonTickBinding>inflateInternal(inflater, R.layout.layout_morph_button_tick, root, attachToRoot, component);
  }
}
