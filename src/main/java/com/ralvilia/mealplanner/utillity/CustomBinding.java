/*
 * Data binding adapters that let layout attributes set what an ImageView shows, either an image
 * URL loaded through Glide or a drawable resource id.
 */
package com.ralvilia.mealplanner.utillity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CustomBinding {
    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder) {
        // A null or empty URL shows the placeholder right away; with requireAll false, an unset
        // placeholder arrives as null and clears the image.
        if (url != null && !url.isEmpty()) {
            final RequestOptions myOptions = new RequestOptions()
                    .fitCenter();
            // The options apply centerCrop after fitCenter before Glide loads into the view.
            Glide.with(imageView.getContext())
                    .load(url).apply(myOptions.centerCrop()).into(imageView);
        } else {
            imageView.setImageDrawable(placeholder);
        }
    }

    @BindingAdapter(value = {"imageRes"}, requireAll = false)
    public static void setImage(ImageView imageView, int id) {
        imageView.setImageResource(id);
    }
}
