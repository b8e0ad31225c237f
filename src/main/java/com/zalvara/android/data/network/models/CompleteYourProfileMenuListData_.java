/*
 * Extends the row model with chained setters and matching getters for title, details, icon and
 * click listener. It also overrides Epoxy's id, layout and visibility calls so they return this
 * subtype, which keeps a builder chain typed. equals and hashCode compare the row's fields on top
 * of the base model's state, which Epoxy's diffing uses to tell whether a row needs rebinding.
 * reset clears the four row fields before the base reset runs.
 */
package com.zalvara.android.data.network.models;

import android.content.Context;
import android.view.View;

public class CompleteYourProfileMenuListData_ extends CompleteYourProfileMenuListData {

    public CompleteYourProfileMenuListData_(Context context) {
        super(context);
    }

    /**
     * Each chained setter writes its field and returns this, so calls such as
     * titile(...).details(...).icon(...) can follow one another.
     */
    public CompleteYourProfileMenuListData_ clickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public CompleteYourProfileMenuListData_ details(String details) {
        this.details = details;
        return this;
    }

    public CompleteYourProfileMenuListData_ icon(int icon) {
        this.icon = icon;
        return this;
    }

    public CompleteYourProfileMenuListData_ titile(String titile) {
        this.titile = titile;
        return this;
    }

    /**
     * These overrides only forward to the base class and narrow the return type, so a chain that
     * starts with id or layout can keep calling this class's setters.
     */
    @Override
    public CompleteYourProfileMenuListData_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CompleteYourProfileMenuListData_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CompleteYourProfileMenuListData_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CompleteYourProfileMenuListData_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CompleteYourProfileMenuListData_ show() {
        super.show();
        return this;
    }

    @Override
    public CompleteYourProfileMenuListData_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CompleteYourProfileMenuListData_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CompleteYourProfileMenuListData_ reset() {
        this.details = null;
        this.icon = 0;
        this.titile = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    public View.OnClickListener clickListener() {
        return this.clickListener;
    }

    public String details() {
        return this.details;
    }

    public int icon() {
        return this.icon;
    }

    public String titile() {
        return this.titile;
    }

    @Override
    public String toString() {
        // The listener is printed through its own toString, and the base model's description is
        // appended after the closing brace.
        return "CompleteYourProfileMenuListData_{details=" + this.details + ", icon=" + this.icon + ", titile=" + this.titile + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CompleteYourProfileMenuListData_)) {
            return false;
        }
        // The base model's equality is checked before any row field, so two rows with different
        // base state are unequal even when their fields match.
        if (!super.equals(o)) {
            return false;
        }
        CompleteYourProfileMenuListData_ that = (CompleteYourProfileMenuListData_) o;
        // Details are compared null-safely together with icon, and then titile the same way. A
        // mismatch in either step gives false before the listener is looked at.
        if ((this.details != null ? this.details.equals(that.details) : that.details == null) && this.icon == that.icon) {
            if (this.titile != null) {
                if (!this.titile.equals(that.titile)) {
                    return false;
                }
            } else if (that.titile != null) {
                return false;
            }
            // listeners are compared only by whether they are set
            return (this.clickListener == null) == (that.clickListener == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        // The listener adds only 0 or 1 to the hash, matching equals, which checks only whether a
        // listener is set. Two rows with different listener objects still hash alike.
        int clickListenerHash = 0;
        int result = super.hashCode() * 31;
        if (this.details != null) {
            i = this.details.hashCode();
        } else {
            i = 0;
        }
        // The hash folds the fields in with factor 31 and wraps on int overflow. For example, with
        // a base hash of 1, details null, icon 5, titile null and a listener set: result = 31, i =
        // ((31 + 0) * 31 + 5) * 31 + 0 = 29946, and the return value is 29946 * 31 + 1 = 928327.
        i = ((((result + i) * 31) + this.icon) * 31) + (this.titile != null ? this.titile.hashCode() : 0);
        if (this.clickListener != null) {
            clickListenerHash = 1;
        }
        return (i * 31) + clickListenerHash;
    }
}
