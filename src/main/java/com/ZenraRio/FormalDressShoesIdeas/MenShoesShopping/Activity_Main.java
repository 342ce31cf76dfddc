/*
 * Launcher screen whose buttons each start Activity_Category, passing a cat_number extra read from
 * the tapped view's tag.
 */
package com.ZenraRio.FormalDressShoesIdeas.MenShoesShopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: one button for each category. A button's tag is its cat_number.
 */
public class Activity_Main extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    // Set as android:onClick on each button in activity_main.
    public void openCategory(View v) {
        Intent i = new Intent(Activity_Main.this, Activity_Category.class);
        // The tag must be a decimal string: tag "3" sends cat_number 3, while a missing or
        // non-numeric tag makes parseInt throw.
        i.putExtra("cat_number", Integer.parseInt((String) v.getTag()));
        startActivity(i);
    }
}
