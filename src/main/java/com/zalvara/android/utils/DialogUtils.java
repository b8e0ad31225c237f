/*
 * Static builders for the app's dialogs. Most return an AlertDialog or ProgressDialog that the
 * caller must still show. createInputTextDialog returns its Builder instead, and showLoadingDialog
 * is the only method that shows its dialog itself. Three builders wrap a non-null title in an HTML
 * font tag carrying the primary text colour. The input-text dialog ties an EditText, a save-draft
 * CheckBox and a TextWatcher together and reports the result through InputTextDialogCallback.
 */
package com.zalvara.android.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.sikhshaadi.android.R;

public class DialogUtils {

    public static AlertDialog createDialog(Context context, String title, String message, String positiveBtnText,
                                           DialogInterface.OnClickListener positiveBtnListener){

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveBtnText, positiveBtnListener);
        return builder.create();
    }

    public static AlertDialog createSimpleInfoDialog(Context context, String title, String message, String positiveBtnText,
                                                     DialogInterface.OnClickListener listener){

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        if(title != null){
            // The colour int from ContextCompat is concatenated as decimal text into the font
            // tag's color attribute. A null title leaves the dialog without a title rather than
            // showing "null".
            builder.setTitle(Html.fromHtml("<font color=" + ContextCompat.getColor(context, R.color.colorTextPrimary) + ">" + title + "</font>"));
        }

        builder.setMessage(message);
        // A null listener falls back to dismiss(); otherwise the click is forwarded unchanged.
        builder.setPositiveButton(positiveBtnText, ((dialog, which) -> {
            if(listener == null) {
                dialog.dismiss();
            }else{
                listener.onClick(dialog, which);
            }
        }));

        return builder.create();
    }

    public static AlertDialog createListDialog(Context context, String title, String[] listItems,
                                                    DialogInterface.OnClickListener listener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if(title != null){
            builder.setTitle(Html.fromHtml("<font color=" + ContextCompat.getColor(context, R.color.colorTextPrimary) + ">" + title + "</font>"));
        }
        // There is no message area here; the listener's which argument is the index of the tapped
        // item in listItems.
        builder.setItems(listItems, listener);
        return builder.create();
    }

    public static AlertDialog createBinaryDialog(Context context, String title, String message,
                                                 String positiveBtnText, String negativeBtnText,
                                                 DialogInterface.OnClickListener positiveBtnListener,
                                                 DialogInterface.OnClickListener negativeBtnListener){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        if(title != null){
            builder.setTitle(Html.fromHtml("<font color=" + ContextCompat.getColor(context, R.color.colorTextPrimary) + ">" + title + "</font>"));
        }

        builder.setNegativeButton(negativeBtnText, negativeBtnListener);
        builder.setPositiveButton(positiveBtnText, positiveBtnListener);
        return builder.create();
    }

    public static ProgressDialog createProgressDialog(Context context, String message){

        // Theme id 0 makes the dialog use the context's default dialog theme. Unlike
        // showLoadingDialog, this dialog can be cancelled with back or a touch outside it.
        ProgressDialog dialog = new ProgressDialog(context, 0);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * Returns the Builder unbuilt, so the caller creates and shows the dialog and may still change
     * it first.
     */
    public static AlertDialog.Builder createInputTextDialog(Context context, String title, final String prefillValue,
                                                            String positiveBtnName, final InputTextDialogCallback inputCallback,
                                                            String negativeBtnName, DialogInterface.OnClickListener negativeBtnListener, int icon){

        AlertDialog.Builder builder;
        // Uses the MyDialog style only when ZalvaraUtils.isPhoneVerLolipop() returns true;
        // otherwise the context's default style applies.
        if (ZalvaraUtils.isPhoneVerLolipop()) {
            builder = new AlertDialog.Builder(context, com.sikhshaadi.android.R.style.MyDialog);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setTitle(title);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The send_email layout must contain composeemail and cb_save_draft, because both views
        // are used later without null checks in the watcher.
        final View view = inflater.inflate(com.sikhshaadi.android.R.layout.send_email, null, true);
        builder.setView(view);
        final EditText editText = (EditText) view.findViewById(com.sikhshaadi.android.R.id.composeemail);
        final CheckBox checkBox = (CheckBox) view.findViewById(com.sikhshaadi.android.R.id.cb_save_draft);

        // The checkbox starts disabled and greyed, which matches the watcher's rule that an
        // unchanged prefill is not worth saving.
        Spannable checkboxText = new SpannableString(context.getResources().getString(com.sikhshaadi.android.R.string.txt_checkbox_save_draft));
        checkboxText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.sikhshaadi.android.R.color.colorTextDisabled2)),
                0, checkboxText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkBox.setText(checkboxText);
        checkBox.setEnabled(false);

        // The prefill is set before the watcher is attached, so it does not trigger
        // afterTextChanged. The selection then puts the cursor at the end of the prefilled text.
        editText.setText(prefillValue);
        editText.setSelection(editText.getText().length());
        builder.setPositiveButton(positiveBtnName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (editText != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    String emailText = "";
                    // The text is passed untrimmed, and an empty field yields "" on both branches.
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        emailText = "";
                    } else {
                        emailText = editText.getText().toString();
                    }
                    // saveDraft is true only when the checkbox exists and is checked. The watcher
                    // clears the check whenever it disables the box.
                    inputCallback.onSubmit(emailText, (checkBox != null) && (checkBox.isChecked()));
                    dialog.dismiss();
                }
            }
        });

        // Only afterTextChanged does any work, and it runs after every edit, deletions included.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The draft checkbox is only usable when the text is non-empty and differs from the prefilled value
                if("".equalsIgnoreCase(editable.toString().trim()) || (!TextUtils.isEmpty(prefillValue.trim()))&& (prefillValue.equals(editable.toString().trim()))){
                    // Example with prefill "Hi": typing "Hi " trims to "Hi", which equals the
                    // prefill, so the box is disabled. Typing "Hello" enables it. With an empty or
                    // blank prefill, any non-blank text enables it.
                    checkBox.setEnabled(false);
                    // Unchecking here keeps a box that was ticked earlier from still reporting
                    // saveDraft true at submit while it is disabled.
                    checkBox.setChecked(false);
                    Spannable checkboxText = new SpannableString(context.getResources().getString(com.sikhshaadi.android.R.string.txt_checkbox_save_draft));
                    checkboxText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.sikhshaadi.android.R.color.colorTextDisabled2)),
                            0, checkboxText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    checkBox.setText(checkboxText);

                }else{
                    // Enabled state: the same label in the secondary colour, and the box becomes
                    // clickable. Its checked state stays as the user left it.
                    Spannable checkboxText = new SpannableString(context.getResources().getString(com.sikhshaadi.android.R.string.txt_checkbox_save_draft));
                    // The enabled colour comes from the dortarix R, the disabled one from the app R;
                    // both files must define their colours.
                    checkboxText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextSecondary)),
                            0, checkboxText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    checkBox.setText(checkboxText);
                    checkBox.setEnabled(true);
                }
            }
        });
        // The negative listener goes to the builder unchanged. inputCallback is called only from
        // the positive button.
        builder.setNegativeButton(negativeBtnName, negativeBtnListener);
        return builder;
    }

    /**
     * Shows a blocking spinner at once. Back and outside touches cannot cancel it, so the caller
     * must keep the returned dialog and dismiss it.
     */
    public static ProgressDialog showLoadingDialog(Context ctx) {

        ProgressDialog pDialog = new ProgressDialog(ctx);
        // show() must come first: the dialog builds its own content when it is first shown, which
        // would replace a layout set earlier. Calling setContentView afterwards swaps in
        // progress_dialog.
        pDialog.show();
        if (pDialog.getWindow() != null) {
            pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        pDialog.setContentView(com.sikhshaadi.android.R.layout.progress_dialog);
        pDialog.setIndeterminate(true);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        return pDialog;
    }

    /**
     * Receives the entered text and whether the save-draft box was ticked.
     */
    public interface InputTextDialogCallback{

        void onSubmit(String message, boolean saveDraft);
    }
}
