/*
 * Binds a form screen under a toolbar: a LinearLayout root and twenty-two views found by id,
 * including the app bar and toolbar, two buttons, header, title, subtitle and footer text, three
 * table rows and seven labels. All of these views are passed to ToolbarFormBinding, which holds
 * the fields, so this class only maps them and keeps a dirty flag. With no variables or
 * expressions, invalidateAll, hasPendingBindings and executeBindings only set, test and clear that
 * flag.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.sikhshaadi.android.R;

public class FragmentPtpScreenBinding extends ToolbarFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 22, and slot 0 is the root, which is why mapBindings
        // is asked for 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.positive_button, 2);
        sViewsWithIds.put(R.id.negative_button, 3);
        sViewsWithIds.put(R.id.button_container, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.header_text, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.footerText, 12);
        sViewsWithIds.put(R.id.first_row, 13);
        sViewsWithIds.put(R.id.second_row, 14);
        sViewsWithIds.put(R.id.third_row, 15);
        sViewsWithIds.put(R.id.first_label, 16);
        sViewsWithIds.put(R.id.second_label, 17);
        sViewsWithIds.put(R.id.third_label, 18);
        sViewsWithIds.put(R.id.fourth_label, 19);
        sViewsWithIds.put(R.id.fifth_label, 20);
        sViewsWithIds.put(R.id.sixth_label, 21);
        sViewsWithIds.put(R.id.seventh_label, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPtpScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPtpScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to ToolbarFormBinding strictly by slot, from slot 1 first to slot 22 last.
        // Renumbering an id above without reordering these casts would hand a view to the wrong
        // parameter or fail the cast.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ScrollView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (Toolbar) bindings[11]
            , (TextView) bindings[12]
            , (TableRow) bindings[13]
            , (TableRow) bindings[14]
            , (TableRow) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        // Slot 0 is the root LinearLayout, the only view this class keeps rather than the parent.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind runs, though that rebind only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
