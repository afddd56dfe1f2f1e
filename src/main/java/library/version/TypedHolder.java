/*
 * Implements many callback interfaces and forwards each call to the object stored in target,
 * casting target to the type that callback expects. The kind code is fixed at construction and
 * picks a branch where one callback serves several purposes: get, onCancelled and onDataChange
 * switch on it. Most constructors take the target directly. Others build it: a ContentInfo builder
 * from clip data, an input content record, a content-provider client, or an empty LibraryVersion
 * set that snapshot reads back. Because target is cast without checks, an instance should only
 * receive the callbacks that match what it holds; any other callback fails with
 * ClassCastException.
 */
package library.version;

import json.JsonEncoderConfig;
import json.JsonWriterContext;

import context.AppContext;
import context.ContextHolder;

import lazy.Lazy;
import lazy.LazyFactory;
import lazy.LazyHolder;
import lazy.LazySource;
import lazy.LazyWrapper;

import measurement.ConsentParser;
import measurement.ConsentStatus;
import measurement.ErrorEventListener;
import measurement.EventLogger;
import measurement.LogChannel;
import measurement.LogLevelMapping;
import measurement.LogSource;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.NetworkCallback;

import compat.AppConfig;
import compat.ContentInfoHelper;
import compat.ContentInfoWrapper;
import app.gallery.OnItemActionListener;
import compat.RingClickListener;

import provider.QueryWrapper;

import accessibility.ViewCommand;

import app.ads.AppOpenManager;
import app.ads.MobileAdsInitializer;

import ads.BaseActivity;
import ads.ContentLoaderTask;
import ads.MainFetchListener;

import ads2.AdsManager;

import app.gallery.ItemClickListener;
import app.gallery.ItemSelectListener;
import app.gallery.NativeAdHolder;
import app.gallery.NativeRingAdapter;
import app.gallery.OnPhotoClickListener;
import app.support.ContentInfoRecord;
import app.support.DelegatingAdapter;
import app.callback.BundleCallback;
import app.bridge.TaggedDelegate;
import appupdate.ipc.Provider;

import analytics.OriginAnalyticsLogger;

import coordinator.InsetsCoordinatorLayout;

import behavior.SwipeDismissState;

import common.InstanceSource;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import enums.Ordinals;

import initialization.InitListener;
import initialization.InitStatus;

import inputmethod.InputContentInfoApi25;

import model.CategoryItem;
import model.RingItem;


