/*
 * Exercises the three pages inside a running MainActivity: the home tabs and their region lists, a
 * tab click at no position, the middle list, the row margins set during binding, and the mine
 * rows. Lists are read through laid-out view holders, and launches through AppCase.nextStarted.
 */
package com.prireren.android.mmrs;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prireren.android.mmrs.shell.MainActivity;
import com.prireren.android.mmrs.shell.activity.DetailActivity;
import com.prireren.android.mmrs.shell.activity.WebViewActivity;
import com.prireren.android.mmrs.shell.adapter.HomeAdapter;
import com.prireren.android.mmrs.shell.adapter.HomeTopAdapter;
import com.prireren.android.mmrs.shell.adapter.HomeTopClickListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.shell.model.HomeItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

public class PagesTest extends AppCase {

    /**
     * Works only for a position the RecyclerView has laid out; otherwise
     * findViewHolderForAdapterPosition returns null and this line throws.
     */
    private static String text(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> names(List<HomeItem> items) {
        List<String> names = new ArrayList<>();
        for (HomeItem item : items) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void aRegionTabHighlightsItselfAndShowsThatRegionsPlacesWhichOpenTheirDetail() {
        MainActivity activity = startMain(true);
        RecyclerView tabs = activity.findViewById(R.id.top_recycler);
        RecyclerView places = activity.findViewById(R.id.home_recycler);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getAdapter().getItemCount(); i++) {
            labels.add(text(tabs, i, R.id.item_title));
        }
        assertEquals(Arrays.asList("全部", "华北地区", "西南地区", "华东地区"), labels);
        // The full list has seven places before any region tab is chosen.
        assertEquals(7, places.getAdapter().getItemCount());

        // Tab 2 selects the second region list; the short idle runs anything the click posted
        // before the holders are read again.
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(100);
        // Drawables from one resource share a ConstantState, so identity of the state tells
        // whether a tab uses the selected background; exactly tab 2 must.
        Drawable.ConstantState chosen =
                activity.getDrawable(R.drawable.mmrs_home_tab_selected_shap).getConstantState();
        for (int i = 0; i < 4; i++) {
            Drawable background = tabs.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.item_title).getBackground();
            assertEquals("tab " + i, i == 2, background.getConstantState() == chosen);
        }
        // The place adapter now holds that region's list: two places, in this order.
        assertEquals(Arrays.asList("九寨沟", "丽江古城"), names(((HomeAdapter) places.getAdapter()).items));
        assertEquals("九寨沟", text(places, 0, R.id.item_name));

        places.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The detail activity receives the clicked row's HomeItem as the serializable extra
        // "data".
        HomeItem item = (HomeItem) nextStarted(DetailActivity.class).getSerializableExtra("data");
        assertEquals("丽江古城", item.getName());
    }

    @Test
    public void aTabTapAtNoPositionUnchoosesEveryTabAndSwapsNothing() {
        MainActivity activity = startMain(true);
        RecyclerView tabs = activity.findViewById(R.id.top_recycler);
        HomeAdapter places = (HomeAdapter) ((RecyclerView) activity.findViewById(R.id.home_recycler)).getAdapter();
        List<HomeItem> shown = places.items;
        HomeTopAdapter top = (HomeTopAdapter) tabs.getAdapter();
        // A holder that was created but never bound has no adapter position, so the listener sees
        // NO_POSITION.
        HomeTopAdapter.HomeTopHolder unbound = (HomeTopAdapter.HomeTopHolder) top.createViewHolder(tabs, 0);
        // For that tap every tab ends up unchosen and the place adapter keeps the very same list
        // object.
        new HomeTopClickListener(top, unbound).onClick(unbound.itemView);
        for (HomeItem tab : top.items) {
            assertFalse(tab.isChoose());
        }
        assertSame(shown, places.items);
    }

    @Test
    public void middleRowsShowNamesAndDescriptionsAndOpenTheirDetail() {
        MainActivity activity = startMain(true);
        activity.findViewById(R.id.fb_answer).performClick();
        RecyclerView middle = activity.findViewById(R.id.middle_recycler);
        // Pressing the answer button turned the pager to the middle page, which lists ten places.
        assertEquals(10, middle.getAdapter().getItemCount());
        assertEquals("桂林漓江", text(middle, 1, R.id.item_name));
        assertEquals("乘竹筏顺江而下，看两岸山水如画。", text(middle, 1, R.id.item_content));

        middle.findViewHolderForAdapterPosition(1).itemView.performClick();
        HomeItem item = (HomeItem) nextStarted(DetailActivity.class).getSerializableExtra("data");
        assertEquals("桂林漓江", item.getName());
    }

    @Test
    public void theLastRowGets80dpBelowItAndTheOthers10dp() {
        MainActivity activity = startMain(true);
        float density = activity.getResources().getDisplayMetrics().density;
        for (int list : new int[]{R.id.home_recycler, R.id.middle_recycler}) {
            RecyclerView recycler = activity.findViewById(list);
            RecyclerView.Adapter adapter = recycler.getAdapter();
            // Holders are created and bound by hand, outside layout, so the margin comes from
            // binding alone; view type 0 is used for both lists.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, 0);
            adapter.bindViewHolder(holder, adapter.getItemCount() - 1);
            assertEquals(Math.round(80 * density), bottomMargin(holder));
            // Rebinding the same holder at position 0 proves that binding sets 10 dp again instead
            // of keeping the 80 dp left from the last row; at density 1.5 the expected values are
            // 120 and 15 pixels.
            adapter.bindViewHolder(holder, 0);
            assertEquals(Math.round(10 * density), bottomMargin(holder));
        }
    }

    private static int bottomMargin(RecyclerView.ViewHolder holder) {
        View parent = holder.itemView.findViewById(R.id.item_parent);
        return ((ViewGroup.MarginLayoutParams) parent.getLayoutParams()).bottomMargin;
    }

    @Test
    public void mineRowsOpenThePrivacyServiceAndMessagePages() {
        MainActivity activity = startMain(true);
        // rb_2 shows page 2, the mine page, whose rows are then clicked in turn.
        activity.findViewById(R.id.rb_2).performClick();
        activity.findViewById(R.id.ll_private).performClick();
        assertEquals("http://web.example/app/privacy.html",
                nextStarted(WebViewActivity.class).getStringExtra("webUrl"));
        activity.findViewById(R.id.ll_user).performClick();
        assertEquals("http://web.example/app/service.html",
                nextStarted(WebViewActivity.class).getStringExtra("webUrl"));
        activity.findViewById(R.id.ll_feedback).performClick();
        // The message row opens WebViewActivity with a URL on a different host from the two policy
        // pages.
        assertEquals("http://api.example/msg/index",
                nextStarted(WebViewActivity.class).getStringExtra("webUrl"));
    }
}
