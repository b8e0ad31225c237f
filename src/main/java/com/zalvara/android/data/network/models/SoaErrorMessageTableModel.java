/*
 * Plain holder of one error entry, a short code with its header and text. Build it empty and fill
 * it through the setters, or fill all three fields at once through the constructor.
 */
package com.zalvara.android.data.network.models;

/**
 * A stored server error message: the header and text shown for an error short code.
 */
public class SoaErrorMessageTableModel {
    private String error_code;
    private String error_header;
    private String error_msg_val;

    public SoaErrorMessageTableModel() {
    }

    /**
     * Arguments are stored in the order code, header, message text; none of them is checked or
     * converted.
     */
    public SoaErrorMessageTableModel(String error_code, String error_header, String error_msg_val) {
        this.error_code = error_code;
        this.error_header = error_header;
        this.error_msg_val = error_msg_val;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_header() {
        return error_header;
    }

    public void setError_header(String error_header) {
        this.error_header = error_header;
    }

    public String getError_msg_val() {
        return error_msg_val;
    }

    public void setError_msg_val(String error_msg_val) {
        this.error_msg_val = error_msg_val;
    }

}
