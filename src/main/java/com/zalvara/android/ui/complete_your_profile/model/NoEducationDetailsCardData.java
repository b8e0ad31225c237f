/*
 * Holds the college name for the education card in an observable field for data binding. The
 * constructor routes the name through setData under the colleges key, so empty input leaves the
 * field unset.
 */
package com.zalvara.android.ui.complete_your_profile.model;

import androidx.databinding.ObservableField;

import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard;
import com.zalvara.android.utils.Utils;

public class NoEducationDetailsCardData implements CompleteProfileCard {
    public static final String TYPE = "profile_education_details";
    public ObservableField<String> collegeName = new ObservableField<>();

    public NoEducationDetailsCardData(String college) {
        setData("colleges", college);
    }

    @Override
    public String getData(String key) {
        // Ignores the key and returns the college name, which stays null until a non-empty value
        // has been stored.
        return collegeName.get();
    }

    @Override
    public void setData(String key, String value) {
        // Values that Utils.checkIfEmpty flags are dropped, so this never clears a stored name.
        if (Utils.checkIfEmpty(value)) return;

        if (key.equals("colleges")) {
            collegeName.set(value);
        }
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
