package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.seltatro.business.exception.DDYCBizException;
import com.seltatro.business.exception.XKTickOutException;
import com.seltatro.business.module.login.bean.MsgCode;
import com.seltatro.business.module.login.bean.UserBean;
import com.seltatro.business.module.login.params.LoginBody;
import com.seltatro.business.module.order.bean.OrderDetailBean;
import com.seltatro.business.module.quotation.params.AcceptBody;
import com.seltatro.business.protocol.helper.RetrofitHelper;
import com.seltatro.business.protocol.service.OrderService;
import com.seltatro.business.protocol.service.QuotationService;
import com.seltatro.business.protocol.service.UserService;

import org.junit.Before;
import org.junit.Test;

import app.user.UserSession;
import testing.AppTest;

/**
 * The app's network layer (RetrofitHelper, RestClient with its signing and xkcode check, the service
 * interfaces) against the stand-in server that AppTest starts on the port the app's base URL names.
 */
public class StandInServerTest extends AppTest {

    private static final String PHONE = SHOP_PHONE;

    /**
     * Rebuilt before each test, matching the new server and the cleared session that AppTest sets
     * up.
     */
    private RetrofitHelper retrofit;
    private UserService users;

    @Before
    public void createServices() {
        retrofit = new RetrofitHelper();
        users = retrofit.create(UserService.class);
    }

    @Test
    public void logsInWithTheIssuedCodeAndTheTokenOpensLaterCalls() {
        MsgCode code = users.getMsgCode(PHONE, "1").toBlocking().first();
        // The code returned to the app must equal the one the server recorded as issued for that
        // phone.
        assertEquals(server.backend().issuedCode(PHONE), code.getCode());

        UserBean user = users.login(login(code.getCode())).toBlocking().first();
        assertEquals(1001, user.getUserId());
        assertFalse(user.getToken().isEmpty());
        // Later calls take the business id and token from the session, so the user must be saved
        // before the first-page call.
        UserSession.getInstance().saveUser(user);
        assertEquals("示例汽车服务中心", users.getFirstPageData(UserSession.getInstance().getBusinessId())
                .toBlocking().first().getCareShopName());

        // After logout the same token is refused, and the envelope turns that refusal into
        // XKTickOutException.
        users.logout().toBlocking().first();
        try {
            users.getFirstPageData(UserSession.getInstance().getBusinessId()).toBlocking().first();
            fail("a logged-out token was accepted");
        } catch (XKTickOutException expected) {
        }
    }

    @Test
    public void refusesAWrongCode() {
        String issued = users.getMsgCode(PHONE, "1").toBlocking().first().getCode();
        try {
            // Picks a code guaranteed to differ from the issued one, even when the issued code is
            // itself all zeros.
            users.login(login(issued.equals("000000") ? "000001" : "000000")).toBlocking().first();
            fail("a wrong code logged in");
        } catch (DDYCBizException e) {
            assertEquals("验证码错误", e.getMessage());
        }
        // The failed attempt leaves the issued code usable, and the real code still logs in user
        // 1001.
        assertEquals(1001, users.login(login(issued)).toBlocking().first().getUserId());
    }

    @Test
    public void acceptedOrderReloadsWithItsNewStatus() {
        UserSession.getInstance().saveUser(users.login(login(users.getMsgCode(PHONE, "1").toBlocking().first().getCode()))
                .toBlocking().first());
        OrderService orders = retrofit.create(OrderService.class);
        // Order 10001 starts at status 1001 in the seed data.
        assertEquals(1001, orders.getOrderDetail("10001").toBlocking().first().getOrderStatus());

        AcceptBody accept = new AcceptBody();
        accept.setUserId(UserSession.getInstance().getUserId());
        accept.setCareShopId(UserSession.getInstance().getBusinessId());
        accept.setOrderId("10001");
        // The accept body carries the session's user and shop ids, so the user is saved in the
        // session before it is built.
        retrofit.create(QuotationService.class).postAccept(accept).toBlocking().first();

        OrderDetailBean reloaded = orders.getOrderDetail("10001").toBlocking().first();
        // Reloading after the accept shows status 1501 together with its new status name.
        assertEquals(1501, reloaded.getOrderStatus());
        assertEquals("等待报价", reloaded.getOrderStatusName());
    }

    /**
     * The body holds the shop phone, the given code and a fixed device id.
     */
    private static LoginBody login(String code) {
        LoginBody body = new LoginBody();
        body.setPhone(PHONE);
        body.setCode(code);
        body.setDeviceId("robolectric");
        return body;
    }
}
