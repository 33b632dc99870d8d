/*
 * Checks what SummaryActivity shows when it is opened through Trips.open: the title taken from the
 * trip's name extra, the fare text, and a pager with the guide and map pages, the views of both
 * already in the hierarchy after setup.
 */
package com.eltatec.bkktransit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SummaryActivityTest {

    private static String fare(SummaryActivity activity) {
        return ((EditText) activity.findViewById(R.id.fareEDT)).getText().toString();
    }

    @Test
    public void opensTripSummary() {
        SummaryActivity activity = Trips.open("BTS_S8", "BTS_E2");

        assertEquals("Erawan Shrine", activity.getSupportActionBar().getTitle());
        assertEquals("40 Baht", fare(activity));
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        assertEquals(2, pages.getCount());
        assertEquals("GUIDE & GO", pages.getPageTitle(0));
        assertEquals("RAILWAY MAP", pages.getPageTitle(1));
        assertNotNull(activity.findViewById(R.id.listView));
        assertNotNull(activity.findViewById(R.id.stop_n8_id));
    }

    @Test
    public void fareComesFromTheRuleForThatDirectionOnly() {
        // S8 to S7 costs 15 Baht, while E2 to S8 shows 0 Baht even though S8 to E2 costs 40, so a
        // fare is not looked up in reverse.
        assertEquals("15 Baht", fare(Trips.open("BTS_S8", "BTS_S7")));
        assertEquals("0 Baht", fare(Trips.open("BTS_E2", "BTS_S8")));
    }
}
