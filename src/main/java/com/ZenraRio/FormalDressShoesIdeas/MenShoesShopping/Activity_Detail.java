/*
 * Shows one image of a category, steps back and forward through it by building drawable names at
 * run time, and can set the current image as the device wallpaper. onCreate turns the zero-based
 * grid position from Activity_Category into a 1-based suffix and shows the shared interstitial.
 * img_number and imageName are the shared state: the back and next buttons change both, and the
 * "set" text reads imageName to pick the wallpaper. Each button press first calls checkAdPosition,
 * which can show the interstitial again. The banner ad follows the activity lifecycle through
 * GoogleAdsNew.
 */
package com.ZenraRio.FormalDressShoesIdeas.MenShoesShopping;

import Ads.GoogleAdsNew;
import Ads.InterstitialAdSingleton;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Activity_Detail extends AppCompatActivity{

    TextView DetailHeader,Set_Text;

    int cat_number;
    /**
     * Upper bound for img_number; the default of 1 is replaced by the extra in onCreate.
     */
    int array_length=1;
    /**
     * After onCreate this is 1-based, and the button checks keep it within 1 to array_length.
     */
    int img_number;
    ImageView backBtn=null,  nextBtn, mainImage;
    /**
     * Holds the drawable name of the image on screen. setWallpaperFromBitmap reads it, so every
     * navigation step must update it together with the image.
     */
    String imageName = "";
    /* Ads Variables*/
    AdView adview;
    GoogleAdsNew googleAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Show the interstitial ad on the target activity
        InterstitialAdSingleton mInterstitialAdSingleton = InterstitialAdSingleton.getInstance(this);
        // Asks the shared singleton, which GlobalClass loads at application start, to show its ad
        // when this screen opens.
        mInterstitialAdSingleton.showInterstitial();

        initializeAds();

        cat_number = getIntent().getExtras().getInt("cat_number");
        // A missing array_length key reads as 0, and then every next press only shows the toast.
        array_length = getIntent().getExtras().getInt("array_length");
        // Grid position is zero-based, image names start at 1
        img_number = getIntent().getExtras().getInt("img_number");
        img_number++;
        // Example: grid position 4 in category 3 becomes img_number 5 and imageName img_3_5.
        imageName = "img_"+cat_number+"_"+img_number;
        Set_Text = findViewById(R.id.Set_Text);
        DetailHeader = findViewById(R.id.Detail_Header_Text);
        backBtn = findViewById(R.id.arrow_back);

        nextBtn = findViewById(R.id.arrow_next);
        mainImage = findViewById(R.id.mainImage);
        // The id is looked up by name at run time, so a drawable must exist under exactly this
        // name.
        mainImage.setImageResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad check runs before the bounds check and the step, so it tests the image
                // being left. At image 7, pressing either button shows the interstitial.
                checkAdPosition();
                // At image 1, back only shows a toast and leaves the state unchanged.
                if(img_number<=1){
                     Toast.makeText(Activity_Detail.this, "Click Next Button", Toast.LENGTH_SHORT).show();
                }else{
                    img_number--;
                    // Image and imageName change together so the wallpaper action uses the picture
                    // on screen.
                    mainImage.setImageResource(getResources().getIdentifier("img_"+cat_number+"_"+img_number, "drawable", getPackageName()));
                    imageName = "img_"+cat_number+"_"+img_number;

                }
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAdPosition();
                // With array_length 10, next at image 10 only shows a toast.
                if(img_number>=array_length){
                     Toast.makeText(Activity_Detail.this, "Click Back Button", Toast.LENGTH_SHORT).show();
                }else{
                    img_number++;
                    mainImage.setImageResource(getResources().getIdentifier("img_"+cat_number+"_"+img_number, "drawable", getPackageName()));
                    imageName = "img_"+cat_number+"_"+img_number;
                }
            }
        });
        Set_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the wallpaper from the drawable named by the current imageName.
                setWallpaperFromBitmap();
            }
        });

        // Header chosen by cat_number; any value outside 1 to 7, including 0 from a missing extra,
        // shows cat_8.
        if(cat_number == 1){
            DetailHeader.setText(R.string.cat_1);
        }else if(cat_number == 2){
            DetailHeader.setText(R.string.cat_2);
        }else if(cat_number == 3){
            DetailHeader.setText(R.string.cat_3);
        }else if(cat_number == 4){
            DetailHeader.setText(R.string.cat_4);
        }else if(cat_number == 5){
            DetailHeader.setText(R.string.cat_5);
        }else if(cat_number == 6){
            DetailHeader.setText(R.string.cat_6);
        }else if(cat_number == 7){
            DetailHeader.setText(R.string.cat_7);
        }else{
            DetailHeader.setText(R.string.cat_8);
        }
    }
    /**
     * Shows the interstitial when img_number is a multiple of 7; with the ten-image sets
     * Activity_Category passes, only image 7 qualifies.
     */
    public  void checkAdPosition(){

        if (img_number != 1 ) {
            if (img_number%7 ==0) {
                // Show the interstitial ad on the target activity
                InterstitialAdSingleton mInterstitialAdSingleton = InterstitialAdSingleton.getInstance(this);
                mInterstitialAdSingleton.showInterstitial();
            }
        }
    }
    /**
     * Hands the drawable id straight to WallpaperManager, and an IOException shows the failure
     * toast.
     */
    public void setWallpaperFromResource(){
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
        try {
            myWallpaperManager.setResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));
            Toast.makeText(this, "Wallpaper successfully changed", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Wallpaper could not be changed", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Decodes the drawable into a Bitmap, closes the stream, then sets the bitmap. An IOException
     * from either the close or setBitmap shows the same failure toast.
     */
    public void setWallpaperFromBitmap() {

        // imageName must name an existing drawable, because openRawResource throws
        // Resources.NotFoundException for id 0.
        InputStream in = getResources().openRawResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));
        Bitmap myBitmap = BitmapFactory.decodeStream(in);

        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
        try {
            in.close();
            myWallpaperManager.setBitmap(myBitmap);
            Toast.makeText(this, "Wallpaper successfully changed", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Wallpaper could not be changed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decodes the current drawable, saves it to the MediaStore through getImageUri and opens an
     * ACTION_ATTACH_DATA chooser so another app can apply it. The Uri is null if decoding or
     * saving failed.
     */
    public void setWallpaperWithChooser(){

        InputStream in = getResources().openRawResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));
        Bitmap myBitmap = BitmapFactory.decodeStream(in);
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // screen dimensions
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        Uri imageUri = getImageUri(this, myBitmap);
        Intent intent= new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(imageUri,"image/jpeg");
        intent.putExtra("mimeType", "image/jpeg");
        startActivity(Intent.createChooser(intent,"Set as:"));
    }

    /**
     * Returns null for a null bitmap. Otherwise it inserts the bitmap into the MediaStore under
     * the title "Title" and parses the returned path, and any exception leaves the result null.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        Uri uri = null;
        if(inImage!=null) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
                uri = Uri.parse(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uri;
    }

    @Override
    protected void onResume(){
        super.onResume();
        // googleAds is set in onCreate, which always runs before onResume.
        googleAds.startAdsCall();
    }
    @Override
    protected void onPause(){
        super.onPause();
        googleAds.stopAdsCall();
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        googleAds.destroyAds();
    }

    /**
     * The banner starts hidden; GoogleAdsNew receives the view together with this activity.
     */
    private void initializeAds(){
        adview = findViewById(R.id.adView);
        adview.setVisibility(View.GONE);
        googleAds = new GoogleAdsNew(this, adview);
    }
}
