/*
 * Supplies the seven pages of the feedback flow, with positions 0 to 6 each mapped to their own
 * page fragment. FeedbackActivity uses these positions directly as step numbers.
 */
package garbedor.golfapp.feedback;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FeedbackViewPagerAdapter extends FragmentPagerAdapter {

    public FeedbackViewPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ChildFragment1();
            case 1:
                return new ChildFragment2();
            case 2:
                return new ChildFragment3();
            case 3:
                return new ChildFragment4();
            case 4:
                return new ChildFragment5();
            case 5:
                return new ChildFragment6();
            case 6:
                return new ChildFragment7();
        }
        // Unreachable within the pager, because getCount limits positions to 0 through 6.
        return null;
    }

    @Override
    public int getCount() {
        return 7;
    }
}
