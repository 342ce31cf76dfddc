/*
 * Robolectric tests that drive the app through real clicks: helpers click the nth launcher button
 * into a category and a grid cell into Activity_Detail. Each hop checks the started intent's
 * target class, then builds the next activity from that same intent, so the next screen sees
 * exactly the extras the app set. Interstitials are counted from log lines, and wallpapers are
 * compared by their top-left pixel.
 */
package com.ZenraRio.FormalDressShoesIdeas.MenShoesShopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

/** Each job from the launcher on, as the app joins its screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * getNextStartedActivity takes the latest start made by from; setup runs create, start and
     * resume before the activity is returned.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Button n (counting from 1) is taken as child n-1 of the layout's root view, so the buttons
     * must stay the root's first children, in order.
     */
    static Activity_Category category(int n) {
        Activity_Main main = Robolectric.setupActivity(Activity_Main.class);
        ViewGroup content = main.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(n - 1).performClick();
        return next(main, Activity_Category.class);
    }

    /**
     * position is zero-based: detail(2, 3) opens the cell showing img_2_4.
     */
    static Activity_Detail detail(int cat, int position) {
        Activity_Category category = category(cat);
        shadowOf(category.Cat_GridView).performItemClick(position);
        return next(category, Activity_Detail.class);
    }

    /**
     * getIdentifier gives 0 for a name with no resource, so a missing drawable compares as 0
     * instead of failing here.
     */
    static int drawable(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "drawable", RuntimeEnvironment.getApplication().getPackageName());
    }

    static String text(String name) {
        return RuntimeEnvironment.getApplication().getString(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "string", RuntimeEnvironment.getApplication().getPackageName()));
    }

    static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Counts the lines logged under the tag that the InterstitialAd class used in these tests
     * writes on each show().
     */
    static int interstitialsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    static int pixel(String name) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable(name)).getPixel(0, 0);
    }

    /**
     * The wallpaper is kept as a bitmap, so it is matched against pixel() of the expected
     * drawable.
     */
    static int wallpaper(Activity activity) {
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0);
    }

    @Test
    public void launcherButtonsOpenTheirCategoryGrids() {
        for (int n = 1; n <= 4; n++) {
            Activity_Category category = category(n);
            assertEquals(text("cat_" + n), category.Cat_Header_Text.getText().toString());
            // Ten pictures per category; cell 9, the last, shows img_n_10, so the file names count
            // from 1.
            assertEquals(10, category.Cat_GridView.getCount());
            View last = category.customAdapter.getView(9, null, category.Cat_GridView);
            assertEquals(drawable("img_" + n + "_10"), shown((ImageView) last));
            // Visible only because the AdView used here fills each request at once and
            // GoogleAdsNew's listener then shows it.
            assertEquals(View.VISIBLE, category.adview.getVisibility());
        }
    }

    @Test
    public void unknownCategoryShowsCategory4() {
        // cat_number 9 lies past the launcher's four buttons; the grid then shows category 4's
        // header.
        Intent intent = new Intent().putExtra("cat_number", 9);
        Activity_Category category = Robolectric.buildActivity(Activity_Category.class, intent).setup().get();
        assertEquals(category.getString(R.string.cat_4), category.Cat_Header_Text.getText().toString());
    }

    @Test
    public void cellOpensItsPictureWithAnInterstitial() {
        Activity_Detail detail = detail(2, 3);
        assertEquals(10, detail.array_length);
        assertEquals(drawable("img_2_4"), shown(detail.mainImage));
        assertEquals(detail.getString(R.string.cat_2), detail.DetailHeader.getText().toString());
        // Opening a picture from the grid shows one interstitial.
        assertEquals(1, interstitialsShown());
        assertEquals(View.VISIBLE, detail.adview.getVisibility());
    }

    @Test
    public void headerFollowsCatNumber() {
        for (int n = 5; n <= 9; n++) {
            Intent intent = new Intent().putExtra("cat_number", n);
            Activity_Detail detail = Robolectric.buildActivity(Activity_Detail.class, intent).setup().get();
            // Detail headers go past the grid's four categories: 5 to 8 get cat_5 to cat_8, and 9
            // gets cat_8, as Math.min(n, 8) expects.
            assertEquals(text("cat_" + Math.min(n, 8)), detail.DetailHeader.getText().toString());
        }
    }

    @Test
    public void nextAndBackWalkTheCategoryAndSetTheShownWallpaper() {
        Activity_Detail detail = detail(2, 0);
        for (int n = 2; n <= 10; n++) {
            detail.nextBtn.performClick();
            assertEquals(drawable("img_2_" + n), shown(detail.mainImage));
        }
        // Nine clicks from img_2_1 reach the tenth picture; one more click only toasts and leaves
        // that picture in place.
        detail.nextBtn.performClick();
        assertEquals("Click Back Button", ShadowToast.getTextOfLatestToast());
        assertEquals(drawable("img_2_10"), shown(detail.mainImage));
        for (int n = 9; n >= 1; n--) {
            detail.backBtn.performClick();
            assertEquals(drawable("img_2_" + n), shown(detail.mainImage));
        }
        detail.backBtn.performClick();
        assertEquals("Click Next Button", ShadowToast.getTextOfLatestToast());

        // One step forward puts img_2_2 on screen, the picture Set_Text should then make the
        // wallpaper.
        detail.nextBtn.performClick();
        detail.Set_Text.performClick();
        assertEquals("Wallpaper successfully changed", ShadowToast.getTextOfLatestToast());
        assertEquals(pixel("img_2_2"), wallpaper(detail));
    }

    @Test
    public void resourceAndChooserWallpapersUseTheShownPicture() {
        Activity_Detail detail = detail(3, 4);
        detail.setWallpaperFromResource();
        assertEquals("Wallpaper successfully changed", ShadowToast.getTextOfLatestToast());
        // The shadow keeps the resource id in a static field, read here by reflection; img_3_5 is
        // the picture at position 4.
        assertEquals(drawable("img_3_5"), (int) ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, "homeScreenResId"));
        detail.setWallpaperWithChooser();
        // The chooser wraps an ATTACH_DATA intent typed image/jpeg, whose data Uri must be set.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals("Set as:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/jpeg", attach.getType());
        assertNotNull(attach.getData());
    }

    @Test
    public void leavingPicture7ShowsAnInterstitial() {
        Activity_Detail detail = detail(1, 6);
        int before = interstitialsShown();
        // Position 6 is picture 7; stepping on to picture 8 shows one interstitial. The before
        // count already includes the one shown on opening.
        detail.nextBtn.performClick();
        assertEquals(before + 1, interstitialsShown());
        detail.backBtn.performClick();
        detail.backBtn.performClick();
        // Going back from 8 to 7 and then from 7 to 6 adds exactly one more, and going back again
        // to 5 adds none.
        assertEquals(before + 2, interstitialsShown());
        detail.backBtn.performClick();
        assertEquals(before + 2, interstitialsShown());
    }
}
