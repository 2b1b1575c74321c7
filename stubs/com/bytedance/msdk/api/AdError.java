// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk.api.AdError): why an ad did
// not load or show.
package com.bytedance.msdk.api;

public class AdError {
    /** The stand-in has no ad network, so every request ends with this code. */
    public static final int ERROR_CODE_NO_AD = -1;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
