/*
 * Exposes the TabLayout and ViewPager of fragment_chat_container as final fields that a subclass
 * constructor fills. It also offers static inflate and bind entry points, all of which end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_chat_container. Overloads without
 * a component argument take it from DataBindingUtil.getDefaultComponent(), and the result is the
 * concrete subclass picked for that layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.sikhshaadi.android.R;

/**
 * Binding for fragment_chat_container: the chat screen's tabs and their pager.
 */
public abstract class FragmentChatContainerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentChatContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager viewpager) {
    // The base setup must run before the final view fields are assigned, and the two views are
    // then stored exactly as the subclass passed them.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentChatContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatContainerBinding>inflateInternal(inflater, R.layout.fragment_chat_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the XML layout params of the root are not applied and the caller has
    // to attach the view itself.
    return ViewDataBinding.<FragmentChatContainerBinding>inflateInternal(inflater, R.layout.fragment_chat_container, null, false, component);
  }

  public static FragmentChatContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_chat_container, since that layout id is passed
    // for the lookup.
    return (FragmentChatContainerBinding)bind(component, view, R.layout.fragment_chat_container);
  }

}
