/*
 * Unwraps the server's JSON envelope for Gson. A value is read fully into a tree. An object whose
 * "success" is false is turned into an exception carrying its message and code. Otherwise the
 * "data" member, if present, or else the whole tree, is passed to the adapter Gson would use
 * without this factory. Writing goes straight to that delegate adapter.
 */
package com.seltatro.business.protocol.helper;

import com.seltatro.business.exception.DDYCBizException;
import com.seltatro.business.exception.XKTickOutException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * ItemTypeAdapterFactory对gson请求数据后的预处理
 * 
 */
public class ItemTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * The three codes that count as the session being kicked out: a failed response with any of
     * them throws XKTickOutException instead of DDYCBizException.
     */
    public static final int ERROR_CODE_TICK_OUT_1 = 1003;
    public static final int ERROR_CODE_TICK_OUT_2 = 1004;
    public static final int ERROR_CODE_TICK_OUT_3 = 3001;

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {

        // The delegate is the adapter Gson picks when it skips this factory, so fromJsonTree on
        // the unwrapped tree does not loop back into this read.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        // The adapter is wrapped with nullSafe, so a JSON null reads as null without reaching
        // read.
        return new TypeAdapter<T>()
        {

            public void write(JsonWriter out, T value) throws IOException
            {
                delegate.write(out, value);
            }

            public T read(JsonReader in) throws IOException
            {
                // The value is buffered as a tree so the envelope fields can be inspected before
                // the delegate consumes anything.
                JsonElement tree = elementAdapter.read(in);

                if (tree.isJsonObject())
                {
                    JsonObject object = tree.getAsJsonObject();
                    // Only an explicit false fails; a missing or true "success" falls through to
                    // unwrapping.
                    if (object.has("success") && !object.get("success").getAsBoolean())
                    {
                        String message = null;
                        if (object.has("message"))
                            message = object.get("message").getAsString();

                        // "msg" is checked after "message", so it wins when both exist;
                        // "error_code" likewise overrides "code".
                        if (object.has("msg"))
                            message = object.get("msg").getAsString();

                        // With neither code field present the code stays 0, which is not a
                        // tick-out code, so the result is DDYCBizException with code 0.
                        int code = 0;
                        if (object.has("code"))
                            code = object.get("code").getAsInt();

                        if (object.has("error_code"))
                            code = object.get("error_code").getAsInt();

                        if (isTickOut(code))
                        { // 判断是否是token失效
                            throw new XKTickOutException(message);
                        }

                        throw new DDYCBizException(message, code);
                    }
                    // Without "data" the whole object goes to the delegate, e.g.
                    // {"success":true,"id":5} is read as the target type itself.
                    if (object.has("data"))
                    {
                        tree = object.get("data");
                    }
                }

                return delegate.fromJsonTree(tree);
            }

            /**
             * token失效
             * 
             * @param code
             */
            private boolean isTickOut(int code)
            {
                // For example, 1004 gives true and 1005 gives false.
                return (code == ERROR_CODE_TICK_OUT_1 || code == ERROR_CODE_TICK_OUT_2 || code == ERROR_CODE_TICK_OUT_3);
            }

        }.nullSafe();
    }

}
