// Stand-in for the ad service's request: the ad service is not rebuilt. It holds nothing and sends
// nothing; it only has the members SummaryActivity calls.
package com.google.android.gms.ads;

import android.location.Location;

public class AdRequest {

    public static class Builder {

        public Builder setLocation(Location location) {
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
