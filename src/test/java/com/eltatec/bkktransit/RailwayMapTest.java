/*
 * Checks which railway-map views SummaryActivity colours for a trip. route opens the activity,
 * walks every view under the parent of line_interchange, and records by id entry name each leaf
 * whose background is a BitmapDrawable, together with the resource that drawable came from. Each
 * test builds its expected map with expect, one call per drawable, and compares the whole map, so
 * any extra or missing coloured view fails the test.
 */
package com.eltatec.bkktransit;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RailwayMapTest {

    /** Every map view that drawRoute coloured, by id name, with the drawable it got. */
    private static Map<String, String> route(String origin, String destination) {
        View map = Trips.open(origin, destination).findViewById(R.id.line_interchange);
        Map<String, String> drawn = new TreeMap<>();
        // Starts from the parent, so the sibling stop and segment views are walked as well as
        // line_interchange itself.
        collect((ViewGroup) map.getParent(), drawn);
        return drawn;
    }

    private static void collect(ViewGroup group, Map<String, String> drawn) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof ViewGroup)
                collect((ViewGroup) v, drawn);
            else if (v.getBackground() instanceof BitmapDrawable)
                drawn.put(v.getResources().getResourceEntryName(v.getId()), Trips.drawableName(v.getBackground()));
        }
    }

    private static Map<String, String> expect(Map<String, String> drawn, String drawable, String... ids) {
        // put replaces, so if an id is given twice the later drawable wins.
        for (String id : ids)
            drawn.put(id, drawable);
        return drawn;
    }

    @Test
    public void drawsATripAcrossLines() {
        Map<String, String> expected = new TreeMap<>();
        // The origin stop is highlighted, while the stops passed and the segments between them
        // take the plain line drawables; the ids skip s4, with one segment line_s3_s5.
        expect(expected, "stop_silom_highlight", "stop_s8_id");
        expect(expected, "stop_silom", "stop_s7_id", "stop_s6_id", "stop_s5_id", "stop_s3_id", "stop_s2_id",
                "stop_s1_id", "stop_cen_silom_id");
        expect(expected, "line_silom", "line_s7_s8", "line_s6_s7", "line_s5_s6", "line_s3_s5", "line_s2_s3",
                "line_s1_s2", "line_cen_s1");
        expect(expected, "stop_sukhumvit", "stop_cen_sukhumvit_id", "stop_e1_id");
        expect(expected, "line_sukhumvit", "line_cen_e1", "line_e1_e2");
        expect(expected, "stop_sukhumvit_highlight", "stop_e2_id");
        // The interchange view appears in trips that change lines and not in the one-line ones.
        expect(expected, "line_interchange", "line_interchange");

        assertEquals(expected, route("BTS_S8", "BTS_E2"));
    }

    @Test
    public void drawsOneLineTripDownAndUp() {
        Map<String, String> expected = new TreeMap<>();
        expect(expected, "stop_sukhumvit_highlight", "stop_e5_id", "stop_n3_id");
        expect(expected, "stop_sukhumvit", "stop_e4_id", "stop_e3_id", "stop_e2_id", "stop_e1_id",
                "stop_cen_sukhumvit_id", "stop_n1_id", "stop_n2_id");
        expect(expected, "line_sukhumvit", "line_e4_e5", "line_e3_e4", "line_e2_e3", "line_e1_e2", "line_cen_e1",
                "line_n1_cen", "line_n2_n1", "line_n3_n2");

        assertEquals(expected, route("BTS_E5", "BTS_N3"));
        // Reversing the trip colours the same views with the same drawables.
        assertEquals(expected, route("BTS_N3", "BTS_E5"));
    }

    @Test
    public void drawsATripFromSukhumvitAcrossToSilom() {
        Map<String, String> expected = new TreeMap<>();
        expect(expected, "stop_sukhumvit_highlight", "stop_n8_id");
        expect(expected, "stop_sukhumvit", "stop_n7_id", "stop_n5_id", "stop_n4_id", "stop_n3_id", "stop_n2_id",
                "stop_n1_id", "stop_cen_sukhumvit_id");
        expect(expected, "line_sukhumvit", "line_n8_n7", "line_n7_n5", "line_n5_n4", "line_n4_n3", "line_n3_n2",
                "line_n2_n1", "line_n1_cen");
        // After the change at Siam the whole Silom branch to S12 is drawn: every stop from
        // cen_silom to s11 is plain and S12 is highlighted.
        expect(expected, "stop_silom", "stop_cen_silom_id", "stop_s1_id", "stop_s2_id", "stop_s3_id", "stop_s5_id",
                "stop_s6_id", "stop_s7_id", "stop_s8_id", "stop_s9_id", "stop_s10_id", "stop_s11_id");
        expect(expected, "line_silom", "line_cen_s1", "line_s1_s2", "line_s2_s3", "line_s3_s5", "line_s5_s6",
                "line_s6_s7", "line_s7_s8", "line_s8_s9", "line_s9_s10", "line_s10_s11", "line_s11_s12");
        expect(expected, "stop_silom_highlight", "stop_s12_id");
        expect(expected, "line_interchange", "line_interchange");

        assertEquals(expected, route("BTS_N8", "BTS_S12"));
    }

    @Test
    public void tripToOrFromCenStaysOnTheOtherEndsLine() {
        Map<String, String> expected = new TreeMap<>();
        // A trip from or to Siam highlights its Silom-side stop and draws no Sukhumvit view and no
        // interchange.
        expect(expected, "stop_silom_highlight", "stop_cen_silom_id", "stop_s2_id");
        expect(expected, "stop_silom", "stop_s1_id");
        expect(expected, "line_silom", "line_cen_s1", "line_s1_s2");

        assertEquals(expected, route("BTS_CEN", "BTS_S2"));
        assertEquals(expected, route("BTS_S2", "BTS_CEN"));
    }

    @Test
    public void sameStationHighlightsItAlone() {
        Map<String, String> expected = new TreeMap<>();
        expect(expected, "stop_silom_highlight", "stop_s8_id");

        // With origin and destination equal, only that stop is coloured, and no segment.
        assertEquals(expected, route("BTS_S8", "BTS_S8"));
    }
}
