/*
 * Maps a gender string or a boolean to MALE or FEMALE. Any string not equal to "male", ignoring
 * case, falls to FEMALE.
 */
package com.zalvara.android.ui.profile.detail.data

enum class GenderEnum {

    MALE,
    FEMALE;

    companion object {

        /**
         * Lets callers write GenderEnum("Male"), which returns MALE through getEnum.
         */
        operator fun invoke(gender: String): GenderEnum {
            return getEnum(gender)
        }

        @JvmStatic
        fun getEnum(gender: String): GenderEnum {
            return if (gender.equals("male", ignoreCase = true))
                MALE
            else FEMALE
        }

        @JvmStatic
        fun getEnum(isMale: Boolean): GenderEnum {
            return if (isMale)
                MALE
            else FEMALE
        }

    }
}
