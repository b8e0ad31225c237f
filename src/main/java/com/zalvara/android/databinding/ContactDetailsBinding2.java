/*
 * Concrete binding for a contact-details layout whose root slot is a ShimmerFrameLayout over a
 * ScrollView of header, phone, mobile, email, name, call-time and count rows. It binds no
 * variables or expressions. It maps 40 view ids to array slots and passes the 41 resolved views to
 * ShimmerProfileBinding by position. A dirty flag lets hasPendingBindings and executeBindings
 * follow the request-rebind cycle. The public constructor gathers the views through mapBindings,
 * and the private one casts them and then calls invalidateAll.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ContactDetailsBinding2 extends ShimmerProfileBinding {

    /**
     * Null because this layout pulls in no other binding layouts through include tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * View id to bindings-array slot; slot 0 is the root, so the numbering starts at 1 and runs to
     * 40.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * -1 sets every bit, so a fresh binding reports pending work until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Each slot number here must agree with the index the private constructor reads for that
        // view, or the wrong view is cast and an exception is thrown.
        viewsWithIds.put(R.id.rel_header, 1);
        viewsWithIds.put(R.id.txt_header, 2);
        viewsWithIds.put(R.id.elevation, 3);
        viewsWithIds.put(R.id.contactDetailLL, 4);
        viewsWithIds.put(R.id.rl_layer_msg, 5);
        viewsWithIds.put(R.id.tv_layer_msg, 6);
        viewsWithIds.put(R.id.rel_first, 7);
        viewsWithIds.put(R.id.tableLayout1, 8);
        viewsWithIds.put(R.id.txt_phone_label, 9);
        viewsWithIds.put(R.id.row_landline, 10);
        viewsWithIds.put(R.id.landline, 11);
        viewsWithIds.put(R.id.txt_landline_sms, 12);
        viewsWithIds.put(R.id.txt_landline_call, 13);
        viewsWithIds.put(R.id.txt_mobile_label, 14);
        viewsWithIds.put(R.id.row_mobile, 15);
        viewsWithIds.put(R.id.mobileNo, 16);
        viewsWithIds.put(R.id.img_watsapp, 17);
        viewsWithIds.put(R.id.txt_mobile_sms, 18);
        viewsWithIds.put(R.id.txt_mobile_call, 19);
        viewsWithIds.put(R.id.mobileNo_hint, 20);
        viewsWithIds.put(R.id.rel_email, 21);
        viewsWithIds.put(R.id.view_email, 22);
        viewsWithIds.put(R.id.email, 23);
        viewsWithIds.put(R.id.txt_email_header, 24);
        viewsWithIds.put(R.id.rel_name, 25);
        viewsWithIds.put(R.id.view, 26);
        viewsWithIds.put(R.id.contactName, 27);
        viewsWithIds.put(R.id.txt_name_header, 28);
        viewsWithIds.put(R.id.rel_third, 29);
        viewsWithIds.put(R.id.view_third, 30);
        viewsWithIds.put(R.id.txt_time_header, 31);
        viewsWithIds.put(R.id.timetocall, 32);
        viewsWithIds.put(R.id.rel_fourth, 33);
        viewsWithIds.put(R.id.view_fourth, 34);
        viewsWithIds.put(R.id.txt_count, 35);
        viewsWithIds.put(R.id.txt_count_header, 36);
        viewsWithIds.put(R.id.rel_fifth, 37);
        viewsWithIds.put(R.id.txt_helper_msg, 38);
        viewsWithIds.put(R.id.elevation_ok, 39);
        viewsWithIds.put(R.id.txt_ok, 40);
    }
    public ContactDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // 41 is the highest slot (40) plus one for the root; a smaller count would leave the array
        // too short for the last ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includes, viewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag inside the lock keeps it consistent with hasPendingBindings and
                // executeBindings, which read and clear it under the same monitor.
                dirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings on a later frame instead of binding
        // immediately.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no expressions read view values or variables here.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean  hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested and has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ContactDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from the array by position, not in slot order: for example slot 4
        // (the ScrollView) comes first and slot 0 (the ShimmerFrameLayout) comes twentieth, so
        // both lists must change together.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.widget.TableLayout) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[30]
            );
        // shimmerLayout is a superclass field, so this class keeps no separate root field, and its
        // tag is cleared here before the root is tagged.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification marks anything dirty.
        return false;
    }

}
