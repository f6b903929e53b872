/*
 * Renders tab labels from each HomeItem's tag and draws the selected or normal background from the
 * item's choose flag. Clicks go to a HomeTopClickListener built with this adapter and the row's
 * holder; that listener updates the flags and reads itemClickListener.
 */
package com.prireren.android.mmrs.shell.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prireren.android.mmrs.R;

import java.util.List;

import app.shell.model.HomeItem;

/**
 * top bar adapter for tabs
 */
public class HomeTopAdapter extends RecyclerView.Adapter {

    public List<HomeItem> items;
    /**
     * Set through setOnItemClickListener. HomeTopClickListener casts this value to
     * HomeTopDataHolder whenever it is non-null.
     */
    public OnItemClickListener itemClickListener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new HomeTopHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.home_top_item_layout, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeTopHolder viewHolder = (HomeTopHolder) holder;
        HomeItem data = items.get(position);
        viewHolder.titleView = viewHolder.itemView.findViewById(R.id.item_title);
        // The background follows the flag on every bind. After the click listener changes the
        // flags and calls notifyDataSetChanged, each tab redraws with its new state.
        if (data.isChoose()) {
            viewHolder.titleView.setBackgroundResource(R.drawable.mmrs_home_tab_selected_shap);
        } else {
            viewHolder.titleView.setBackgroundResource(R.drawable.mmrs_home_tab_normal_shap);
        }
        viewHolder.titleView.setText(items.get(position).getTag());
        viewHolder.itemView.setOnClickListener(new HomeTopClickListener(this, viewHolder));
    }

    /**
     * Declares no methods; the stored value is used only through its cast to HomeTopDataHolder.
     */
    public interface OnItemClickListener {

    }


    public static class HomeTopHolder extends RecyclerView.ViewHolder {

        public TextView titleView;


        public HomeTopHolder(View itemView) {
            super(itemView);
        }
    }
}
