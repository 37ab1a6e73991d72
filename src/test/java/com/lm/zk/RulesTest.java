/*
 * Robolectric tests of several app helpers. Day offsets from DateUtils are checked against
 * Calendar, the CHANNEL manifest metadata and package checks against AppUtils, and JSON parsing,
 * row binding and click delivery against DataListAdapter in a real RecyclerView. Each test builds
 * its own inputs. The row test sets up the activity and idles the main looper before reading rows,
 * because rows exist only after layout has run.
 */
package com.lm.zk;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lm.zk.adapter.DataListAdapter;
import com.lm.zk.databinding.ItemLayoutPacketBinding;
import com.lm.zk.model.InfoList;
import com.lm.zk.model.RedPacket;
import com.lm.zk.utils.AppUtils;
import com.lm.zk.utils.DateUtils;
import com.lm.zk.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    // Day offsets from today carry across the month end, the year end and backwards.
    @Test
    public void dayOffsets() {
        Calendar now = Calendar.getInstance();
        // Days from today to the first of next month: on the 30th of a 31-day month, 31 - 30 + 1 =
        // 2 lands on the 1st.
        int month = now.getActualMaximum(Calendar.DAY_OF_MONTH) - now.get(Calendar.DAY_OF_MONTH) + 1;
        // Same count for the year, so this offset lands on the first day of next year.
        int year = now.getActualMaximum(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR) + 1;
        // Subtracting today's day-of-month steps back to the last day of the previous month: on
        // the 5th, -5 gives the last day of the month before.
        for (int n : new int[]{0, month, year, -1, -now.get(Calendar.DAY_OF_MONTH)}) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, n);
            // Locale.US keeps the expected digits ASCII whatever the JVM locale is.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()), DateUtils.get_day_of_day(n));
        }
    }

    // CHANNEL is read from the manifest; only the app's own package counts as installed.
    @Test
    public void manifestAndPackages() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("mtjz_360", AppUtils.getMetaData(c, "CHANNEL"));
        // CHANNEL must match both the literal and the build flavor, so this passes only for the
        // build whose flavor has that name.
        assertEquals(BuildConfig.FLAVOR, AppUtils.getMetaData(c, "CHANNEL"));
        // A key absent from the manifest metadata yields null rather than an empty string.
        assertNull(AppUtils.getMetaData(c, "NONE"));
        assertTrue(AppUtils.checkAppInstalled(c, c.getPackageName()));
        assertFalse(AppUtils.checkAppInstalled(c, "com.example.none"));
    }

    // {"list":[...]} parses into RedPackets; a row click hands the clicked row and its position, whose item is its data;
    // a description shorter than three characters is styled up to its end.
    @Test
    public void rowClick() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        DataListAdapter adapter = new DataListAdapter();
        // Only row 1 carries all eight fields. Rows 0 and 2 have just a title and a description,
        // with descriptions of four and two characters.
        InfoList list = JsonUtils.jsonToJavavbeen("{\"list\":[{\"title\":\"A\",\"desc\":\"abcd\"},"
                + "{\"title\":\"B\",\"date\":\"2024-01-02\",\"desc\":\"xyz\",\"popNum\":\"3\",\"address\":\"ad\","
                + "\"company\":\"co\",\"intro\":\"in\",\"tel\":\"123\"},{\"title\":\"C\",\"desc\":\"ab\"}]}", InfoList.class);
        RedPacket p = list.list.get(1);
        assertEquals(Arrays.asList("B", "2024-01-02", "xyz", "3", "ad", "co", "in", "123"), Arrays.asList(p.getTitle(),
                p.getDate(), p.getDesc(), p.getPopNum(), p.getAddress(), p.getCompany(), p.getIntro(), p.getTel()));
        adapter.setDatas(list.list);
        rv.setAdapter(adapter);
        a.setContentView(rv);
        // Idling runs layout, so the rows become children of rv before they are read below.
        shadowOf(Looper.getMainLooper()).idle();
        // One-element arrays let the lambda record results, since it may only capture effectively
        // final locals.
        View[] got = new View[1];
        int[] pos = {-1};
        adapter.setOnItemClickListener((parent, child, position) -> {
            got[0] = child;
            pos[0] = position;
        });
        // The list is at its top, so child 1 is the row bound to adapter position 1.
        View row = rv.getChildAt(1);
        row.performClick();
        assertEquals(1, pos[0]);
        assertSame(row, got[0]);
        ItemLayoutPacketBinding b = DataBindingUtil.getBinding(row);
        assertSame(p, adapter.getDataByPosition(1));
        assertEquals("B", b.textView.getText().toString());
        Spanned shortDesc = (Spanned) ((ItemLayoutPacketBinding) DataBindingUtil.getBinding(rv.getChildAt(2))).comment.getText();
        assertEquals("ab", shortDesc.toString());
        // "ab" is two characters, and the first colour span ends at 2, so styling stops at the
        // text's end instead of running past it.
        assertEquals(2, shortDesc.getSpanEnd(shortDesc.getSpans(0, 2, ForegroundColorSpan.class)[0]));
    }
}
