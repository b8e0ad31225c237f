/*
 * Lists collection centres with one radio button per row and tracks a single chosen centre.
 * Tapping a row's address or its radio stores the row position, rebinds every row so that only
 * that row's radio is checked, and records the centre, which callers read through
 * getSelectedCentre. When the list holds exactly one centre, that centre is chosen automatically
 * shortly after its row view is created.
 */
package com.zalvara.android.ui.payment.pp2_modes;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CollectionCentre;
import com.sikhshaadi.android.R;

import java.util.List;

public class CenterListAdapter extends RecyclerView.Adapter<CenterListAdapter.CenterViewHolder> {

    private final List<CollectionCentre> centres;

    /**
     * Holds one row's views; both click listeners write the adapter's shared selection fields
     * rather than per-row state.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder {
        public TextView addressText;
        public TextView contactPersonText;
        public TextView contactNumberText;
        public RadioButton centreRadio;
        public CollectionCentre centre;

        public CenterViewHolder(View itemView) {
            super(itemView);
            addressText = (TextView) itemView.findViewById(R.id.tv_address);
            contactNumberText = (TextView) itemView.findViewById(R.id.tv_contactnumber);
            contactPersonText = (TextView)itemView.findViewById(R.id.tv_contactperson);
            centreRadio = (RadioButton)itemView.findViewById(R.id.rb_center);
            addressText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    centreRadio.setChecked(true);
                    // The position is stored before the rebind so that onBindViewHolder checks
                    // this row and unchecks every other row.
                    getAdapter().selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                    selectedCentre = centres.get(selectedPosition);
                }
            });
            centreRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAdapter().selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                    selectedCentre = centres.get(selectedPosition);
                }
            });
        }

        final CenterListAdapter getAdapter() {
            return CenterListAdapter.this;
        }


    }

    /**
     * -1 means no row is chosen, so no radio is checked when rows are bound.
     */
    private int selectedPosition = -1;
    /**
     * Stays null until a row is tapped; the cash form treats null as a missing centre.
     */
    CollectionCentre selectedCentre;
    public CenterListAdapter(List<CollectionCentre> list, Context context) {
        this.centres = list;
    }

    @Override
    public int getItemCount() {
        return centres.size();
    }

    public CollectionCentre getSelectedCentre() {
        return selectedCentre;
    }

    @Override
    public void onBindViewHolder(CenterViewHolder holder, int pos) {
        CollectionCentre centre = centres.get(pos);
        holder.centre = centre;

        // The three address parts are joined with no separator between them.
        holder.addressText.setText(centre.getAddress1()+centre.getAddress2()+centre.getAddress3());
        holder.contactPersonText.setText(centre.getContactPerson());
        // Clearing the number when it is empty keeps a recycled row from showing the previous
        // centre's number.
        if (!TextUtils.isEmpty(centre.getNo()))
        holder.contactNumberText.setText(centre.getNo());
        else
        holder.contactNumberText.setText("");
        holder.centreRadio.setChecked(selectedPosition==pos);
        // On each bind the model's selected flag is set to match the radio.
        holder.centre.setSelected(selectedPosition==pos);
    }

    @Override
    public CenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zalvara_centerlist_item, parent, false);
        final CenterViewHolder holder = new CenterViewHolder(itemView);

        // Auto-select the only centre in the list
        if (centres.size()==1){
            // The click is delayed 200 ms and goes through the radio's own listener, so the
            // automatic choice follows the same path as a user tap.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.centreRadio.performClick();
                }
            },200);
        }

        return holder;
    }
}
