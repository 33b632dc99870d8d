/*
 * Checks the step-by-step trip guide that SummaryActivity lists for a journey between two stop
 * ids. Each test opens the activity through Trips.open, reads the Guide items behind the list's
 * adapter and flattens them to strings, so a whole itinerary is compared in one assertEquals. Some
 * tests also build single rows and check their texts and the drawable resources behind them. The
 * Thai test first stores false under the language preference, because Singleton reads English when
 * nothing is stored.
 */
package com.eltatec.bkktransit;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.eltatec.bkktransit.data.Guide;
import com.eltatec.bkktransit.util.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GuideAndGoTest {

    /**
     * Description that the first row of every trip between two different stations is expected to
     * carry; a same-station trip shows the how text instead.
     */
    private static final String NEARBY = "Go to the nearest BTS station";

    private static ListView list(SummaryActivity activity) {
        return (ListView) activity.findViewById(R.id.listView);
    }

    /** Each row as "step name (line): text" for a station and "ride line: heading" for a ride. */
    private static List<String> steps(String origin, String destination) {
        return steps(list(Trips.open(origin, destination)));
    }

    private static List<String> steps(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Guide g = (Guide) adapter.getItem(i);
            // Type 0 rows are stations, shown with their step number, name, line code and
            // description; any other type is a ride, where line holds the line's display name and
            // description its heading. For S8 to E2, row 0 becomes "1 Wongwian Yai (BTS_Silom): Go
            // to the nearest BTS station".
            rows.add(g.type == 0 ? g.step + " " + g.name + " (" + g.line + "): " + g.description
                    : "ride " + g.line + ": " + g.description);
        }
        return rows;
    }

    private static View row(ListView list, int position) {
        // Passing null as convertView asks the adapter for a freshly built row rather than a
        // recycled one.
        return list.getAdapter().getView(position, null, list);
    }

    private static String background(View row, int id) {
        return Trips.drawableName(row.findViewById(id).getBackground());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void guidesATripAcrossLinesStepByStep() {
        ListView list = list(Trips.open("BTS_S8", "BTS_E2"));
        assertEquals(Arrays.asList(
                "1 Wongwian Yai (BTS_Silom): " + NEARBY,
                "ride Silom line: To National Stadium (W1)",
                "2 Siam (BTS_Silom): Change trains here",
                "ride Sukhumvit line: To Bearing (E14)",
                "3 Phloen Chit (BTS_Sukhumvit): Walk 5 min"), steps(list));

        // Rows 0, 2 and 4 are stations and rows 1 and 3 are rides; station badges and ride bars
        // take the colour of their line.
        View origin = row(list, 0);
        assertEquals("1", text(origin, R.id.stepTV));
        assertEquals("stop_silom", background(origin, R.id.stepTV));
        View silomRide = row(list, 1);
        assertEquals("Silom line", text(silomRide, R.id.lineNameTV));
        assertEquals("To National Stadium (W1)", text(silomRide, R.id.lineDirectionTV));
        assertEquals("logo_bts", Trips.drawableName(((ImageView) silomRide.findViewById(R.id.lineTypeTV)).getDrawable()));
        assertEquals("line_silom", background(silomRide, R.id.lineTV));
        assertEquals("line_sukhumvit", background(row(list, 3), R.id.lineTV));
        assertEquals("3", text(row(list, 4), R.id.stepTV));
        assertEquals("stop_sukhumvit", background(row(list, 4), R.id.stepTV));
    }

    @Test
    public void sameStationIsOneStep() {
        // Origin equals destination, so the single row carries the how_en text that Trips puts in
        // the intent.
        assertEquals(Arrays.asList("1 Wongwian Yai (BTS_Silom): Walk 5 min"), steps("BTS_S8", "BTS_S8"));
    }

    @Test
    public void oneLineTripRidesTowardsTheDestination() {
        // E5 to N3 passes through Siam without a change; the heading names the line's end in the
        // direction of travel, Mo Chit.
        assertEquals(Arrays.asList(
                "1 Phrom Phong (BTS_Sukhumvit): " + NEARBY,
                "ride Sukhumvit line: To Mo Chit (N8)",
                "2 Victory Monument (BTS_Sukhumvit): Walk 5 min"), steps("BTS_E5", "BTS_N3"));
    }

    @Test
    public void tripFromSukhumvitChangesAtCenToSilom() {
        // The change row at Siam carries the line the rider arrives on: BTS_Sukhumvit here, but
        // BTS_Silom in the S8 to E2 trip.
        assertEquals(Arrays.asList(
                "1 Mo Chit (BTS_Sukhumvit): " + NEARBY,
                "ride Sukhumvit line: To Bearing (E14)",
                "2 Siam (BTS_Sukhumvit): Change trains here",
                "ride Silom line: To Bang Wa (S12)",
                "3 Bang Wa (BTS_Silom): Walk 5 min"), steps("BTS_N8", "BTS_S12"));
    }

    @Test
    public void tripToOrFromCenRidesTheOtherEndsLineOnly() {
        // Siam at either end of a trip counts as a stop on the other end's line, so no change row
        // appears.
        assertEquals(Arrays.asList(
                "1 Siam (BTS_Silom): " + NEARBY,
                "ride Silom line: To Bang Wa (S12)",
                "2 Sala Daeng (BTS_Silom): Walk 5 min"), steps("BTS_CEN", "BTS_S2"));
        assertEquals(Arrays.asList(
                "1 Sala Daeng (BTS_Silom): " + NEARBY,
                "ride Silom line: To National Stadium (W1)",
                "2 Siam (BTS_Silom): Walk 5 min"), steps("BTS_S2", "BTS_CEN"));
        // Index 1 is the ride row; both trips stay on Sukhumvit heading towards Bearing.
        assertEquals("ride Sukhumvit line: To Bearing (E14)", steps("BTS_CEN", "BTS_E2").get(1));
        assertEquals("ride Sukhumvit line: To Bearing (E14)", steps("BTS_N3", "BTS_CEN").get(1));
    }

    @Test
    @Config(qualifiers = "th")
    public void thaiChoiceShowsThaiNamesAndHowTo() {
        // commit writes the preference at once, before the activity reads it during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(Constants.PREF_LANGUAGE_ENGLISH, false).commit();
        ListView list = list(Trips.open("BTS_S8", "BTS_E2"));

        // Station and line names switch to Thai and the last row takes how_th, while the first
        // row's description, the ride headings and the line codes stay as in English.
        assertEquals(Arrays.asList(
                "1 วงเวียนใหญ่ (BTS_Silom): " + NEARBY,
                "ride สายสีลม: To National Stadium (W1)",
                "2 สยาม (BTS_Silom): Change trains here",
                "ride สายสุขุมวิท: To Bearing (E14)",
                "3 เพลินจิต (BTS_Sukhumvit): เดิน 5 นาที"), steps(list));
        // Line colours are the same whichever language is chosen.
        assertEquals("line_silom", background(row(list, 1), R.id.lineTV));
        assertEquals("line_sukhumvit", background(row(list, 3), R.id.lineTV));
    }
}
