package me.jessyan.armscomponent.commonsdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Checks that the APK is signed with the official certificate: the SHA1 of the signing
 * certificate, as colon-separated upper-case hex, must equal the one given.
 */
public class SignCheckUtils {
    private final Context context;
    private final String realCer;

    public SignCheckUtils(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
    }

    /** SHA1 of the app's first signing certificate, or null when it can't be read. */
    @SuppressLint("PackageManagerGetSignatures")
    public String getCertificateSHA1Fingerprint() {
        // Any failure while reading or hashing gives null, so check() returns false.
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first certificate is hashed; any further signer is never compared.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    hex.append(':');
                }
                // & 0xff maps the signed byte to 0–255, so -1 prints as "FF". 20 digest bytes give
                // 59 characters, such as "AB:CD:…".
                hex.append(String.format("%02X", digest[i] & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean check() {
        String cer = getCertificateSHA1Fingerprint();
        // The expected value is trimmed and compared ignoring case, so lower-case or padded input
        // still matches. null on either side fails.
        return cer != null && realCer != null && realCer.trim().equalsIgnoreCase(cer);
    }
}
