/*
 * Static helpers that hash a string to lowercase hex, AES-encrypt a string to Base64, and rebuild
 * a string from numeric character codes. They share no state.
 */
package unnamed;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class Crypto {
    public static int flag;
    /**
     * Hashes the UTF-8 bytes with the named algorithm and writes each digest byte as two lowercase
     * hex digits, so a 16-byte digest gives 32 characters.
     */
    public static String hexDigest(String value, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(value.getBytes("UTF-8"));
            byte[] rawDigest = digest.digest();

            StringBuilder output = new StringBuilder();
            for (int i = 0; i < rawDigest.length; i++) {
                String part = Integer.toString((rawDigest[i] & 0xff) + 0x100, 16).substring(1);
                output.append(part);
            }

            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < rawDigest.length; i++) {
                String part = Integer.toHexString(0xff & rawDigest[i]);
                // toHexString drops the leading zero, so byte 0x0a yields "a", padded here to "0a"
                // to keep every byte at two digits.
                if (part.length() == 1) {
                    hex.append('0');
                }
                hex.append(part);
            }

            return hex.toString();

        } catch(Exception e) { }

        // No digest on failure (an unknown algorithm): the input is never handed back in its place
        return null;
    }

    public static String encryptAesBase64(String source, String key) {
        byte[] encrypted = null;

        try {
            // The key's bytes in the platform default charset form the AES key, so they must
            // number 16, 24 or 32.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            encrypted = cipher.doFinal(source.getBytes());
        } catch(Exception e) {}

        return new String(Base64.encodeBase64(encrypted));
    }
    
    public static String decodeChars(double... codes) {
        StringBuilder output = new StringBuilder();

        for (double d : codes) {
            // Each code maps to the character (d - 1) / 640, truncated toward zero; for example
            // 41601 gives 65, which is 'A'.
            output.append(String.valueOf((char) (int) ((d - 1) / 640)));
        }

        return output.toString();
    }
}
