/*
 * One tile of the card's strip. With type 1 it is an avatar using the name, photo path and gender.
 * With type 2 the name carries the remaining count as text.
 */
package com.zalvara.android.ui.inbox.request.accepted_request;

import com.zalvara.android.ui.shared.list.ListItem;

public class AcceptedRequestItem implements ListItem {

    String name;

    String photoPath;

    private String gender;

    /**
     * The default 0 is treated as a badge by the adapter, since only 1 means avatar.
     */
    int type;//1 Avatar 2 Badge

    public AcceptedRequestItem() {
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
