/*
 * Strips the PEM marker lines from a Base64 certificate string, decodes it, parses it as X.509
 * with the INFOSEC provider's certificate factory and returns the subject distinguished name. The
 * provider is registered inside each call because getInstance below asks for it by name.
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

/**
 * 根据证书获取证书的dn
 */
public class GetDNFromCer {
    private static final String CERTIFICATE_BEGIN = "-----BEGIN CERTIFICATE-----";
    private static final String CERTIFICATE_END = "-----END CERTIFICATE-----";
    public static String GetDN(String cer) {
        // addProvider changes nothing and returns -1 when a provider of that name is already
        // installed, so repeated calls do not add duplicates.
        Security.addProvider(new InfosecProvider());
        String DN = null;
        String pk = null;
        try {
            // 1 实例化证书工厂
            CertificateFactory cf = CertificateFactory.getInstance("X.509", "INFOSEC");
            // 2 用base64建立BASE64Decoder对象
            BASE64Decoder decoder = new BASE64Decoder();
            // 3 将一个字符串转换成byte数组
            byte[] byteCert = decoder.decodeBuffer(replace(cer));//cer为证书的base64编码字符串
            // 4 用一个byte数组来实例化一个ByteArrayInputStream 实例
            ByteArrayInputStream bain = new ByteArrayInputStream(byteCert);
            // 5 通过证书工厂生成一个证书
            Certificate c = cf.generateCertificate(bain);
            // 6 向下转型
            X509Certificate certificate = (X509Certificate) c;
            // 7 调用对象方法  获得信息
            DN = certificate.getSubjectX500Principal().getName();
            pk = certificate.getPublicKey().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays null when any step above throws, since the exception is only printed.
        return DN;
    }

    private static String replace(String cer) throws IOException {
        // Only the two marker strings are removed; everything else is passed on to the Base64
        // decoder.
        cer = cer.replace(CERTIFICATE_BEGIN, "").replace(CERTIFICATE_END, "");
        return cer;
    }
}
