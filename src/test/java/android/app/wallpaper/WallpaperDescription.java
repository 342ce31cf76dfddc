// Stand-in for a host class, not app code: Robolectric 4.18.1's ShadowWallpaperManager names
// this SDK 36 class, which android-all 15 lacks. An empty class lets WallpaperManager load under
// the tests.
package android.app.wallpaper;

/**
 * Has no members; only its presence matters, so that classes naming it resolve when loaded.
 */
public final class WallpaperDescription {
}
