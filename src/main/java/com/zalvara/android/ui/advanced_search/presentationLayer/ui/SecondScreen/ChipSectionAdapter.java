/*
 * Renders header-and-checkbox chip rows from a MultiChipSelectModel list, with an optional footer
 * row after the last item that asks the hosting PPMultiselectActivity to reload countries.
 * footerEnabled is fixed at construction and drives getItemCount, the view types, and how holders
 * are created and bound. A row tap either hands the change to the activity when it reports
 * isFromSearch, or updates the checkbox and model itself and notifies the SelectionListener. Click
 * handlers cast the stored context back to PPMultiselectActivity, which works because the
 * constructor only accepts that type.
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
import com.zalvara.android.ui.search.SelectionListener;
import com.sikhshaadi.android.R;

import java.util.ArrayList;

public class ChipSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<MultiChipSelectModel> items;
    /**
     * Declared as a Context but always holds the PPMultiselectActivity passed to the constructor,
     * which the click handlers cast back to.
     */
    private final Context context;
    private final SelectionListener listener;
    private final boolean footerEnabled;

    public ChipSectionAdapter(PPMultiselectActivity context, ArrayList<MultiChipSelectModel> items, SelectionListener listener, boolean footerEnabled) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.footerEnabled = footerEnabled;
    }

    public class ChipSectionViewHolder extends RecyclerView.ViewHolder {

        TextView labelView;
        CheckBox checkBox;
        TextView invisibleLabel;
        RelativeLayout rowLayout;
        View dividerView;

        public ChipSectionViewHolder(View itemView) {
            super(itemView);
            this.labelView = (TextView) itemView.findViewById(R.id.label);
            this.invisibleLabel = (TextView) itemView.findViewById(R.id.invisible_label);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.check_items);
            this.rowLayout = (RelativeLayout) itemView.findViewById(R.id.rl_row_with_checkbox);
            this.dividerView = itemView.findViewById(R.id.line_for_section_partition);

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (footerEnabled) {

            // View type 2 is the footer and 1 is a chip row; getItemViewType returns nothing else,
            // so with the footer on the null return below is not reached.
            if (viewType == 2) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_search, parent, false);
                return new FooterViewHolder(v);
            } else if (viewType == 1) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_chips_multi_select_row, parent, false);

                return new ChipSectionViewHolder(v);
            }

            return null;
        } else {
            // Without a footer, getItemViewType never yields 2, because the footer position equals
            // items.size(), one past the last valid position; every holder is therefore a chip
            // row.
            LayoutInflater inflater = (LayoutInflater)
                    parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.section_chips_multi_select_row, null);
            return new ChipSectionViewHolder(view);
        }
    }

    private void bindChipItem(final int position, RecyclerView.ViewHolder holder) {
        // A position beyond the list leaves the holder unbound.
        if(items.size()>position) {
            final MultiChipSelectModel chip_model = items.get(position);
            final ChipSectionViewHolder viewHolder = (ChipSectionViewHolder)holder;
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
                // Restored from the model on each bind because recycled holders keep the previous
                // row's check state.
                viewHolder.checkBox.setChecked(chip_model.isCheckBoxSelectionStatus());
            }


            viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (viewHolder.checkBox.isChecked()) {
                            // In search mode the adapter leaves the checkbox and the model
                            // untouched and passes the position, the model and the new checked
                            // value (false here) to the activity's onItemCheckChanged.
                            if (((PPMultiselectActivity) context).isFromSearch()) {
                                ((PPMultiselectActivity) context).onItemCheckChanged(position, chip_model, false);

                            } else {
                                // Outside search mode the view and the model are unticked together
                                // before the listener hears of it, keeping both in step for the
                                // next tap.
                                viewHolder.checkBox.setChecked(false);
                                chip_model.setCheckBoxSelectionStatus(false);
                                listener.onListItemUnSelected(position, chip_model);
                            }




                        } else {
                            // Same hand-off for ticking, with true as the new value.
                            if (((PPMultiselectActivity) context).isFromSearch()) {
                                ((PPMultiselectActivity) context).onItemCheckChanged(position, chip_model, true);


                            } else {
                                chip_model.setCheckBoxSelectionStatus(true);

                                viewHolder.checkBox.setChecked(true);
                                listener.onListItemSelected(position, chip_model);
                            }
                        }


                    } catch (Exception e) {
                        // Exceptions from the activity or the listener are printed and swallowed,
                        // so they never propagate out of the click.
                        e.printStackTrace();
                    }
                }
            });
        }

    }


    /**
     * The footer sits at index items.size(); with 5 items it is position 5, and the chips occupy
     * positions 0 to 4.
     */
    private boolean isFooterPosition(int position) {
        return position == items.size();
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the footer when it is enabled, so 5 items give a count of 6.
        if (footerEnabled)
            return items.size() + 1;
        else
            return items.size();
    }


    // 2 is the footer row, 1 a chip row
    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            return 2;
        } else {
            return 1;

        }

    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout footerLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footerLayout = (RelativeLayout) itemView.findViewById(R.id.rl_footer);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (footerEnabled) {

            // With the footer on, holders are told apart by class instead of position, and the
            // footer only gets a click handler that asks the activity to reload countries.
            if (holder instanceof ChipSectionViewHolder) {
                bindChipItem(position, holder);
            } else if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).footerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((PPMultiselectActivity)context).reloadCountries();
                    }
                });

            }
        } else {
            bindChipItem(position, holder);
        }
    }
}
