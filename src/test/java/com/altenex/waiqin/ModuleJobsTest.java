/*
 * Drives the module screens reached from the Work screen through Robolectric and checks them
 * against the live JSON held by BackendServer. Each test logs in, opens a module activity from a
 * Work entry, and works through its tabs, lists, edit mode, transfer screens, archive detail or
 * status timeline. Any assertion that depends on background RxJava work goes through await or
 * waitFor, which idle the main looper until the value appears. Some tests change server data with
 * moveArchive just before an action, so that a later tab count shows the screen reloaded;
 * resetData in the base class restores the data before the next test.
 */
package com.altenex.waiqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altenex.waiqin.mvp.ui.activity.ArchiveDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.StatusDetailsActivity;
import com.altenex.waiqin.mvp.ui.activity.TransferActivity;
import com.altenex.waiqin.mvp.ui.activity.TransferSearchActivity;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity;
import com.altenex.waiqin.mvp.ui.fragment.BusinessTabFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J10–J13, J20, J21: module screens, edit mode and transfer, archive detail, status timeline. */
public class ModuleJobsTest extends JobTest {
    /**
     * Controllers of the activities opened through start, newest at index 0, so opened.get(0) is
     * always the screen opened last and destroyOpened tears screens down newest first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Activities opened with the base class's open are not in the list and are left alive; only
     * those opened through start are paused, stopped and destroyed here.
     */
    @After
    public void destroyOpened() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start, resume and visible, so its views and
        // fragments exist when the caller gets it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(0, c);
        return c.get();
    }

    /** Opens the screen that {@code from} starts next, checking its class. */
    private <T extends Activity> T follow(Activity from, Class<T> cls) throws Exception {
        Intent intent = nextStarted(from);
        // Fails at once with both class names if the screen started something other than the
        // expected activity.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Opens the module screen behind a Work screen entry. */
    private FragmentActivity openModule(WorkActivity work, int entry) throws Exception {
        // A plain performClick is enough here because nextStarted idles the main looper while it
        // polls for the started intent.
        work.findViewById(entry).performClick();
        Intent intent = nextStarted(work);
        @SuppressWarnings("unchecked")
        Class<FragmentActivity> cls = (Class<FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** The tab titles, e.g. "待核名 12|核名中 1". */
    private static String tabs(Activity a) {
        TabLayout tl = (TabLayout) a.findViewById(R.id.tl_business_tab);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < tl.getTabCount(); i++) {
            // Whitespace runs inside a title collapse to one space, so a name and count on
            // separate lines compare as "待核名 12".
            b.append(i == 0 ? "" : "|").append(tl.getTabAt(i).getText().toString().replaceAll("\\s+", " "));
        }
        return b.toString();
    }

    /** Waits until the value is the expected one; on time-out shows what it is. */
    private static void await(String expected, Callable<Object> value) throws Exception {
        // waitFor gives up with only "timed out waiting"; catching that and asserting equality
        // once more reports the value last read, e.g. expected "10" but was "8".
        try {
            waitFor(() -> expected.equals(String.valueOf(value.call())));
        } catch (AssertionError e) {
            assertEquals(expected, String.valueOf(value.call()));
        }
    }

    /** The texts of every view with this id under root, in layout order, joined by "|". */
    private static String texts(View root, int id) {
        List<String> l = new ArrayList<>();
        // Depth-first over children in index order, so texts come out in the order the views sit
        // in the hierarchy.
        collect(root, id, l);
        StringBuilder b = new StringBuilder();
        for (String s : l) {
            b.append(b.length() == 0 ? "" : "|").append(s);
        }
        return b.toString();
    }

    private static void collect(View v, int id, List<String> out) {
        // Only the view's own visibility is checked, and only TextViews with the exact id are
        // taken.
        if (v.getId() == id && v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The tab of a node, once its view exists. */
    private static BusinessTabFragment tab(FragmentActivity a, String nodeId) throws Exception {
        // One-element array so the lambda, which may only capture effectively final locals, can
        // hand the found fragment back.
        BusinessTabFragment[] tab = new BusinessTabFragment[1];
        waitFor(() -> {
            List<Fragment> fs = a.getSupportFragmentManager().getFragments();
            // A null fragment list is treated as empty so polling continues instead of failing.
            for (Fragment f : fs == null ? new ArrayList<Fragment>() : fs) {
                // A tab only counts once its view exists, since list calls getView().findViewById
                // on it; if several tabs match, the last one in the list wins.
                if (f instanceof BusinessTabFragment && f.getView() != null
                        && nodeId.equals(((BusinessTabFragment) f).getNodeId())) {
                    tab[0] = (BusinessTabFragment) f;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    private static RecyclerView list(FragmentActivity a, String nodeId) throws Exception {
        return (RecyclerView) tab(a, nodeId).getView().findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView rv, int position) {
        // Idling first lets pending layout run; only positions already laid out have a view
        // holder, so the position must be on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String archiveNo(RecyclerView rv, int position) {
        // iv_base_id shows the archive number, e.g. "DA20240001" for row 0 of node 301.
        return ((TextView) row(rv, position).findViewById(R.id.iv_base_id)).getText().toString();
    }

    /** Pulls the list down as a user does, then calls what the layout calls once its spinner has settled. */
    private static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        long t = SystemClock.uptimeMillis();
        // Five events 100 px apart: DOWN at y 0, MOVE at 100, 200 and 300, UP at 400, all at x 160
        // with y shifted by 5, event times advancing with y.
        for (int y = 0; y <= 400; y += 100) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, y == 0 ? MotionEvent.ACTION_DOWN
                    : y == 400 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 160, y + 5, 0));
        }
        // The 400 px drag must already have put the layout into its refreshing state.
        assertTrue(swipe.isRefreshing());
        // Reads the private mListener field of the support library's SwipeRefreshLayout, so this
        // helper depends on that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static View popup() {
        // The most recent popup the application showed; the assert fails if it has been dismissed.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    /** Checks a toast was shown (activities left by other test classes may toast too). */
    private static void assertToast(String text) {
        // Toasts posted to the main looper appear only after it idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text, ShadowToast.showedToast(text));
    }

    /** An archive in the stand-in's live data. */
    private static JsonObject archive(String id) {
        // Matches on the "id" string; an unknown id throws an AssertionError carrying the id.
        for (JsonElement e : server.data().getAsJsonArray("archives")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private static String handler(String archiveId) {
        // The handler id as a string, e.g. "103" after a transfer to that member.
        return archive(archiveId).get("achandlerid").getAsString();
    }

    private static void moveArchive(String archiveId, String nodeId) {
        // Overwrites the archive's node, which moves it to another tab; moving 5001 to 302 turns
        // "待核名 12|核名中 1" into "待核名 11|核名中 2".
        archive(archiveId).addProperty("accuractivityid", nodeId);
    }

    /** AuditName (核名) screen with its first tab (node 301, 12 archives) loaded. */
    private FragmentActivity auditName() throws Exception {
        FragmentActivity a = openModule(login("zhangsan", "123456"), R.id.rl_work_audit_name);
        // Node 301 holds 12 archives but the first page shows 10; the other 2 load only on scroll.
        await("10", () -> rows(list(a, "301")));
        return a;
    }

    /** Selects the given rows of node 301 in edit mode and taps Transfer; returns the TransferActivity. */
    private TransferActivity transferRows(FragmentActivity module, int... positions) throws Exception {
        RecyclerView rv = list(module, "301");
        // Edit mode must be on before a tap on a row title selects it; each position must be laid
        // out for row to find it.
        click(module.findViewById(R.id.iv_business_edit));
        for (int p : positions) {
            click(row(rv, p).findViewById(R.id.ll_base_title));
        }
        click(module.findViewById(R.id.tv_business_transfer));
        // Positions are selected in argument order.
        return follow(module, TransferActivity.class);
    }

    @Test
    public void moduleScreensShowNodeTabsWithCounts() throws Exception {
        WorkActivity work = login("zhangsan", "123456");
        // entries and expected are parallel arrays; every module is opened from the same Work
        // screen and nextStarted consumes each started intent, so entry i is read against
        // expected[i].
        int[] entries = {R.id.rl_work_extract_file, R.id.rl_work_audit_name, R.id.rl_work_assign,
                R.id.rl_work_account, R.id.rl_work_advance, R.id.rl_work_engraved_chapter,
                R.id.rl_work_capital_verification, R.id.rl_work_licence, R.id.rl_work_handoverInformation};
        String[] expected = {"待提取 1|已提取 1", "待核名 12|核名中 1|核名通过 1", "待提交 1|待领照 1",
                "待预约 1|待开户 1", "待垫资 1|已垫资 0", "待刻章 1|已刻章 0", "待验资 1|已验资 0",
                "待申请 1|待领证 0", "待交接 1|已交接 0"};
        for (int i = 0; i < entries.length; i++) {
            Activity module = openModule(work, entries[i]);
            await(expected[i], () -> tabs(module));
        }
    }

    @Test
    public void tabPagesOnScrollRefreshesAndAdvanceFilters() throws Exception {
        auditName();
        // turning the device builds the screen and its tabs again
        opened.get(0).recreate();
        FragmentActivity audit = (FragmentActivity) opened.get(0).get();
        RecyclerView rv = list(audit, "301");
        await("10", () -> rows(rv));
        assertEquals("DA20240001", archiveNo(rv, 0));
        // Scrolling far down reaches Paginate's loading row and fetches the second page: 10 rows
        // become 12, the twelfth being DA20240023.
        rv.scrollBy(0, 100000);
        await("12", () -> rows(rv));
        rv.scrollBy(0, 100000);
        assertEquals("DA20240023", archiveNo(rv, 11));

        // a pull to refresh starts at the top of the list
        rv.scrollBy(0, -100000);
        // With 5001 moved out of node 301 before the refresh, the reloaded first page starts at
        // DA20240003 and the counts become 11 and 2.
        moveArchive("5001", "302");
        tab(audit, "301").onRefresh();
        await("10", () -> rows(rv));
        assertEquals("DA20240003", archiveNo(rv, 0));
        await("待核名 11|核名中 2|核名通过 1", () -> tabs(audit));

        FragmentActivity advance = openModule(login("zhangsan", "123456"), R.id.rl_work_advance);
        // The advance module's first tab (node 701) has one row; its second tab (702) has none, so
        // the empty text shows.
        await("1", () -> rows(list(advance, "701")));
        ((ViewPager) advance.findViewById(R.id.business_viewpager)).setCurrentItem(1);
        View empty = tab(advance, "702").getView().findViewById(R.id.noOrderText);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        View filter = advance.findViewById(R.id.rl_business_filter);
        // The filter icon toggles the filter panel: first tap shows it, second hides it.
        click(advance.findViewById(R.id.iv_business_filter));
        assertEquals(View.VISIBLE, filter.getVisibility());
        click(advance.findViewById(R.id.iv_business_filter));
        assertEquals(View.GONE, filter.getVisibility());
    }

    @Test
    public void editModeTransfersSelectedArchives() throws Exception {
        FragmentActivity audit = auditName();
        click(audit.findViewById(R.id.iv_business_edit));
        click(audit.findViewById(R.id.tv_business_transfer));
        // With nothing selected, Transfer only toasts and starts no screen.
        assertToast("至少选择一个档案才可移交");
        assertNull(shadowOf(audit).getNextStartedActivity());

        Intent chosen = transferRows(audit, 0, 1).getIntent();
        // Rows 0 and 1 are archives 5001 and 5003, passed in selection order.
        assertEquals(Arrays.asList("5001", "5003"), chosen.getStringArrayListExtra("transfer_archives"));

        click(audit.findViewById(R.id.iv_business_edit));
        // Select-all covers only the loaded first page, so 10 ids are sent although node 301 has
        // 12 archives.
        click(audit.findViewById(R.id.rl_business_select));
        click(audit.findViewById(R.id.tv_business_transfer));
        assertEquals(10, nextStarted(audit).getStringArrayListExtra("transfer_archives").size());
    }

    @Test
    public void transferHandsArchivesToDepartmentMember() throws Exception {
        FragmentActivity audit = auditName();
        TransferActivity top = transferRows(audit, 0);
        View members = top.findViewById(R.id.rv_transfer_member);
        View depts = top.findViewById(R.id.rv_transfer_department);
        await("周九", () -> texts(members, R.id.tv_transfer_member_name));
        await("外勤部|商务部", () -> texts(depts, R.id.tv_transfer_department_name));

        // Tapping a department opens another TransferActivity for that department's members and
        // sub-departments.
        click(row((RecyclerView) depts, 0));
        TransferActivity dept = follow(top, TransferActivity.class);
        RecyclerView deptMembers = (RecyclerView) dept.findViewById(R.id.rv_transfer_member);
        await("王五", () -> texts(deptMembers, R.id.tv_transfer_member_name));
        await("外勤一部|外勤二部", () -> texts(dept.findViewById(R.id.rv_transfer_department),
                R.id.tv_transfer_department_name));

        click(row(deptMembers, 0));
        View pop = popup();
        // The confirm popup names the tapped member.
        assertEquals("处理人:  王五", ((TextView) pop.findViewById(R.id.tv_pop_transfer)).getText().toString());
        // The transfer itself changes only the handler; moving 5023 from 301 to 303 first lets the
        // tab counts (301 from 12 to 11, 303 from 1 to 2) show the module reloaded after the
        // transfer.
        moveArchive("5023", "303");
        click(pop.findViewById(R.id.bt_transfer));
        await("103", () -> handler("5001"));
        await("待核名 11|核名中 1|核名通过 2", () -> tabs(audit));
        assertTrue(top.isFinishing() && dept.isFinishing());
        assertToast("移交成功");
        // An archive that was not selected keeps handler 101.
        assertEquals("101", handler("5005"));
    }

    @Test
    public void transferSearchFindsColleague() throws Exception {
        FragmentActivity audit = auditName();
        TransferActivity top = transferRows(audit, 1);
        click(top.findViewById(R.id.rl_transfer_search));
        TransferSearchActivity search = follow(top, TransferSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_transfer_search_identify)).setText("孙");
        RecyclerView found = (RecyclerView) search.findViewById(R.id.recyclerView);
        await("孙八", () -> texts(found, R.id.tv_transfer_search_name));
        assertEquals("外勤一部", texts(found, R.id.tv_transfer_search_org));
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) search.findViewById(R.id.SwipeRefreshLayout);
        // A pull to refresh runs the same keyword again and must give the same single result.
        pullDown(swipe);
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("孙八", texts(found, R.id.tv_transfer_search_name));

        click(row(found, 0));
        click(popup().findViewById(R.id.bt_transfer));
        await("106", () -> handler("5003"));
        // Both the search screen and the transfer screen under it close after the handover.
        waitFor(() -> top.isFinishing() && search.isFinishing());
    }

    @Test
    public void archiveDetailCallsSmsAndShowsStatusTimeline() throws Exception {
        FragmentActivity audit = auditName();
        ((ViewPager) audit.findViewById(R.id.business_viewpager)).setCurrentItem(1);
        // Node 302 is the second tab; its one row is DA20240004.
        RecyclerView rv = list(audit, "302");
        await("1", () -> rows(rv));
        click(row(rv, 0));
        ArchiveDetailActivity detail = follow(audit, ArchiveDetailActivity.class);
        await("档案编号：DA20240004", () -> text(detail, R.id.tv_detail_id));
        assertEquals("当前状态：核名中", text(detail, R.id.tv_detail_state));
        assertEquals("客户名称：吴静", text(detail, R.id.tv_detail_custome_name));
        assertEquals("签单商务：钱七 13900000105", text(detail, R.id.tv_detail_order_name));

        click(detail.findViewById(R.id.tv_detail_custome_call));
        // Without CALL_PHONE permission the call only toasts and starts nothing; after the grant
        // the same tap starts a dial intent.
        assertToast("权限被拒绝, 请在设置中开启");
        assertNull(shadowOf(detail).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        click(detail.findViewById(R.id.tv_detail_custome_call));
        Intent dial = nextStarted(detail);
        assertEquals(Intent.ACTION_DIAL + " tel:13700001004", dial.getAction() + " " + dial.getDataString());
        click(detail.findViewById(R.id.tv_detail_order_sms));
        Intent sms = nextStarted(detail);
        // SMS goes to the signing business contact's number shown in the order line.
        assertEquals(Intent.ACTION_VIEW + " sms:13900000105", sms.getAction() + " " + sms.getDataString());

        click(detail.findViewById(R.id.tv_detail_statusLayout));
        StatusDetailsActivity status = follow(detail, StatusDetailsActivity.class);
        View list = status.findViewById(R.id.recyclerView);
        // Three timeline entries in adapter order; only one carries a remark.
        await("核名中|待核名|签单", () -> texts(list, R.id.statusTitle));
        assertEquals("处理人:  孙八|处理人:  王五|处理人:  钱七", texts(list, R.id.statusContent));
        assertEquals("王五：资料已收齐", texts(list, R.id.statusRemarksContent));
    }

    @Test
    public void refusedTransferAndUnmatchedSearchAreShown() throws Exception {
        login("zhangsan", "123456");
        // Archive 9999 does not exist and dtpt_odid is empty, so the server refuses the handover.
        Intent intent = new Intent().putStringArrayListExtra("transfer_archives", new ArrayList<>(Arrays.asList("9999")))
                .putExtra("dtpt_odid", "");
        TransferActivity top = start(TransferActivity.class, intent);
        RecyclerView members = (RecyclerView) top.findViewById(R.id.rv_transfer_member);
        await("周九", () -> texts(members, R.id.tv_transfer_member_name));
        click(row(members, 0));
        click(popup().findViewById(R.id.bt_transfer));
        waitFor(() -> ShadowToast.showedToast("档案不存在"));
        // After a refused transfer the screen stays open.
        assertFalse(top.isFinishing());

        click(top.findViewById(R.id.rl_transfer_search));
        TransferSearchActivity search = follow(top, TransferSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_transfer_search_identify)).setText("无此人");
        // A keyword that matches nobody shows the prompt text instead of results.
        waitFor(() -> search.findViewById(R.id.tv_prompt_Text).getVisibility() == View.VISIBLE);
    }
}
