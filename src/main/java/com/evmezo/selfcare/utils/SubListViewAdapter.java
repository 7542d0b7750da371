/*
 * Shows DatabaseObject entries as a grid, reusing the grid_item layout with a title and a
 * Picasso-loaded photo. Binding reads each object's getTitle and getPhoto. Tapping a cell
 * serializes that object's contents to JSON with Gson. It then opens ContentActivity with the JSON
 * and the title as extras.
 */
package com.evmezo.selfcare.utils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.selfcare.R;
import com.evmezo.selfcare.ui.ContentActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubListViewAdapter extends RecyclerView.Adapter<SubListViewAdapter.ViewHolder> {

        /**
         * The list is read directly both for binding and when a cell is clicked.
         */
        private ArrayList<DatabaseObject> databaseObjects;

        public SubListViewAdapter(ArrayList<DatabaseObject> objects) {
            this.databaseObjects = objects;
        }


        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup
                                                     parent, int i) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Uses the same layout and view IDs as the category grid, but here the image is a
            // plain ImageView.
            View view = inflater.inflate(R.layout.grid_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            DatabaseObject temp = databaseObjects.get(position);

            String title = temp.getTitle();
            String url = temp.getPhoto();
            viewHolder.grid_text.setText(title);
            // The photo is scaled to 500 by 500 and center-cropped, just as in the category grid.
            Picasso.get().load(url).resize(500, 500).centerCrop().into(viewHolder.grid_image);

        }

        @Override
        public int getItemCount() {
            return databaseObjects.size();
        }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView grid_text;
        ImageView grid_image;

        public ViewHolder(View itemView) {
            super(itemView);

            grid_text = itemView.findViewById(R.id.grid_textView);
            grid_image = itemView.findViewById(R.id.grid_image_view);

            // A fresh Gson is created on each click.
            itemView.setOnClickListener(view -> {
                Gson g = new Gson();
                // The contents are sent as a JSON string because an Intent extra cannot carry the
                // object's contents directly. The object is found at click time through
                // getAdapterPosition, which gives the holder's current position.
                String jsonMap = g.toJson(databaseObjects.get(getAdapterPosition()).getContents());
                String title = databaseObjects.get(getAdapterPosition()).getTitle();
                Intent i = new Intent(itemView.getContext(), ContentActivity.class);
                i.putExtra("CONTENTS", jsonMap);
                // The title comes from the object itself, not from the displayed text.
                i.putExtra("TITLE", title);
                itemView.getContext().startActivity(i);
            });
        }

    }

}
