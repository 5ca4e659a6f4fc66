/*
 * One shared OkHttpClient performs blocking requests. execute adds each header that has a value,
 * posts the body when there is one, and otherwise sends OkHttp's default GET.
 */
package http;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

/**
 * Synchronous HTTP calls for the H5 bridge: a GET when there is no body, else a POST of the body.
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private final OkHttpClient client = new OkHttpClient();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /**
     * headers must not be null; the caller receives the open Response and must close its body.
     */
    public Response execute(String url, RequestBody body, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        if (body != null) {
            builder.post(body);
        }
        try {
            return client.newCall(builder.build()).execute();
        } catch (IOException e) {
            // Network failures surface as unchecked exceptions, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
