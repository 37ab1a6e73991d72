/*
 * End-to-end tests of HandleMainActivity started from the manifest's launch intent. They cover the
 * home fragment and its four entries, the home list, the carousel, the first-start guide and
 * bubble, and three other fragments. Helpers wait with Waits.until for lists loaded off the main
 * thread, then idle briefly so rows lay out. Row titles are read through data binding. Expected
 * titles come from parsing the same assets the app reads. Timed behaviour is driven by advancing
 * the looper's virtual clock with idle(ms), so the waits in each test set what has happened by
 * each assertion.
 */
package com.lm.zk.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lm.zk.R;
import com.lm.zk.Waits;
import com.lm.zk.adapter.HomeImageAdapter;
import com.lm.zk.databinding.ItemLayoutPacketBinding;
import com.lm.zk.model.InfoList;
import com.lm.zk.model.RedPacket;
import com.lm.zk.ui.fragment.Fragment1;
import com.lm.zk.ui.fragment.Fragment2;
import com.lm.zk.ui.fragment.Fragment4;
import com.lm.zk.ui.fragment.Framment5;
import com.lm.zk.widget.GuideView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HandleMainActivityTest {
    /**
     * Entry labels in order; index n is entry n, whose list comes from new{n}.json.
     */
    private static final String[] NAMES = {"在家兼职", "日结兼职", "周末兼职", "高价兼职"};

    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ActivityController<HandleMainActivity> launch() {
        Context c = RuntimeEnvironment.getApplication();
        Intent i = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        // Fails early if the manifest's launcher is any other activity. setup() then runs it
        // through create, start and resume.
        assertEquals(HandleMainActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(HandleMainActivity.class, i).setup();
    }

    private static View home(HandleMainActivity a) {
        // At start the main_fragment container holds Fragment2.
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        assertTrue(f instanceof Fragment2);
        RecyclerView rv = f.getView().findViewById(R.id.home_rv);
        // The home list fills asynchronously, so this waits for items. The 50 ms idle afterwards
        // lets the rows lay out.
        Waits.until(() -> rv.getAdapter().getItemCount() > 0);
        idle(50);
        return f.getView();
    }

    private static List<String> titles(String asset) throws Exception {
        byte[] b = RuntimeEnvironment.getApplication().getAssets().open(asset).readAllBytes();
        // The assets are decoded as GB2312 and parsed with fastjson into InfoList, the same model
        // the screens use.
        return titles(JSON.parseObject(new String(b, "GB2312"), InfoList.class).list);
    }

    private static List<String> titles(List<RedPacket> rows) {
        List<String> t = new ArrayList<>();
        for (RedPacket r : rows) t.add(r.getTitle());
        return t;
    }

    /**
     * Reads only attached rows, so comparing with a whole file requires every row of it to be laid
     * out.
     */
    private static List<String> shown(RecyclerView rv) {
        List<String> t = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            t.add(((ItemLayoutPacketBinding) DataBindingUtil.getBinding(rv.getChildAt(i))).textView.getText().toString());
        return t;
    }

    private static GuideView guide(HandleMainActivity a) {
        // The guide is added as a child of the content frame, and null means none is showing.
        ViewGroup c = a.findViewById(android.R.id.content);
        for (int i = 0; i < c.getChildCount(); i++)
            if (c.getChildAt(i) instanceof GuideView) return (GuideView) c.getChildAt(i);
        return null;
    }

    private static int resId(android.graphics.drawable.Drawable d) {
        // Robolectric records which resource id a drawable was created from, so images are
        // compared by id.
        return shadowOf(d).getCreatedFromResId();
    }

    // Launcher start shows the header, Fragment2 with four entries; entry n opens ListActivity with new{n}.json.
    @Test
    @SuppressWarnings("unchecked")
    public void startShowsHomeAndEntriesOpenTheirLists() throws Exception {
        HandleMainActivity a = launch().get();
        assertNotNull(a.findViewById(R.id.locationResult));
        RecyclerView func = home(a).findViewById(R.id.func_rv);
        assertEquals(4, func.getChildCount());
        for (int n = 0; n < 4; n++) {
            // Each entry's second child is its label.
            assertEquals(NAMES[n], ((TextView) ((ViewGroup) func.getChildAt(n)).getChildAt(1)).getText().toString());
            func.getChildAt(n).performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(ListActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(NAMES[n], i.getStringExtra("title"));
            // The list passed in "data" must match new{n}.json title for title, in order.
            assertEquals(titles("new" + n + ".json"), titles((List<RedPacket>) i.getSerializableExtra("data")));
        }
    }

    // The home list shows new3.json's rows and a row click opens DetailsActivity with that row.
    @Test
    public void homeRowsShowNew3AndOpenDetails() throws Exception {
        HandleMainActivity a = launch().get();
        RecyclerView rv = home(a).findViewById(R.id.home_rv);
        List<String> expected = titles("new3.json");
        assertEquals(expected, shown(rv));
        rv.getChildAt(1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(expected.get(1), ((RedPacket) i.getSerializableExtra("info")).getTitle());
    }

    // The carousel keeps width/2.63, advances every 2 s and the selected dot is position % 3.
    @Test
    public void carouselAdvancesAndDotsFollow() {
        View root = home(launch().get());
        ViewPager p = root.findViewById(R.id.mCarouselView);
        ViewGroup dots = root.findViewById(R.id.pointLayout);
        assertTrue(p.getWidth() > 0);
        // Height is the width divided by 2.63, truncated: a width of 320 gives 121.67, so 121.
        assertEquals((int) (p.getWidth() / 2.63f), p.getHeight());
        // k = 0 is checked before any wait, and each later 2000 ms step moves one page. At k = 3
        // the page is 3 but dot 0 is selected again, since 3 % 3 = 0.
        for (int k = 0; k <= 3; k++) {
            if (k > 0) idle(2000);
            assertEquals(k, p.getCurrentItem());
            for (int d = 0; d < 3; d++)
                assertEquals(d == k % 3 ? R.drawable.icon_01 : R.drawable.icon_12, resId(dots.getChildAt(d).getBackground()));
        }
    }

    // First start: guide after 1 s over entries 1-4, then row 0, whose click opens details; then the bubble; a later start has no guide.
    @Test
    public void firstStartGuideThenBubbleAndNoGuideLater() throws Exception {
        ActivityController<HandleMainActivity> c = launch();
        HandleMainActivity a = c.get();
        home(a);
        // Before 1 s of looper time has passed there is no guide yet.
        assertNull(guide(a));
        idle(1000);
        // Five guide images, the first four over entries 1-4 and the fifth over row 0. Each click
        // on the guide moves to the next one.
        int[] imgs = {R.mipmap.img_yd_01, R.mipmap.img_yd_02, R.mipmap.img_yd_03, R.mipmap.img_yd_04, R.mipmap.img_yd_05};
        for (int img : imgs) {
            GuideView g = guide(a);
            assertEquals(img, resId(((ImageView) g.getChildAt(0)).getDrawable()));
            g.performClick();
        }
        // The fifth click acts as a click on row 0, opening its details.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(titles("new3.json").get(0), ((RedPacket) i.getSerializableExtra("info")).getTitle());
        assertNull(guide(a));

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Pausing and resuming brings up the bubble dialog.
        c.pause().resume();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(R.drawable.bg_bubble, resId(((ViewGroup) shadowOf(d).getView()).getChildAt(0).getBackground()));
        // The bubble dismisses itself after 2 s.
        idle(2000);
        assertFalse(d.isShowing());

        // A second launch in the same test shows no guide even after 1 s, so the first launch's
        // state persists.
        HandleMainActivity b = launch().get();
        home(b);
        idle(1000);
        assertNull(guide(b));
    }

    // Fragment1/Fragment4 show licai.json/daojia.json rows; Framment5 shows HomeImageAdapter pages that stay put.
    @Test
    public void otherFragmentsShowTheirContent() throws Exception {
        HandleMainActivity a = launch().get();
        // Both fragments are added to the same container over the home one, and both hold their
        // list under licai_rv.
        Fragment[] fs = {new Fragment1(), new Fragment4()};
        String[] files = {"licai.json", "daojia.json"};
        for (int k = 0; k < 2; k++) {
            a.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, fs[k]).commitNow();
            RecyclerView rv = fs[k].getView().findViewById(R.id.licai_rv);
            Waits.until(() -> rv.getAdapter().getItemCount() > 0);
            idle(50);
            // Fragment k must show the rows of files[k], in order.
            assertEquals(titles(files[k]), shown(rv));
        }
        Framment5 f5 = new Framment5();
        a.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, f5).commitNow();
        idle(50);
        ViewPager p = f5.fragment3LayoutBinding.homeAutoVp;
        assertTrue(p.getAdapter() instanceof HomeImageAdapter);
        // All three pages are attached as children at once.
        assertEquals(3, p.getChildCount());
        assertEquals(R.mipmap.img_home_banner01, resId(((ImageView) p.getChildAt(0)).getDrawable()));
        idle(3000);
        // After 3 s it is still on page 0, so this pager does not advance on its own, unlike the
        // home carousel.
        assertEquals(0, p.getCurrentItem());
    }
}
