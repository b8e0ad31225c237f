package com.zalvara.android.ui.custom;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.custom.photoview.SendSMSDialog;
import com.zalvara.android.utils.constants.ActivityResponseConstants;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.sikhshaadi.android.R;

/**
 * Shows a profile's contact details (the bundle from the contact details request: "Mobile",
 * "Landline", "Email", "Convienettimetocall", "Pcd_counter" of "Total", each present when its
 * "Is..." flag is 1) with a Call button that dials the mobile number and an SMS button that opens
 * the SMS dialog for the same profile. Each tap is tracked under the bundle's "evt_loc".
 */
public class CallSMSDialog {

    public interface IHandlePremiumCallSmsSuc {
        void showSnackbarCallSms(String message);
    }

    private final Activity context;
    private final ActivityResponseConstants.SUBMIT_TYPE submitType;
    private final ViewedUnviewedBatchTracking tracking;
    private Bundle bundle;
    private AlertDialog dialog;

    public CallSMSDialog(Activity context, ActivityResponseConstants.SUBMIT_TYPE submitType,
                         ViewedUnviewedBatchTracking tracking) {
        this.context = context;
        this.submitType = submitType;
        this.tracking = tracking;
    }

    public void setData(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Does nothing until setData has given the contact details, or when the activity is going.
     */
    public void showCallDialog() {
        if (bundle == null || context == null || context.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.contact_details_dialog, null, false);
        bindLine(view.findViewById(R.id.txt_mobile), "IsMobile", "Mobile");
        bindLine(view.findViewById(R.id.txt_landline), "IsLandline", "Landline");
        bindLine(view.findViewById(R.id.txt_email), "IsEmail", "Email");
        bindLine(view.findViewById(R.id.txt_call_time), "IsConvienettimetocall", "Convienettimetocall");
        TextView counter = view.findViewById(R.id.txt_contacts_left);
        if (bundle.getInt("IsPcd_counter") == 1 && bundle.getInt("IsTotal") == 1) {
            counter.setText(context.getString(R.string.contacts_left_of_total,
                    bundle.getString("Pcd_counter"), bundle.getString("Total")));
            counter.setVisibility(View.VISIBLE);
        } else {
            counter.setVisibility(View.GONE);
        }
        final String mobile = bundle.getInt("IsMobile") == 1 ? bundle.getString("Mobile") : null;
        View call = view.findViewById(R.id.btn_call);
        call.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
        call.setOnClickListener(v -> dial(mobile));
        View sms = view.findViewById(R.id.btn_sms);
        sms.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
        sms.setOnClickListener(v -> openSms());
        dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
    }

    private void bindLine(TextView line, String flagKey, String valueKey) {
        String value = bundle.getInt(flagKey) == 1 ? bundle.getString(valueKey) : null;
        if (TextUtils.isEmpty(value)) {
            line.setVisibility(View.GONE);
        } else {
            line.setText(value);
            line.setVisibility(View.VISIBLE);
        }
    }

    private void track(String eventType) {
        if (tracking != null) {
            tracking.track(PreferenceUtil.getInstance(context), valueOrEmpty("evt_loc"),
                    valueOrEmpty("profileid"), eventType);
        }
    }

    private String valueOrEmpty(String key) {
        String value = bundle.getString(key);
        return value == null ? "" : value;
    }

    private void dial(String mobile) {
        track("call");
        try {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
        } catch (ActivityNotFoundException ignored) {
            // A device with no dialer keeps the dialog open, so the number can still be read.
        }
    }

    private void openSms() {
        track("sms");
        SendSMSDialog smsDialog = new SendSMSDialog(context, submitType, true);
        smsDialog.setData(bundle);
        smsDialog.setCallDialog(dialog);
        smsDialog.showSMSDialog();
    }
}
