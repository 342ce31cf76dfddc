/*
 * Shows a grid of one of four fixed image sets and opens Activity_Detail for the tapped cell.
 * onCreate reads the "cat_number" extra and picks the matching drawable array, header string and
 * adapter; any value other than 1, 2 or 3 falls to the fourth set. The click listener sends the
 * category, the zero-based position and the set's length as extras, and Activity_Detail rebuilds
 * the image name from them. The banner ad is hidden and wrapped in GoogleAdsNew, which the
 * lifecycle callbacks start, stop and destroy.
 */
package com.ZenraRio.FormalDressShoesIdeas.MenShoesShopping;

import Ads.GoogleAdsNew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_Category extends AppCompatActivity {

    GridView Cat_GridView;
    TextView Cat_Header_Text;
    CustomAdapter customAdapter;



    /**
     * Each array lists ten drawable ids in name order, so grid position p shows img_<cat>_<p+1>;
     * Activity_Detail rebuilds that name from the position, so the order must match the names.
     */
    int [] CatList_1 = new int []{R.drawable.img_1_1,R.drawable.img_1_2,R.drawable.img_1_3,R.drawable.img_1_4,R.drawable.img_1_5,R.drawable.img_1_6,R.drawable.img_1_7,R.drawable.img_1_8,R.drawable.img_1_9,R.drawable.img_1_10};
    int [] CatList_2 = new int []{R.drawable.img_2_1,R.drawable.img_2_2,R.drawable.img_2_3,R.drawable.img_2_4,R.drawable.img_2_5,R.drawable.img_2_6,R.drawable.img_2_7,R.drawable.img_2_8,R.drawable.img_2_9,R.drawable.img_2_10};
    int [] CatList_3 = new int []{R.drawable.img_3_1,R.drawable.img_3_2,R.drawable.img_3_3,R.drawable.img_3_4,R.drawable.img_3_5,R.drawable.img_3_6,R.drawable.img_3_7,R.drawable.img_3_8,R.drawable.img_3_9,R.drawable.img_3_10};
    int [] CatList_4 = new int []{R.drawable.img_4_1,R.drawable.img_4_2,R.drawable.img_4_3,R.drawable.img_4_4,R.drawable.img_4_5,R.drawable.img_4_6,R.drawable.img_4_7,R.drawable.img_4_8,R.drawable.img_4_9,R.drawable.img_4_10};

    /**
     * cat_number and array_length are set once in onCreate and read later by the click listener.
     */
    int cat_number;
    int array_length;
    /* Ads Variables*/
    AdView adview;
    GoogleAdsNew googleAds;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // Requests an interstitial ad, using the unit id from string resources.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The launching intent must carry extras; a missing cat_number key reads as 0, which
        // selects the fourth set.
        cat_number = getIntent().getExtras().getInt("cat_number");
        // googleAds must exist before onResume calls startAdsCall; onCreate always runs first.
        initializeAds();

        Cat_Header_Text = findViewById(R.id.Cat_Header_Text);
        Cat_GridView = findViewById(R.id.Cat_GridView);

        if(cat_number==1){
            array_length = CatList_1.length;
            Cat_Header_Text.setText(R.string.cat_1);
            customAdapter = new CustomAdapter(getApplicationContext(),CatList_1,cat_number);
        }else if(cat_number==2){
            array_length = CatList_2.length;
            Cat_Header_Text.setText(R.string.cat_2);
            customAdapter = new CustomAdapter(getApplicationContext(),CatList_2,cat_number);
         }else if(cat_number==3){
            array_length = CatList_3.length;
            Cat_Header_Text.setText(R.string.cat_3);
            customAdapter = new CustomAdapter(getApplicationContext(),CatList_3,cat_number);
         }else{
            array_length = CatList_4.length;
            Cat_Header_Text.setText(R.string.cat_4);
            customAdapter = new CustomAdapter(getApplicationContext(),CatList_4,cat_number);
         }

        Cat_GridView.setAdapter(customAdapter);
        Cat_GridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    // Example: tapping the third cell in category 2 sends cat_number 2, img_number
                    // 2 and array_length 10, and the detail screen shows img_2_3.
                    Intent i = new Intent(Activity_Category.this, Activity_Detail.class);
                    i.putExtra("cat_number", cat_number);
                    i.putExtra("img_number", position);
                    i.putExtra("array_length", array_length);
                    startActivity(i);

            }
        });
        
        
    }
    @Override
    protected void onResume(){
        super.onResume();
        // Ad calls follow the activity's visibility: started on resume, stopped on pause, released
        // on destroy.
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
