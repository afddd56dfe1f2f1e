package adclient;

/** Stand-in for a renamed Google Mobile Ads internal: the SDK's client singleton. */
public class AdClient {
}
