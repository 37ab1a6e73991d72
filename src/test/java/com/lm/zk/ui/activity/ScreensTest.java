/*
 * Drives ListActivity, DetailsActivity, ArticleListActivity, WebViewActivity and ScaduleDialog
 * with Robolectric. Each test builds a screen from an intent, reads or clicks its views, and
 * checks the intents it starts and whether it is finishing. The intent one screen records is
 * usually fed back into start to open the next screen, so a single test can follow a path across
 * screens. The helpers next and texts read those recorded intents and flatten view trees into
 * comparable strings.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lm.zk.R;
import com.lm.zk.databinding.ItemLayoutPacketBinding;
import com.lm.zk.model.RedPacket;
import com.lm.zk.ui.dialog.BaseDialogFragment;
import com.lm.zk.ui.dialog.ScaduleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * fastjson accepts this lenient JSON, with single quotes and unquoted keys. The shared row's
     * tel is the value the details extra and the dial URI are checked against.
     */
    private static final RedPacket ROW = JSON.parseObject("{title:'导购员',date:'2024-03-11',desc:'300元/天 日结',"
            + "popNum:'6人',address:'南京路',company:'某商场',intro:'站柜台',tel:'010-00000031'}", RedPacket.class);

    /**
     * setup() runs create, start, postCreate, resume and visible. The extra idle runs main-looper
     * tasks posted during them, so views are filled before any assertion.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls yield the
        // started intents in order, and null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Walks the tree depth first and appends each TextView's text plus "|"; other leaf views add
     * nothing. A row holding a title and a date yields "title|date|".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        // The instanceof test sits in the loop condition, so a view that is neither a TextView nor
        // a ViewGroup ends the loop at once and contributes "".
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    // ListActivity: title from the intent, styled rows, a click opens the details, up closes it.
    @Test
    public void listShowsStyledRowsAndOpensDetails() {
        ArrayList<RedPacket> rows = new ArrayList<>();
        rows.add(ROW);
        // The rows travel as a Serializable ArrayList under "data", and the action bar title under
        // "title".
        ListActivity list = start(ListActivity.class, new Intent().putExtra("title", "促销").putExtra("data", rows));
        assertEquals("促销", list.getSupportActionBar().getTitle());
        RecyclerView rv = list.findViewById(R.id.rv);
        // One row of data means exactly one child on screen.
        assertEquals(1, rv.getChildCount());
        ItemLayoutPacketBinding row = DataBindingUtil.getBinding(rv.getChildAt(0));
        assertEquals("导购员", row.textView.getText().toString());
        assertEquals("2024-03-11", row.read.getText().toString());
        assertEquals("300元/天 日结", row.comment.getText().toString());
        // The cast fails with ClassCastException if the description were bound as plain text
        // without spans.
        Spanned desc = (Spanned) row.comment.getText();
        // The first three characters, "300", must carry one red span covering exactly those three
        // characters.
        ForegroundColorSpan red = desc.getSpans(0, 3, ForegroundColorSpan.class)[0];
        assertEquals(Color.parseColor("#f04141"), red.getForegroundColor());
        assertEquals(3, desc.getSpanEnd(red) - desc.getSpanStart(red));
        // Each of the three figure characters is enlarged 1.2 times; the check below proves no
        // size span reaches the rest, "元/天 日结".
        for (int i = 0; i < 3; i++) {
            assertEquals(1.2f, desc.getSpans(i, i + 1, RelativeSizeSpan.class)[0].getSizeChange(), 0);
        }
        assertEquals(0, desc.getSpans(3, desc.length(), RelativeSizeSpan.class).length);

        rv.getChildAt(0).performClick();
        Intent details = next(list);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("兼职详情", details.getStringExtra("title"));
        assertEquals("010-00000031", ((RedPacket) details.getSerializableExtra("info")).getTel());
        // A RoboMenuItem with android.R.id.home stands for a tap on the up arrow.
        list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(list.isFinishing());
    }

    // DetailsActivity shows the row and its title; tel dials the number, back and back1 close it.
    @Test
    public void detailsShowsRowDialsAndCloses() {
        // Any running activity can launch the details screen; ArticleListActivity is used because
        // it needs no intent extras.
        ArticleListActivity from = start(ArticleListActivity.class, null);
        // Under Robolectric the start is only recorded, so next fetches the intent and start then
        // really builds the screen.
        DetailsActivity.stratActivity(from, "兼职详情", ROW);
        Intent intent = next(from);
        DetailsActivity details = start(DetailsActivity.class, intent);
        assertEquals("兼职详情", details.getSupportActionBar().getTitle());
        // Runs of "|" are collapsed because empty TextViews add a "|" each. The date appears twice
        // because two views show it. The fields must appear in this page order.
        assertEquals("导购员|2024-03-11|300元/天 日结|2024-03-11|6人|南京路|某商场|站柜台|010-00000031|",
                texts(details.findViewById(android.R.id.content)).replaceAll("\\|+", "|"));
        details.findViewById(R.id.tel).performClick();
        Intent dial = next(details);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-00000031", dial.getDataString());
        // Opening the dialer must leave the details screen open.
        assertFalse(details.isFinishing());
        details.findViewById(R.id.back).performClick();
        assertTrue(details.isFinishing());
        // The first instance is already finishing, so a new one is built from the same intent to
        // test back1.
        details = start(DetailsActivity.class, intent);
        details.findViewById(R.id.back1).performClick();
        assertTrue(details.isFinishing());
    }

    // ArticleListActivity: 15 rows of today, a click opens the article, only an edge swipe closes it.
    @Test
    public void articlesOpenAndSwipeBackFromEdgeOnly() {
        ArticleListActivity articles = start(ArticleListActivity.class, null);
        // The list is taken as the first child of the content frame.
        RecyclerView rv = (RecyclerView) ((ViewGroup) articles.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(15, rv.getAdapter().getItemCount());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Only attached rows are checked, not all 15. The date format matches the one
        // DateUtils.get_day_of_day produces.
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertTrue(texts(rv.getChildAt(i)).endsWith("|" + today + "|"));
        }
        rv.getChildAt(0).performClick();
        Intent web = next(articles);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The row text equals the title extra plus "|today|", so each row has exactly these two
        // texts and the title extra is the row's title.
        assertEquals(texts(rv.getChildAt(0)), web.getStringExtra("title") + "|" + today + "|");
        assertEquals("http://www.jianshu.com/p/2eb4eb682c9a", web.getStringExtra("url"));

        // With a width of 480 px, the first swipe starts at 240 px, outside the 20dp edge, so it
        // is ignored. The second starts at 5 px and moves dx = 384 - 5 = 379 > 160 with no
        // vertical move, so the screen finishes.
        int w = articles.getResources().getDisplayMetrics().widthPixels;
        // Even though this swipe moves more than a third of the width, it must not close the
        // screen because it did not start at the edge.
        swipe(articles, w / 2, w * 0.95f);
        assertFalse(articles.isFinishing());
        swipe(articles, 5, w * 0.8f);
        assertTrue(articles.isFinishing());
    }

    /**
     * Sends DOWN, MOVE and UP 50 ms apart at a fixed y of 200 through dispatchTouchEvent, so
     * SwipeBackActivity sees a purely horizontal move. The idle then runs anything posted by the
     * swipe.
     */
    private static void swipe(Activity a, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {fromX, (fromX + toX) / 2, toX};
        for (int i = 0; i < 3; i++) {
            // The arguments are downTime, eventTime, action, x, y and metaState; all three events
            // share one downTime, so they form one gesture.
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], xs[i], 200, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ScaduleDialog's button opens asset d4.html in WebViewActivity (title, URL, up closes) and is dismissed.
    @Test
    public void scheduleDialogOpensAssetPage() throws Exception {
        AppCompatActivity host = start(ArticleListActivity.class, null);
        // read() returns -1 on an empty file, so this proves the asset exists and is not empty.
        assertTrue(host.getAssets().open("d4.html").read() >= 0);
        ScaduleDialog dialog = ScaduleDialog.show(host.getSupportFragmentManager());
        // The idle lets the fragment transaction commit, so the dialog is showing and getView is
        // no longer null.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        dialog.getView().findViewById(R.id.action_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // initTag is the same for every dialog, so a null lookup proves the dialog was removed
        // from the fragment manager.
        assertNull(host.getSupportFragmentManager().findFragmentByTag(BaseDialogFragment.initTag()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        WebViewActivity web = start(WebViewActivity.class, next(host));
        assertEquals("文章详情", web.getSupportActionBar().getTitle());
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/d4.html", shadowOf(view).getLastLoadedUrl());
        web.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(web.isFinishing());
    }
}
