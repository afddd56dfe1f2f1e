package h;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/**
 * Stand-in for AppCompat's AlertController (package-private there): the buttons, their stored
 * messages, the handler and the dialog its button click reads.
 */
public class AlertController {
    public Button g_3;
    public Message i;
    public Button j;
    public Message l;
    public Button m;
    public Message o;
    public Handler C;
    public DialogInterface b;
}
