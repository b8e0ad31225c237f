/*
 * Exposes views of the contact state layout shown when a messaging app is not installed: four
 * buttons, the root, a Group, and the title and message texts. The constructor also looks up a
 * phone number text, an email Group and an email text by id under the root view. inflate passes
 * the default binding component to inflateWithComponent, which inflates the layout and casts the
 * result to this type.
 */
package com.zalvara.android.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class WhatsappNotInstalledBinding extends ViewDataBinding {

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.TextView tvPhoneNumber;

  /** Looked up by its id in the layout. */
  @NonNull
  public final androidx.constraintlayout.widget.Group emailGroup;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.TextView tvEmail;

    public final AppCompatButton buttonOne;

    public final AppCompatButton buttonTwo;

    public final AppCompatButton buttonThree;

    public final AppCompatButton buttonFour;

    public final ConstraintLayout rootLayout;

    public final Group whatsappGroup;

    public final TextView titleText;

    public final TextView messageText;

    /**
     * call, calendar, callText and calendarText are received but not stored.
     */
    protected WhatsappNotInstalledBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton buttonOne, AppCompatButton buttonTwo,
            AppCompatButton buttonThree, AppCompatButton buttonFour, ConstraintLayout rootLayout,
            View call, View calendar, Group whatsappGroup, TextView titleText,
            TextView messageText, TextView callText, TextView calendarText) {
        super(_bindingComponent, _root, _localFieldCount);
    // These lookups search the view tree under _root, so that tree must already hold the views
    // when the constructor runs. Each lookup returns the first view found with that id.
    this.tvPhoneNumber = _root.findViewById(R.id.tvPhoneNumber);
    this.emailGroup = _root.findViewById(R.id.emailGroup);
    this.tvEmail = _root.findViewById(R.id.tvEmail);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.rootLayout = rootLayout;
        // whatsappGroup is the Group passed in, while emailGroup comes from the id lookup above.
        this.whatsappGroup = whatsappGroup;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Deprecated
    public static WhatsappNotInstalledBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout is bound to a class that is
        // not this type.
        return (WhatsappNotInstalledBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_contact_whatsapp_is_not_installed_state, root, attachToRoot,
                component);
    }

    public static WhatsappNotInstalledBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which is whatever was last set with
        // setDefaultComponent.
        return inflateWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
