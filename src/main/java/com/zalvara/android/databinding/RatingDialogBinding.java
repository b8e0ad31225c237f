/*
 * Abstract binding for the apprating_unsatisfied_screen layout. It holds the submit and back
 * buttons, the comment field, two images and two text views as public final fields, so callers can
 * read input and attach listeners. Both inflate overloads inflate without a parent and without
 * attaching, so the returned root has no parent until the caller adds it somewhere.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class RatingDialogBinding extends ViewDataBinding {

    public final Button btnSubmit;
    public final ImageButton btnback;
    public final EditText edtComment;
    public final ImageView imgTopUnSatisfied;
    public final ImageView imgDivider;
    public final TextView txtTitle;
    public final TextView txtTop;

    /**
     * headerLayout, imgTopUnSatisfied order and the other views follow the layout's view list.
     * headerLayout is accepted but not stored.
     */
    protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, ImageButton btnback, ConstraintLayout headerLayout, EditText edtComment, ImageView imgTopUnSatisfied, ImageView imgDivider, TextView txtTitle, TextView txtTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.btnback = btnback;
        this.edtComment = edtComment;
        this.imgTopUnSatisfied = imgTopUnSatisfied;
        this.imgDivider = imgDivider;
        this.txtTitle = txtTitle;
        this.txtTop = txtTop;
    }

    public static com.zalvara.android.databinding.RatingDialogBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with the default binding component held by DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.zalvara.android.databinding.RatingDialogBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, LayoutInflater has no container to build layout parameters for, so
        // the root element's XML layout parameters are not applied.
        return (com.zalvara.android.databinding.RatingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.apprating_unsatisfied_screen, null, false, bindingComponent);
    }

}
