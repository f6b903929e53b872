/*
 * Handles a tab click. It marks only the clicked position as chosen and refreshes the tab adapter.
 * When an item listener is set, it also swaps the list shown by the content adapter.
 */
package com.prireren.android.mmrs.shell.adapter;

import android.view.View;

import app.shell.mine.HomeTopDataHolder;

/**
 * click listener for top bar
 */
public final class HomeTopClickListener implements View.OnClickListener {

    public final HomeTopAdapter.HomeTopHolder holder;
    public final HomeTopAdapter adapter;

    public HomeTopClickListener(HomeTopAdapter adapter, HomeTopAdapter.HomeTopHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The holder's current adapter position picks the tab, so the choice matches the row as it
        // is now placed.
        int index = holder.getAdapterPosition();
        for (int i = 0; i < adapter.items.size(); i++) {
            if (index == i) {
                adapter.items.get(i).setChoose(true);
            } else {
                adapter.items.get(i).setChoose(false);
            }
        }
        adapter.notifyDataSetChanged();
        if (null != adapter.itemClickListener) {
            HomeTopDataHolder dataHolder = (HomeTopDataHolder) adapter.itemClickListener;
            // Positions 0 to 3 map to homeItems, oneList, twoList and threeList. Each case
            // reassigns the shared adapter's items and sets the adapter on the recyclerView again
            // so the list rebinds. Any other index leaves the content unchanged.
            switch (index) {
                case 0:
                    dataHolder.adapter.items = dataHolder.homeItems;
                    dataHolder.recyclerView.setAdapter(dataHolder.adapter);
                    break;
                case 1:
                    dataHolder.adapter.items = dataHolder.oneList;
                    dataHolder.recyclerView.setAdapter(dataHolder.adapter);
                    break;
                case 2:
                    dataHolder.adapter.items = dataHolder.twoList;
                    dataHolder.recyclerView.setAdapter(dataHolder.adapter);
                    break;
                case 3:
                    dataHolder.adapter.items = dataHolder.threeList;
                    dataHolder.recyclerView.setAdapter(dataHolder.adapter);
                    break;
            }
        }
    }
}
