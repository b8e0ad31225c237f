/*
 * Exposes the image, label and root LinearLayout of layout_mini_card_not_contacted_recently_joined
 * and declares two bindable variables, a CarouselAction and a ConnectHandler. Both setters are
 * abstract, so a subclass decides how the values reach the views. The one static factory inflates
 * with a parent and attach flag and always uses the default binding component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.matches.more.cta.CarouselAction;
import com.zalvara.android.ui.relationship.ConnectHandler;

/**
 * Abstract binding of the views that its Impl maps and the variables that it binds.
 */
public abstract class ConnectLinkBaseBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setter; this class offers no getter for either variable.
   */
  @Bindable
  protected CarouselAction matchActions;

  @Bindable
  protected ConnectHandler linkHandler;

  @NonNull
  public final ImageView connectImage;

  @NonNull
  public final TextView lblConnect;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Keeps the three views that the subclass has looked up.
   */
  protected ConnectLinkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView connectImage,
      TextView lblConnect,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectImage = connectImage;
    this.lblConnect = lblConnect;
    this.rootLayout = rootLayout;
  }

  public abstract void setMatchActions(@Nullable CarouselAction matchActions);

  public abstract void setLinkHandler(@Nullable ConnectHandler linkHandler);

  @NonNull
  public static ConnectLinkBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other bindings here, there is no overload that takes a component; the default
    // from DataBindingUtil is always used.
    return ViewDataBinding.<ConnectLinkBaseBinding>inflateInternal(inflater, R.layout.layout_mini_card_not_contacted_recently_joined, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
