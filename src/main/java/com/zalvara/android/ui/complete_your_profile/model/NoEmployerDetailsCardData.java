/*
 * Backs the employer card with observable employer, prompt and hint text. The constructor stores
 * the name under the employers key and then applies HINT_EMPLOYER, so desc and hint have text from
 * the start. setHintType can later switch the wording to the business variant.
 */
package com.zalvara.android.ui.complete_your_profile.model;

import androidx.databinding.ObservableField;

import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard;
import com.zalvara.android.utils.Utils;

public class NoEmployerDetailsCardData implements CompleteProfileCard {
    public static final String TYPE = "profile_employer_details";
    public static final int HINT_EMPLOYER = 435;
    public static final int HINT_BUSINESS = 488;
    public ObservableField<String> employer = new ObservableField<>();
    public ObservableField<String> desc = new ObservableField<>();
    public ObservableField<String> hint = new ObservableField<>();
    private int hintType;

    public NoEmployerDetailsCardData(String employerName) {
        setData("employers", employerName);
        setHintType(HINT_EMPLOYER);
    }

    @Override
    public String getData(String key) {
        // Ignores the key and returns the employer name.
        return employer.get();
    }

    @Override
    public void setData(String key, String value) {
        // Empty values are ignored, so a stored employer is kept rather than cleared.
        if (Utils.checkIfEmpty(value)) return;

        if (key.equals("employers")) {
            employer.set(value);
        }
    }

    /**
     * Only HINT_BUSINESS selects the business wording, and any other int falls to the employer
     * text. hintType still records the int exactly as given.
     */
    public void setHintType(int type) {
        this.hintType = type;

        if (type == HINT_BUSINESS) {
            desc.set("Looking good, last one..\nAdd your business name");
            hint.set("Current business");
        } else {
            desc.set("Looking good, last one..\nAdd your employer name");
            hint.set("Current employer");
        }
    }

    public int getHintType() {
        return hintType;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        return "NoEmployerDetailsCardData{" +
                "employer=" + employer.get() +
                ", hint=" + hint.get() +
                ", desc=" + desc.get() +
                ", hintType=" + hintType +
                '}';
    }
}
