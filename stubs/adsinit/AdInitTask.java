package adsinit;

/** Stand-in for a renamed Google Mobile Ads internal: the init task. */
public class AdInitTask implements Runnable {
    public AdInitTask(AdInitRequest request, int kind) {
    }

    @Override
    public void run() {
    }
}
