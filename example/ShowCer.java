/*
 * Reads each file named on the command line into one string with the platform default charset,
 * then prints the file name and the DN and public-key hex that GetDNFromCer and
 * GetPublicKeyFromCer return for that text.
 */
import cn.com.brivotia.getPublic.GetDNFromCer;
import cn.com.brivotia.getPublic.GetPublicKeyFromCer;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Example caller: for each PEM certificate file given, prints its name, its subject DN and its
 * public key hex.
 */
public class ShowCer {
    public static void main(String[] args) throws Exception {
        for (String file : args) {
            String cer = new String(Files.readAllBytes(Path.of(file)));
            System.out.println(file);
            System.out.println("DN: " + GetDNFromCer.GetDN(cer));
            System.out.println("PublicKey: " + GetPublicKeyFromCer.GetPublicKey(cer));
        }
    }
}
