/*
 * Holds one membership plan offer: its price strings, duration, display flags, discount texts and
 * Benefit list. It is a Parcelable, so Android can pass it between components. writeToParcel and
 * the Parcel constructor handle the same fields in the same order, and Benefit does the same for
 * its own fields, so both pairs must change together. isSelected is the only field left out of the
 * parcel, so a copy rebuilt from a Parcel always starts unselected.
 */
package com.zalvara.android.data.network.zend_api.payment_new.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MemberShip implements Parcelable {

    String description;
    String name;
    int duration;
    String price;
    String saleprice;
    ArrayList<Benefit> benefits;

    /**
     * Selection state set through setSelected; it is not parceled and reads back false after a
     * round trip.
     */
    boolean isSelected;
    String duration_summary_subtext;



    String product_special_text;

    public String getProduct_code() {
        return product_code;
    }

    String product_code;

    boolean your_plan;



    List<String> discount_text;
    String product_subtext;
    boolean show_special_text;

    String discount_type_value;

    String pricepermoth;

    String bannerCode;

    boolean bestValue;

    boolean defaultOffer;

    boolean allowDiscount;


    public ArrayList<Benefit> getBenefits() {
        return benefits;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    /**
     * price and isSelected are the only plan fields with setters; every other field is set only
     * when read from a Parcel.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    boolean feature_new;

    String exclusive_header;

    boolean topseller;

    boolean isExclusiveAvailable;

    /**
     * One benefit line of a plan. Every one of its fields is parceled, in a fixed order, with
     * booleans stored as single bytes.
     */
    public static class Benefit implements Parcelable {
        public String value;
        public boolean available;
        public String icon;
        private String tooltip;
        private boolean new_badge;
        private String message;
        private String image;
        private String is_exclusive;

        /**
         * Must read in the exact order writeToParcel writes: value, available, icon, tooltip,
         * new_badge, message, image, is_exclusive.
         */
        protected Benefit(Parcel in) {
            value = in.readString();
            // Booleans are written as one byte, 1 for true and 0 for false; any nonzero byte reads
            // back as true.
            available = in.readByte() != 0;
            icon = in.readString();
            tooltip = in.readString();
            new_badge = in.readByte() != 0;
            message = in.readString();
            image = in.readString();
            is_exclusive = in.readString();
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getTooltip() {
            return tooltip;
        }

        public void setTooltip(String tooltip) {
            this.tooltip = tooltip;
        }

        /**
         * Required by Parcelable to rebuild Benefit objects; the parent's createTypedArrayList
         * uses it to rebuild each list element.
         */
        public static final Creator<Benefit> CREATOR = new Creator<Benefit>() {
            @Override
            public Benefit createFromParcel(Parcel in) {
                return new Benefit(in);
            }

            @Override
            public Benefit[] newArray(int size) {
                return new Benefit[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so the contents mask is 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(value);
            dest.writeByte((byte) (available ? 1 : 0));
            dest.writeString(icon);
            dest.writeString(tooltip);
            dest.writeByte((byte) (new_badge ? 1 : 0));
            dest.writeString(message);
            dest.writeString(image);
            dest.writeString(is_exclusive);
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. For example, if price and saleprice swapped
     * places in only one of the two methods, each would read back the other's value.
     */
    protected MemberShip(Parcel in) {
        duration = in.readInt();
        product_subtext = in.readString();
        duration_summary_subtext = in.readString();
        show_special_text = in.readByte() != 0;
        product_special_text = in.readString();
        name = in.readString();
        product_code = in.readString();
        description = in.readString();
        price = in.readString();
        saleprice = in.readString();
        pricepermoth = in.readString();
        bestValue = in.readByte() != 0;
        defaultOffer = in.readByte() != 0;
        feature_new = in.readByte() != 0;
        topseller = in.readByte() != 0;
        your_plan = in.readByte() != 0;
        discount_type_value = in.readString();
        // createStringArrayList pairs with writeStringList; a null list is written as a length of
        // -1 and reads back as null, not as an empty list.
        discount_text = in.createStringArrayList();
        // Each element is rebuilt through Benefit.CREATOR, so Benefit's own read and write order
        // must also match; a null benefits list reads back as null.
        benefits = in.createTypedArrayList(Benefit.CREATOR);
        bannerCode = in.readString();
        allowDiscount = in.readByte() != 0;
        exclusive_header = in.readString();
        isExclusiveAvailable = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; Android uses it to rebuild a MemberShip, or an array of them, from a
     * Parcel.
     */
    public static final Creator<MemberShip> CREATOR = new Creator<MemberShip>() {
        @Override
        public MemberShip createFromParcel(Parcel in) {
            return new MemberShip(in);
        }

        @Override
        public MemberShip[] newArray(int size) {
            return new MemberShip[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
        dest.writeString(product_subtext);
        dest.writeString(duration_summary_subtext);
        dest.writeByte((byte) (show_special_text ? 1 : 0));
        dest.writeString(product_special_text);
        dest.writeString(name);
        dest.writeString(product_code);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(saleprice);
        dest.writeString(pricepermoth);
        dest.writeByte((byte) (bestValue ? 1 : 0));
        dest.writeByte((byte) (defaultOffer ? 1 : 0));
        dest.writeByte((byte) (feature_new ? 1 : 0));
        dest.writeByte((byte) (topseller ? 1 : 0));
        dest.writeByte((byte) (your_plan ? 1 : 0));
        dest.writeString(discount_type_value);
        dest.writeStringList(discount_text);
        // writeTypedList calls each Benefit's writeToParcel, which places its fields inline before
        // bannerCode.
        dest.writeTypedList(benefits);
        dest.writeString(bannerCode);
        dest.writeByte((byte) (allowDiscount ? 1 : 0));
        dest.writeString(exclusive_header);
        dest.writeByte((byte) (isExclusiveAvailable ? 1 : 0));
    }
}
