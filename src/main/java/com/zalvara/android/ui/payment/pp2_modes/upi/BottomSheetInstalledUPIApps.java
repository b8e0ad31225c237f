/*
 * Shows the installed UPI apps, passed in through the fragment arguments, as a grid inside a
 * bottom sheet, or an empty-state message when that list is empty. When the user taps an app, its
 * package name goes back to the host activity through UpiResultCallback. setupDialog parses the
 * payment id, currency and amount from the formData JSON argument. At tap time the injected
 * ExperimentBucket decides whether the host gets those parsed fields or a PaymentResponse that
 * wraps the raw formData and orderId. Dragging the sheet to hidden dismisses the fragment.
 */
package com.zalvara.android.ui.payment.pp2_modes.upi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.razorpay.ApplicationDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.Data;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BottomSheetInstalledUPIApps extends BottomSheetDialogFragment {

    ArrayList<ApplicationDetails> applications;
    UpiResultCallback listener;
    Dialog dialog;
    TextView noAppsText, openWithText, noAppsOopsText, anotherPaymentText;
    ImageView notFoundImage;
    /**
     * Set by BottomSheetMembersInjector during the inject call in onCreate. At tap time it chooses
     * which listener method launchApp calls.
     */
    ExperimentBucket bucket;
    /**
     * These start as empty strings, so a field stays "" if the JSON parse fails before reaching it
     * or if the argument is missing.
     */
    String formData = "", paymentId = "", currency = "", amount = "", orderId = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement UpiResultCallback, otherwise this cast throws
        // ClassCastException when the fragment attaches.
        listener = (UpiResultCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injector has to run before any tap, because launchApp reads bucket.
        InjectorHolder.getInjector().inject(this);
        // getArguments() must be non-null: a fragment created without arguments throws
        // NullPointerException here. A missing key gives null, so applications can end up null.
        applications = getArguments().getParcelableArrayList("applicationDetails");
        formData = getArguments().getString("formData");
        orderId = getArguments().getString("orderId");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        this.dialog = dialog;
        // The layout is inflated with no parent and then set as the dialog content, so the sheet's
        // parent container is supplied by the dialog.
        View contentView = View.inflate(getContext(), R.layout.dialog_bottom_sheet_upi_apps, null);
        dialog.setContentView(contentView);

        noAppsText = contentView.findViewById(R.id.tv_no_upi_apps_found);
        openWithText = contentView.findViewById(R.id.tv_open_with_static);
        noAppsOopsText = contentView.findViewById(R.id.tv_no_upi_apps_found_oops);
        notFoundImage = contentView.findViewById(R.id.img_upi_apps_not_found);
        anotherPaymentText = contentView.findViewById(R.id.tv_another_payment);

        // The getString calls run in order and stop at the first missing key or at bad JSON. For
        // example, JSON with "id" but no "currency" sets paymentId, while currency and amount keep
        // their old values. A null formData also lands in the catch.
        try {
            JSONObject jsonObject = new JSONObject(formData);
            paymentId = jsonObject.getString("id");
            currency = jsonObject.getString("currency");
            amount = jsonObject.getString("amount");
        } catch (Exception e) {
            // The message is built and then dropped, so a parse failure only leaves the fields
            // unchanged.
            String message = "init: " + e.toString();
        }
        // With a null list neither branch runs, and all the text and image views keep the
        // visibility set in the layout XML.
        if (applications != null) {
            if (applications.size() > 0) {
                noAppsText.setVisibility(View.GONE);
                notFoundImage.setVisibility(View.GONE);
                noAppsOopsText.setVisibility(View.GONE);
                anotherPaymentText.setVisibility(View.GONE);
                openWithText.setVisibility(View.VISIBLE);
                GridView gridView = contentView.findViewById(R.id.lv_upi_installed_apps);
                gridView.setAdapter(new InstalledAppsAdapter(getActivity(), applications));
            } else {
                noAppsText.setVisibility(View.VISIBLE);
                notFoundImage.setVisibility(View.VISIBLE);
                noAppsOopsText.setVisibility(View.VISIBLE);
                anotherPaymentText.setVisibility(View.VISIBLE);
                openWithText.setVisibility(View.GONE);
            }
        }

        // This relies on the dialog placing contentView inside a CoordinatorLayout child. If the
        // parent's layout params are another type, the cast throws ClassCastException.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // The callback is attached only when the behavior really is a BottomSheetBehavior;
        // otherwise hiding the sheet does not trigger the dismiss below.
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
        }
    }

    /**
     * Adapter over the same list given to the sheet. The Activity argument is not used; views are
     * inflated with the fragment's getLayoutInflater().
     */
    private class InstalledAppsAdapter extends BaseAdapter {

        List<ApplicationDetails> applications;

        public InstalledAppsAdapter(Activity context, List<ApplicationDetails> applicationDetails) {
            this.applications = applicationDetails;
        }

        @Override
        public int getCount() {
            return applications.size();
        }

        @Override
        public Object getItem(int position) {
            return applications.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the list position as the stable id, so ids change if the list is reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Standard view-holder reuse: a new row is inflated and its child views looked up
            // once, then stored in the tag. A recycled row reads them back from its tag without
            // calling findViewById again.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.row_item_upi_installed_apps, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.container = convertView.findViewById(R.id.rl_main);
                viewHolder.label = convertView.findViewById(R.id.tv_text);
                viewHolder.iconView = convertView.findViewById(R.id.img_upi_installed_app_icon);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // A null entry leaves the row as inflated or as last recycled, with no click listener
            // set by this call.
            if (applications.get(position) != null) {
                if (applications.get(position).getAppName() != null) {
                    viewHolder.label.setText(applications.get(position).getAppName());
                }
                // The lambda captures position, so a tap uses this row's current index in the
                // list.
                viewHolder.container.setOnClickListener(view -> launchApp(position, view));

                if (applications.get(position).getIconBase64() != null && !applications.get(position).getIconBase64().isEmpty()) {
                    try {
                        // The icon string is expected as a prefix, a comma, then the Base64
                        // payload. Only the element after the first comma is decoded. A string
                        // with no comma yields one element, so index 1 throws and the catch leaves
                        // the icon as it was.
                        String[] base64String = applications.get(position).getIconBase64().split(",");
                        if (base64String.length > 0) {
                            // Flag 0 is Base64.DEFAULT. If the bytes are not a valid image,
                            // decodeByteArray returns null and the view is given a null bitmap.
                            byte[] iconBytes = Base64.decode(base64String[1], 0);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
                            viewHolder.iconView.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        String message = "getView: base64String Extraction " + e.toString();
                    }
                }

            }
            return convertView;
        }

        /**
         * Bucket B sends a PaymentResponse built from the raw formData and orderId arguments.
         * Every other bucket, including a null one, sends the id, currency and amount parsed in
         * setupDialog. Both paths pass the package name of the tapped app.
         */
        private void launchApp(int position, View view) {
            if (bucket == ExperimentBucket.B) {
                PaymentResponse paymentResponse = new PaymentResponse();
                Data data = new Data();
                data.setFormData(formData);
                data.setOrderId(orderId);
                paymentResponse.setData(data);
                listener.onUpiPaymentResponse(paymentResponse, applications.get(position).getPackageName());
            } else {
                listener.onUpiIntentDetails(applications.get(position).getPackageName(), paymentId, currency, amount, orderId);
            }
        }

        class ViewHolder {
            RelativeLayout container;
            TextView label;
            ImageView iconView;
        }
    }

    /**
     * Created as a field when the fragment is constructed, so it already exists by the time
     * setupDialog registers it. Only STATE_HIDDEN reacts, and sliding is ignored.
     */
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN)
                dismiss();
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

}
