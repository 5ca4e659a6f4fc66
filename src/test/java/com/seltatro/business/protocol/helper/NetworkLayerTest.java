/*
 * Checks RestClient's request signing, response verification and error mapping without a real
 * network. An OkHttp interceptor records each outgoing request and its body, and answers with
 * BODY, plus an xkcode header when the field is set. GET requests are signed from the sorted query
 * and the path, POST requests from the body and the path. A response whose xkcode does not verify
 * throws XKResponseVerifyError. Separately, RetrofitErrors are passed through RetrofitErrorHandler
 * and ExceptionConverter to check the resulting RestError type.
 */
package com.seltatro.business.protocol.helper;

import com.google.gson.JsonSyntaxException;
import com.seltatro.business.exception.DDYCBizException;
import com.seltatro.business.exception.ExceptionConverter;
import com.seltatro.business.exception.ValidityException;
import com.seltatro.business.exception.XKResponseVerifyError;
import com.seltatro.business.exception.XKTickOutException;
import com.seltatro.business.protocol.ExceptionDispose;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedString;

import app.user.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * The request sign and the response check as RestClient's XKClient applies them (the network is
 * replaced by an OkHttp interceptor that records the request and answers), and how errors become
 * RestErrors.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private static final String HOST = "http://127.0.0.1:18080";
    private static final String BODY = "{\"success\":true,\"data\":\"ok\"}";
    private static final String TIMESTAMP = "1700000000000";

    /**
     * Shared by every execute call and by the inner error-handler instances, which are created
     * from it.
     */
    private final RestClient restClient = new RestClient(RestClient.DEFAULT_TIME_STATUS);
    private final List<com.squareup.okhttp.Request> sent = new ArrayList<>();
    private final List<String> sentBodies = new ArrayList<>();
    /**
     * The xkcode header the fake server returns next; null makes the answer carry no xkcode header
     * at all.
     */
    private String xkcode;

    @Test
    public void getSignsTheSortedQueryWithThePath() throws Exception {
        xkcode = xkcode('1', BODY);
        execute("GET", HOST + "/care/code/3.0?type=1&phone=13800000000", null);
        // The query type=1&phone=... is sorted to phone=...&type=1, then "&" and the path without
        // its leading slash are appended before hashing, and the md5 is added as a final sign
        // parameter.
        assertEquals(HOST + "/care/code/3.0?type=1&phone=13800000000&sign=" + md5("phone=13800000000&type=1&care/code/3.0"),
                sent.get(0).urlString());

        execute("GET", HOST + "/care/logout/3.0", null);
        // With no query the signed text is just "&" plus the path, and sign becomes the only
        // parameter.
        assertEquals(HOST + "/care/logout/3.0?sign=" + md5("&care/logout/3.0"), sent.get(1).urlString());
    }

    @Test
    public void postSignsTheBodyWithThePath() throws Exception {
        xkcode = xkcode('1', BODY);
        String body = "{\"phone\":\"13800000000\",\"code\":\"1234\"}";
        execute("POST", HOST + "/care/login/3.0", body);
        // For a POST the signed text is the raw JSON body followed by "&" and the path. The body
        // itself must reach the server unchanged.
        assertEquals(HOST + "/care/login/3.0?sign=" + md5(body + "&care/login/3.0"), sent.get(0).urlString());
        assertEquals(body, sentBodies.get(0));
    }

    @Test
    public void responseMustCarryAValidXkcode() throws Exception {
        // odd lead digit: the body is signed; even: the request's timestamp header.
        xkcode = xkcode('b', BODY);
        // Lead 'b' counts as odd here, so the hash over BODY verifies and the body is handed back
        // intact as bytes.
        Response response = execute("GET", HOST + "/care/update/startup/3.4", null);
        assertEquals(BODY, new String(((TypedByteArray) response.getBody()).getBytes(), "UTF-8"));
        // An even lead with the hash taken over the timestamp header value is also accepted.
        xkcode = xkcode('4', TIMESTAMP);
        execute("GET", HOST + "/care/update/startup/3.4", null);

        String valid = xkcode('1', BODY);
        // Index 20 lies inside the 32-character hash, which starts after the lead and the 9
        // characters of p, so flipping that character leaves only the hash wrong.
        String tampered = valid.substring(0, 20) + (valid.charAt(20) == '0' ? '1' : '0') + valid.substring(21);
        // The rejected cases are a flipped hash, a hash over a body with an extra space, an even
        // lead whose hash is over the body rather than the timestamp, and no header at all.
        for (String bad : Arrays.asList(tampered, xkcode('1', BODY + " "), xkcode('2', BODY), null)) {
            xkcode = bad;
            try {
                execute("GET", HOST + "/care/update/startup/3.4", null);
                fail("accepted xkcode " + bad);
            } catch (XKResponseVerifyError expected) {
                assertEquals("数据错误", expected.getMessage());
            }
        }
    }

    @Test
    public void errorsBecomeRestErrors() {
        String url = HOST + "/care/index/config/3.4.1";
        // Has no body; it serves both as a plain HTTP error and as the response of a conversion
        // error.
        Response http500 = new Response(url, 500, "Server Error", Collections.<Header>emptyList(), null);
        assertRestError(ExceptionDispose.EXCEPTION_NETWORK, RetrofitError.networkError(url, new UnknownHostException()));
        assertRestError(ExceptionDispose.EXCEPTION_NETWORK, RetrofitError.networkError(url, new ConnectException()));
        assertRestError(ExceptionDispose.EXCEPTION_NETWORK, RetrofitError.networkError(url, new SocketTimeoutException()));
        assertRestError(ExceptionDispose.EXCEPTION_NETWORK, RetrofitError.networkError(url, new InterruptedIOException()));
        assertRestError(ExceptionDispose.EXCEPTION_NETWORK, RetrofitError.networkError(url, new IOException("reset")));
        // A 500 status is reported as a network error, the same as the IO failures above, not as a
        // conversion problem.
        assertRestError(ExceptionDispose.EXCEPTION_NETWORK, RetrofitError.httpError(url, http500, null, String.class));
        assertRestError(ExceptionDispose.EXCEPTION_JSON_CONVERT, RetrofitError.conversionError(url, http500, null, String.class,
                new ConversionException(new JsonSyntaxException("bad"))));
        // Business, tick-out and verify exceptions arrive wrapped as unexpected errors, and their
        // messages must carry through into getMsg.
        assertEquals("卖完了", assertRestError(ExceptionDispose.EXCEPTION_BUSINESS,
                RetrofitError.unexpectedError(url, new DDYCBizException("卖完了", 2005))).getMsg());
        assertEquals("请重新登录", assertRestError(ExceptionDispose.EXCEPTION_TICK_OUT,
                RetrofitError.unexpectedError(url, new XKTickOutException("请重新登录"))).getMsg());
        assertEquals("数据错误", assertRestError(ExceptionDispose.EXCEPTION_DIRTY_DATA,
                RetrofitError.unexpectedError(url, new XKResponseVerifyError("数据错误"))).getMsg());
        // Shows that the converter also accepts an exception directly, without a RetrofitError
        // around it.
        assertEquals(ExceptionDispose.EXCEPTION_VALIDITY, ExceptionConverter.toRestError(new ValidityException()).getErrorType());
    }

    private RestError assertRestError(int type, RetrofitError error) {
        // RetrofitErrorHandler is an inner class, so it is created from this test's RestClient
        // instance.
        RestError restError = ExceptionConverter.toRestError(restClient.new RetrofitErrorHandler().handleError(error));
        // Kind and cause in the assertion message name the failing case when a type mismatches.
        assertEquals(error.getKind() + " " + error.getCause(), type, restError.getErrorType());
        return restError;
    }

    private Response execute(String method, String url, String body) throws IOException {
        // A new client per call gives each request its own interceptor, while sent and sentBodies
        // build up across calls.
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.interceptors().add(chain -> {
            com.squareup.okhttp.Request request = chain.request();
            sent.add(request);
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                // The body is copied out while the request passes through, so the assertions see
                // exactly what was written.
                request.body().writeTo(buffer);
                sentBodies.add(buffer.readUtf8());
            }
            com.squareup.okhttp.Response.Builder answer = new com.squareup.okhttp.Response.Builder()
                    .request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), BODY));
            // Every answer has status 200 and BODY; only the xkcode header varies between calls.
            return xkcode == null ? answer.build() : answer.header("xkcode", xkcode).build();
        });
        // Each request carries the fixed timestamp header, which is the value that even-lead
        // xkcodes are hashed over.
        List<Header> headers = Arrays.asList(new Header("timestamp", TIMESTAMP));
        return restClient.new XKClient(okHttpClient).execute(new Request(method, url, headers,
                body == null ? null : new TypedString(body)));
    }

    /** xkcode = lead + p + md5(md5(userId + "-" + data) + salt) + q, salt = p[0:4] q[6:10] p[4:9] q[0:6]. */
    private static String xkcode(char lead, String data) throws Exception {
        String p = "a1b2c3d4e";
        String q = "f5g6h7i8j9";
        // The current session's user id is part of the hash, so the value built here matches the
        // one RestClient computes for the same session.
        String r1 = md5(UserSession.getInstance().getUserId() + "-" + data);
        // The salt takes p's first 4 characters, q from index 6, p from index 4 and q's first 6
        // characters, in that order.
        return lead + p + md5(r1 + p.substring(0, 4) + q.substring(6) + p.substring(4) + q.substring(0, 6)) + q;
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
