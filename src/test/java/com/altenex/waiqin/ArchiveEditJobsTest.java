/*
 * Drives the archive-editing screens end to end under Robolectric. Each test logs in, opens one
 * archive's detail screen, follows an action row into a follow-up screen, fills it in and submits
 * it, then checks both the screens and the JSON the test server holds. Every activity built by
 * start is recorded in opened, so destroy can tear down only the finished ones partway through a
 * test, or every live one after it. Dialog pickers are driven through content, pick and
 * confirmPicker, which reach into view trees that the picker libraries build in code. Server data
 * is read and edited directly through server.data(), both to check stored results and to force
 * refusals.
 */
package com.altenex.waiqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altenex.waiqin.mvp.ui.activity.AddNameActivity;
import com.altenex.waiqin.mvp.ui.activity.ArchiveDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.EditNameActivity;
import com.altenex.waiqin.mvp.ui.activity.ProgressUpdateActvity;
import com.altenex.waiqin.mvp.ui.activity.RemarksActivity;
import com.altenex.waiqin.mvp.ui.activity.TransferActivity;
import com.altenex.waiqin.mvp.ui.activity.TransferSearchActivity;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J14–J18: remarks with photos, production pause/resume, progress update, company names. */
public class ArchiveEditJobsTest extends JobTest {
    /**
     * Controllers for every screen built by start, in start order. JUnit creates a new test
     * instance for each method, so each test begins with an empty list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set by detail from the login result; progressUpdateMovesArchiveOn reads the work screen's
     * badge counts from it.
     */
    private WorkActivity work;

    @After
    public void destroyOpened() {
        // Destroys every screen that is still alive, whether finished or not, so no activity
        // outlives its test.
        destroy(false);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void remarkWithPhotoIsStored() throws Exception {
        ArchiveDetailActivity detail = detail("5001");
        RemarksActivity remarks = next(detail, R.id.rl_archive_detail_action4, RemarksActivity.class);
        // Validation checks the type before the content, so an untouched form reports the missing
        // type first.
        assertEquals("备注类型不能为空!", toastAfterClick(remarks, R.id.submit));
        pick(remarks, R.id.ll_remarks_type, "资料补充");
        assertEquals("资料补充", text(remarks, R.id.tv_remarks_type));
        assertEquals("备注内容不能为空", toastAfterClick(remarks, R.id.submit));

        // Puts a single 40x30 red PNG in the public pictures folder so the gallery picker has
        // exactly one image to list.
        writePng(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "proof.png"));
        BoxingActivity boxing = picker(remarks);
        ((ListView) content(boxing.getWindow().getDecorView()).getChildAt(0)).setItemChecked(0, true);
        // Child 0 of the picker's root is the image list and child 1 confirms the checked images;
        // child 2, used below, launches the camera.
        content(boxing.getWindow().getDecorView()).getChildAt(1).performClick();
        // Delivers this first picker's result before the second picker is opened, so each pick is
        // its own request.
        returnResult(remarks, boxing);
        boxing = picker(remarks);
        content(boxing.getWindow().getDecorView()).getChildAt(2).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(boxing).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Answers the camera request with a 40x30 bitmap under the "data" extra. The bitmap is
        // never filled, so it stays fully transparent.
        shadowOf(boxing).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        returnResult(remarks, boxing);
        ViewGroup photos = (ViewGroup) remarks.findViewById(R.id.ll_container);
        ImageView tile = (ImageView) photos.getChildAt(0).findViewById(R.id.iv_img);
        // The container must hold three children, the first two must show the upload-success text,
        // and the first tile must have a drawable before its pixels can be read.
        waitFor(() -> photos.getChildCount() == 3 && uploaded(photos, 0) && uploaded(photos, 1) && tile.getDrawable() != null);
        // (20, 15) is the centre of the 40x30 image. Red there proves the first tile shows the
        // gallery PNG, not the transparent camera bitmap.
        assertEquals(Color.RED, ((BitmapDrawable) tile.getDrawable()).getBitmap().getPixel(20, 15));

        ((TextView) remarks.findViewById(R.id.et_remarks_content)).setText("客户补交了身份证");
        click(remarks, R.id.submit);
        waitFor(remarks::isFinishing);
        JsonArray uploads = server.data().getAsJsonArray("uploads");
        // The stored name keeps the picked file's name after an "upload_" prefix, which shows the
        // gallery file was uploaded first.
        assertTrue(uploads.get(0).getAsJsonObject().get("name").getAsString().startsWith("upload_proof.png_"));
        JsonObject remark = find("archives", "5001").getAsJsonArray("remarks").get(0).getAsJsonObject();
        // The stored remark joins the bracketed type, the typed content and the attachment count,
        // 2 here.
        assertEquals("[资料补充] 客户补交了身份证 (附件2张)", remark.get("remark").getAsString());
        // oraccessory lists both upload ids joined by a comma, in upload order.
        assertEquals(uploads.get(0).getAsJsonObject().get("id").getAsString() + ","
                + uploads.get(1).getAsJsonObject().get("id").getAsString(), remark.get("oraccessory").getAsString());
    }