import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.database.DataSnapshot;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.measurement.M1;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.Utils.MyApplication;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.VerticalVideoActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.WallpaperListActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/** Holds a target object and forwards each callback to it according to its kind. */
public class TypedHolder
    implements Provider,
    OnItemActionListener,
    RingClickListener,
    LazyFactory,
    InitListener,
    LazySource,
    QueryWrapper,
    NetworkCallback,
    ErrorEventListener,
    AppConfig,
    BundleCallback,
    ValueEventListener,
    ItemSelectListener,
    ItemClickListener,
    OnPhotoClickListener,
    ViewCommand,
    NativeAd.OnNativeAdLoadedListener,
    InstanceSource {

  /**
   * Fixed per instance. get, onCancelled and onDataChange branch on it, and the specialised
   * constructors set 0, 8, 15 or 17.
   */
  public final int kind;
  /**
   * Receives every forwarded call. Each method casts it to its own expected type.
   */
  public Object target;

  public static volatile TypedHolder instance;

  public TypedHolder(int kind) {
    this.kind = kind;
  }

  private void handleStart(DatabaseError event) {

  }

  private void handleStop(DatabaseError event) {

  }

  private void handlePause(DatabaseError event) {

  }

  /**
   * Encodes value as JSON using the encoders carried by the JsonEncoderConfig in target. An
   * IOException is swallowed, so the caller gets whatever had been written by then, possibly an
   * empty string.
   */
  public String serialize(Object value) {
    StringWriter stringWriter = new StringWriter();
    try {
      JsonEncoderConfig config = (JsonEncoderConfig) this.target;
      JsonWriterContext writerContext =
          new JsonWriterContext(
              stringWriter,
              config.objectEncoders,
              config.valueEncoders,
              config.fallbackEncoder,
              config.ignoreNullValues);
      writerContext.add(value);
      writerContext.finish();
      // Flushing after finish pushes any buffered output into the StringWriter before it is read
      // below.
      writerContext.writer.flush();
    } catch (IOException ioException) {
    }
    return stringWriter.toString();
  }

  /**
   * Parses a consent setting from a single character. "1" goes to ConsentParser.fromChar('1'),
   * while null, "" or a longer string such as "12" keep UNINITIALIZED. The result is wrapped in a
   * kind 9 holder.
   */
  public static TypedHolder fromString(String value) {
    ConsentStatus status = ConsentStatus.UNINITIALIZED;
    if (!TextUtils.isEmpty(value) && value.length() <= 1) status = ConsentParser.fromChar(value.charAt(0));
    return new TypedHolder(status, 9);
  }

  /**
   * Only error events without an origin are logged, as an "_err" event from origin "auto" stamped
   * with the current wall-clock time. Any non-empty origin ends in IllegalStateException.
   */
  @Override
  public void onErrorEvent(String origin, String name, Bundle params) {
    if (!TextUtils.isEmpty(origin)) {
      MeasurementRuntime runtime = (MeasurementRuntime) ((EventLogger) this.target).runtime;
      // getClass throws NullPointerException if the runtime is missing, before the
      // IllegalStateException is reached.
      runtime.getClass();
      throw new IllegalStateException("Unexpected call on client side");
    }
    ((MeasurementRuntime) ((EventLogger) this.target).runtime).clock.getClass();
    ((EventLogger) this.target).logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
  }

  /**
   * Opens the full-size image for the tapped position on the wallpaper list screen held by the
   * loader task in target.
   */
  @Override
  public void onPhotoClick(View view, int position) {
    ContentLoaderTask loaderTask = (ContentLoaderTask) target;
    WallpaperListActivity.openFullImage((WallpaperListActivity) loaderTask.target, view, position);
  }

  @Override
  public void onItemAction(RingItem item, View clickedView, String pageType) {
    M1 ringListLoader = (M1)target;
    // target is the ringtone list's database listener (M1 kind 7); its t is the list screen.
    RingtoneListActivity ringtoneListActivity = (RingtoneListActivity) ringListLoader.t;
    // The item is stored first because openRingFullPlay reads it back from the activity.
    ringtoneListActivity.selectedItem = item;
    ringtoneListActivity.binding.searchPanel.setVisibility(View.GONE);
    RingtoneListActivity.openRingFullPlay(ringtoneListActivity.selectedItem, clickedView, pageType);
  }

  /**
   * Finishes the builder made by the ClipData constructor and wraps the result. setExtras,
   * setLinkUri and setFlags fill that same builder, so only changes made before build reach the
   * built ContentInfo.
   */
  @Override
  public ContentInfoWrapper build() {
    ContentInfo.Builder builder = (ContentInfo.Builder) target;
    return new ContentInfoWrapper(new TaggedDelegate(builder.build()));
  }

  @Override
  public void setExtras(Bundle extras) {
    ContentInfo.Builder builder = (ContentInfo.Builder) target;
    ContentInfoHelper.setExtras(builder, extras);
  }

  /**
   * Passes the chosen category, with the "Cate" tag, to the fetch listener's activity through its
   * interstitial call.
   */
  @Override
  public void onItemSelected(CategoryItem item) {
    MainFetchListener listener = (MainFetchListener)target;
    listener.activity.showInterstitialAd("Cate", item);
  }

  /**
   * Queries the provider client acquired by the (Context, Uri) constructor with the fixed
   * selection "query = ?", so selectionArgs should hold exactly one value. No sort order or
   * cancellation signal is passed.
   */
  @Override
  public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
    ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
    // The client is null when no provider matched the URI at construction; then no cursor is
    // returned.
    if (contentProviderClient == null) {
      return null;
    }
    try {
      return contentProviderClient.query(
              uri, projection, "query = ?", selectionArgs, null, null);

    } catch (RemoteException remoteException) {
      // A failing or dead provider process surfaces as RemoteException and is reported the same
      // way as a missing client, by returning null.
      Log.w(
              "FontsProvider", "Unable to query the content provider", remoteException);
      return null;
    }
  }

  /**
   * Builds the row view for a loaded native ad and puts it into the holder's ad frame, replacing
   * whatever the frame showed before.
   */
  @Override
  public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
    NativeAdHolder viewHolder = (NativeAdHolder)target;
    NativeRingAdapter adapter = viewHolder.adapter;
    LayoutInflater inflater = ((Activity) adapter.context).getLayoutInflater();
    String headline = null;
    // Inflated with no parent so the view can be added to the frame at the end.
    NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.admob_native_row, null);
    // Each asset view is registered with the ad view here. The getters below read those
    // registrations back to fill them.
    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    TextView headlineView = (TextView) adView.getHeadlineView();
    try {
      // Lets the RemoteException from the ad's headline lookup be caught.
      if (false) {
        throw (RemoteException) null;
      }
      headline = unifiedNativeAd.getHeadline();
    } catch (RemoteException remoteException) {
      yw.R("", remoteException);
    }
    headlineView.setText(headline);
    adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());
    // A missing body or call to action is made INVISIBLE, so it keeps its space in the row. A
    // missing icon below is set to GONE and frees its space.
    if (unifiedNativeAd.getBody() == null) {
      adView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      adView.getBodyView().setVisibility(View.VISIBLE);
      ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
    }
    if (unifiedNativeAd.getCallToAction() == null) {
      adView.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      adView.getCallToActionView().setVisibility(View.VISIBLE);
      ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
    }
    NativeAd.Image icon = unifiedNativeAd.getIcon();
    if (icon == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
      adView.getIconView().setVisibility(View.VISIBLE);
    }
    // setNativeAd is called only after every asset view has been filled in.
    adView.setNativeAd(unifiedNativeAd);
    ((FrameLayout) viewHolder.adFrame.target).removeAllViews();
    ((FrameLayout) viewHolder.adFrame.target).addView(adView);
  }

  /**
   * Relays the initialization status unchanged to the listener in target.
   */
  @Override
  public void onInitialized(InitStatus status) {
    ((InitListener) target).onInitialized(status);
  }

  /**
   * Passes the network result, including a possible IOException, to the measurement service
   * without inspecting it.
   */
  @Override
  public void onResponse(String str, int i, IOException iOException, byte[] bArr, Map map) {
    ((MeasurementService)target).onNetworkResponse(str, i, iOException, bArr, map);
  }

  /**
   * Every bundle is logged as an "_ae" event from origin "clx".
   */
  @Override
  public void onBundle(Bundle bundle) {
    ((OriginAnalyticsLogger)target).logEvent("clx", "_ae", bundle);
  }

  /**
   * Kinds 19, 20 and 22 serve the configuration reads in onDataChange and ignore cancellation. Any
   * other kind expects a VerticalVideoActivity in target and logs the database error under its
   * tag.
   */
  @Override
  public void onCancelled(DatabaseError databaseError) {
    switch (kind) {
      case 19:
      case 20:
      case 22:
        break;
      default:
        Log.e(((VerticalVideoActivity) target).videoLogTag, "FeaturedFragment : " + databaseError.message);
    }
  }

  @Override
  public void setLinkUri(Uri contentUri) {
    ContentInfo.Builder builder = (ContentInfo.Builder) target;
    ContentInfoHelper.setLinkUri(builder, contentUri);
  }

  /**
   * Chooses a log channel from level, then logs str with up to three arguments. Level is mapped
   * through Ordinals.of and the LogLevelMapping.cases table: case 1 gives verbose, case 4 gives
   * info, and anything unmatched gives debug. Errors (2) and warnings (3) split three ways:
   * serviceSide takes precedence, then the unmonitored channel when monitored is false.
   */
  public void logEvent(int level, String str, List args, boolean serviceSide, boolean monitored) {
    LogChannel channel;
    switch (LogLevelMapping.cases[Ordinals.of(level)]) {
      case 1:
        channel = ((LogSource) this.target).log().verbose;
        break;
      case 2:
        if (serviceSide) {
          channel = ((LogSource) this.target).log().serviceError;
        } else if (!monitored) {
          channel = ((LogSource) this.target).log().unmonitoredError;
        } else {
          channel = ((LogSource) this.target).log().error;
        }
        break;
      case 3:
        if (serviceSide) {
          channel = ((LogSource) this.target).log().serviceWarning;
        } else if (!monitored) {
          channel = ((LogSource) this.target).log().unmonitoredWarning;
        } else {
          channel = ((LogSource) this.target).log().warning;
        }
        break;
      case 4:
        channel = ((LogSource) this.target).log().info;
        break;
      default:
        channel = ((LogSource) this.target).log().debug;
        break;
    }
    // Only lists of one to three arguments are passed on. An empty list, or one with four or more
    // entries, logs str alone and drops the arguments. The one-argument call takes the argument
    // before the message.
    switch (args.size()) {
      case 1:
        channel.logArg(args.get(0), str);
        break;
      case 2:
        channel.logTwoArgs(str, args.get(0), args.get(1));
        break;
      case 3:
        channel.logThreeArgs(str, args.get(0), args.get(1), args.get(2));
        break;
      default:
        channel.log(str);
        break;
    }
  }

  /**
   * Produces a value by kind. Kind 1 unwraps a nested holder whose target is a ContextHolder and
   * wraps its context in a new AppContext. Kind 2 returns the ContextHolder's context directly.
   * Kind 5 wraps the LazyHolder's delegate in a new LazyWrapper. Every other kind forwards to the
   * Lazy in target.
   */
  @Override
  public Object get() {
    switch (kind) {
      case 1:
        Context context = ((ContextHolder)((TypedHolder)target).target).context;
        return new AppContext(context);
      case 2:
        return ((ContextHolder)target).context;
      case 5:
        return new LazyWrapper(((LazyHolder)((LazyHolder)target).delegate));
      default:
        Lazy lazy = (Lazy)target;
        // A holder without a Lazy fails here with IllegalStateException rather than with a
        // NullPointerException from lazy.get().
        if (lazy == null) {
          throw new IllegalStateException();
        }
        return lazy.get();
    }
  }

  @Override
  public void setFlags(int flags) {
    ContentInfo.Builder builder = (ContentInfo.Builder) target;
    ContentInfoHelper.setFlags(builder, flags);
  }

  /**
   * Stores new insets on the layout and requests a relayout only when they differ from the stored
   * ones. Equal insets skip that work, and in both cases the insets are returned unchanged.
   */
  @Override
  public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
    InsetsCoordinatorLayout coordinatorLayout = (InsetsCoordinatorLayout) target;
    WindowInsetsCompat result;
    if (!Objects.equals(coordinatorLayout.F_3, insets)) {
      coordinatorLayout.F_3 = insets;
      boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
      coordinatorLayout.G = hasTopInset;
      // With a top inset of 24, hasTopInset is true and drawing stays on. A top inset of 0 with no
      // background turns drawing off.
      coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
      WindowInsetsCompat impl = insets;
      if (!impl.isConsumed()) {
        int childCount = coordinatorLayout.getChildCount();
        int i = 0;
        while (true) {
          if (i < childCount) {
            View child = coordinatorLayout.getChildAt(i);
            if (child.getFitsSystemWindows()
                    && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() != null
                    && impl.isConsumed()) break;
            ++i;
          } else break;
        }
      }
      coordinatorLayout.requestLayout();
    }
    result = insets;
    return result;
  }

  /**
   * Releases the client acquired by the (Context, Uri) constructor. A null client, meaning none
   * was acquired, is skipped.
   */
  @Override
  public void close() {
    ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
    if (contentProviderClient != null) {
      contentProviderClient.release();
    }
  }

  /**
   * Reads the LibraryVersion set created by the no-argument constructor, as
   * LibraryVersionInfo.describe does. The lock is held only while wrapping, and the returned set
   * is a read-only live view, so later changes to the set show through it.
   */
  public Set snapshot() {
    synchronized ((HashSet) target) {
      return Collections.unmodifiableSet((HashSet) target);
    }
  }

  /**
   * Dismisses child at once and returns true when the swipe behavior in target allows it.
   * Otherwise it returns false and leaves the view untouched.
   */
  @Override
  public boolean perform(View child) {
    SwipeDismissState behavior = (SwipeDismissState) target;
    if (behavior.canSwipeDismissView(child)) {
      boolean isRtl = child.getLayoutDirection() == 1;
      int direction = behavior.w;

      // Layout direction 1 is right-to-left. A direction value of 0 under right-to-left, or 1
      // under left-to-right, moves the view left by its width; any other case moves it right. For
      // example, a 300px-wide left-to-right view with direction 1 is offset by -300.
      boolean swipingRight = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
      int translate = swipingRight ? -child.getWidth() : child.getWidth();
      ViewCompat.offsetLeftAndRight(child, translate);
      // Alpha 0 hides the moved view before the listener is told of the dismissal.
      child.setAlpha(0f);
      if (behavior.getListener() != null) {
        behavior.getListener().onDismiss(child);
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Applies a database snapshot according to kind: 19 reads app-open ad settings, 20 interstitial
   * settings, 22 banner settings, and any other kind the source of the video list.
   */
  @Override
  public void onDataChange(DataSnapshot snapshot) {

    switch (kind) {
      case 19:

        String appOpenAdId = snapshot.child("AppOpenId").getValue(String.class);
        MyApplication run = (MyApplication) target;
        run.appOpenId = appOpenAdId;
        run.appOpenOnOff = snapshot.child("ONOFF").getValue(String.class);
        Log.e(
                "MyApplication", "GetAppOpenData - " + run.appOpenId + " -- " + run.appOpenOnOff);
        // The value must be exactly "ON"; null or any other casing leaves the app-open manager
        // uncreated. Putting the constant first keeps a null value from throwing.
        if ("ON".equals(run.appOpenOnOff)) {
          new AppOpenManager(run);
        } else {
          Log.e("MyApplication", "AppOpen - OFF");
        }
        break;
      case 20:
        try {
          // A missing child makes unboxing throw NullPointerException, and a value outside int
          // range makes Math.toIntExact throw ArithmeticException. Either is caught; counters set
          // before the failure keep their new values, and the string settings below are still
          // read.
          BaseActivity.interDownShareCopyNo = snapshot.child("InterDownShareCopyNo").getValue(Long.class);
          BaseActivity.interSliderNo = snapshot.child("InterSliderNo").getValue(Long.class);
          BaseActivity.interCateNo = snapshot.child("InterCateNo").getValue(Long.class);
          BaseActivity.interBackNo = snapshot.child("InterBackNo").getValue(Long.class);
          BaseActivity.interActivityOpenNo = snapshot.child("InterActivityOpenNo").getValue(Long.class);
          BaseActivity.interDownShareCopyCount = Math.toIntExact(BaseActivity.interDownShareCopyNo);
          BaseActivity.interSliderCount = Math.toIntExact(BaseActivity.interSliderNo);
          BaseActivity.interCateCount = Math.toIntExact(BaseActivity.interCateNo);
          BaseActivity.interBackCount = Math.toIntExact(BaseActivity.interBackNo);
          BaseActivity.interActivityOpenCount = Math.toIntExact(BaseActivity.interActivityOpenNo);
        } catch (Exception e) {
          e.printStackTrace();
          Log.e(((BaseActivity) target).logTag, "Inters No Exception - " + e.getMessage());
        }
        BaseActivity.interAdId = snapshot.child("InterAdID").getValue(String.class);
        BaseActivity.interFbId = snapshot.child("InterFB").getValue(String.class);
        BaseActivity.interAllOnOff = snapshot.child("InterAllONOFF").getValue(String.class);
        BaseActivity.interAdType = snapshot.child("AdType").getValue(String.class);
        BaseActivity.interDownOnOff = snapshot.child("InterDownONOFF").getValue(String.class);
        String interBackOnOff = snapshot.child("InterBackONOFF").getValue(String.class);
        BaseActivity.interSliderOnOff = snapshot.child("InterSliderONOFF").getValue(String.class);
        Log.e(((BaseActivity) target).logTag, "InterAM - " + BaseActivity.interAdId + ", " + "InterONOFF - " + BaseActivity.interAllOnOff);
        if ("ON".equals(BaseActivity.interAllOnOff)) {
          // Any ad type other than exactly "ADMB", null included, takes the other interstitial
          // loader.
          if ("ADMB".equals(BaseActivity.interAdType)) {
            AdsManager.loadMbInterstitial((BaseActivity) target);
          } else {
            AdsManager.loadFbInterstitial((BaseActivity) target);
          }
        } else {
          Log.e(((BaseActivity) target).logTag, "Inters OFF");
        }
        break;
      case 22:
        BaseActivity.bannerAmId = snapshot.child("BannerAM").getValue(String.class);
        BaseActivity.bannerFbId = snapshot.child("BannerFB").getValue(String.class);
        BaseActivity.bannerOnOff = snapshot.child("BannerONOFF").getValue(String.class);
        BaseActivity.bannerAdType = snapshot.child("AdType").getValue(String.class);
        String adaptive = snapshot.child("BannerIsAdaptive").getValue(String.class);
        String dialog = snapshot.child("BannerDialogONOFF").getValue(String.class);
        ((MainActivity) target).loadBannerAd();
        break;
      default:
        // The list is loaded from the web URL only when the source is exactly "Web" and a URL is
        // present. A missing snapshot, another source, a null URL, or an exception while starting
        // the task all fall back to loadVideoList.
        if (snapshot.exists()) {
          String dataSource = snapshot.child("ShowDataWebFire").getValue(String.class);
          Log.e(((VerticalVideoActivity) target).videoLogTag, "ShowDataWebFire ==  " + dataSource);
          if ("Web".equals(dataSource)) {

            ((VerticalVideoActivity) target).pendingVideoUrl = snapshot.child("VideoListUrl").getValue(String.class);
            try {
              if (((VerticalVideoActivity) target).pendingVideoUrl != null) {
                Log.e(((VerticalVideoActivity) target).videoLogTag, "URL " + ((VerticalVideoActivity) target).pendingVideoUrl);
                new ContentLoaderTask((VerticalVideoActivity) target, 2).execute();
              } else {
                VerticalVideoActivity.loadVideoList((VerticalVideoActivity) target);
              }
            } catch (Exception e) {
              e.printStackTrace();
              VerticalVideoActivity.loadVideoList((VerticalVideoActivity) target);
            }
          } else {
            VerticalVideoActivity.loadVideoList((VerticalVideoActivity) target);
          }
        } else {
          VerticalVideoActivity.loadVideoList((VerticalVideoActivity) target);
        }
    }
  }

  /**
   * Kind 0 holder whose target is the empty LibraryVersion set read by snapshot.
   */
  public TypedHolder() {
    this.kind = 0;
    target = new HashSet<LibraryVersion>();
  }

  /**
   * General constructor used for every other kind, such as the kind 9 holder made by fromString.
   */
  public TypedHolder(Object target, int i) {
    this.kind = i;
    this.target = target;
  }

  /**
   * Kind 15: target becomes a ContentInfo builder for the clip data and the int passed with it,
   * which the builder methods above then fill in.
   */
  public TypedHolder(ClipData clipData, int i) {
    this.kind = 15;
    this.target = ContentInfoHelper.createBuilder(clipData, i);
  }

  public TypedHolder(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
    this.kind = 17;
    // On Android 7.1 (API 25) and later, InputContentInfoApi25 holds the three values; earlier
    // versions use ContentInfoRecord.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      this.target = new InputContentInfoApi25(contentUri, clipDescription, linkUri);
    } else {
      this.target = new ContentInfoRecord(contentUri, clipDescription, linkUri, 22);
    }
  }

  public TypedHolder(Context context, Uri uri) {
    this.kind = 8;
    // Kind 8: the unstable client is null when no provider serves the URI. It is released only
    // through close.
    this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
  }
}
