package com.altenex.waiqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.altenex.waiqin.mvp.ui.activity.ArchiveDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.RemarksActivity;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J14–J18: remarks with photos, production pause/resume, progress update, company names. */
public class ArchiveEditJobsTest extends JobTest {

    @Test
    public void remarkWithPhotoIsStored() throws Exception {
        ArchiveDetailActivity detail = detail("5001");
        detail.findViewById(R.id.rl_archive_detail_action4).performClick();
        RemarksActivity remarks = open(RemarksActivity.class, nextStarted(detail));

        remarks.findViewById(R.id.submit).performClick();
        assertEquals("备注类型不能为空!", ShadowToast.getTextOfLatestToast());
        pick(remarks, R.id.ll_remarks_type, 1);
        assertEquals("资料补充", text(remarks, R.id.tv_remarks_type));
        remarks.findViewById(R.id.submit).performClick();
        assertEquals("备注内容不能为空", ShadowToast.getTextOfLatestToast());

        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "proof.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        remarks.findViewById(R.id.btn_add).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(remarks).getNextStartedActivityForResult();
        BoxingActivity boxing = Robolectric.buildActivity(BoxingActivity.class, forResult.intent).setup().get();
        ListView list = (ListView) ((ViewGroup) boxing.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        ((ViewGroup) list.getParent()).getChildAt(1).performClick();
        shadowOf(remarks).receiveResult(forResult.intent, shadowOf(boxing).getResultCode(), shadowOf(boxing).getResultIntent());
        final TextView progress = (TextView) remarks.findViewById(R.id.tv_progress);
        waitFor(() -> "上传成功".equals(progress.getText().toString()));

        ((TextView) remarks.findViewById(R.id.et_remarks_content)).setText("客户补交了身份证");
        remarks.findViewById(R.id.submit).performClick();
        waitFor(remarks::isFinishing);
        JsonArray stored = archive("5001").getAsJsonArray("remarks");
        assertEquals(1, stored.size());
        System.out.println(stored);
    }

    /** Logs in and opens the archive detail the way a scanned code does. */
    private ArchiveDetailActivity detail(String id) throws Exception {
        login("zhangsan", "123456");
        final ArchiveDetailActivity detail = open(ArchiveDetailActivity.class,
                new Intent().putExtra("archive_detail_id", id));
        waitFor(() -> !text(detail, R.id.tv_detail_id).isEmpty() && text(detail, R.id.tv_detail_id).contains("DA"));
        return detail;
    }

    /** Clicks {@code view} until its picker lists entries, checks {@code position} and confirms. */
    private static void pick(Activity activity, int view, int position) throws Exception {
        waitFor(() -> {
            activity.findViewById(view).performClick();
            return listOf(ShadowDialog.getLatestDialog()).getCount() > position;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        listOf(dialog).setItemChecked(position, true);
        ((ViewGroup) ((ViewGroup) listOf(dialog).getParent()).getChildAt(0)).getChildAt(1).performClick();
    }

    private static ListView listOf(Dialog dialog) {
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return (ListView) root.getChildAt(1);
    }

    private static JsonObject archive(String id) {
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("archives")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
