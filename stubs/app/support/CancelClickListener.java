package app.support;

import com.google.android.gms.internal.ads.mf;

/** Stand-in for a renamed Google Mobile Ads internal that holds an ad video listener. */
public class CancelClickListener {
    public mf adListener;
}
