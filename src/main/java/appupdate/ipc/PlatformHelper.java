/*
 * Static wrappers, each making a single platform call: looking up or creating the fallback
 * notification channel, setting battery and storage constraints on a JobInfo builder, enabling
 * StrictMode unbuffered-I/O detection, and registering receivers with an explicit export flag.
 */
package appupdate.ipc;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.os.StrictMode;

import player.InterstitialShowListener;

public abstract class PlatformHelper {
    public static NotificationChannel getFallbackChannel(final NotificationManager notificationManager) {
        // Returns null while no channel with this id has been created.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(final String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the channel takes effect only
        // once passed to createNotificationChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static void requireBatteryNotLow(final JobInfo.Builder jobInfo$Builder, boolean requiresBatteryNotLow) {
        jobInfo$Builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }

    public static void requireStorageNotLow(final JobInfo.Builder jobInfo$Builder, boolean requiresStorageNotLow) {
        jobInfo$Builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }

    public static void enableUnbufferedIoDetection(final StrictMode.ThreadPolicy.Builder threadPolicy$Builder) {
        threadPolicy$Builder.detectUnbufferedIo();
    }

    public static void registerExportedReceiver(final Context context, final ReceiverDispatcher receiverDispatcher, final IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so broadcasts from other apps can reach the
        // receiver.
        context.registerReceiver(receiverDispatcher, intentFilter, 2);
    }

    public static void registerNotExportedReceiver(final Context context, final ReceiverDispatcher receiverDispatcher, final IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, limiting delivery to broadcasts from this app
        // and the system.
        context.registerReceiver(receiverDispatcher, intentFilter, 4);
    }

    public static void registerPrivateReceiver(final Context context, final ReceiverDispatcher receiverDispatcher, final IntentFilter intentFilter) {
        // Passes the same not-exported flag 4 as registerNotExportedReceiver.
        context.registerReceiver(receiverDispatcher, intentFilter, 4);
    }

    public static void registerPublicReceiver(final Context context, final ReceiverDispatcher receiverDispatcher, final IntentFilter intentFilter) {
        // Also passes flag 4, so this registration is not exported either.
        context.registerReceiver(receiverDispatcher, intentFilter, 4);
    }

    public static void registerShowListenerReceiver(final Context context, final InterstitialShowListener androidPlatformUtil$InterstitialShowListener, final IntentFilter intentFilter) {
        // Registers the interstitial show listener with the not-exported flag 4.
        context.registerReceiver(androidPlatformUtil$InterstitialShowListener, intentFilter, 4);
    }
}
