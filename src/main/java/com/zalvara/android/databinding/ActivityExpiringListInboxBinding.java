/*
 * Declares the public views of the expiring invitations screen: two text views, the accept-all
 * container and its button. It also provides static factories for this layout. The inflate
 * overloads build the view tree, with or without a parent, and the bind overloads wrap a view that
 * is already inflated. Each overload without a component uses DataBindingUtil's default component
 * and delegates to the one that takes it.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for activity_expiring_list_inbox: the expiring invitations screen: its heading and subheading and the accept-all bar.
 */
public abstract class ActivityExpiringListInboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSubheading;

  @NonNull
  public final LinearLayout layoutAcceptAll;

  @NonNull
  public final Button btnAcceptAll;

  protected ActivityExpiringListInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtHeading,
      TextView txtSubheading,
      LinearLayout layoutAcceptAll,
      Button btnAcceptAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeading = txtHeading;
    this.txtSubheading = txtSubheading;
    this.layoutAcceptAll = layoutAcceptAll;
    this.btnAcceptAll = btnAcceptAll;
  }

  @NonNull
  public static ActivityExpiringListInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpiringListInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityExpiringListInboxBinding>inflateInternal(inflater, R.layout.activity_expiring_list_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpiringListInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpiringListInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ActivityExpiringListInboxBinding>inflateInternal(inflater, R.layout.activity_expiring_list_inbox, null, false, component);
  }

  public static ActivityExpiringListInboxBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpiringListInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the given view.
    return (ActivityExpiringListInboxBinding)bind(component, view, R.layout.activity_expiring_list_inbox);
  }

}
