/*
 * Shows one item's detail screen. It reads a serialized HomeItem from the launching intent's
 * "data" extra and fills the title bar, the description text and the image from it; the back
 * control closes the screen.
 */
package com.prireren.android.mmrs.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.prireren.android.mmrs.R;

import app.shell.model.HomeItem;

import app.shell.prefs.ViewUtils;

public class DetailActivity extends AppCompatActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView tv = findViewById(R.id.app_title_bar);
        TextView detailTv = findViewById(R.id.detail_content);
        ImageView iv = findViewById(R.id.detail_iv);
        Intent data = getIntent();
        // The cast expects the extra, when present, to be a HomeItem; when the extra is absent,
        // every view keeps its layout default.
        HomeItem item = (HomeItem) data.getSerializableExtra("data");
        if (item != null) {
            ViewUtils.prepareImageView(iv);
            // The photo value is turned into a drawable resource id by ViewUtils and applied as
            // the background, not as the image content.
            iv.setBackgroundResource(ViewUtils.resolvePhotoResource(this, item.getPhoto()));
            tv.setText(item.getName());
            detailTv.setText(item.getDescribe());
        }
    }
}
