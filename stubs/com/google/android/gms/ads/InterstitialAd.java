// Stand-in for Google Mobile Ads' InterstitialAd (not served here): a loaded ad shows as a plain
// placeholder dialog, and closing it tells the listener.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {

    private final Context context;
    private AdRequest request;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return request != null;
    }

    public void show() {
        String text = request.placeholderText();
        request = null;
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setPositiveButton("إغلاق", null)
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                })
                .show();
    }
}
