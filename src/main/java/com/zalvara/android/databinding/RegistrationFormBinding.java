/*
 * Binds a registration form held in a ScrollView, with no bound variables. The form has a field
 * for profile-for, first name, last name, gender, religion and community, each inside a
 * TextInputLayout, plus a toolbar, a login row, a tooltip icon and a continue button. mapBindings
 * fills twenty slots from the id table, with slot 0 as the root. The private constructor passes
 * slots 1 to 19 to the base class in the order its parameters need. executeBindings only clears
 * the dirty flag.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sikhshaadi.android.R;

public class RegistrationFormBinding extends ProfileEditFormBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final ScrollView rootScroll;

    private long dirtyFlags = -1;


    public RegistrationFormBinding(DataBindingComponent bindings, View root) {
        // Twenty slots: the root at 0 plus the nineteen ids in the static table.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 20, includes, viewIds));
    }


    private RegistrationFormBinding(DataBindingComponent bindings, View root, Object[] bindingViews) {
        // Arguments follow the base class's order, not slot order: the continue button at slot 19
        // comes first and the community field at 17 second. Each cast must match the view
        // registered at that slot.
        super(bindings, root, 0, (Button) bindingViews[19], (AutoCompleteTextView) bindingViews[17],
                (TextInputEditText) bindingViews[9], (AutoCompleteTextView) bindingViews[13],
                (TextInputEditText) bindingViews[11], (AutoCompleteTextView) bindingViews[7],
                (AutoCompleteTextView) bindingViews[15], (TextInputLayout) bindingViews[16],
                (TextInputLayout) bindingViews[8], (TextInputLayout) bindingViews[12],
                (TextInputLayout) bindingViews[10], (TextInputLayout) bindingViews[6],
                (TextInputLayout) bindingViews[14], (ImageView) bindingViews[5],
                (ImageView) bindingViews[18], (LinearLayout) bindingViews[1], (RelativeLayout) bindingViews[3],
                (Toolbar) bindingViews[2], (TextView) bindingViews[4]);
        this.rootScroll = (ScrollView) bindingViews[0];
        // The root's tag is reset here, and setRootTag then points it back at this binding.
        this.rootScroll.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it lets hasPendingBindings report work until the first
            // executeBindings.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Each index must match the cast the private constructor applies to that slot.
        viewIds.put(R.id.ll_content, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.rl_login, 3);
        viewIds.put(R.id.tv_login, 4);
        viewIds.put(R.id.iv_arrow, 5);
        // Each input layout and its field take consecutive slots, layout first: 6 and 7, 8 and 9,
        // and so on up to 16 and 17.
        viewIds.put(R.id.il_profile_for, 6);
        viewIds.put(R.id.et_profile_for, 7);
        viewIds.put(R.id.il_first_name, 8);
        viewIds.put(R.id.et_first_name, 9);
        viewIds.put(R.id.il_last_name, 10);
        viewIds.put(R.id.et_last_name, 11);
        viewIds.put(R.id.il_gender, 12);
        viewIds.put(R.id.et_gender, 13);
        viewIds.put(R.id.il_religion, 14);
        viewIds.put(R.id.et_religion, 15);
        viewIds.put(R.id.il_community, 16);
        viewIds.put(R.id.et_community, 17);
        viewIds.put(R.id.iv_tooltip_community, 18);
        viewIds.put(R.id.btn_continue, 19);
        includes = null;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
