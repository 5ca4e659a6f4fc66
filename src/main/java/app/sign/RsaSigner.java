/*
 * Signs UTF-8 text with SHA1withRSA using a Base64 PKCS#8 private key and returns the signature
 * Base64-encoded.
 */
package app.sign;

import com.seltatro.business.protocol.sign.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
    public static String sign(String content, String privateKey) {
        String charset = "UTF-8";
        try {
            // The key string must be Base64 of a PKCS#8 DER private key; other key encodings make
            // generatePrivate throw.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey));

            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(priKey);
            signature.update(content.getBytes(charset));

            byte[] signed = signature.sign();
            return Base64.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure, including a bad key, null content or a missing algorithm, is only printed
        // and yields null, so callers must check for null.
        return null;
    }
}
