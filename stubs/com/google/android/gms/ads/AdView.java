// Stand-in for the ad service's banner view: the ad service is not rebuilt. It loads and shows no ad
// and uses no network; it only lets activity_summary hold an adView that SummaryActivity loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
