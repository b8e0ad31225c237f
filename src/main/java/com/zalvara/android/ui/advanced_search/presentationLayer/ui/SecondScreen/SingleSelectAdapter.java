/*
 * Shows MultiChipSelectModel entries as radio-button rows for choosing one value. Binding sets the
 * label and the radio's checked state from each model's selection flag. Tapping either the row or
 * the radio itself marks that model selected, checks its radio and passes the position and the
 * model to SingleSelectListener. Only the tapped item's flag is changed here, so any other item
 * stays as it was until its model changes and it is bound again.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.SecondScreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.models.MultiChipSelectModel;
import com.sikhshaadi.android.R;

import java.util.ArrayList;

public class SingleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<MultiChipSelectModel> items;
    private final SingleSelectListener listener;

    public class RadioViewHolder extends RecyclerView.ViewHolder {

        TextView labelView;
        private final RadioButton radioButton;
        RelativeLayout rowLayout;
        View dividerView;

        public RadioViewHolder(View itemView) {
            super(itemView);
            this.labelView = (TextView) itemView.findViewById(R.id.label);

            this.rowLayout = (RelativeLayout) itemView.findViewById(R.id.rl_row_with_radio_btn);
            this.dividerView = itemView.findViewById(R.id.line_for_section_partition);
            this.radioButton = (RadioButton) itemView.findViewById(R.id.rd_item);

        }
    }

    public SingleSelectAdapter(PPMultiselectActivity ctx, ArrayList<MultiChipSelectModel> items, SingleSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)
                parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against the parent but not attached, so the row takes its layout parameters
        // from the RecyclerView.
        View view = inflater.inflate(R.layout.pp_single_menu_item, parent, false);
        return new RadioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A position beyond the list leaves the holder unbound.
        if(items.size()>position) {
            final MultiChipSelectModel chip_model = items.get(position);
            final RadioViewHolder viewHolder = (RadioViewHolder)holder;
            viewHolder.labelView.setText(chip_model.getLabel());

                // Set on every bind because recycled holders keep the last row's check state.
                viewHolder.radioButton.setChecked(chip_model.isCheckBoxSelectionStatus());


            // The same handler body is set on the row and on the radio, so tapping the button
            // itself reports the selection just as tapping the row does.
            viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Tapping an already selected row sets the same true value again and still
                        // calls onItemSelected.
                        chip_model.setCheckBoxSelectionStatus(true);
                        viewHolder.radioButton.setChecked(true);
                        listener.onItemSelected(position, chip_model);


                    } catch (Exception e) {
                        // Failures in the listener are printed and swallowed.
                        e.printStackTrace();
                    }
                }
            });

            viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        chip_model.setCheckBoxSelectionStatus(true);
                        viewHolder.radioButton.setChecked(true);
                        listener.onItemSelected(position, chip_model);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
