/*
 * Builds the home page: a horizontal row of four region tabs above a vertical list of places. Both
 * lists get their items before setAdapter is called. The tab adapter's click listener receives the
 * place adapter, the full list, the place recycler and the three region lists, so a tab tap can
 * swap the list that is shown. The page starts with tab 0 chosen and the full list shown.
 */
package com.prireren.android.mmrs.shell.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prireren.android.mmrs.R;
import com.prireren.android.mmrs.shell.adapter.HomeAdapter;
import com.prireren.android.mmrs.shell.adapter.HomeTopAdapter;

import java.util.ArrayList;
import java.util.List;

import app.shell.mine.HomeTopDataHolder;

import app.shell.model.HomeItem;

/**
 * home page: region tabs over the list of places
 */
public class HomeFragment extends Fragment {

    /**
     * Tab order follows HomeTopClickListener: 0 all places, then the region lists one to three.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mmrs_home_fragment, container, false);
        List<HomeItem> tabs = new ArrayList<>();
        // Labels are created in the same order as the region lists passed below, so the tab at
        // index i lines up with region list i.
        for (String tag : new String[]{"全部", "华北地区", "西南地区", "华东地区"}) {
            HomeItem tab = new HomeItem();
            tab.setTag(tag);
            tabs.add(tab);
        }
        tabs.get(0).setChoose(true);

        List<HomeItem> homeItems = HomeItem.getHomeList();
        HomeAdapter homeAdapter = new HomeAdapter();
        homeAdapter.items = homeItems;
        RecyclerView homeRecycler = view.findViewById(R.id.home_recycler);
        homeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        homeRecycler.setAdapter(homeAdapter);

        HomeTopAdapter topAdapter = new HomeTopAdapter();
        topAdapter.items = tabs;
        // The full list handed over here is the same object that is already set as the adapter's
        // items, not a new result from getHomeList.
        topAdapter.setOnItemClickListener(new HomeTopDataHolder(homeAdapter, homeItems, homeRecycler,
                HomeItem.getHomeOneList(), HomeItem.getHomeTwoList(), HomeItem.getHomeThreeList()));
        RecyclerView topRecycler = view.findViewById(R.id.top_recycler);
        topRecycler.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        topRecycler.setAdapter(topAdapter);
        return view;
    }
}
