/*
 * Serves a ViewPager2 from a prebuilt list of fragments, returning the existing instance for each
 * position instead of building a new one. It reports stable ids from a parallel list of Long
 * values. The two lists must line up index for index, while the page count follows items alone.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ItemIdPagerAdapter extends FragmentStateAdapter {

    public final List items;
    public final List itemIds;

    public ItemIdPagerAdapter(FragmentActivity activity, List items, ArrayList itemIds) {
        super(activity);
        this.items = items;
        this.itemIds = itemIds;
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.items.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Each element must be a Long, or the cast throws ClassCastException.
        return ((Long) this.itemIds.get(position)).longValue();
    }

    @Override
    public final boolean containsItem(long itemId) {
        if (this.itemIds == null) {
            return false;
        }
        // The long is boxed to a Long, so contains matches by value through Long.equals.
        return this.itemIds.contains(itemId);
    }
}
