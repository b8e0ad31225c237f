/*
 * Represents one selectable option in a multi-select list: a display name, an optional sub-name
 * and count, a code, and selection and religion flags. Identity and ordering rest only on code.
 * equals compares codes, hashCode is constant, and compareTo orders by code, so sets, maps and
 * sorts key on code and ignore name and selection state.
 */
package com.zalvara.android.data.network.models;

import com.zalvara.android.ui.chat.SectionItem;

public class MultiSelectModel implements SectionItem, Comparable<MultiSelectModel> {
    private String name;
    private String subName;
    private String code;
    private String count;
    private boolean isReligion;
    private boolean selected;
    private boolean isManglikDontKnow;
    private String expdt;


    /**
     * Unless a constructor passes a value, selected starts false and the religion and manglik
     * flags stay false.
     */
    public MultiSelectModel(String name, String code) {
        this.name = name;
        this.code = code;
        this.selected = false;
    }

    public MultiSelectModel(String name, String subName, String code) {
        this.name = name;
        this.code = code;
        setSubName(subName);
        this.selected = false;
    }

    public MultiSelectModel(String name, String code, boolean isReligion) {
        this.name = name;
        this.code = code;
        this
                .selected = false;
        setReligion(isReligion);
    }

    /**
     * The only constructor that takes the initial selected state and a count.
     */
    public MultiSelectModel(boolean selected, String name, String code, String count) {
        this.name = name;
        this.code = code;
        this.selected = selected;
        this.count = count;
    }

    /**
     * No-arg form leaves code null; compareTo then fails and toString prints null for this
     * instance.
     */
    public MultiSelectModel() {

    }

    @Override
    public boolean isSection() {
        return false;
    }

    /**
     * Compares codes of two MultiSelectModel instances; any other object, or null, is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultiSelectModel)) return false;
        String otherCode = ((MultiSelectModel) o).code;
        return this.code == null ? otherCode == null : this.code.equals(otherCode);
    }

    /**
     * A constant hash stays consistent with the code-based equals for any code, including null, so
     * instances with equal codes always share a hash bucket.
     */
    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return this.code;
    }


    /**
     * Uses the natural String order of code, which is case-sensitive and lexicographic. For
     * example, "A10" sorts before "A2", and "B" before "a".
     */
    @Override
    public int compareTo(MultiSelectModel another) {
        return this.code.compareTo(another.code);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getExpdt() {
        return expdt;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isReligion() {
        return isReligion;
    }

    public void setReligion(boolean isReligion) {
        this.isReligion = isReligion;
    }

    public boolean isManglikDontKnow() {
        return isManglikDontKnow;
    }

    public void setIsManglikDontKnow(boolean isManglikDontKnow) {
        this.isManglikDontKnow = isManglikDontKnow;
    }
}
