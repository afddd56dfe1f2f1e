package android.app.wallpaper;

/**
 * Test-only placeholder for the API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in
 * its method signatures: without it, WallpaperManager cannot load under SDK 35 (NoClassDefFoundError).
 */
public final class WallpaperDescription {
}
