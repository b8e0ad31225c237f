package com.zalvara.android.common.member;

import android.text.TextUtils;

import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.ui.profile.detail.data.PhotoStatus;

import java.io.NotActiveException;

/**
 * Reads the logged-in member's own photo from the stored member info, for screens that show it
 * beside another profile's.
 */
public class MemberInfoReader {

    private final MemberPreferenceEntry memberInfo;

    public MemberInfoReader(MemberPreferenceEntry memberInfo) {
        this.memberInfo = memberInfo;
    }

    /**
     * The URL of the member's photo: the medium one when medium is true, else the small one.
     *
     * @throws NoSuchFieldException when no member info or no photo of that size is stored
     * @throws NotActiveException   when the photo is stored but its status does not show it
     */
    public String read(boolean medium) throws NoSuchFieldException, NotActiveException {
        if (memberInfo == null) throw new NoSuchFieldException("No member info is stored");
        String url = medium ? memberInfo.getAvatarMedium() : memberInfo.getAvatarSmall();
        if (TextUtils.isEmpty(url)) throw new NoSuchFieldException("The member has no photo");
        String status = memberInfo.getPhotoGraphStatus();
        if (!PhotoStatus.show_photo.toString().equals(status)
                && !PhotoStatus.password.toString().equals(status)
                && !PhotoStatus.when_i_contact.toString().equals(status)
                && !PhotoStatus.only_when_i_contact.toString().equals(status)) {
            throw new NotActiveException("The member's photo is not shown: " + status);
        }
        return url;
    }
}
