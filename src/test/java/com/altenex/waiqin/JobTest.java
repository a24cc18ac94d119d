package com.altenex.waiqin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.altenex.waiqin.mvp.ui.activity.LoginActivity;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Base of the job tests: the backend stand-in runs in-process and the app is pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = BackendServer.start();
        }
        System.setProperty("waiqin.baseUrl", server.baseUrl());
    }

    @Before
    public void resetData() throws Exception {
        server.reset();
    }

    /** ButterKnife's click debounce is static and re-arms on the main looper: let it, for the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; RxJava's io threads are real. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next activity that {@code from} starts, waiting for it. */
    protected static Intent nextStarted(final Activity from) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Logs in through LoginActivity and opens the Work screen it starts. */
    protected static WorkActivity login(String name, String password) throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.et_login_name)).setText(name);
        ((TextView) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        Intent work = nextStarted(login);
        assertTrue(WorkActivity.class.getName().equals(work.getComponent().getClassName()));
        return open(WorkActivity.class, work);
    }

    /** The rows a list shows, without Paginate's loading row. */
    protected static int rows(RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows += list.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return rows;
    }

    /** Clicks, then lets ButterKnife's click debounce re-arm on the main looper. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
