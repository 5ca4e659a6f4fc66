package testing;

import android.os.Looper;

import com.seltatro.business.app.ActivityStack;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.user.UserSession;
import console.Driver;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh stand-in server and app for each test, driven through the app's own screens the
 * way the console drives them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The seed data's shop account, a broker and an insurance agent (stubs/server/seed.json). */
    protected static final String SHOP_PHONE = "13800000001";
    protected static final String BROKER_PHONE = "13800000005";
    protected static final String AGENT_PHONE = "13800000002";

    protected StandInServer server;
    protected Driver app;

    @Before
    public void startServerAndApp() throws Exception {
        // The app keeps these singletons in static fields; each test starts from a new process's state.
        clearStatic(UserSession.class, "instance");
        clearStatic(ActivityStack.class, "instance");
        clearStatic(ActivityStack.class, "activityStack");
        server = StandInServer.start(Integer.getInteger("server.port", StandInServer.DEFAULT_PORT));
        app = new Driver();
    }

    @After
    public void stopServerAndApp() {
        // Lets posted work run out (e.g. ButterKnife re-enabling clicks after a tap) before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        app.finishAll();
        server.stop();
    }

    /** Starts the app and logs in with the code the server sends, as a user would; the main screen is then open. */
    protected Driver loginAs(String phone) {
        app.launch();
        return app.type("et_phone", phone).tap("btn_get_code").tap("btn_login");
    }

    private static void clearStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
