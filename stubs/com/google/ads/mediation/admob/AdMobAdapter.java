// Stand-in for AdMob's mediation adapter (Google Mobile Ads is not served here): its class is only the
// key under which an AdRequest carries the AdMob extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
