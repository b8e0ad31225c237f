/*
 * Binds a contacts card in which a continue button's background and a renew group's visibility
 * follow two nullable Boolean inputs. Each setter stores its value in a base-class field, marks
 * one bit and schedules a rebind. executeBindings takes and clears the bits under the lock. It
 * picks a drawable from the availability flag and a visibility from the renew flag. Each view is
 * written only when its own input or a full invalidation is pending.
 */
package com.zalvara.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sikhshaadi.android.R;

public class RenewContactsBinding extends ContactDetailsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdsByIndex;

    @NonNull
    private final CardView cardView;

    /**
     * Bits: 0x1 availability, 0x2 renew flag, 0x4 full invalidation. Bits 0x8 to 0x40 appear only
     * in the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdsByIndex = new SparseIntArray();
        // Ids fill slots 3 to 8. Slots 0 to 2 come from the layout's binding tags, giving the 9
        // slots requested from mapBindings.
        viewIdsByIndex.put(R.id.clickableContent, 3);
        viewIdsByIndex.put(R.id.tv_title, 4);
        viewIdsByIndex.put(R.id.tv_contact_details, 5);
        viewIdsByIndex.put(R.id.offer_divider, 6);
        viewIdsByIndex.put(R.id.tv_view_more, 7);
        viewIdsByIndex.put(R.id.btn_renew_contacts, 8);
    }

    public RenewContactsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIdsByIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setRenewEnabled(@Nullable Boolean isRenewEnabled) {
        renewEnabled = isRenewEnabled;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setContactsAvailable(@Nullable Boolean isAvailable) {
        contactsAvailable = isAvailable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        Boolean available;
        Boolean renewable;
        Drawable contactsBackground;
        int renewGroupVisibility;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        available = contactsAvailable;
        renewable = renewEnabled;
        contactsBackground = null;
        renewGroupVisibility = View.VISIBLE;

        // Mask 0x5 means availability changed or a full invalidation is pending. safeUnbox turns a
        // null Boolean into false, so an unset availability picks the lapsed background.
        if ((dirty & 0x5L) != 0) {
            boolean isAvailable = safeUnbox(available);
            if ((dirty & 0x5L) != 0) {
                // Records the chosen branch in the local mask only: 64 for available, 32 for not.
                dirty |= isAvailable ? 64L : 32L;
            }
            if (isAvailable) {
                // Drawables are resolved through the button's own context, so its theme applies.
                contactsBackground = AppCompatResources.getDrawable(continueButton.getContext(),
                        R.drawable.ic_contacts_continue_background);
            } else {
                contactsBackground = AppCompatResources.getDrawable(continueButton.getContext(),
                        R.drawable.ic_contacts_continue_lapsed_background);
            }
        }

        // Mask 0x6 means the renew flag changed or a full invalidation is pending. A null flag
        // unboxes to false and hides the group.
        if ((dirty & 0x6L) != 0) {
            boolean isRenewEnabled = safeUnbox(renewable);
            if ((dirty & 0x6L) != 0) {
                dirty |= isRenewEnabled ? 16L : 8L;
            }
            // Visibility stays VISIBLE unless renewing is disabled, then GONE.
            if (!isRenewEnabled) {
                renewGroupVisibility = View.GONE;
            }
        }

        // Example: setContactsAvailable(true) leaves dirty at 0x1. Then 0x1 & 0x5 updates the
        // background, while 0x1 & 0x6 is zero, so the group keeps its visibility.
        if ((dirty & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(continueButton, contactsBackground);
        }

        if ((dirty & 0x6L) != 0) {
            renewGroup.setVisibility(renewGroupVisibility);
        }
    }

    private RenewContactsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Constructor arguments follow the base class's parameter order, and slots 3 to 8 are the
        // id-mapped views.
        super(bindingComponent, view, 0,
                (Button) bindings[1],
                (Button) bindings[8],
                (FrameLayout) bindings[3],
                (View) bindings[6],
                (Group) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[7]);
        this.continueButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.renewGroup.setTag(null);
        setRootTag(view);
        // Schedules the first full pass, which sets both the background and the group visibility
        // from the current Boolean fields.
        invalidateAll();
    }

  /**
   * 84 and 105 match the ids the two setters pass to notifyPropertyChanged. Other ids return
   * false, and a non-null non-Boolean value throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (84 == variableId) {
      setRenewEnabled((Boolean) variable);
    }
    else if (105 == variableId) {
      setContactsAvailable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
