package query;

/** Stand-in for a Google Mobile Ads SDK internal ad-load callback (renamed RingtoneSetter by the decompiler). */
public class RingtoneSetter {
}