    @Test
    public void productionPausesAndResumes() throws Exception {
        ArchiveDetailActivity detail = detail("5001");
        // The label names the next available action: it reads 暂停 while achandlestate is 1 and 开启
        // once it is 2, as the two halves of this test trace.
        assertEquals("暂停", text(detail, R.id.tv_production_state));
        // The same action row opens RemarksActivity for either pausing or resuming; its title
        // shows which.
        RemarksActivity pause = next(detail, R.id.rl_archive_detail_action6, RemarksActivity.class);
        assertEquals("暂停生产", text(pause, R.id.tv_remarks_title));
        assertEquals("请填写暂停理由!", toastAfterClick(pause, R.id.submit));
        ((TextView) pause.findViewById(R.id.et_remarks_content)).setText("客户资料未齐");
        click(pause, R.id.submit);
        // The detail screen updates its label in place after the pause, without being reopened.
        waitFor(() -> "开启".equals(text(detail, R.id.tv_production_state)));
        assertEquals(2, find("archives", "5001").get("achandlestate").getAsInt());
        assertTrue(pause.isFinishing());

        // Opened again after the pause, the screen switches to resume mode because the archive's
        // state changed.
        RemarksActivity resume = next(detail, R.id.rl_archive_detail_action6, RemarksActivity.class);
        assertEquals("开启生产", text(resume, R.id.tv_remarks_title));
        ((TextView) resume.findViewById(R.id.et_remarks_content)).setText("资料已补齐");
        click(resume, R.id.submit);
        waitFor(() -> "暂停".equals(text(detail, R.id.tv_production_state)));
        assertEquals(1, find("archives", "5001").get("achandlestate").getAsInt());
    }

