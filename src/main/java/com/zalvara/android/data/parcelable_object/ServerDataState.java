/*
 * Carries a listing's position and paging between screens as a Parcelable. The Parcel constructor
 * and writeToParcel must use exactly the same order and types: seven ints, then five strings. A
 * Parcel holds values by position, not by name, so a mismatch shifts every later field.
 */
package com.zalvara.android.data.parcelable_object;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a listing stands, handed between a listing and the profile screens it opens: the panel it
 * came from (source), the opened position and profile, and the listing's paging (key, page, count,
 * total as limit, page size) and filter.
 */
public class ServerDataState implements Parcelable {
    public int source;
    public int position;
    public int dbType;
    public int pageCount;
    public int count;
    public int limit;
    public int limitPerPage;
    public String profileId;
    public String type;
    public String keyForRequesttabApi;
    public String refineOptionInbox;
    public String profileType;

    public ServerDataState() {
    }

    /**
     * Reads each value in the order writeToParcel wrote it; a new field must be added at the same
     * place in both methods.
     */
    protected ServerDataState(Parcel in) {
        source = in.readInt();
        position = in.readInt();
        dbType = in.readInt();
        pageCount = in.readInt();
        count = in.readInt();
        limit = in.readInt();
        limitPerPage = in.readInt();
        profileId = in.readString();
        type = in.readString();
        keyForRequesttabApi = in.readString();
        refineOptionInbox = in.readString();
        profileType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(source);
        dest.writeInt(position);
        dest.writeInt(dbType);
        dest.writeInt(pageCount);
        dest.writeInt(count);
        dest.writeInt(limit);
        dest.writeInt(limitPerPage);
        // writeString accepts null and readString gives null back, so unset strings survive the
        // trip.
        dest.writeString(profileId);
        dest.writeString(type);
        dest.writeString(keyForRequesttabApi);
        dest.writeString(refineOptionInbox);
        dest.writeString(profileType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild the object, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<ServerDataState> CREATOR = new Creator<ServerDataState>() {
        @Override
        public ServerDataState createFromParcel(Parcel in) {
            return new ServerDataState(in);
        }

        @Override
        public ServerDataState[] newArray(int size) {
            return new ServerDataState[size];
        }
    };
}
