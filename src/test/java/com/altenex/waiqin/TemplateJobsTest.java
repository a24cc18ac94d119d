/*
 * Drives two activities through explicit intents that the manifest must resolve.
 * demoEditShowsCheckBoxes expects ten rows, then expects the edit button to show each row's check
 * box, a row click to check it, and cancel to hide and clear it. usersPagedAndCached expects ten
 * rows led by "amber", then twenty after scrolling to the end. It then renames the first user on
 * the server, reopens the screen and expects the old name until onRefresh brings "azure". The
 * helpers read only the first laid-out row.
 */
package com.altenex.waiqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.altenex.waiqin.mvp.ui.activity.DemoActivity;
import com.altenex.waiqin.mvp.ui.activity.UserActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J29 DemoActivity check-box list, J30 UserActivity paged user list cached through RxCache. */
public class TemplateJobsTest extends JobTest {

    @Test
    public void demoEditShowsCheckBoxes() throws Exception {
        DemoActivity demo = open(DemoActivity.class, explicit(DemoActivity.class));
        final RecyclerView list = (RecyclerView) demo.findViewById(R.id.recyclerView);
        // The count is read right after open, before any click, so the ten items must be there
        // from the start.
        assertEquals(10, list.getAdapter().getItemCount());
        demo.findViewById(R.id.bt_demo_edit).performClick();
        // The visibility is checked through waitFor rather than right after the click.
        waitFor(() -> check(list).getVisibility() == View.VISIBLE);
        list.getChildAt(0).performClick();
        waitFor(() -> check(list).isChecked());
        demo.findViewById(R.id.bt_demo_cancel).performClick();
        // Cancel must do both: hide the box and clear the check made by the row click.
        waitFor(() -> check(list).getVisibility() == View.GONE && !check(list).isChecked());
    }

    @Test
    public void usersPagedAndCached() throws Exception {
        UserActivity users = open(UserActivity.class, explicit(UserActivity.class));
        final RecyclerView list = (RecyclerView) users.findViewById(R.id.recyclerView);
        // The first page must hold ten rows, with "amber" first.
        waitFor(() -> rows(list) == 10 && "amber".equals(name(list)));
        // Scrolling to the last adapter position should load the next page, which makes 20 rows as
        // two pages of ten.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(list) == 20);
        // Changes the server's data in place, so any later fetch from the server returns "azure"
        // for the first user.
        server.data().getAsJsonArray("templateUsers").get(0).getAsJsonObject().addProperty("login", "azure");
        final UserActivity again = open(UserActivity.class, explicit(UserActivity.class));
        final RecyclerView cached = (RecyclerView) again.findViewById(R.id.recyclerView);
        waitFor(() -> rows(cached) == 10);
        // Still "amber" after the server changed shows that the reopened screen took its rows from
        // the cache, not from the server.
        assertEquals("amber", name(cached));
        // A refresh must fetch from the server again, so the new login replaces the cached one.
        again.onRefresh();
        waitFor(() -> "azure".equals(name(cached)));
    }

    /** An explicit intent, resolved through the manifest. */
    private static Intent explicit(Class<? extends Activity> cls) {
        // resolveActivity must find the class in the manifest. An activity that is not declared
        // fails here, before any screen is opened.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, cls);
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    private static CheckBox check(RecyclerView list) {
        // Expects at least one row to be laid out, because getChildAt(0) is null before that.
        return (CheckBox) list.getChildAt(0).findViewById(R.id.cb_demo);
    }

    private static String name(RecyclerView list) {
        View first = list.getChildAt(0);
        // Gives null while no row is laid out, so conditions written as "amber".equals(name(list))
        // stay false instead of throwing.
        return first == null ? null : ((TextView) first.findViewById(R.id.tv_user_name)).getText().toString();
    }
}
