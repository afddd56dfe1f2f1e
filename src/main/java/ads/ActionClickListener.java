/*
 * Routes each button click on the ringtone player screen to one action, fixed by the mode passed
 * at construction, using the url, title, category and ringId of the RingFullPlayDownActivity it
 * holds. The share and WP modes pass those fields straight to RingtoneSetter.perform. The ring,
 * notify and alarm modes first check storage permission and ask for it otherwise. The remaining
 * modes toggle the favourite, show or dismiss permission dialogs, open the system write-settings
 * page, toggle playback under audio focus, or count back presses toward an interstitial shown
 * through Unity Ads. All state lives in the activity and its prefs, so the listener keeps nothing
 * between clicks.
 */
package ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import ringtones.RingtoneSetter;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;
import com.unity3d.ads.UnityAds;

/**
 * One click listener per button, and mode picks the action. Modes 0, 7 to 10 and default call the
 * setter with share, ring, notify, alarm or WhatsApp kinds.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once at construction, so each instance always runs the same branch; any value not listed
     * in the switch falls to the default WP branch.
     */
    public final int mode;
    /**
     * Source of every field the actions read and the owner of all UI and prefs they change.
     */
    public final RingFullPlayDownActivity activity;

    public ActionClickListener(RingFullPlayDownActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                RingtoneSetter.perform(
                        activity,
                        activity.url,
                        activity.title,
                        "SHARE",
                        activity.category,
                        activity.ringId
                );
                break;
            }

            // Clicking twice in a row adds and then removes the same URL, because isFavorite is
            // asked afresh on each click.
            case 1: {
                RingFullPlayDownActivity a = activity;
                // Toggles the favourite: isFavorite on the URL decides whether the entry is
                // removed or added, and the icon follows.
                if (a.isFavorite(a.url)) {
                    a.favoritesDb.removeFavorite(a, a.url);
                    a.binding.favoriteButton.setImageResource(R.drawable.ic_favorite_border);
                } else {
                    // Adding stores the current downloadCount with url and title, while removing
                    // needs only the url.
                    a.favoritesDb.addFavorite(a.url, a.title, a.downloadCount, a);
                    a.binding.favoriteButton.setImageResource(R.drawable.ic_favorite);
                }
                break;
            }

            // Only shows information: no permission is requested here, and OK goes to a
            // DialogDismissListener with mode 1.
            case 2: {
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.permission_title))
                        .setMessage(activity.getString(R.string.permission_message))
                        .setPositiveButton("OK", new DialogDismissListener(1))
                        .show();
                break;
            }

            case 3: {
                RingFullPlayDownActivity a = activity;
                // Clamps the stored back-press count to BaseActivity.interBackCount. A stored 5
                // with a limit of 3 is pulled down to 3, so this press shows the ad.
                int storedCount = a.prefs.getInt("COUNT_INTERS_BACK");
                if (BaseActivity.interBackCount < storedCount) {
                    a.prefs.putInt(BaseActivity.interBackCount, "COUNT_INTERS_BACK");
                }

                // Show the interstitial once the back-press counter reaches the limit
                int backCount = a.prefs.getInt("COUNT_INTERS_BACK");
                // With a limit of 3 and a stored 0, the first three presses store 1, 2 and 3 and
                // close the screen each time. The fourth press finds 3 and shows the interstitial
                // instead of closing here. The count is not reset in this branch.
                if (backCount == BaseActivity.interBackCount) {
                    RingFullPlayAdShowListener adListener = new RingFullPlayAdShowListener(a);
                    UnityAds.show(a, a.interstitialPlacement, adListener);
                } else {
                    int next = backCount + 1;
                    // putInt takes the value first and the key second.
                    a.prefs.putInt(next, "COUNT_INTERS_BACK");
                    RingFullPlayDownActivity.closeScreen(a);
                }
                break;
            }

            // Unlike mode 8, this passes RING to RingtoneSetter.perform directly rather than
            // calling setAsTone. On Android M and later it also needs the write-settings
            // permission.
            case 7: {
                RingFullPlayDownActivity a = activity;
                if (BaseActivity.hasStoragePermission(a)) {
                    Log.e(a.tag, "Permission already granted.");
                    if (BaseActivity.hasStoragePermission(a)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Settings.System.canWrite exists only from API 23, which is why the
                            // version guard sits around it.
                            boolean canWriteSettings = Settings.System.canWrite(a);
                            if (!canWriteSettings) {
                                // Without write-settings access the user is asked first. OK goes
                                // to DialogActionListener with mode 1 and Cancel to
                                // DialogDismissListener with mode 2, so the ringtone is not passed
                                // on by this click.
                                new AlertDialog.Builder(a)
                                        .setTitle("Permission Required")
                                        .setMessage("This app needs permission to write settings to set Ringtone (function properly). \nPlease grant the permission.")
                                        .setPositiveButton("OK", new DialogActionListener(a, 1))
                                        .setNegativeButton("Cancel", new DialogDismissListener(2))
                                        .show();
                            } else {
                                RingtoneSetter.perform(
                                        a,
                                        a.url,
                                        a.title,
                                        "RING",
                                        a.category,
                                        a.ringId
                                );
                            }
                        }
                    } else {
                        BaseActivity.requestStoragePermission(a);
                    }
                } else {
                    BaseActivity.requestStoragePermission(a);
                }
                break;
            }


            // Modes 8, 9 and 10 differ only in the kind given to setAsTone: RING, NOTIFY or ALARM.
            // A click that triggers the permission request sets nothing.
            case 8: {
                RingFullPlayDownActivity a = activity;
                if (BaseActivity.hasStoragePermission(a)) {
                    Log.e(a.tag, "Permission already granted.");
                    RingFullPlayDownActivity.setAsTone(a, "RING");
                } else {
                    BaseActivity.requestStoragePermission(a);
                }
                break;
            }


            case 9: {
                RingFullPlayDownActivity a = activity;
                if (BaseActivity.hasStoragePermission(a)) {
                    Log.e(a.tag, "Permission already granted.");
                    RingFullPlayDownActivity.setAsTone(a, "NOTIFY");
                } else {
                    BaseActivity.requestStoragePermission(a);
                }
                break;
            }


            case 10: {
                RingFullPlayDownActivity a = activity;
                if (BaseActivity.hasStoragePermission(a)) {
                    Log.e(a.tag, "Permission already granted.");
                    RingFullPlayDownActivity.setAsTone(a, "ALARM");
                } else {
                    BaseActivity.requestStoragePermission(a);
                }
                break;
            }


            case 4: {
                // Below API 23 this mode does nothing on click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    RingFullPlayDownActivity a = activity;
                    intent.setData(Uri.parse("package:" + a.getPackageName()));
                    // Request code 1001 is the code the activity's result callback receives when
                    // the user returns from the settings page.
                    a.startActivityForResult(intent, 1001);
                    // permissionDialog must already exist when this mode is clicked, since it is
                    // dismissed right after the launch; mode 5 dismisses it the same way without
                    // opening settings.
                    a.permissionDialog.dismiss();
                }
                break;
            }

            case 5: {
                activity.permissionDialog.dismiss();
                break;
            }

            case 6: {
                RingFullPlayDownActivity a = activity;
                AudioManager audioManager = (AudioManager)
                        a.getSystemService(Context.AUDIO_SERVICE);

                // Focus is requested with no change listener, so later focus loss is not reported
                // to this code. If focus is denied, the click changes nothing.
                int result = audioManager.requestAudioFocus(
                        null,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                );

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // isPlaying decides the direction of the toggle, so it must stay in step with
                    // the real player state.
                    if (a.isPlaying) {
                        RingFullPlayDownActivity.pausePlayback(a);
                    } else {
                        // The null check skips starting when no player exists yet. When playback
                        // does start, the flag and the pause icon are updated together so the next
                        // click pauses.
                        if (a.mediaPlayer != null && !a.isPlaying) {
                            a.mediaPlayer.start();
                            a.isPlaying = true;
                            a.binding.playButton.setImageDrawable(
                                    a.getResources().getDrawable(R.drawable.ic_pause_circle_filled)
                            );
                        }
                    }
                }
                break;
            }
            // Mode 11 and any other unlisted mode end here and share with the WP kind.
            default: {
                RingFullPlayDownActivity a = activity;
                RingtoneSetter.perform(
                        a,
                        a.url,
                        a.title,
                        "WP",
                        a.category,
                        a.ringId
                );
                break;
            }

        }
    }
}
