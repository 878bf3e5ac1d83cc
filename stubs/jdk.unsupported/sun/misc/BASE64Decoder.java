package sun.misc;

import java.util.Base64;

/**
 * Stand-in for the JDK 8 class, which later JDKs dropped: hands on to java.util.Base64's MIME
 * decoder. Compiled and run with --patch-module jdk.unsupported=<its folder>.
 */
public class BASE64Decoder {
    /**
     * Declares no IOException, unlike the JDK 8 method, which does.
     */
    public byte[] decodeBuffer(String s) {
        return Base64.getMimeDecoder().decode(s);
    }
}
