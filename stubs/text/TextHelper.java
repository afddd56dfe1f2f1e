package text;

import android.widget.TextView;

/** Stand-in for a renamed SDK internal helper around a TextView. */
public class TextHelper {
    public TextHelper(TextView view) {
    }
}
