/*
 * Holds a message record made of its text, a record date and a total message count, all kept as
 * strings. It is Serializable, and its nested converter turns it into a JSON string and back so it
 * can be stored as one database column. equals and hashCode use the same three fields, so two
 * records with equal values match.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.Gson;
import com.zalvara.android.data.Dao.PropertyConverter;

import java.io.Serializable;
import java.util.Objects;

public class CustomMessage implements Serializable {
    private String message;
    private String recorddate;
    private String totalMsgCount;

    /**
     * Each call makes a new Gson, which reads and writes keys named after the fields: message,
     * recorddate and totalMsgCount. Renaming a field changes its key, and values stored under the
     * old name come back null.
     */
    public static class CustomMessageConverter implements PropertyConverter<CustomMessage, String> {
        @Override
        public String convertToDatabaseValue(CustomMessage userDetails) {
            return new Gson().toJson(userDetails);
        }

        @Override
        public CustomMessage convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, CustomMessage.class);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain CustomMessage,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomMessage customMessage = (CustomMessage) o;
        if (Objects.equals(this.message, customMessage.message) && Objects.equals(this.totalMsgCount, customMessage.totalMsgCount) && Objects.equals(this.recorddate, customMessage.recorddate)) {
            return true;
        }
        return false;
    }

    /**
     * This accessor pair is named contactstatus_message but reads and writes the field message.
     * Only the field name is used when the converter writes JSON.
     */
    public String getContactstatus_message() {
        return this.message;
    }

    public String getRecorddate() {
        return this.recorddate;
    }

    public String getTotalMsgCount() {
        return this.totalMsgCount;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so a record with any field unset still hashes. It
        // covers the same fields as equals, which keeps equal records hashing alike.
        return Objects.hash(message, totalMsgCount, recorddate);
    }

    public void setContactstatus_message(String contactstatus_message) {
        this.message = contactstatus_message;
    }

    public void setRecorddate(String recorddate) {
        this.recorddate = recorddate;
    }

    public void setTotalMsgCount(String totalMsgCount) {
        this.totalMsgCount = totalMsgCount;
    }
}
