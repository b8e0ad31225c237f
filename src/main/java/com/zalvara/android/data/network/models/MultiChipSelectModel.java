package com.zalvara.android.data.network.models;

/**
 * One chip of a multi-select list: the label shown, the value sent, the value of the group it
 * sits under, whether it is checked, and whether it is itself a group header.
 */
public class MultiChipSelectModel {
    private String label;
    private String value;
    private String parent;
    private boolean checkBoxSelectionStatus;
    private boolean isParent;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public boolean isCheckBoxSelectionStatus() {
        return checkBoxSelectionStatus;
    }

    public void setCheckBoxSelectionStatus(boolean checkBoxSelectionStatus) {
        this.checkBoxSelectionStatus = checkBoxSelectionStatus;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setisParent(boolean isParent) {
        this.isParent = isParent;
    }
}
