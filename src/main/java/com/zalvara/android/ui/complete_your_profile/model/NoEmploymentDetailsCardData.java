/*
 * Models the employment card: what the user works with, their occupation, an industry id, and an
 * observable flag saying whether an occupation is required. setData sets the flag from the
 * working_with value. isValid then combines the flag with the stored text to decide whether the
 * card can be accepted.
 */
package com.zalvara.android.ui.complete_your_profile.model;

import androidx.databinding.ObservableField;

import com.zalvara.android.data.network.models.profile.Profession;
import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard;
import com.zalvara.android.utils.Utils;

public class NoEmploymentDetailsCardData implements CompleteProfileCard {
    public static final String TYPE = "profile_employment_details";
    /**
     * Compared case-sensitively with the working_with value; an exact match marks the user as not
     * working.
     */
    public static final String NOT_WORKING = "Non Working";
    public ObservableField<String> working_with = new ObservableField<>();
    public ObservableField<String> occupation = new ObservableField<>();
    public String industry;

    /**
     * Starts true, so until a working_with value arrives an occupation is required and isWorking
     * reports true.
     */
    public ObservableField<Boolean> occupationIsValid = new ObservableField<>(true);

    /**
     * Occupation is set before working_with so that a Non Working value can clear the occupation
     * just stored. Reversing these calls would leave a stale occupation.
     */
    public NoEmploymentDetailsCardData(Profession professionData) {
        setData("industry_occupation", professionData.getOccupation());
        setData("working_with", professionData.getWorkingWith());
        setData("id", professionData.getIndustry());
    }

    @Override
    public String getData(String key) {
        // Only industry_occupation is special; any other key, including id, returns working_with.
        if (key.equals("industry_occupation")) {
            return occupation.get();
        }
        return working_with.get();
    }

    @Override
    public void setData(String key, String value) {

        // An empty occupation fails this test, and the key then matches neither branch below, so
        // the old occupation stays.
        if (key.equals("industry_occupation") && !Utils.checkIfEmpty(value)) {
            occupation.set(value);
        } else if (key.equals("working_with")) {
            if (!Utils.checkIfEmpty(value)) {
                working_with.set(value);
            }

            // The flag is updated even for an empty value: an empty working_with keeps the
            // previous text but sets occupationIsValid to false.
            if (NOT_WORKING.equals(value)) {
                occupationIsValid.set(false);
                occupation.set("");
            } else {
                occupationIsValid.set(!Utils.checkIfEmpty(value));
            }
        } else if ("id".equals(key)) {
            this.industry = value;
        }
    }

    public boolean isValid() {
        boolean isValidType1 = !Utils.checkIfEmpty(working_with.get());
        // Fails only when an occupation is required and missing. Example: working_with Non Working
        // with an empty occupation gives a false flag, so this is true and isValid returns true.
        // working_with Private company with an empty occupation gives false.
        boolean isValidType2 = !(occupationIsValid.get() && Utils.checkIfEmpty(occupation.get()));

        return isValidType1 && isValidType2;
    }

    public boolean isWorking() {
        return occupationIsValid.get();
    }

    public String getIndustry() {
        return industry;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        return "NoEmploymentDetailsCardData{" +
                "working_with=" + working_with.get() +
                ", occupation=" + occupation.get() +
                ", industry='" + industry + '\'' +
                '}';
    }
}
