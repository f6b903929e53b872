/*
 * Binds a list of HomeItem entries into RecyclerView rows that show a photo and a name, and wires
 * each row to a DetailClickListener. The item list is a public field set from outside, and a null
 * list shows no rows. Each bind also sets the row's bottom margin, which gives the last row extra
 * space below it.
 */
package com.prireren.android.mmrs.shell.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prireren.android.mmrs.R;

import java.util.List;

import app.shell.listeners.DetailClickListener;

import app.shell.model.HomeItem;

import app.shell.prefs.ViewUtils;

/**
 * adapter for the home item list
 */
public class HomeAdapter extends RecyclerView.Adapter {

    /**
     * Read by getItemCount and onBindViewHolder. Assigning it does not notify the adapter on its
     * own.
     */
    public List<HomeItem> items;


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemViewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.home_item_layout, viewGroup, false);
        // Each holder keeps the parent's context for dp conversion and resolving the photo
        // resource.
        return new HomeHolder(inflate, viewGroup.getContext());
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeHolder homeHolder = (HomeHolder) holder;
        HomeItem data = items.get(position);
        // A fresh listener carrying the holder, the bound item and type 0 is attached on each
        // bind, so a recycled row opens the item now bound to it.
        homeHolder.itemView.setOnClickListener(new DetailClickListener(homeHolder, data, HomeHolder.TYPE_DEFAULT));
        homeHolder.parentLayout = homeHolder.itemView.findViewById(R.id.item_parent);
        ImageView imageView = homeHolder.itemView.findViewById(R.id.item_iv);
        ViewUtils.prepareImageView(imageView);
        imageView.setBackgroundResource(ViewUtils.resolvePhotoResource(homeHolder.context, data.getPhoto()));
        TextView title = homeHolder.itemView.findViewById(R.id.item_name);
        title.setText(data.getName());
        final LinearLayout.LayoutParams params
                = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the last position gets an 80 dp bottom margin. With 5 items, position 4 gets 80 dp
        // and positions 0 to 3 get 10 dp, converted to pixels by ViewUtils.
        params.bottomMargin = position == items.size() - 1 ? ViewUtils.dpToPx(homeHolder.context, 80.0f) :
                ViewUtils.dpToPx(homeHolder.context, 10.0f);
        homeHolder.parentLayout.setLayoutParams(params);
    }

    public static class HomeHolder extends RecyclerView.ViewHolder {

        public static final int TYPE_DEFAULT = 0;

        public final Context context;

        public LinearLayout parentLayout;

        public HomeHolder(@NonNull View itemView, Context c) {
            super(itemView);
            context = c;
        }
    }
}
