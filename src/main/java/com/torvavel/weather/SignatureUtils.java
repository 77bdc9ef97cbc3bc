/*
 * Static pass-throughs to the package signing and version-code methods that Android added in API
 * level 28. Callers must check the SDK version first, because older platforms lack these methods
 * and the call fails at run time.
 */
package com.torvavel.weather;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class SignatureUtils {

    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate,
                                                int type) {
        return packageManager.hasSigningCertificate(packageName, certificate,
                type);
    }

    public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static long getVersionCodeLong(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    /**
     * Decides which array is meaningful: with several signers read getApkContentsSigners, and with
     * one signer getSigningCertificateHistory also lists rotated past certificates.
     */
    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }
}
