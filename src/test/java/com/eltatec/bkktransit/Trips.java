package com.eltatec.bkktransit;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Starts SummaryActivity as Android does, with a trip's extras. */
final class Trips {

    static SummaryActivity open(String origin, String destination) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SummaryActivity.class)
                .putExtra("name", "Erawan Shrine")
                .putExtra("stop_id_origin", origin)
                .putExtra("stop_id_destination", destination)
                .putExtra("how_en", "Walk 5 min")
                .putExtra("how_th", "เดิน 5 นาที");
        return Robolectric.buildActivity(SummaryActivity.class, intent).setup().get();
    }

    /** The name of the drawable resource a view's background or image was made from. */
    static String drawableName(Drawable drawable) {
        return RuntimeEnvironment.getApplication().getResources()
                .getResourceEntryName(Shadows.shadowOf(drawable).getCreatedFromResId());
    }
}
