package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's Ad interface (any ad object). */
public interface Ad {
}
