/*
 * Computes a file's MD5 digest as lowercase hex by streaming it through MessageDigest in 1024-byte
 * chunks. A path that is not a regular file, or any exception while reading, gives an empty
 * string.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public final class Md5Utils {
    public static String computeMd5(File file) {
        String str = "";
        if (file.isFile()) {
            byte[] bArr = new byte[1024];
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance("MD5");
                BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                while (true) {
                    int read = bufferedInputStream.read(bArr, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    instance.update(bArr, 0, read);
                }
                if (!TextUtils.isEmpty(null)) {
                    throw null;
                }
                bufferedInputStream.close();
            } catch (Exception unused) {
                return str;
            }
            byte[] digest = instance.digest();
            if (digest != null && digest.length > 0) {
                char[] cArr = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                // Two hex characters per byte, so MD5's 16 bytes give 32 characters.
                char[] cArr2 = new char[digest.length * 2];
                int length = digest.length;
                int i = 0;
                for (int i2 = 0; i2 < length; i2++) {
                    // Masking with 255 makes the signed byte 0 to 255. The high nibble, then the
                    // low nibble, index the hex digit table, e.g. -1 gives "ff" and 10 gives "0a".
                    int i3 = digest[i2] & 255;
                    int i4 = i + 1;
                    cArr2[i] = cArr[i3 >>> 4];
                    i = i4 + 1;
                    cArr2[i4] = cArr[i3 & 15];
                }
                str = new String(cArr2);
            }
        }
        return str;
    }
}
