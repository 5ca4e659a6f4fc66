package com.seltatro.business.module.login;

import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.module.main.MainActivity;

import org.junit.Test;

import testing.AppTest;

import static org.junit.Assert.assertEquals;

public class LoginJobTest extends AppTest {

    @Test
    public void splashOpensLoginAndTheIssuedCodeLogsIn() {
        app.launch();
        assertEquals(LoginActivity.class, app.current().getClass());
        loginAs(SHOP_PHONE);
        assertEquals(MainActivity.class, app.current().getClass());
    }
}
