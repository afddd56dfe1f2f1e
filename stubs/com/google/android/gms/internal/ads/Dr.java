package com.google.android.gms.internal.ads;

/** Stand-in for a renamed SDK internal that R8 merged here: the Realtime Database listen-completion holder. */
public class Dr {
    public Object t;
    public Object s;
}
