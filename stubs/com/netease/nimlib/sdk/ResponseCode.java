// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: result codes the stand-in reports.
package com.netease.nimlib.sdk;

public final class ResponseCode {
    /** the call succeeded */
    public static final int RES_SUCCESS = 200;
    /** wrong account or token (LoginViewModel shows the password-error message for it) */
    public static final int RES_EPASSWORD = 302;
    /** the object (channel, ...) is not known here */
    public static final int RES_ENONEXIST = 404;
    /** an exception was thrown */
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
