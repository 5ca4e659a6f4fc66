// Stand-in for the UpYun SDK's form uploader (cloud storage, not here): posts to the stand-in server.
package upload;

import com.seltatro.business.config.AppConfig;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.upyun.api.utils.UpYunException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** Uploads go to {@code <AppConfig.getApiUrl()>/upyun/<bucket>}. */
public class ImageUploader {

    /**
     * multipart/form-data fields "policy", "signature" and "file"; the answer is JSON with "code" (200 when stored),
     * "message" and "url" (the stored file's path).
     */
    public static String upload(String policy, String signature, String bucket, String localPath) throws UpYunException {
        File file = new File(localPath);
        if (!file.isFile()) {
            throw new UpYunException("no such file: " + localPath);
        }
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(15, TimeUnit.SECONDS);
        client.setReadTimeout(30, TimeUnit.SECONDS);
        client.setWriteTimeout(30, TimeUnit.SECONDS);
        try {
            Response response = client.newCall(new Request.Builder().url(bucketUrl(bucket)).post(body).build()).execute();
            JSONObject answer = new JSONObject(response.body().string());
            if (answer.optInt("code") != 200 || answer.optString("url").length() == 0) {
                throw new UpYunException("upload refused: " + answer.optString("message"));
            }
            return answer.getString("url");
        } catch (IOException | JSONException e) {
            throw new UpYunException("upload failed", e);
        }
    }

    static String bucketUrl(String bucket) {
        String base = AppConfig.getApiUrl();
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/upyun/" + bucket;
    }
}
