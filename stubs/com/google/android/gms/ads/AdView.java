// Stand-in for Google Mobile Ads' AdView (not served here): hidden until an ad is loaded, then a plain
// placeholder bar.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setVisibility(GONE);
    }

    public void loadAd(AdRequest request) {
        setText(request.placeholderText());
        setVisibility(VISIBLE);
    }
}
