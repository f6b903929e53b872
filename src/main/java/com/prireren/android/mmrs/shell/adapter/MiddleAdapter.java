/*
 * Binds HomeItem entries into list rows that show a photo, a name and a description, and each row
 * opens the item's details through a DetailClickListener with type 1. The items field is set from
 * outside, and a null list yields no rows. Each bind also sets the row's bottom margin, so the
 * final row ends with extra space.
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
 * adapter for middle tab list
 */
public class MiddleAdapter extends RecyclerView.Adapter {

    /**
     * onBindViewHolder indexes this list directly, so its size must match what getItemCount last
     * reported unless the adapter is notified.
     */
    public List<HomeItem> items;


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemViewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.mddile_item_layout, viewGroup, false);
        // The inflating parent's context is stored in the holder for dp conversion and resolving
        // the photo resource.
        return new MiddleHolder(inflate, viewGroup.getContext());
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MiddleHolder middleHolder = (MiddleHolder) holder;
        HomeItem data = items.get(position);
        // A new listener is attached on each bind, carrying this holder, the item and type 1, so a
        // recycled row opens the item now bound to it.
        middleHolder.itemView.setOnClickListener(new DetailClickListener(middleHolder, data, 1));
        middleHolder.parentLayout = middleHolder.itemView.findViewById(R.id.item_parent);
        ImageView imageView = middleHolder.itemView.findViewById(R.id.item_iv);
        ViewUtils.prepareImageView(imageView);
        imageView.setBackgroundResource(ViewUtils.resolvePhotoResource(middleHolder.context, data.getPhoto()));
        TextView title = middleHolder.itemView.findViewById(R.id.item_name);
        title.setText(data.getName());
        TextView content = middleHolder.itemView.findViewById(R.id.item_content);
        content.setText(data.getDescribe());
        final LinearLayout.LayoutParams params
                = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With 3 items, position 2 gets an 80 dp bottom margin and positions 0 and 1 get 10 dp.
        // The new params replace whatever the layout set on item_parent.
        params.bottomMargin = position == items.size() - 1 ? ViewUtils.dpToPx(middleHolder.context, 80.0f) :
                ViewUtils.dpToPx(middleHolder.context, 10.0f);
        middleHolder.parentLayout.setLayoutParams(params);
    }

    public static class MiddleHolder extends RecyclerView.ViewHolder {

        public static final int TYPE_DEFAULT = 0;

        public final Context context;

        public LinearLayout parentLayout;

        public MiddleHolder(@NonNull View itemView, Context c) {
            super(itemView);
            context = c;
        }
    }
}
