/*
 * Keeps, for the home top list's item clicks, references to the home adapter, its RecyclerView,
 * the full item list and three further lists. The constructor stores the given references as they
 * are, so later changes to those lists are seen here.
 */
package app.shell.mine;

import android.support.v7.widget.RecyclerView;

import com.prireren.android.mmrs.shell.adapter.HomeAdapter;
import com.prireren.android.mmrs.shell.adapter.HomeTopAdapter;

import java.util.List;

public final class HomeTopDataHolder implements HomeTopAdapter.OnItemClickListener {
    public final HomeAdapter adapter;
    public final List homeItems;
    public final RecyclerView recyclerView;
    public final List oneList;
    public final List twoList;
    public final List threeList;

    public HomeTopDataHolder(HomeAdapter adapter, List homeItems, RecyclerView recyclerView,
            List oneList, List twoList, List threeList) {
        this.adapter = adapter;
        this.homeItems = homeItems;
        this.recyclerView = recyclerView;
        this.oneList = oneList;
        this.twoList = twoList;
        this.threeList = threeList;
    }
}
