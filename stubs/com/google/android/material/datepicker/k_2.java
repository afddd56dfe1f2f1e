package com.google.android.material.datepicker;

/** Stand-in for an R8-renamed Material datepicker internal (compile-only; no public equivalent). */
public class k_2 {
    public void N() {
    }
}
