/*
 * Holds derived profile text: education, income, location and a map of matching data under the
 * JSON key matching_data. It is Serializable, and its nested converter stores the whole object as
 * one JSON string and reads it back. arrayToMap turns a list into a map keyed by each element's
 * index, so list data can fill the matching-data map.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.Dao.PropertyConverter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class DerivedText implements Serializable {
    Education education;
    String income;
    Location location;
    @SerializedName("matching_data")
    @Expose
    private HashMap<String, String> machingDataList = new HashMap<>();

    /**
     * Education and Location are non-static inner classes, so each instance belongs to an
     * enclosing DerivedText. Gson writes them as nested JSON objects under the keys education and
     * location.
     */
    public static class DerivedTextConverter implements PropertyConverter<DerivedText, String> {
        @Override
        public String convertToDatabaseValue(DerivedText details) {
            return new Gson().toJson(details);
        }

        @Override
        public DerivedText convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, DerivedText.class);
        }
    }

    class Education {
        String education;

        Education() {
        }

        public String getEducation() {
            return this.education;
        }

        public void setEducation(String education) {
            this.education = education;
        }
    }

    public class Location {
        String currentresidence;

        public Location() {
        }

        public String getCurrentresidence() {
            return this.currentresidence;
        }

        public void setCurrentresidence(String currentresidence) {
            this.currentresidence = currentresidence;
        }
    }

    public Education getEducation() {
        return this.education;
    }

    public String getIncome() {
        return this.income;
    }

    public Location getLocation() {
        return this.location;
    }

    public HashMap<String, String> getMachingDataList() {
        return machingDataList;
    }

    public void setEducation(Education education) {
        this.education = education;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Passing null here replaces the starting empty map, and getMachingDataList then returns null.
     */
    public void setMachingDataList(HashMap<String, String> machingDataList) {
        this.machingDataList = machingDataList;
    }

    /**
     * Keys are the element indexes as strings. For example ["a", "b", "a"] gives {"0": "a", "1":
     * "b", "2": "a"}, so repeated values are kept. An empty list gives an empty map, and a null
     * list throws NullPointerException when data.size() runs.
     */
    public static HashMap<String, String> arrayToMap(List<String> data) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            map.put("" + i, data.get(i));
        }
        return map;
    }
}
