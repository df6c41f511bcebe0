/*
 * Feeds five fixed tab fragments to a ViewPager2. They are created once in the constructor and
 * handed out by index.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.HomeFragment;
import ui.commodity.CommodityListFragment;
import app.ui.fourth.FourthTabFragment;
import app.ui.me.MeFragment;
import app.ui.third.ThirdTabFragment;

public class MainPagerAdapter extends FragmentStateAdapter {

    /**
     * Array order is tab order. createFragment returns the same instance on every call, and a
     * position outside 0–4 throws ArrayIndexOutOfBoundsException.
     */
    private Fragment[] fragments = new Fragment[5];

    public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments[0] = new HomeFragment();
        fragments[1] = new CommodityListFragment();
        fragments[2] = new ThirdTabFragment();
        fragments[3] = new FourthTabFragment();
        fragments[4] = new MeFragment();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