    @Test
    public void progressUpdateMovesArchiveOn() throws Exception {
        ArchiveDetailActivity detail = detail("5001");
        // The work screen's badges show per-stage counts; after the update, this badge drops from
        // 14 to 13 and the business-license badge reads 3.
        assertEquals("14", text(work, R.id.bv_audit_name));
        ProgressUpdateActvity progress = next(detail, R.id.rl_archive_detail_action1, ProgressUpdateActvity.class);
        assertEquals("请选择下一活动!", toastAfterClick(progress, R.id.bt_commit));

        TransferActivity top = next(progress, R.id.uv_completePerson, TransferActivity.class);
        // The first TransferActivity lists departments; tapping one starts a second
        // TransferActivity that lists its members.
        row(top, R.id.rv_transfer_department, 0).performClick();
        TransferActivity dept = start(TransferActivity.class, nextStarted(top));
        row(dept, R.id.rv_transfer_member, 0).performClick();
        // Choosing a member finishes both transfer screens together.
        assertTrue(top.isFinishing() && dept.isFinishing());
        // Destroying only the finished screens mirrors the system and leaves progress and detail
        // alive to show the choice.
        destroy(true);
        assertEquals("王五", action(progress, R.id.uv_completePerson));

        top = next(progress, R.id.uv_dealingPerson, TransferActivity.class);
        // The handling person is chosen through the search screen instead of the department path.
        TransferSearchActivity search = next(top, R.id.rl_transfer_search, TransferSearchActivity.class);
        ((TextView) search.findViewById(R.id.et_transfer_search_identify)).setText("李四");
        row(search, R.id.recyclerView, 0).performClick();
        assertTrue(top.isFinishing() && search.isFinishing());
        destroy(true);
        assertEquals("李四", action(progress, R.id.uv_dealingPerson));

        top = next(progress, R.id.uv_dataHasTransfer, TransferActivity.class);
        row(top, R.id.rv_transfer_department, 0).performClick();
        dept = start(TransferActivity.class, nextStarted(top));
        row(dept, R.id.rv_transfer_member, 0).performClick();
        destroy(true);
        assertEquals("王五", action(progress, R.id.uv_dataHasTransfer));
        // After the three person picks, the screen holds next-person id 103, which the server
        // later stores in the archive's history.
        assertEquals(Long.valueOf(103), progress.getAaifmovenextperson());

        pick(progress, R.id.uv_transfer_already_audit, "杭州明远科技实业有限公司");
        click(progress, R.id.uv_transfer_date);
        // Accepts the date picker's preselected value, which the next lines expect to be today.
        confirmPicker();
        // Formatted as yyyy-MM-dd to match both the field text and the stored keepDate.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, action(progress, R.id.uv_transfer_date));
        pick(progress, R.id.uv_nextActivity, "营业执照-待提交");
        ((TextView) progress.findViewById(R.id.uv_remark)).setText("名称已核准");
        click(progress, R.id.bt_commit);

        // Both waits poll because the detail and work screens refresh asynchronously after the
        // commit.
        waitFor(() -> text(detail, R.id.tv_detail_state).contains("待提交"));
        waitFor(() -> "13".equals(text(work, R.id.bv_audit_name)));
        assertEquals("3", text(work, R.id.bv_business_license));
        JsonObject archive = find("archives", "5001");
        assertEquals("401", archive.get("accuractivityid").getAsString());
        assertEquals("102", archive.get("achandlerid").getAsString());
        assertEquals(today, archive.get("keepDate").getAsString());
        // The commit appends a history step whose handler is the chosen completion person and
        // whose remark list ends with the typed remark.
        JsonObject step = last(archive.getAsJsonArray("history"));
        assertEquals("王五", step.get("handler").getAsString());
        assertEquals("名称已核准", last(step.getAsJsonArray("remark")).get("remark").getAsString());
        // Choosing that company in the audited-transfer picker sets its cypassed to 2 on the
        // server.
        assertEquals(2, find("companies", "7002").get("cypassed").getAsInt());
    }

