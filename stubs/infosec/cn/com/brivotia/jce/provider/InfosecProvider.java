package cn.com.brivotia.jce.provider;

import java.security.Provider;

/**
 * Stand-in for the INFOSEC JCE provider: its X.509 CertificateFactory hands on to BouncyCastle's,
 * which also parses SM2 certificates.
 */
public class InfosecProvider extends Provider {
    public InfosecProvider() {
        super("INFOSEC", "1.0", "Stand-in for the INFOSEC provider");
        put("CertificateFactory.X.509", "org.bouncycastle.jcajce.provider.asymmetric.x509.CertificateFactory");
    }
}
