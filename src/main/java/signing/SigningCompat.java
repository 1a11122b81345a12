/*
 * Each method forwards to one platform call from API 28, so calling them on older devices fails at
 * run time.
 */
package signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

// Direct pass-throughs to the platform signing and version APIs.
public abstract class SigningCompat {
    public static Signature[] apkSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    /**
     * The long value holds versionCodeMajor in its upper 32 bits and versionCode in the lower 32.
     */
    public static long versionCodeLong(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Signature[] signingHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    /**
     * type is CERT_INPUT_RAW_X509 or CERT_INPUT_SHA256, telling whether certificate is the raw
     * certificate or its SHA-256 digest.
     */
    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate, int type) {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }
}
