package com.zalvara.android.ui.number_verification

/**
 * The kinds of state of the phone verification screens: where the member came from, and each
 * request's progress and outcome.
 */
enum class StateModelType {
    FIRST_TIME_REG_USER,
    HIDE_LATER_PRIVACY,
    USER_CLICKED_ON_VERIFY_PAGE,
    VERIFY_NUMBER_AS_STOP_PAGE,
    NUMBER_VERIFY_GAMIFICATION,
    USER_CLICKED_ON_NUMBER_SETTING,
    UPDATE_NUMBER_SUCCESS,
    UPDATE_NUMBER_ERROR,
    SEND_OTP_LOADING,
    SEND_OTP_SUCCESS,
    SEND_OTP_ERROR,
    VERIFY_OTP_LOADING,
    VERIFY_OTP_SUCCESS,
    VERIFY_OTP_ERROR,
    CALL_ROG_SUCCESS
}
