/*
 * Builds an SMS compose dialog from a Bundle of optional fields, sends the typed text through the
 * network manager, then shows a sent state that closes itself after two seconds. The expected
 * order is to construct, call setData with the bundle, optionally call setCallDialog and
 * setSnackBarCallBack, then call showSMSDialog. showSMSDialog binds the views in initView, fills
 * them from the bundle, shows the dialog and attaches the button handlers. The sent flag, the
 * pending auto-close handler and runnable, and the shown dialog are shared between the send path
 * and the cancel path.
 */
package com.zalvara.android.ui.custom.photoview;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.sms.SendSmsRequestModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.custom.CallSMSDialog;
import com.zalvara.android.ui.custom.CardViewHelperInterface;
import com.zalvara.android.ui.custom.CustomProgressDialog;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.SoundUtils;
import com.zalvara.android.utils.constants.ActivityResponseConstants;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

public class SendSMSDialog {
    private final Activity context;
    private Bundle bundleSms;
    ActivityResponseConstants.SUBMIT_TYPE submitType;
    private final AlertDialog.Builder alertDialog;
    private final View view;
    AlertDialog alertDialogObj;
    private EditText edtMessage;
    private TextView txtBalanceMsg;
    private TextView txtSentMsgStatus;
    private TextView txtUserStatus;
    private LinearLayout relSuccessMsg;
    CardViewHelperInterface callback;
    private final SoundUtils soundUtils;
    /**
     * Set by setSentStatus. Later OK presses skip the click sound but still send again.
     */
    boolean msgSendSuccessfully = false;
    AlertDialog alertDialogCall;
    /**
     * Kept so the cancel button can remove a pending auto-close.
     */
    Handler handlerOnTaskCompletion;
    Runnable runnableForTaskCompletion;
    CallSMSDialog.IHandlePremiumCallSmsSuc iHandlePremiumCallSmsSuc;
    boolean isFromCall;
    CustomProgressDialog pd;
    private String previousTxt;

    /**
     * The callback receives the SMS submit type at several points unless isFromCall is true. The
     * layout is inflated once here; its child views are bound later by initView.
     */
    public SendSMSDialog(Activity context, CardViewHelperInterface callback, ActivityResponseConstants.SUBMIT_TYPE submitType, boolean isFromCall) {
        this.context = context;
        this.submitType = submitType;
        this.callback = callback;
        this.isFromCall = isFromCall;

        if (ZalvaraUtils.isPhoneVerLolipop()) {
            alertDialog = new AlertDialog.Builder(context, R.style.MyDialog);
        } else {
            alertDialog = new AlertDialog.Builder(context);
        }
        view = LayoutInflater.from(context).inflate(R.layout.sms_send_dialog, null, true);
        soundUtils = new SoundUtils(context, R.raw.connect_button_sound);
    }

    /**
     * Leaves callback null, so every callback notification is skipped.
     */
    public SendSMSDialog(Activity context, ActivityResponseConstants.SUBMIT_TYPE submitType, boolean isFromCall) {
        this.context = context;
        this.submitType = submitType;
        this.isFromCall = isFromCall;
        if (ZalvaraUtils.isPhoneVerLolipop()) {
            alertDialog = new AlertDialog.Builder(context, R.style.MyDialog);
        } else {
            alertDialog = new AlertDialog.Builder(context);
        }
        view = LayoutInflater.from(context).inflate(R.layout.sms_send_dialog, null, true);
        soundUtils = new SoundUtils(context, R.raw.connect_button_sound);
    }

    /**
     * The trimmed text serves both as the empty-message check and as the request body.
     */
    private String getTextMessage() {
        return edtMessage.getText().toString().trim();
    }

    /**
     * Returns the bundle's whitelist prefix, or an empty string when that field is null or blank.
     * bundleSms must be set before this is called.
     */
    private String getWhiteListMsg() {
        String whitelist_msg = "";
        if (!ZalvaraUtils.isNullOrBlank(bundleSms.getString("whitelist_msg"))) {
            whitelist_msg = bundleSms.getString("whitelist_msg");
        }
        return whitelist_msg;
    }

