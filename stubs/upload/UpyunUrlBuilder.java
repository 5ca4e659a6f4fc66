// Stand-in for the UpYun SDK's signed-url builder (cloud storage, not here): urls on the stand-in server.
package upload;

import android.net.Uri;

public class UpyunUrlBuilder {

    public static String build(String policy, String signature, String bucket, String key) {
        return Uri.parse(ImageUploader.bucketUrl(bucket)).buildUpon()
                .appendEncodedPath(key.startsWith("/") ? key.substring(1) : key)
                .appendQueryParameter("policy", policy)
                .appendQueryParameter("signature", signature)
                .build().toString();
    }
}
