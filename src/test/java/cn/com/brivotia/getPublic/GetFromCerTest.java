/*
 * Checks GetDNFromCer and GetPublicKeyFromCer against one fixed PEM certificate, checks their null
 * result on null or unparseable input, and checks GetPublicKeyFromCer's byte-to-hex helper.
 */
package cn.com.brivotia.getPublic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * SM2 certificate made with openssl; the expected DN and key hex are what
 * openssl x509 -subject -nameopt RFC2253 and -pubkey | openssl pkey -pubin -outform DER give.
 */
class GetFromCerTest {
    /**
     * The text block keeps its line breaks and strips the shared indentation, so the PEM lines
     * reach the parsers without leading spaces.
     */
    static final String SM2_CER = """
        -----BEGIN CERTIFICATE-----
        MIIBvDCCAWOgAwIBAgIUVkcjkXPTiH7KdPbPZbKrNloWtMYwCgYIKoEcz1UBg3Uw
        MzELMAkGA1UEBhMCQ04xETAPBgNVBAoMCEJyaXZvdGlhMREwDwYDVQQDDAhTTTIg
        VGVzdDAgFw0yNjEyMTUyMzE5NDJaGA8yMTI2MTEyMTIzMTk0MlowMzELMAkGA1UE
        BhMCQ04xETAPBgNVBAoMCEJyaXZvdGlhMREwDwYDVQQDDAhTTTIgVGVzdDBZMBMG
        ByqGSM49AgEGCCqBHM9VAYItA0IABGRs1NL/Z7YSRzFdiIyBE1BwdK/v2VBPakg/
        5rAXvfomycLQA6wDUxGEs0ZwH/i4d0aKpTnAseF1MwoRLuh1Q8ajUzBRMB0GA1Ud
        DgQWBBQPVsUUL6hJZ3eJgNVE5ufERaIPFDAfBgNVHSMEGDAWgBQPVsUUL6hJZ3eJ
        gNVE5ufERaIPFDAPBgNVHRMBAf8EBTADAQH/MAoGCCqBHM9VAYN1A0cAMEQCIHct
        iR+WIq3+bBWqNDuciPEokuXoM19h0difOaZd304HAiAixHQQqXVT1bn87wlrjRDR
        CSxU9IPst97LPa/7yFleGA==
        -----END CERTIFICATE-----
        """;

    @Test
    void getDNGivesRfc2253Subject() {
        // RFC 2253 order puts the most specific RDN first, joined by commas with no spaces.
        assertEquals("CN=SM2 Test,O=Brivotia,C=CN", GetDNFromCer.GetDN(SM2_CER));
    }

    @Test
    void getPublicKeyGivesHexOfSubjectPublicKeyInfo() {
        // Expects the whole DER SubjectPublicKeyInfo in lowercase hex, not just the key's bit
        // string.
        assertEquals("3059301306072a8648ce3d020106082a811ccf5501822d03420004646cd4d2ff67b612"
                + "47315d888c8113507074afefd9504f6a483fe6b017bdfa26c9c2d003ac03531184b346701f"
                + "f8b877468aa539c0b1e175330a112ee87543c6", GetPublicKeyFromCer.GetPublicKey(SM2_CER));
    }

    @Test
    void nullOrNotACertificateGivesNull() {
        // Bad input yields null rather than an exception, so callers must check for null.
        assertNull(GetDNFromCer.GetDN(null));
        assertNull(GetPublicKeyFromCer.GetPublicKey(null));
        assertNull(GetDNFromCer.GetDN("not a certificate"));
        assertNull(GetPublicKeyFromCer.GetPublicKey("not a certificate"));
    }

    @Test
    void bytesToHexPadsAndDoesNotSignExtend() {
        // 0x0A must come out as 0a, not a, and 0xFF as ff, not the sign-extended ffffffff; an
        // empty array gives an empty string, not null.
        assertEquals("0aff00", GetPublicKeyFromCer.bytesToHex(new byte[] {0x0A, (byte) 0xFF, 0}));
        assertEquals("", GetPublicKeyFromCer.bytesToHex(new byte[0]));
    }
}
