/*
 * Runs the account flows end to end under Robolectric. Each test builds real activities, clicks
 * views, and waits for toasts, dialogs, popups or started intents, using the login, open, click,
 * waitFor, nextStarted and text helpers of JobTest. Assertions also read saved state back through
 * DataHelper, so they check both the screens and the stored session. Some tests edit the data
 * served by server before logging in.
 */
package com.altenex.waiqin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.model.LoginModel;
import com.altenex.waiqin.mvp.ui.activity.LoginActivity;
import com.altenex.waiqin.mvp.ui.activity.MessageActivity;
import com.altenex.waiqin.mvp.ui.activity.MessageDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.PersonalActivity;
import com.altenex.waiqin.mvp.ui.activity.RevisePwdActivity;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity;
import com.google.gson.JsonArray;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J1–J9: start, login, session timeout, dashboard, update, personal page, password, logout, messages. */
public class AccountJobsTest extends JobTest {

    /**
     * With no saved user, the launcher shows both login fields and starts nothing. After a login,
     * a fresh LoginActivity built from the same intent moves on to WorkActivity by itself. The
     * handover row is visible for lisi, unlike for zhangsan in dashboardShowsCountsPerNode.
     */
    @Test
    public void startLogsInSavedUserByItself() throws Exception {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage("com.altenex.waiqin");
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.et_login_name).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.et_login_password).getVisibility());
        assertNull(shadowOf(first).getNextStartedActivity());

        login("lisi", "123456");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        WorkActivity work = open(WorkActivity.class, nextStarted(again));
        assertEquals(View.VISIBLE, work.findViewById(R.id.rl_work_handover).getVisibility());
    }

    /**
     * Validation runs in order: an empty name is reported before the password. Only with both
     * fields filled does the request reach the server, whose refusal arrives as a later toast,
     * hence waitFor. No screen is started after the refusal.
     */
    @Test
    public void loginChecksFieldsAndShowsRefusal() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.bt_login));
        assertEquals("用户名不能为空!", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.et_login_name)).setText("zhangsan");
        click(login.findViewById(R.id.bt_login));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.et_login_password)).setText("654321");
        click(login.findViewById(R.id.bt_login));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Dropping the cookie while a session is saved makes the message page's request come back
     * rejected. The app is then expected to start LoginActivity from the application context, wipe
     * the saved user and cookies, and finish the open WorkActivity.
     */
    @Test
    public void replyCode1030ClearsSessionAndOpensLogin() throws Exception {
        WorkActivity work = login("zhangsan", "123456");
        assertNotNull(DataHelper.getStringSF(app(), WEApplication.COOKIES));
        app().setCookie(null);
        open(MessageActivity.class, null);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(DataHelper.getDeviceData(app(), LoginModel.USER_INFO));
        assertNull(DataHelper.getStringSF(app(), WEApplication.COOKIES));
        assertTrue(work.isFinishing());
    }

    /**
     * Adds 86 copies of the first archive before login. The audit badge then reads 99+, so counts
     * over 99 are capped in the badge text, while the smaller counts show exact numbers.
     */
    @Test
    public void dashboardShowsCountsPerNode() throws Exception {
        JsonArray archives = server.data().getAsJsonArray("archives");
        for (int i = 0; i < 86; i++) {
            archives.add(archives.get(0));
        }
        WorkActivity work = login("zhangsan", "123456");
        waitFor(() -> "99+".equals(text(work, R.id.bv_audit_name)));
        assertEquals("2", text(work, R.id.bv_extract_file));
        assertEquals("1", text(work, R.id.bv_licence));
        assertEquals("12", text(work, R.id.bv_handover));
        assertEquals(View.GONE, work.findViewById(R.id.rl_work_handover).getVisibility());
    }

    /**
     * After login an update notice appears. Pressing its positive button downloads the package and
     * starts a VIEW intent, and the file behind the intent's path must hold exactly the bytes the
     * server served.
     */
    @Test
    public void newerVersionOffersDownload() throws Exception {
        WorkActivity work = login("zhangsan", "123456");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent install = nextStarted(work);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertArrayEquals("waiqin 1.1.4 package (stand-in content)\n".getBytes("UTF-8"),
                Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void personalPageShowsUser() throws Exception {
        PersonalActivity personal = personal();
        assertEquals("外勤一部", text(personal, R.id.userDepartment));
        assertEquals("张三", text(personal, R.id.userXname));
        assertEquals("zhangsan", text(personal, R.id.userName));
    }

    /**
     * Walks through the password change. An empty old password is caught locally, and a wrong one
     * is refused by the server. The right one brings a confirmation popup whose submit returns to
     * login with the saved user gone. The final login with 654321 proves the change took effect.
     */
    @Test
    public void changedPasswordLogsIn() throws Exception {
        PersonalActivity personal = personal();
        click(personal.findViewById(R.id.revisePwd));
        RevisePwdActivity revise = open(RevisePwdActivity.class, nextStarted(personal));
        click(revise.findViewById(R.id.submit));
        assertEquals("请输入原密码!", ShadowToast.getTextOfLatestToast());
        ((TextView) revise.findViewById(R.id.oldPwd)).setText("111111");
        ((TextView) revise.findViewById(R.id.newPwd)).setText("654321");
        click(revise.findViewById(R.id.submit));
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) revise.findViewById(R.id.oldPwd)).setText("123456");
        click(revise.findViewById(R.id.submit));
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.popSubmit));
        assertEquals(LoginActivity.class.getName(), nextStarted(revise).getComponent().getClassName());
        assertNull(DataHelper.getDeviceData(app(), LoginModel.USER_INFO));
        login("zhangsan", "654321");
    }

    /**
     * Logout goes through a confirmation popup and must clear both the saved user and the cookies
     * before returning to login.
     */
    @Test
    public void logoutClearsSession() throws Exception {
        PersonalActivity personal = personal();
        click(personal.findViewById(R.id.submit));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.popDetermineBtn));
        assertEquals(LoginActivity.class.getName(), nextStarted(personal).getComponent().getClassName());
        assertNull(DataHelper.getDeviceData(app(), LoginModel.USER_INFO));
        assertNull(DataHelper.getStringSF(app(), WEApplication.COOKIES));
        assertTrue(personal.isFinishing());
    }

    /**
     * Position 11 is the 12th and last message, so its detail page must show number 12.
     */
    @Test
    public void messagesPageAndOpenDetail() throws Exception {
        PersonalActivity personal = personal();
        click(personal.findViewById(R.id.iv_work_message));
        MessageActivity messages = open(MessageActivity.class, nextStarted(personal));
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() >= 10);
        // Scrolls to the end until the 12 messages (pages of 10) are in and Paginate's loading row is gone.
        waitFor(() -> {
            list.scrollBy(0, 5000);
            return list.getAdapter().getItemCount() == 12;
        });
        click(list.findViewHolderForAdapterPosition(11).itemView);
        MessageDetailActivity detail = open(MessageDetailActivity.class, nextStarted(messages));
        assertEquals("消息编号：12", text(detail, R.id.tv_message_detail_id));
    }

    /**
     * The running application cast to WEApplication, giving tests its cookie setter and a shadow
     * for activities started from it.
     */
    private static WEApplication app() {
        return (WEApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Logs in as zhangsan and opens the personal page from WorkActivity; four tests start from
     * here.
     */
    private PersonalActivity personal() throws Exception {
        WorkActivity work = login("zhangsan", "123456");
        click(work.findViewById(R.id.iv_work_personal));
        return open(PersonalActivity.class, nextStarted(work));
    }
}
