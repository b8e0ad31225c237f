/*
 * Abstract binding for an accepted inbox card with accept and reject buttons, plus two handler
 * slots that a concrete subclass fills through the abstract setters.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.ContactInfo;
import com.zalvara.android.ui.relationship.ExperimentViewState;

public abstract class InboxCardAcceptedFreeBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button rejectButton;

  /**
   * acceptHandler and rejectHandler are null until a subclass setter stores them; the getters
   * return whatever is stored, including null.
   */
  protected ContactInfo acceptHandler;

  protected ExperimentViewState rejectHandler;

  protected InboxCardAcceptedFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button rejectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
  }

  @NonNull
  public static InboxCardAcceptedFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent; attachToRoot decides whether the card is
    // added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxCardAcceptedFreeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InboxCardAcceptedFreeBinding>inflateInternal(inflater, R.layout.layout_inbox_card_accepted_free, root, attachToRoot, component);
  }

  /**
   * Implementations must write the acceptHandler field, or getAcceptHandler keeps returning its
   * old value.
   */
  public abstract void setAcceptHandler(@Nullable ContactInfo acceptHandler);

  /**
   * Same contract for rejectHandler: the getter only sees what this setter stores in the protected
   * field.
   */
  public abstract void setRejectHandler(@Nullable ExperimentViewState rejectHandler);

  @Nullable
  public ContactInfo getAcceptHandler() {
    return acceptHandler;
  }

  @Nullable
  public ExperimentViewState getRejectHandler() {
    return rejectHandler;
  }
}
