/*
 * Shows each selected sub-value of content type "SELECTIONOPTION" as a tappable chip in a flow
 * layout, and rebuilds the chips from scratch on every call. Tapping a chip reports that
 * sub-value's position in the full list to the SelectionCallback, so the caller can update its
 * model and call setChips again.
 */
package com.zalvara.android.ui.custom.partnerprefredesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvara.android.contactfilter.delegates.SelectionCallback;
import com.zalvara.android.ui.custom.FlowLayout;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;
import com.zalvara.android.utils.ZalvaraUtils;
import com.sikhshaadi.android.R;

import java.util.List;

public class SectionLinearChipsNew extends FlowLayout {

    public SectionLinearChipsNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    /**
     * Removes all existing children first, so repeated calls never stack chips. The captured index
     * is the item's position in subValues, not the chip's position; for example, in a five-item
     * list where only items 1 and 3 qualify, the two chips report 1 and 3.
     */
    public void setChips(final SelectionCallback SelectionCallback, final List<ContactFilterSubValueModel> subValues) {
        this.removeAllViews();
        // One LayoutParams instance is shared by every chip, with a 4dp margin on each side
        // converted to pixels for the current density.
        MarginLayoutParams p = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int margin = ZalvaraUtils.convertDip2Pixels(getContext(), 4);
        p.setMargins(margin, margin, margin, margin);

        for (int i = 0; i < subValues.size(); i++) {
            final ContactFilterSubValueModel item = subValues.get(i);
            if (item.getSelected() && item.getContentType().equals("SELECTIONOPTION")) {

                final TextView chip = (TextView) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sections_chip_blue, null, false);
                chip.setText(item.getDisplay_value());
                // Catch-all values get no trailing cross icon but stay clickable. "All" is matched
                // case-sensitively, while the other two ignore case.
                if (!(item.getDisplay_value().equalsIgnoreCase("Doesn't Matter") ||
                        item.getDisplay_value().equalsIgnoreCase("Open to all") ||
                        item.getDisplay_value().equals("All"))) {
                    chip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cross_white, 0);
                }
                addView(chip);
                chip.setLayoutParams(p);
                final int index = i;
                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends false, the stored index and the item read from the list when the
                        // click happens.
                        SelectionCallback.onSelectionChanged(index, false, subValues.get(index));
                    }
                });
            }
        }
    }


    private void init(Context context) {

    }
}
