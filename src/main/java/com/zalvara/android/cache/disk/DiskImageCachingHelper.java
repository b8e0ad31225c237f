package com.zalvara.android.cache.disk;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zalvara.android.data.preference.MemberPreferenceEntry;

/**
 * Downloads the logged-in member's own photos into the image loader's disk cache, so the profile
 * pictures show at once when the screens open.
 */
public class DiskImageCachingHelper {

    private final MemberPreferenceEntry memberInfo;

    public DiskImageCachingHelper(MemberPreferenceEntry memberInfo) {
        this.memberInfo = memberInfo;
    }

    /** Url of the small avatar, or null when none is stored. */
    public String getSmall() {
        return memberInfo == null ? null : memberInfo.getAvatarSmall();
    }

    /** Url of the medium avatar, or null when none is stored. */
    public String getMedium() {
        return memberInfo == null ? null : memberInfo.getAvatarMedium();
    }

    /**
     * Starts the download of the image at url into the disk cache; it does not wait for it.
     *
     * @throws NoSuchFieldException when the member has no photo of that size
     */
    public void fetch(Context context, String url) throws NoSuchFieldException {
        if (TextUtils.isEmpty(url)) {
            throw new NoSuchFieldException("No photo url stored for the member");
        }
        Glide.with(context.getApplicationContext()).downloadOnly().load(url).submit();
    }
}
