/*
 * Runtime exception whose toString shows only its message, or an empty string when there is none;
 * the message-only constructor may also report the message through a sampled call.
 */
package com.torvavel.weather;

import java.util.Random;

public class AppException extends RuntimeException {

    public static final long serialVersionUID = 1L;

    public AppException() {
        super();
    }

    @Override
    public String toString() {
        String message = this.getMessage();
        return message == null ? "" : message;
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(String message) {
        super(message);
        Random random = new Random();
        // Reporting needs a non-null message and SdkConfig.reportEnabled being true.
        if (message != null && SdkConfig.reportEnabled.get()){
            // nextInt(100) yields 0 to 99, and only 51 to 99 pass, so about 49 chances in 100.
            if(random.nextInt(100) > 50) {
                // 抽样上报错误信息
                com.facebook.internal.ju2Q sdkInternal = com.facebook.internal.ju2Q.oCUgn_4;
                com.facebook.internal.ju2Q.oCUgn(
                    new DelegatingCallback(message, 2), com.facebook.internal.ju2Q.KeS.ErrorReport);
            }
        }
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
