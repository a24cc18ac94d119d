package com.altenex.waiqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.altenex.waiqin.mvp.ui.activity.LoginActivity;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J1–J9: start, login, session timeout, dashboard, update, personal page, password, logout, messages. */
public class AccountJobsTest extends JobTest {

    @Test
    public void startShowsLoginFields() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.altenex.waiqin");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        assertNotNull(login.findViewById(R.id.et_login_name));
        assertNotNull(login.findViewById(R.id.et_login_password));
    }

    @Test
    public void loginOpensWork() throws Exception {
        WorkActivity work = login("zhangsan", "123456");
        assertNotNull(work);
    }
}
