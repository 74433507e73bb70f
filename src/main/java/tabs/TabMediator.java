package tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calnotra.tools.e.downtime.R;
import com.google.android.material.tabs.TabLayout;

import app.animation.ChronometerRef;

/**
 * Joins the chronometer's tab bar to its pager: one tab per page, titled for that page.
 */
public final class TabMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ChronometerRef ref;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, ChronometerRef ref) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.ref = ref;
    }

    /**
     * Builds the tabs anew from the adapter and selects the pager's current page.
     */
    public void populateTabs() {
        tabLayout.removeAllTabs();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // 第一页正计时,第二页倒计时
            int title = i == 0 ? R.string.chronometer_page_positive : R.string.chronometer_page_countdown;
            tabLayout.addTab(tabLayout.newTab().setText(ref.activity.getString(title)), false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            tabLayout.selectTab(tabLayout.getTabAt(current));
        }
    }
}
