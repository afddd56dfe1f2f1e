package overlay;

import java.util.HashMap;

/** Stand-in for a Google Mobile Ads internal overlay (LMD) controller. */
public class OverlayController {
    public String overlayId;
    public Object overlaySession;
    public boolean opened;

    public void sendEvent(HashMap params, String name) {
    }
}