    /**
     * Must run after initView, because it writes to the bound views. It also runs before the
     * builder's show, since the title is set on the builder. Any exception is printed and
     * swallowed, which leaves the dialog only partly filled.
     */
    private void parseExtrasDisplayUi() {
        try {
            if (bundleSms != null) {

                if (!ZalvaraUtils.isNullOrBlank(bundleSms.getString("error_header"))) {
                    txtUserStatus.setText(bundleSms.getString("error_header"));
                    txtUserStatus.setVisibility(View.VISIBLE);
                } else {
                    txtUserStatus.setVisibility(View.GONE);
                }

                // A blank header still sets an empty title rather than leaving the builder's
                // previous title.
                if (!ZalvaraUtils.isNullOrBlank(bundleSms.getString("header"))) {
                    alertDialog.setTitle(bundleSms.getString("header"));
                } else {
                    alertDialog.setTitle("");
                }
                if (!ZalvaraUtils.isNullOrBlank(bundleSms.getString("note"))) {
                    txtBalanceMsg.setText(bundleSms.getString("note"));
                    txtBalanceMsg.setVisibility(View.VISIBLE);
                } else {
                    txtBalanceMsg.setVisibility(View.GONE);
                }

                // A "y" sent flag shows the sent state at once and starts the two-second auto
                // close.
                if (!ZalvaraUtils.isNullOrBlank(bundleSms.getString("sms_sent"))
                        && bundleSms.getString("sms_sent").equalsIgnoreCase("y"))
                    setSentStatus();

                // The editor starts with the whitelist prefix followed by the message, with the
                // cursor placed at the end.
                if (!ZalvaraUtils.isNullOrBlank(bundleSms.getString("message"))) {
                    edtMessage.setVisibility(View.VISIBLE);
                    edtMessage.setText(getWhiteListMsg() + bundleSms.getString("message"));
                    // The last accepted text, which the watcher restores whenever an edit is
                    // rejected.
                    previousTxt = edtMessage.getText().toString();
                    Selection.setSelection(edtMessage.getText(), edtMessage.getText().length());
                    edtMessage.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence cs, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Limit to 160 characters and keep the whitelist prefix intact
                            if (edtMessage.getText().toString().length() > 160) {
                                // Calling setText inside the watcher fires it again with
                                // previousTxt, so that restored text is checked and stored on
                                // re-entry.
                                edtMessage.setText(previousTxt);
                                edtMessage.setSelection(previousTxt.length());
                            } else {
                                // An edit that touches the prefix is undone; for example, with
                                // prefix "Hi ", deleting the "H" leaves text not starting with "Hi
                                // ", so previousTxt is restored.
                                if (!editable.toString().startsWith(getWhiteListMsg())) {
                                    edtMessage.setText(previousTxt);
                                    edtMessage.setSelection(previousTxt.length());
                                }
                                previousTxt = edtMessage.getText().toString();
                            }
                        }
                    });

                } else {
                    edtMessage.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The positive button gets a null listener here. showSMSDialog replaces it after show, so
     * clicking OK does not dismiss the dialog automatically.
     */
    public AlertDialog.Builder alertDialogSMS() {
        initView();
        parseExtrasDisplayUi();
        alertDialog.setView(view);
        alertDialog.setPositiveButton("OK", null);
        return alertDialog;
    }

    /**
     * Builds the request from the bundle's "se" and "profileid" values and the current trimmed
     * text. Platform metadata is always set; event referrer and location are added only when their
     * key is present and the value is non-empty.
     */
    protected SendSmsRequestModel getSendSMSReqParam(Bundle bundle) {
        SendSmsRequestModel model = new SendSmsRequestModel();
        model.setSe(bundle.getString("se"));
        model.setProfileid(bundle.getString("profileid"));
        model.setMessage(getTextMessage());

        Metadata metadata = new Metadata();
        metadata.setPlatform(AppConstants.OS);

        if (bundle.containsKey("evt_ref")) {
            String eventReferrer = bundle.getString("evt_ref");
            if (!TextUtils.isEmpty(eventReferrer))
                metadata.setEventReferrer(eventReferrer);
        }
        if (bundle.containsKey("evt_loc")) {
            String evt_loc = bundle.getString("evt_loc");
            if (!TextUtils.isEmpty(evt_loc))
                metadata.setEventLoc(evt_loc);
        }
        model.setMetadata(metadata);
        return model;
    }

    public void initView() {
        txtUserStatus = (TextView) view.findViewById(R.id.txt_user_number_status);
        txtSentMsgStatus = (TextView) view.findViewById(R.id.txt_success_msg);
        txtBalanceMsg = (TextView) view.findViewById(R.id.txt_bal_msg);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        relSuccessMsg = (LinearLayout) view.findViewById(R.id.rel_suces_msg);
        edtMessage = (EditText) view.findViewById(R.id.edt_message);
    }

    /**
     * A new progress dialog replaces pd on each send, and every response path dismisses it if it
     * is still showing. onApiFailed only dismisses the progress dialog. A failure response with an
     * error object goes to handleErrorResponse. Success moves the dialog to the sent state and
     * shows the snackbar when that callback is set.
     */
    public void sendTextMessageAPI(Bundle bundle) {
        pd = new CustomProgressDialog(context, R.drawable.bg_progress);
        pd.show();
        ZalvaraNetworkManager manager = new ZalvaraNetworkManager(PreferenceUtil.getInstance(context), new ZalvaraNetworkManager.RetrofitResponseListener() {
            @Override
            public void onApiFailed(Throwable throwable) {
                if (pd != null && pd.isShowing())
                    pd.dismiss();
            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {

                if (pd != null && pd.isShowing())
                    pd.dismiss();
                if (error != null) {
                    ZalvaraUtils.handleErrorResponse(context, error.getStatus(), error.getMessageShortcode(), null, true);
                }
            }

            @Override
            public void onSuccessResponse(Object response) {
                if (pd != null && pd.isShowing())
                    pd.dismiss();
                setSentStatus();
                if (iHandlePremiumCallSmsSuc != null)
                    iHandlePremiumCallSmsSuc.showSnackbarCallSms(context.getResources().getString(R.string.carousel_cta_event_invitation_sent));
            }
        });
        manager.sendSms(getSendSMSReqParam(bundle));
    }

    public void setCallDialog(AlertDialog alertDialogCall) {
        this.alertDialogCall = alertDialogCall;

    }

    public void setData(Bundle bundleSms) {
        this.bundleSms = bundleSms;

    }

    /**
     * Disables editing, shows the success views and marks the message as sent. It then posts the
     * close on a Handler tied to the calling thread's looper, 2000 ms later. Each call replaces
     * the stored handler and runnable.
     */
    protected void setSentStatus() {
        edtMessage.setEnabled(false);
        relSuccessMsg.setVisibility(View.VISIBLE);
        txtSentMsgStatus.setVisibility(View.VISIBLE);
        msgSendSuccessfully = true;

        handlerOnTaskCompletion = new Handler();
        runnableForTaskCompletion = new Runnable() {
            @Override
            public void run() {
                // Reads alertDialogObj when it runs, not when it is posted. Both dismissals are
                // skipped while the activity is finishing.
                soundUtils.release();
                if (!context.isFinishing()) {
                    alertDialogObj.dismiss();
                }
                if (alertDialogCall != null && !context.isFinishing()) {
                    alertDialogCall.dismiss();
                }
            }
        };
        handlerOnTaskCompletion.postDelayed(runnableForTaskCompletion, 2000);

        // Reports the SMS submit type only for dialogs not opened from a call, and only when a
        // callback exists.
        if (!isFromCall)
            if (callback != null)
                callback.indicateUserWithMsg(ActivityResponseConstants.SUBMIT_TYPE.SMS);
    }

    public void setSnackBarCallBack(CallSMSDialog.IHandlePremiumCallSmsSuc iHandlePremiumCallSmsSuc) {
        this.iHandlePremiumCallSmsSuc = iHandlePremiumCallSmsSuc;
    }

    public void showSMSDialog() {
        // Showing the dialog first is required, because getButton returns the buttons only after
        // show.
        alertDialogObj = alertDialogSMS().show();

        alertDialogObj.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only whitespace counts as empty after trimming. In that case the user sees a
                // prompt alert, the callback is notified and no request is sent.
                if (getTextMessage().length() > 0) {
                    if (!msgSendSuccessfully)
                        soundUtils.playSound();
                    sendTextMessageAPI(bundleSms);
                } else {
                    ZalvaraUtils.showTitleAndMessageDialog(context, null, "Please enter message.", AppConstants.ALERT_ACTIONS.OK, "OK", AppConstants.ALERT_ACTIONS.OK, null, true, "", null);
                    if (!isFromCall)
                        if (callback != null)
                            callback.indicateUserWithMsg(ActivityResponseConstants.SUBMIT_TYPE.SMS);
                }
            }
        });

        // Cancelling releases the sound, notifies the callback and removes any pending auto-close
        // before dismissing. This keeps the delayed runnable from later dismissing an already
        // closed dialog.
        alertDialogObj.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundUtils.release();
                if (!isFromCall)
                    if (callback != null)
                        callback.indicateUserWithMsg(ActivityResponseConstants.SUBMIT_TYPE.SMS);
                if (handlerOnTaskCompletion != null)
                    if (runnableForTaskCompletion != null)
                        handlerOnTaskCompletion.removeCallbacks(runnableForTaskCompletion);
                alertDialogObj.dismiss();
            }
        });

    }
}
