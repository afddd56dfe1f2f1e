package ads;

/** Stand-in for a renamed Google Mobile Ads internal: an ad request's data. */
public class AdRequestData {
}
