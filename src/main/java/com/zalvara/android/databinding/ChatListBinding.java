/*
 * Exposes the views of a chat list screen as final fields, among them the app bar, toolbar, list,
 * search field and two nested bindings for included layouts. It also declares the ChatState
 * variable that a concrete subclass binds to those views. The subclass finds the views, passes
 * them and the root up through this constructor, and implements setViewState.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.chat.presentation.event.ChatState;
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView;
import com.zalvara.android.ui.relationship.views.CustomCTAView;

public abstract class ChatListBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ChatListView chatList;

  public final CustomCTAView ctaView;

  public final FrameLayout contentFrame;

  public final ImageButton closeButton;

  /**
   * Nested binding for an included layout, so that layout's own views are reached through this
   * object rather than as a plain View.
   */
  public final RelativeContainerBinding footerInclude;

  public final ProfileLabelBinding headerInclude;

  public final EditText searchField;

  public final TextView subtitleText;

  public final TextView titleText;

  public final Toolbar toolbar;

  /**
   * Declared here but written by no code in this class; a subclass assigns it and reads it when it
   * binds.
   */
  protected ChatState state;

  protected ChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ChatListView chatList, CustomCTAView ctaView,
      ProfileLabelBinding headerInclude, View footerBackground, LinearLayout buttonLayout,
      LinearLayout footerLayout, RelativeContainerBinding footerInclude, FrameLayout contentFrame,
      EditText searchField, ImageButton closeButton, TextView titleText, TextView subtitleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chatList = chatList;
    this.ctaView = ctaView;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.contentFrame = contentFrame;
    this.searchField = searchField;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; the concrete subclass decides how the state is stored and applied to the views.
   */
  public abstract void setViewState(ChatState viewState);
}
