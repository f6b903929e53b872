/*
 * Shows the middle page as one vertical list: it inflates the layout and fills a MiddleAdapter
 * with HomeItem.getMiddleList before attaching the adapter.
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
import com.prireren.android.mmrs.shell.adapter.MiddleAdapter;

import app.shell.model.HomeItem;

/**
 * middle page: the places of middle.json with their descriptions
 */
public class MiddleFragment extends Fragment {

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mmrs_middle_fragment, container, false);
        MiddleAdapter adapter = new MiddleAdapter();
        // Items go into the public field before setAdapter, so the first layout already counts
        // them; the tests expect ten rows here.
        adapter.items = HomeItem.getMiddleList();
        RecyclerView recyclerView = view.findViewById(R.id.middle_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
