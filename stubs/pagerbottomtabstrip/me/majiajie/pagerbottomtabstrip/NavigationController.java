// Stand-in for PagerBottomTabStrip's NavigationController: switches the checked tab on click,
// keeps it paired with a ViewPager, and shows message counts on tabs.
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class NavigationController {
    private final List<BaseTabItem> items;
    private ViewPager viewPager;
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
    }

    /** Tab i shows page i: a tab click turns the pager, a page change checks the tab. */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }
        });
        if (selected >= 0 && viewPager.getAdapter() != null
                && selected < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(selected, false);
        }
        setSelect(viewPager.getCurrentItem());
    }

    /** Checks tab index (and turns the paired pager to it). */
    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) return;
        if (index != selected) {
            if (selected >= 0) items.get(selected).setChecked(false);
            selected = index;
            items.get(index).setChecked(true);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index && viewPager.getAdapter() != null
                && index < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(index, false);
        }
    }

    /** Shows number on tab index's badge; 0 hides it. */
    public void setMessageNumber(int index, int number) {
        if (index < 0 || index >= items.size()) return;
        items.get(index).setMessageNumber(number);
    }
}
