/*
 * Shows a grid of entries from one category, each a map with a "title" and an image "url". The
 * category string given at construction applies to every cell. Binding sets the title and loads
 * the image with Picasso. Tapping a cell opens SublistActivity with that category and the cell's
 * displayed title.
 */
package com.evmezo.selfcare.utils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evmezo.selfcare.R;
import com.evmezo.selfcare.ui.SublistActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Map;

public class MyGridViewAdapter extends RecyclerView.Adapter<MyGridViewAdapter.ViewHolder> {

        private ArrayList<Map<String, Object>>listItems;
        /**
         * Sent as the "CAT" extra on every click, whichever cell is tapped.
         */
        private String cat;

        public MyGridViewAdapter(ArrayList<Map<String, Object>>items, String catString) {
            this.listItems = items;
            this.cat = catString;
        }


        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup
                                                     parent, int i) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.grid_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // Each map is read for its "title" and "url" keys; a value of another type fails the
            // String cast.
            Map<String, Object> map = listItems.get(position);

            String title = (String) map.get("title");
            String url = (String) map.get("url");
            viewHolder.grid_text.setText(title);
            // Picasso first scales the image to 500 by 500 and then center-crops it. This works
            // because LottieAnimationView is an ImageView.
            Picasso.get().load(url).resize(500, 500).centerCrop().into(viewHolder.grid_image);

        }

        @Override
        public int getItemCount() {
            return listItems.size();
        }
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView grid_text;
        LottieAnimationView grid_image;

        public ViewHolder(View itemView) {
            super(itemView);

            grid_text = itemView.findViewById(R.id.grid_textView);
            grid_image = itemView.findViewById(R.id.grid_image_view);

            // The listener is set once per holder and reads grid_text when the tap happens. That
            // way it always sends the title most recently bound to this recycled view.
            itemView.setOnClickListener(view -> {

                Intent i = new Intent(itemView.getContext(), SublistActivity.class);
                i.putExtra("CAT", cat);
                i.putExtra("SUBCAT", grid_text.getText().toString());
                itemView.getContext().startActivity(i);

            });


        }

    }

}
