/*
 * Base binding for a not-contacted layout that exposes a button, three ConstraintLayout groups and
 * a nested CTA binding. It declares four variables: an InvitationSentView, an AcceptedCtaState2
 * handler and two Booleans. Each variable is set through an abstract setter that the concrete
 * binding implements, and read back through the getters at the end.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedCtaState2;
import com.zalvara.android.ui.relationship.views.InvitationSentView;
import com.sikhshaadi.android.R;

public abstract class NotContactedBinding2 extends ViewDataBinding {
  public final Button button;

  /**
   * groupA to groupC take the lineA to lineC arguments. Each is a ConstraintLayout Group, which
   * shows or hides its member views together.
   */
  public final Group groupA;

  public final Group groupB;

  public final Group groupC;

  /**
   * A binding for an included layout, so its views are reached through this field.
   */
  public final IncludedCtaBinding includedCta;

  protected InvitationSentView mViewModel;

  protected Boolean mShowActions;

  protected AcceptedCtaState2 mHandler;

  protected Boolean mShowInfo;

  protected NotContactedBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Group lineA, Group lineB, Group lineC, TextView titleText, TextView listItem1,
      TextView listItem2, TextView caption, IncludedCtaBinding includedCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.groupA = lineA;
    this.groupB = lineB;
    this.groupC = lineC;
    this.includedCta = includedCta;
  }

  public abstract void setViewModel(InvitationSentView viewModel);

  public abstract void setShowActions(Boolean showActions);

  public abstract void setHandler(AcceptedCtaState2 handler);

  public abstract void setShowInfo(Boolean showInfo);

  public static NotContactedBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotContactedBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<NotContactedBinding2>inflateInternal(inflater, R.layout.layout_not_contacted, root, attachToRoot, component);
  }

  /**
   * These getters return the protected fields as they stand. Nothing in this class assigns them,
   * so each returns whatever a subclass last stored, or null.
   */
  public InvitationSentView getViewModel() {
    return mViewModel;
  }

  public Boolean getShowActions() {
    return mShowActions;
  }

  public AcceptedCtaState2 getHandler() {
    return mHandler;
  }

  public Boolean getShowInfo() {
    return mShowInfo;
  }
}
