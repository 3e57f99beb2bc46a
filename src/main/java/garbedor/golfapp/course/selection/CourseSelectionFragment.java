/*
 * Shows the courses as horizontally swiped cards with a dot indicator under them. Once the view
 * exists, the presenter asks the model for the course list. The result comes back through
 * setCourses, which fills the adapter and attaches it to the pager and indicator. A tap on a card
 * goes to the host activity, but only when that activity implements CourseSelectionListener.
 */
package garbedor.golfapp.course.selection;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.api.beans.CourseInfo;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class CourseSelectionFragment extends Fragment {


    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_pager_indicator)
    CircleIndicator viewPagerIndicator;

    /**
     * A new adapter is made for each view in onCreateView, and setCourses depends on it already
     * being there.
     */
    private CourseSelectionItemAdapter itemAdapter;

    private CourseSelectionPresenter presenter;

    private CourseSelectionListener courseSelectionListener;

    private Unbinder unbinder;

    public CourseSelectionFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_course_selection, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound view fields again.
        unbinder = ButterKnife.bind(this, view);

        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for
        // this fragment.
        setHasOptionsMenu(true);

        itemAdapter = new CourseSelectionItemAdapter(getContext());
        // The indicator watches the adapter, so its dot count follows each notifyDataSetChanged
        // that setItems fires.
        itemAdapter.registerDataSetObserver(viewPagerIndicator.getDataSetObserver());
        // onAttach runs before onCreateView, so the listener is already captured here. It is still
        // null if the host does not implement the interface.
        itemAdapter.setCourseSelectionListener(courseSelectionListener);

        presenter = new CourseSelectionPresenter(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The request starts only once the view exists, because the reply writes into viewPager.
        presenter.retrieveCourses();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement the interface, the listener stays null and the adapter
        // ignores taps.
        if (context instanceof CourseSelectionListener) {
            courseSelectionListener = (CourseSelectionListener) context;
        }

        if (getActivity() instanceof MainActivity) {
            ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.courses);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Both lookups are null-checked because either item may be missing from the current menu.
        MenuItem menuItem = menu.findItem(R.id.about_app);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        menuItem = menu.findItem(R.id.local_rule);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.local_rule_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void setCourses(List<CourseInfo> courses) {
        itemAdapter.setItems(courses);
        // The adapter is set only after it holds the items, so the pager's first count read sees
        // the full list.
        viewPager.setAdapter(itemAdapter);
        viewPager.setClipToPadding(false);
        // With the adapter's 0.93 page width, this margin leaves part of the next card visible.
        viewPager.setPageMargin(pixelsFromDP(64));
        // The indicator is bound after the adapter is set so that it can read the page count.
        viewPagerIndicator.setViewPager(viewPager);
    }

    private int pixelsFromDP(int dp) {
        // The result is truncated toward zero. For example, with density 2.0, 64 dp gives 128 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
