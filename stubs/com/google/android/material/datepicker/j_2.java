package com.google.android.material.datepicker;

/**
 * Stand-in for Material's MaterialCalendar internals its year/day toggle click reads (the current
 * selector q0 and the package-private toggle N), which the real class does not expose.
 */
public class j_2 {
    public int q0;

    public void N(int selector) {
        q0 = selector;
    }
}
