package com.zalvara.android.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zalvara.android.data.network.models.MultiChipSelectModel;
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.SecondScreen.ChipSelectListener;
import com.zalvara.android.ui.search.SelectionListener;
import com.sikhshaadi.android.R;

import java.util.List;

/**
 * The chips of the values chosen in a multi-select list: one chip for each checked value (group
 * headers excepted); tapping a chip unchecks its value through the selection listener.
 */
public class MultiSelectChipsView extends FlowLayout {

    public MultiSelectChipsView(Context context) {
        super(context);
    }

    public MultiSelectChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChips(List<MultiChipSelectModel> displayList,
                         final SelectionListener<MultiChipSelectModel> selectionListener,
                         ChipSelectListener<MultiChipSelectModel> chipSelectListener,
                         List<MultiChipSelectModel> allItems) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final MultiChipSelectModel item : displayList) {
            if (!item.isCheckBoxSelectionStatus() || item.isParent()) {
                continue;
            }
            TextView chip = (TextView) inflater.inflate(R.layout.sections_chip_blue, this, false);
            chip.setText(item.getLabel());
            chip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cross_white, 0);
            chip.setOnClickListener(v -> selectionListener.onChipItemUnSelected(item));
            addView(chip);
        }
    }
}
