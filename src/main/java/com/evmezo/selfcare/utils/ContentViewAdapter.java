/*
 * Shows a list of content items, each a map with a "content" text and an optional "photo" URL, as
 * rows in a RecyclerView. onCreateViewHolder inflates the content_item layout into a ViewHolder
 * that finds its views once. onBindViewHolder then fills those views for a position. Holders are
 * reused, so each bind must reset the image's visibility.
 */
package com.evmezo.selfcare.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evmezo.selfcare.R;

import java.util.ArrayList;
import java.util.Map;

//ContentViewAdapter is a custom RecyclerView.Adapter that binds the contents from a DatabaseObject into a list
public class ContentViewAdapter extends RecyclerView.Adapter<ContentViewAdapter.ViewHolder> {

    /**
     * The caller's list, kept as given with no copy; the item count and binding read it directly.
     */
    private ArrayList<Map<String, Object>> contentObjects;

    public ContentViewAdapter(ArrayList<Map<String, Object>> contents) {
        this.contentObjects = contents;
    }


    @Override
    public ContentViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup
                                                                    parent, int i) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params are resolved.
        View view = inflater.inflate(R.layout.content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Map<String, Object> map = contentObjects.get(position);


        // These casts throw ClassCastException if a map holds a non-String value under "content"
        // or "photo".
        String text = (String) map.get("content");
        String photo = (String) map.get("photo");

        // An entry with no "photo" key, or a null value, collapses the image so the row shows only
        // text.
        if(photo == null){
            viewHolder.content_image.setVisibility(View.GONE);
        }else {
            // recycled holders may have been hidden by an earlier item without a photo
            viewHolder.content_image.setVisibility(View.VISIBLE);
            try{
                // The photo URL is loaded as a Lottie animation. Any exception is printed and
                // swallowed, so the text below is still set.
                viewHolder.content_image.setAnimationFromUrl(photo);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        viewHolder.content_text.setText(text);

    }

    @Override
    public int getItemCount() {
        return contentObjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView content_text;
        LottieAnimationView content_image;
        Button link_button;

        public ViewHolder(View itemView) {
            super(itemView);

            content_text = itemView.findViewById(R.id.content_text);
            content_image = itemView.findViewById(R.id.content_image);
            link_button = itemView.findViewById(R.id.link_button);
        }
    }
}
