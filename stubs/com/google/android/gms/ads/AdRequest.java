// Stand-in for Google Mobile Ads' AdRequest (not served here): it carries the network extras, and its
// placeholder ad says whether AdMob was asked for a non-personalized one ("npa" = "1").
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {

    private final Map<Class<?>, Bundle> extras;

    private AdRequest(Map<Class<?>, Bundle> extras) {
        this.extras = extras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return extras.get(adapterClass);
    }

    String placeholderText() {
        Bundle admob = getNetworkExtrasBundle(AdMobAdapter.class);
        return admob != null && "1".equals(admob.getString("npa")) ? "إعلان غير مخصص" : "إعلان مخصص";
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(extras);
        }
    }
}
