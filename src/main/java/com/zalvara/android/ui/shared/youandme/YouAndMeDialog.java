/*
 * Shows a cancelable, untitled dialog on a transparent window background. Its title depends on the
 * given gender, and its list shows the given strings through YouAndMeAdapter. The constructor sets
 * the content view first and then looks up and wires every view.
 */
package com.zalvara.android.ui.shared.youandme;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.sikhshaadi.android.R;

import java.util.List;

public class YouAndMeDialog extends Dialog {
    Context context;
    List<String> items;
    ListView listView;
    String gender;
    TextView titleView;

    public YouAndMeDialog(Context context,String gender,List<String> items) {
        super(context);
        // requestWindowFeature must run before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.you_and_me_dialog);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.context = context;
        this.items = items;
        this.gender = gender;
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        setupViews();

    }

    private void setupViews() {

        titleView = (TextView)findViewById(R.id.tv_title);
        // Only the exact string "Female" picks the her title. Any other value, even one differing
        // only in case, gets the him title. A null gender throws here.
        if (gender.equals("Female")){
            titleView.setText(R.string.dialog_you_her);
        }else {
            titleView.setText(R.string.dialog_you_him);
        }

        listView = (ListView) findViewById(R.id.dialoglist);
        ListView listView1 = (ListView) findViewById(R.id.dialoglist1);

        // The adapter gets the constructor's context, not the dialog's own. The adapter casts that
        // context to Activity, so callers must pass an Activity.
        YouAndMeAdapter arrayAdapter = new YouAndMeAdapter(this.context,R.layout.activity_you_me_image_text,items);
        listView.setAdapter(arrayAdapter);
    }

    @Override
    public void show() {
        super.show();
    }
}
