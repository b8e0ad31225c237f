package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Abstract binding of the views that its Impl maps and the variables that it binds.
 */
public abstract class CtaHeadingBaseBinding extends ViewDataBinding {
  @Bindable
  protected AccessCtaState actions;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView txtCtaHeading;

  @NonNull
  public final TextView txtCtaMessage;

  protected CtaHeadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      TextView txtCtaHeading,
      TextView txtCtaMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.txtCtaHeading = txtCtaHeading;
    this.txtCtaMessage = txtCtaMessage;
  }

  public abstract void setActions(@Nullable AccessCtaState actions);

  @Nullable
  public AccessCtaState getActions() {
    return actions;
  }

}
