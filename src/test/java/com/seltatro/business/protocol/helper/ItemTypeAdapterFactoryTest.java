/*
 * Tests that Gson, with ItemTypeAdapterFactory registered, unwraps the response envelope. A
 * success reply yields the value under its top-level data field, whatever the target type. A
 * failure reply throws, so the target type never gets bound. The exception is DDYCBizException
 * carrying the message and code, or XKTickOutException for certain codes. All parsing goes through
 * one shared Gson, and errors are read through readError, which demands the exact exception class.
 */
package com.seltatro.business.protocol.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.seltatro.business.exception.DDYCBizException;
import com.seltatro.business.exception.XKTickOutException;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The response envelope as the app's Gson reads it. */
public class ItemTypeAdapterFactoryTest {

    /**
     * Each test reads through this one instance, so the factory decides how every top-level object
     * is read.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();

    /**
     * Its own nested data list shows that only the outer envelope's data is unwrapped, not a data
     * field inside the bean.
     */
    static class Page {
        int recordCount;
        List<Item> data;
    }

    static class Item {
        String name;
    }

    @Test
    public void successReadsTheDataPart() {
        assertEquals("abc", gson.fromJson("{\"success\":true,\"data\":\"abc\"}", String.class));
        // With no success field the reply is still read as a success, and the number under data
        // comes back as 7.
        assertEquals(Integer.valueOf(7), gson.fromJson("{\"data\":7}", Integer.class));
        // A paged bean keeps its own data list.
        Page page = gson.fromJson("{\"success\":true,\"data\":{\"recordCount\":2,\"data\":[{\"name\":\"a\"},{\"name\":\"b\"}]}}",
                Page.class);
        // The inner recordCount of 2 survives, so the page object was bound from the envelope's
        // data value.
        assertEquals(2, page.recordCount);
        assertEquals("b", page.data.get(1).name);
    }

    @Test
    public void businessErrorBecomesDDYCBizExceptionWithMsgAndCode() {
        // A false success flag plus msg and code becomes a business exception whose getMessage and
        // getCode give those two values back.
        DDYCBizException e = readError("{\"success\":false,\"msg\":\"库存不足\",\"code\":2005}", DDYCBizException.class);
        assertEquals("库存不足", e.getMessage());
        assertEquals(2005, e.getCode());
        // msg wins over message, error_code over code; no code at all is 0.
        e = readError("{\"success\":false,\"message\":\"m\",\"msg\":\"n\",\"code\":1,\"error_code\":2}", DDYCBizException.class);
        assertEquals("n", e.getMessage());
        assertEquals(2, e.getCode());
        assertEquals(0, readError("{\"success\":false,\"message\":\"m\"}", DDYCBizException.class).getCode());
    }

    @Test
    public void tickOutCodesBecomeXKTickOutException() {
        // Each of these three codes must produce the tick-out exception instead of the business
        // one.
        for (int code : new int[]{1003, 1004, 3001}) {
            XKTickOutException e = readError("{\"success\":false,\"msg\":\"请重新登录\",\"code\":" + code + "}",
                    XKTickOutException.class);
            assertEquals("请重新登录", e.getMessage());
        }
    }

    /**
     * Reads a failure reply and returns the thrown exception, typed as the expected class, for
     * further asserts.
     */
    private <E extends RuntimeException> E readError(String json, Class<E> expected) {
        try {
            // None of the failure replies has a data field, so the exception can only come from
            // the envelope itself.
            gson.fromJson(json, Page.class);
        } catch (RuntimeException e) {
            // Compares exact classes, so a subclass or a different runtime exception fails the
            // test.
            assertEquals(expected, e.getClass());
            return expected.cast(e);
        }
        // A reply that parses without throwing fails here; the return after fail is only there to
        // satisfy the compiler.
        fail("no exception for " + json);
        return null;
    }
}
