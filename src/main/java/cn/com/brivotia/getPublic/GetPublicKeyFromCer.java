/*
 * Returns a certificate's public key as a lowercase hex string of its encoded bytes. The Base64
 * input has its PEM markers stripped, is decoded and is parsed as X.509 through the INFOSEC
 * provider. The key's getEncoded bytes are then converted by bytesToHex.
 */
package cn.com.brivotia.getPublic;

import cn.com.brivotia.jce.provider.InfosecProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import sun.misc.BASE64Decoder;

public class GetPublicKeyFromCer {
    private static final String CERTIFICATE_BEGIN = "-----BEGIN CERTIFICATE-----";
    private static final String CERTIFICATE_END = "-----END CERTIFICATE-----";

    public static String GetPublicKey(String cer) {
        Security.addProvider(new InfosecProvider());
        String pk = null;
        try {
            // 1 实例化证书工厂
            CertificateFactory cf = CertificateFactory.getInstance("X.509", "INFOSEC");
            // 2 用base64建立BASE64Decoder对象
            BASE64Decoder decoder = new BASE64Decoder();
            // 3 将一个字符串转换成byte数组
            byte[] byteCert = decoder.decodeBuffer(replace(cer));
            // 4 用一个byte数组来实例化一个ByteArrayInputStream 实例
            ByteArrayInputStream bain = new ByteArrayInputStream(byteCert);
            // 5 通过证书工厂生成一个证书
            Certificate c = cf.generateCertificate(bain);
            // 6 向下转型
            X509Certificate certificate = (X509Certificate) c;
            // 7 调用对象方法  获得信息
            byte[] publicKey_byte = certificate.getPublicKey().getEncoded();
            pk = bytesToHex(publicKey_byte);  // byte数组转hex字符串
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays null if any step throws, because the exception is only printed.
        return pk;
    }

    /**
     * Each byte becomes exactly two hex digits, so the output is twice the input length, and an
     * empty array gives an empty string.
     */
    public static String bytesToHex(byte[] bs) {
        StringBuffer sb = new StringBuffer();

        for(byte b : bs) {
            // Masking with 0xFF maps the signed byte to 0–255, so byte -1 prints as ff rather than
            // ffffffff.
            String s = Integer.toHexString(b & 0xFF);
            // Values below 16 give a single digit, for example 10 gives a, which is padded to 0a.
            if(s.length()<2) {
                s = "0"+s;
            }
            sb.append(s);
        }
        return sb.toString();
    }

    private static String replace(String cer) throws IOException {
        cer = cer.replace(CERTIFICATE_BEGIN, "").replace(CERTIFICATE_END, "");
        return cer;
    }
}
