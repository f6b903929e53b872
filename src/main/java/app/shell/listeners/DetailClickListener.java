/*
 * Opens DetailActivity for a tapped list item, passing the item as a Serializable extra "data".
 * The kind given to the constructor decides how the stored ViewHolder is cast to reach its
 * context: 0 means a HomeAdapter.HomeHolder, any other value a MiddleAdapter.MiddleHolder.
 */
package app.shell.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prireren.android.mmrs.shell.activity.DetailActivity;
import com.prireren.android.mmrs.shell.adapter.HomeAdapter;
import com.prireren.android.mmrs.shell.adapter.MiddleAdapter;

import app.shell.model.HomeItem;

/**
 * 跳转到详情页
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final HomeItem item;

    @Override public final void onClick(View v) {
        // The cast must match the holder actually passed in, or the click throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                HomeAdapter.HomeHolder homeHolder = (HomeAdapter.HomeHolder) holder;
                Intent intent = new Intent(homeHolder.context, DetailActivity.class);
                Bundle bundle = new Bundle();
                // HomeItem is Serializable, so the whole item, including its choose flag, travels
                // in the Bundle.
                bundle.putSerializable("data", item);
                intent.putExtras(bundle);
                homeHolder.context.startActivity(intent);
                break;
            }

            default: {
                MiddleAdapter.MiddleHolder middleHolder = (MiddleAdapter.MiddleHolder) holder;
                Intent intent = new Intent(middleHolder.context, DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                intent.putExtras(bundle);
                middleHolder.context.startActivity(intent);
                break;
            }
        }
    }

    public DetailClickListener(RecyclerView.ViewHolder holder, HomeItem item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }
}
