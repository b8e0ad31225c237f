/*
 * Card data for the same "profile_photo_card" type, pairing the member's display name on the left
 * with resource IDs for placeholder avatars and a mock name on the right. Three source-retained
 * IntDef annotations let lint check that only the listed resource constants reach the annotated
 * fields and setters; they leave nothing at runtime. The MemberPreferenceEntry constructor sets
 * only the left name; the avatar and right-name IDs stay 0 until their setters run.
 */
package com.zalvara.android.data.complete_your_profile.card_type_2;

import androidx.annotation.IntDef;

import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard;
import com.zalvara.android.ui.shared.list.ListItem;
import com.sikhshaadi.android.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProfileWithoutPhotoCardDataAlternate implements CompleteProfileCard, ListItem {

    /**
     * Values given to IPlaceholderAvatar-annotated fields and parameters must be one of the two
     * drawable constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PLACEHOLDER_AVATAR_MALE, PLACEHOLDER_AVATAR_FEMALE})
    public @interface IPlaceholderAvatar {
    }

    public static final int PLACEHOLDER_AVATAR_MALE = R.drawable.wrapped_ic_male_round_placeholder;
    public static final int PLACEHOLDER_AVATAR_FEMALE = R.drawable.wrapped_ic_female_round_placeholder;

    /**
     * Limits annotated ints to the two string resource IDs declared just below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DUMMY_AVATAR_MALE_URL, DUMMY_AVATAR_FEMALE_URL})
    public @interface IDummyAvatar {
    }
    public static final int DUMMY_AVATAR_MALE_URL = R.string.dummy_avatar_male_compat;
    public static final int DUMMY_AVATAR_FEMALE_URL = R.string.dummy_avatar_female_compat;

    /**
     * Limits annotated ints to the two mock-name string resources below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MOCK_NAME_MALE, MOCK_NAME_FEMALE})
    public @interface IMockNames {
    }
    public static final int MOCK_NAME_MALE = R.string.photo_without_profile_male_mock_name_1;
    public static final int MOCK_NAME_FEMALE = R.string.photo_without_profile_female_mock_name_1;

    /**
     * Holds a drawable resource ID; 0 until set, and 0 is never a valid resource ID.
     */
    @IPlaceholderAvatar
    private int imgAvatarLeft;
    @IPlaceholderAvatar
    private int imgAvatarRight;
    private String textNameLeft;
    /**
     * The right name is a string resource ID that the caller must resolve, while the left name is
     * literal text.
     */
    @IMockNames
    private int textNameRight;

    public int getImgAvatarLeft() {
        return imgAvatarLeft;
    }

    public int getImgAvatarRight() {
        return imgAvatarRight;
    }

    public String getTextNameLeft() {
        return textNameLeft;
    }

    public int getTextNameRight() {
        return textNameRight;
    }

    public void setImgAvatarLeft(@IPlaceholderAvatar int imgAvatarLeft) {
        this.imgAvatarLeft = imgAvatarLeft;
    }

    public void setImgAvatarRight(@IPlaceholderAvatar int imgAvatarRight) {
        this.imgAvatarRight = imgAvatarRight;
    }

    public void setTextNameLeft(String textNameLeft) {
        this.textNameLeft = textNameLeft;
    }

    public void setTextNameRight(@IMockNames int textNameRight) {
        this.textNameRight = textNameRight;
    }

    /**
     * Package-private: only code in this package can build an empty card, with null text and every
     * ID at 0.
     */
    ProfileWithoutPhotoCardDataAlternate() {
    }

    public ProfileWithoutPhotoCardDataAlternate(final MemberPreferenceEntry memberPreferenceEntry) {
        setTextNameLeft(memberPreferenceEntry.getDisplayName());
    }

    @Override
    public void setData(String key, String value) {

    }

    @Override
    public String getData(String key) {
        return null;
    }

    @Override
    public String getType() {
        // Same literal as ProfileWithoutPhotoCardData.TYPE, so both card classes report the same
        // type.
        return "profile_photo_card";
    }
}
