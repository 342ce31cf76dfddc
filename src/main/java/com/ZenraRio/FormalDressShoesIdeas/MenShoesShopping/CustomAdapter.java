/*
 * Backs a grid with an array of drawable resource ids, one cell per id, with the position doubling
 * as the item id.
 */
package com.ZenraRio.FormalDressShoesIdeas.MenShoesShopping;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Fills Activity_Category's grid: one cell for each drawable id, showing that drawable.
 */
public class CustomAdapter extends BaseAdapter {

    Context context;
    int [] images;

    public CustomAdapter(Context context, int [] images, int cat_number) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view can be cast to ImageView because getView only ever returns ImageViews.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        // Set on every call, since a recycled cell still shows the drawable of the position it
        // last held.
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
