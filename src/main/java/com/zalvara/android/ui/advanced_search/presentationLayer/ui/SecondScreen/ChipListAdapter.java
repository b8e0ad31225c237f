/*
 * Shows a list of MultiChipSelectModel entries in a RecyclerView, with header entries drawn as
 * coloured section titles over a divider and the rest as checkable rows. Binding reads each
 * model's label, parent flag and selection status. A row tap flips the checkbox and the model's
 * selection flag together, then reports the change through ChipSelectListener. The adapter keeps
 * the caller's list by reference, so changes made to it elsewhere show up on the next bind, and
 * getItemCount follows its size.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.SecondScreen;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.models.MultiChipSelectModel;
import com.sikhshaadi.android.R;

import java.util.ArrayList;

public class ChipListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<MultiChipSelectModel> items;
    private final ChipSelectListener listener;

    public class ChipViewHolder extends RecyclerView.ViewHolder {

        TextView labelView;
        CheckBox checkBox;
        TextView invisibleLabel;
        RelativeLayout rowLayout;
        View dividerView;

        public ChipViewHolder(View itemView) {
            super(itemView);
            this.labelView = (TextView) itemView.findViewById(R.id.label);
            this.invisibleLabel = (TextView) itemView.findViewById(R.id.invisible_label);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.check_items);
            this.rowLayout=(RelativeLayout)itemView.findViewById(R.id.rl_row_with_checkbox);
            this.dividerView = itemView.findViewById(R.id.line_for_section_partition);

        }
    }

    public ChipListAdapter(PPMultiselectActivity multiselectActivity, ArrayList<MultiChipSelectModel> items, ChipSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)
                parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // viewType is ignored, so every position gets the same row layout and a ChipViewHolder.
        View view = inflater.inflate(R.layout.section_chips_multi_select_row, null);
        return new ChipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A position beyond the list leaves the holder as it was.
        if(items.size()>position) {
            final MultiChipSelectModel chip_model = items.get(position);
            final ChipViewHolder viewHolder = (ChipViewHolder)holder;
            viewHolder.labelView.setText(chip_model.getLabel());

            // Section headers show no checkbox and get a divider line
            if (chip_model.isParent()) {
                viewHolder.checkBox.setVisibility(View.GONE);
                viewHolder.labelView.setTextColor(Color.parseColor("#FF5A60"));
                viewHolder.dividerView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelView.setTextColor(Color.parseColor("#413A32"));
                viewHolder.checkBox.setVisibility(View.VISIBLE);
                viewHolder.dividerView.setVisibility(View.GONE);
                // The checked state is restored from the model on every bind because holders are
                // recycled between rows.
                viewHolder.checkBox.setChecked(chip_model.isCheckBoxSelectionStatus());
            }


            // The listener is set on header rows too, so tapping a header toggles its hidden
            // checkbox and still notifies the listener.
            viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The choice is based on the checkbox's current state, not the model, and
                        // both are then set to the new value so they stay in step before the
                        // listener is told. For example, a ticked row tapped once becomes
                        // unticked, its flag becomes false and onListItemUnSelected2 receives its
                        // position.
                        if (viewHolder.checkBox.isChecked()) {
                            viewHolder.checkBox.setChecked(false);
                            chip_model.setCheckBoxSelectionStatus(false);
                            listener.onListItemUnSelected2(position, chip_model);
                        } else {
                            chip_model.setCheckBoxSelectionStatus(true);
                            viewHolder.checkBox.setChecked(true);
                            listener.onListItemSelected2(position, chip_model);
                        }


                    } catch (Exception e) {
                        // Any exception from the listener or the model is printed and swallowed,
                        // so a failing callback does not propagate out of the click.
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
