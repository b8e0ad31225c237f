package com.calbelia.proto.stats;

import com.calbelia.proto.ForgotPasswordOtpViewModel;

/** The server's answer to the upload of the call statistics. */
public final class PutStatsRes {
    private final ForgotPasswordOtpViewModel.ReturnCode returnCode;

    public PutStatsRes(ForgotPasswordOtpViewModel.ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public ForgotPasswordOtpViewModel.ReturnCode getReturnCode() {
        return returnCode;
    }
}