    @Test
    public void progressUpdateShowsARefusedNodeList() throws Exception {
        ArchiveDetailActivity detail = detail("5001");
        // the node the archive stands on has left the server's workflow since the detail loaded
        server.data().getAsJsonArray("modules").get(1).getAsJsonObject().getAsJsonArray("nodes")
                .get(0).getAsJsonObject().addProperty("id", "309");
        // The refusal arrives asynchronously, so the test polls the latest toast instead of
        // reading it once.
        next(detail, R.id.rl_archive_detail_action1, ProgressUpdateActvity.class);
        waitFor(() -> "节点不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void progressUpdateNeedsCompletionPerson() throws Exception {
        // Without achandlerid the archive has no preset completion person, so the commit below has
        // to ask for one.
        find("archives", "5003").remove("achandlerid");
        ArchiveDetailActivity detail = detail("5003");
        ProgressUpdateActvity progress = next(detail, R.id.rl_archive_detail_action1, ProgressUpdateActvity.class);
        pick(progress, R.id.uv_nextActivity, "核名-核名中");
        assertEquals("请选择完成人!", toastAfterClick(progress, R.id.bt_commit));
        // The refused commit leaves the archive on its original activity, 301.
        assertEquals("301", find("archives", "5003").get("accuractivityid").getAsString());
    }

    @Test
    public void companyNamesOnePassedAtMost() throws Exception {
        ArchiveDetailActivity detail = detail("5001");
        EditNameActivity names = next(detail, R.id.rl_archive_detail_action3, EditNameActivity.class);
        // Waits until at least two name rows are loaded before the server data is changed.
        row(names, R.id.editNameRecyclerView, 1);
        // a refresh the server refuses keeps the names shown and usable
        JsonElement order = server.data().getAsJsonArray("orders").remove(0);
        names.onRefresh();
        waitFor(() -> "业务不存在".equals(ShadowToast.getTextOfLatestToast()));
        server.data().getAsJsonArray("orders").add(order);
        mark(names, 0, R.id.editName_hasPass);
        mark(names, 1, R.id.editName_hasPass);
        // After both rows are marked as passed, row 0 still shows the pass image.
        assertEquals(View.VISIBLE, row(names, R.id.editNameRecyclerView, 0).findViewById(R.id.hasPassImg).getVisibility());
        click(names, R.id.submit);
        waitFor(names::isFinishing);
        // After the submit, company 7001 holds cypassed 1 and company 7002 holds 2.
        assertEquals(1, find("companies", "7001").get("cypassed").getAsInt());
        assertEquals(2, find("companies", "7002").get("cypassed").getAsInt());
    }

    @Test
    public void addedNameShowsInList() throws Exception {
        ArchiveDetailActivity detail = detail("5001");
        EditNameActivity names = next(detail, R.id.rl_archive_detail_action3, EditNameActivity.class);
        // Row 0 is marked not passed before leaving, so the assertion on its pass image below
        // checks the row after the list grows.
        mark(names, 0, R.id.editName_noPass);
        AddNameActivity add = next(names, R.id.addNameLayout, AddNameActivity.class);
        assertEquals("请输入公司全称！", toastAfterClick(add, R.id.submit));
        ((TextView) add.findViewById(R.id.industryRegionContent)).setText(" 杭州明远网络有限公司 ");
        click(add, R.id.submit);
        waitFor(add::isFinishing);
        JsonObject stored = last(server.data().getAsJsonArray("companies"));
        // The server record carries area, organisation-type and area-location fields even though
        // only the name was typed.
        assertTrue(stored.has("cyarea") && stored.has("cyorg_type") && stored.has("cyarea_location"));
        // The added company appears as a third row, index 2, after the two existing names.
        View added = row(names, R.id.editNameRecyclerView, 2);
        assertEquals("杭州明远网络有限公司", ((TextView) added.findViewById(R.id.editName_recycleContent)).getText().toString());
        assertEquals(View.VISIBLE, row(names, R.id.editNameRecyclerView, 0).findViewById(R.id.hasPassImg).getVisibility());
    }

    /** Opens the Boxing picker through the photo fragment's add button. */
    private static BoxingActivity picker(RemarksActivity remarks) {
        // Clicking add starts the picker for a result; its intent is taken from the remarks
        // activity's started-for-result record.
        click(remarks, R.id.btn_add);
        Intent intent = shadowOf(remarks).getNextStartedActivityForResult().intent;
        // The picker is built from that intent and fully set up, but it is not added to opened, so
        // destroy never touches it.
        return Robolectric.buildActivity(BoxingActivity.class, intent).setup().get();
    }

    /** The root view a stand-in (Boxing picker, PickerView dialog) builds in code. */
    private static ViewGroup content(View content) {
        // Returns the first child of the android.R.id.content frame, which is the root of a view
        // tree built in code.
        return (ViewGroup) ((ViewGroup) content.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Presses "确定" of the latest PickerView dialog. */
    private static void confirmPicker() {
        ((ViewGroup) content(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getChildAt(0)).getChildAt(1).performClick();
    }

    /** Hands the picker's result back to the fragment that started it. */
    private static void returnResult(RemarksActivity remarks, BoxingActivity boxing) {
        // The picker must have finished before its result code and data are read.
        assertTrue(boxing.isFinishing());
        // A new explicit intent to BoxingActivity identifies the pending picker request; the
        // result code and data are copied from what the picker set before finishing.
        shadowOf(remarks).receiveResult(new Intent(remarks, BoxingActivity.class),
                shadowOf(boxing).getResultCode(), shadowOf(boxing).getResultIntent());
    }

    private static boolean uploaded(ViewGroup photos, int index) {
        // A tile counts as uploaded only when its progress label shows the exact success text.
        return "上传成功".equals(((TextView) photos.getChildAt(index).findViewById(R.id.tv_progress)).getText().toString());
    }

    private static void writePng(File file) throws Exception {
        // Creates the pictures folder first, since it may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap proof = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            proof.eraseColor(Color.RED);
            // PNG is lossless, so the quality argument of 100 has no effect; the red fill is what
            // the pixel check reads later.
            proof.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Logs in and opens the archive detail the way a scanned code does. */
    private ArchiveDetailActivity detail(String id) throws Exception {
        // The work screen from the login is kept in work for the badge checks.
        work = login("zhangsan", "123456");
        final ArchiveDetailActivity detail = start(ArchiveDetailActivity.class,
                new Intent().putExtra("archive_detail_id", id));
        // A "DA" in the id label marks that the archive has loaded; tests act on the screen only
        // after this.
        waitFor(() -> text(detail, R.id.tv_detail_id).contains("DA"));
        return detail;
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start and resume before it is recorded for
        // destroy.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Clicks {@code view} of {@code from} and opens the screen it starts. */
    private <T extends Activity> T next(Activity from, int view, Class<T> cls) throws Exception {
        click(from, view);
        Intent intent = nextStarted(from);
        // Checks the started component, so a click that opens the wrong screen fails here rather
        // than at a later cast or lookup.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Destroys the opened screens, or only the finished ones, as the system does. */
    private void destroy(boolean finishedOnly) {
        for (ActivityController<?> c : opened) {
            // With finishedOnly set, only finishing screens are destroyed. Screens already
            // destroyed are skipped so none goes through destroy twice.
            if ((c.get().isFinishing() || !finishedOnly) && !c.get().isDestroyed()) {
                // Moves through pause and stop before destroy, in lifecycle order.
                c.pause().stop().destroy();
            }
        }
    }

    /** Clicks with the looper idle before and after (ButterKnife's click debouncing re-arms on the looper). */
    private static void click(Activity activity, int view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Passes the found view to the View overload of click.
        click(activity.findViewById(view));
    }

    private static String toastAfterClick(Activity activity, int view) {
        click(activity, view);
        // Reads the toast right after the click, so this only catches validation that toasts
        // synchronously; otherwise it returns whatever toast was shown last.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String action(Activity activity, int view) {
        // Each custom field row holds its value in the tv2_user_item text view.
        return ((TextView) activity.findViewById(view).findViewById(R.id.tv2_user_item)).getText().toString();
    }

    private static View row(Activity activity, int list, int index) throws Exception {
        final RecyclerView recycler = (RecyclerView) activity.findViewById(list);
        // getChildAt counts the recycler's attached child views, so it waits until more than index
        // of them exist.
        waitFor(() -> recycler.getChildCount() > index);
        return recycler.getChildAt(index);
    }

    /** Taps row {@code index} of the name list and the given button of its popup. */
    private static void mark(Activity names, int index, int button) throws Exception {
        row(names, R.id.editNameRecyclerView, index).performClick();
        // The row click shows a popup window, found as the application's latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(button).performClick();
        // Idles so the effects of the popup button run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks {@code view} until its picker lists {@code item}, checks it and confirms. */
    @SuppressWarnings("unchecked")
    private static void pick(Activity activity, int view, String item) throws Exception {
        // A one-element array lets the lambda store the found position.
        final int[] position = new int[1];
        waitFor(() -> {
            click(activity, view);
            // Each attempt clicks the field again and reads the list from child 1 of the latest
            // dialog's root. getPosition gives -1 until the list holds the item, which keeps the
            // wait polling.
            ListView list = (ListView) content(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getChildAt(1);
            position[0] = ((ArrayAdapter<String>) list.getAdapter()).getPosition(item);
            list.setItemChecked(position[0], true);
            return position[0] >= 0;
        });
        // Presses the dialog's confirm button once the item is checked.
        confirmPicker();
    }

    private static JsonObject find(String list, String id) {
        for (JsonElement e : server.data().getAsJsonArray(list)) {
            // Matches ids as strings, so numeric and string ids both work.
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // No entry in the list has that id.
        return null;
    }

    private static JsonObject last(JsonArray array) {
        // The array must not be empty.
        return array.get(array.size() - 1).getAsJsonObject();
    }
}
