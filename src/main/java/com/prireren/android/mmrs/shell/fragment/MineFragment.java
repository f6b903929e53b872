/*
 * Inflates the mine layout and gives three of its rows each a MineClickListener holding this
 * fragment and a row index of 0, 1 or 2. One listener type serves every row and tells them apart
 * by that index.
 */
package com.prireren.android.mmrs.shell.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prireren.android.mmrs.R;

import app.shell.mine.MineClickListener;

/**
 * mine page: rows for the privacy page, the service agreement and the message page
 */
public class MineFragment extends Fragment {

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.mmrs_mine_fragment, container, false);
        view.findViewById(R.id.ll_private).setOnClickListener(new MineClickListener(this, 0));
        view.findViewById(R.id.ll_user).setOnClickListener(new MineClickListener(this, 1));
        view.findViewById(R.id.ll_feedback).setOnClickListener(new MineClickListener(this, 2));
        return view;
    }
}
