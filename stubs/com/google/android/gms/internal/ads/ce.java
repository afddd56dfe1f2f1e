package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for a renamed Google Mobile Ads internal: a background executor. */
public class ce implements Executor {
    @Override
    public void execute(Runnable command) {
    }
}
