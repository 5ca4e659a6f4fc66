package com.seltatro.business.protocol.helper;

import retrofit.client.Response;

import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Retrofit请求返回body转换类
 *
 */
public class RetrofitResponseBodyUtil {

    /** 缓存大小 */
    private static final int BUFFER_SIZE = 4096;

    /**
     * 转换Retrofit返回中的Response为常规的，可持续使用的Response
     */
    public static Response changeReponseBodyToPermanent(Response originResponse) throws IOException {
        // A null body, or one that is already a TypedByteArray, is returned unchanged. Otherwise the
        // stream is read once into memory and replaced, so later readers can read the body
        // repeatedly.
        TypedInput body = originResponse.getBody();
        if (body != null && !(body instanceof TypedByteArray)) {
            String mimeType = body.mimeType();
            InputStream in = body.in();
            try {
                byte[] datas = streamToBytes(in);
                originResponse = replaceResponseBody(originResponse, new TypedByteArray(mimeType, datas));
            } finally {
                // The stream is closed even when reading fails, and an error on close is ignored.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignore) {

                    }
                }
            }

        }

        return originResponse;
    }

    // Replace the body of a response.
    static Response replaceResponseBody(Response response, TypedInput body) {
        return new Response(response.getUrl(), response.getStatus(), response.getReason(), response.getHeaders(), body);
    }

    // Read a stream to a byte array.
    static byte[] streamToBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // A null stream yields an empty array.
        if (stream != null) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            while ((len = stream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
        }

        return output.toByteArray();
    }
}
