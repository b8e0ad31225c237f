package com.calbelia.proto;

/**
 * The calling SDK's common protocol types: the return code of every server answer and the profile
 * of a member as the server sends it.
 */
public final class ForgotPasswordOtpViewModel {

    private ForgotPasswordOtpViewModel() {
    }

    /** A server answer's outcome; 200 and 202 mean success. */
    public enum ReturnCode {
        E_200_OK(200),
        E_202_OK(202),
        E_400_BAD_REQUEST(400),
        E_401_UNAUTHORIZED(401),
        E_404_NOT_FOUND(404),
        E_409_CONFLICT(409),
        E_500_INTERNAL_SERVER_ERROR(500);

        private final int number;

        ReturnCode(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    /** A member's profile: id, name, presence text and picture id, each "" when unset. */
    public static final class UserProfile {
        private final String sUserId;
        private final String sUserName;
        private final String sPresenceStatusMsg;
        private final String sProfilePicId;

        public UserProfile(String sUserId, String sUserName, String sPresenceStatusMsg, String sProfilePicId) {
            this.sUserId = text(sUserId);
            this.sUserName = text(sUserName);
            this.sPresenceStatusMsg = text(sPresenceStatusMsg);
            this.sProfilePicId = text(sProfilePicId);
        }

        public String getSUserId() {
            return sUserId;
        }

        public String getSUserName() {
            return sUserName;
        }

        public String getSPresenceStatusMsg() {
            return sPresenceStatusMsg;
        }

        public String getSProfilePicId() {
            return sProfilePicId;
        }
    }

    /** Unset text fields read as "", as the protocol's strings do. */
    static String text(String value) {
        return value == null ? "" : value;
    }
}
