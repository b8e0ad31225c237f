/*
 * Typed binding for an SMS history layout with a list and an empty-state text. It declares no
 * variables, so callers work with the two views directly after inflating.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sikhshaadi.android.R;

public abstract class SmsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView emptyText;

  protected SmsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, RecyclerView rvSmsHistory, TextView tvEmptyHistory) {
    // rvSmsHistory becomes historyList and tvEmptyHistory becomes emptyText; the first view
    // argument is not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = rvSmsHistory;
    this.emptyText = tvEmptyHistory;
  }

  @NonNull
  public static SmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload that inflates sms_history.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmsHistoryBinding>inflateInternal(inflater, R.layout.sms_history, root, attachToRoot, component);
  }
}
