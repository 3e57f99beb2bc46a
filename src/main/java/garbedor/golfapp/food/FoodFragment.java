/*
 * Lists food and beverage categories under a header text and offers a phone menu item for club
 * restaurants. The fragment acts as the view of FoodPresenter: onViewCreated asks it to refresh
 * content, load the menu and load the header. The presenter calls back into setListViewHeader,
 * populateFoodCategoryListView and updateContent. updateContent rebuilds alRestaurants from the
 * content response, and onPrepareOptionsMenu and onOptionsItemSelected read it. A tap on a
 * category goes to the presenter, which opens the detail screen.
 */
package garbedor.golfapp.food;

import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.api.beans.ContentResponse;
import garbedor.golfapp.api.beans.FoodCategory;
import garbedor.golfapp.api.beans.RestaurantModel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FoodFragment extends Fragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.food_category_listView)
    ListView mFoodCategoryListView;

    private FoodPresenter mPresenter;
    /**
     * Stays null until updateContent runs, which keeps the phone item hidden until then.
     */
    private ArrayList<RestaurantModel> alRestaurants;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.foodAndBeverages();
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.food_fragment, container, false);
        // Binding must come first, because presenter callbacks write to mFoodCategoryListView.
        ButterKnife.bind(this, view);
        // The presenter builds its own FoodModel in its constructor, so a new presenter and model
        // pair is made each time the view is created.
        mPresenter = new FoodPresenter(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These requests start only once the view exists, because their callbacks reach the bound
        // list view and the options menu.
        mPresenter.updateContentFromCMS();
        mPresenter.retrieveMenu();
        mPresenter.retrieveHeaderText();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // about_app comes from a menu not inflated here and may be absent; the null check covers
        // that case.
        MenuItem settingsItem = menu.findItem(R.id.about_app);
        if (settingsItem != null)
            settingsItem.setVisible(false);
        MenuItem callItem = menu.findItem(R.id.phone_call);
        if (callItem != null) {
            // For example, a response with slots 1 and 3 complete gives a size of 2 and shows the
            // item. Before any response the list is null and the item stays hidden.
            if (alRestaurants != null && alRestaurants.size() > 0) {
                callItem.setVisible(true);
            } else {
                callItem.setVisible(false);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_share_black_24dp, null);
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, getResources().getColor(R.color.white));
        // Only inflated here; visibility is set in onPrepareOptionsMenu, which runs again after
        // invalidateOptionsMenu.
        inflater.inflate(R.menu.food_phone_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.phone_call) {
            Gson gson = new Gson();
            // Uses the same JSON hand-off as the detail screen: the list is serialized with its
            // generic type and passed to the dialog as a string.
            String restaurantList = gson.toJson(alRestaurants, new TypeToken<ArrayList<RestaurantModel>>() {
            }.getType());
            final RestaurantCallFragment modal = RestaurantCallFragment.newInstance(restaurantList, "");
            if (getActivity().getSupportFragmentManager() != null) {
                modal.show(getActivity().getSupportFragmentManager(), "dialog2");
            }
            return true;
        }
        // Returning false leaves other items for other handlers, such as the host activity.
        return false;
    }

    @NonNull
    private ArrayList<RestaurantModel> getRestaurantModels() {
        ClubInfo clubInfo = RealmHelper.loadElement(ClubInfo.class);
        alRestaurants = new ArrayList<RestaurantModel>();
        if (!StringUtils.isNull(clubInfo.realmGet$restaurant1Name()) && !StringUtils.isNull(clubInfo.realmGet$restaurant1PhoneNumber())) {
            alRestaurants.add(new RestaurantModel(clubInfo.realmGet$restaurant1Name(), clubInfo.realmGet$restaurant1PhoneNumber()));
        }
        if (!StringUtils.isNull(clubInfo.realmGet$restaurant2Name()) && !StringUtils.isNull(clubInfo.realmGet$restaurant2PhoneNumber())) {
            alRestaurants.add(new RestaurantModel(clubInfo.realmGet$restaurant2Name(), clubInfo.realmGet$restaurant2PhoneNumber()));
        }

        if (!StringUtils.isNull(clubInfo.realmGet$restaurant3Name()) && !StringUtils.isNull(clubInfo.realmGet$restaurant3PhoneNumber())) {
            alRestaurants.add(new RestaurantModel(clubInfo.realmGet$restaurant3Name(), clubInfo.realmGet$restaurant3PhoneNumber()));
        }
        Log.e("rest list", "size : " + alRestaurants.size());

        return alRestaurants;
    }

    /**
     * The presenter passes the stored food_beverages text here, or an empty string when there is
     * none; each call adds one more header row above the categories.
     */
    public void setListViewHeader(String text) {
        TextView header = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.food_header, mFoodCategoryListView, false);
        header.setText(text);
        mFoodCategoryListView.addHeaderView(header);
    }

    /**
     * Sets an adapter over the fetched categories, and only then starts listening for taps.
     */
    public void populateFoodCategoryListView(List<FoodCategory> categories) {
        mFoodCategoryListView.setAdapter(new FoodCategoryAdapter(categories));
        mFoodCategoryListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition goes through the adapter's getItem, which returns the FoodCategory for
        // category rows, so the cast holds there.
        mPresenter.foodCategoryClicked((FoodCategory) parent.getItemAtPosition(position));
    }

    /**
     * Rebuilds alRestaurants from the newly fetched club info. Each slot is checked in its own try
     * block, so an exception in one slot still lets the others be added. For example, if reading
     * slot 2 throws, slots 1 and 3 can still appear.
     */
    public void updateContent(ContentResponse contentResponse) {
        ClubInfo clubInfo = contentResponse.infos;
        alRestaurants = new ArrayList<RestaurantModel>();
        try {
            if (!StringUtils.isNull(clubInfo.realmGet$restaurant1Name()) && !StringUtils.isNull(clubInfo.realmGet$restaurant1PhoneNumber())) {
                alRestaurants.add(new RestaurantModel(clubInfo.realmGet$restaurant1Name(), clubInfo.realmGet$restaurant1PhoneNumber()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!StringUtils.isNull(clubInfo.realmGet$restaurant2Name()) && !StringUtils.isNull(clubInfo.realmGet$restaurant2PhoneNumber())) {
                alRestaurants.add(new RestaurantModel(clubInfo.realmGet$restaurant2Name(), clubInfo.realmGet$restaurant2PhoneNumber()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!StringUtils.isNull(clubInfo.realmGet$restaurant3Name()) && !StringUtils.isNull(clubInfo.realmGet$restaurant3PhoneNumber())) {
                alRestaurants.add(new RestaurantModel(clubInfo.realmGet$restaurant3Name(), clubInfo.realmGet$restaurant3PhoneNumber()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("rest list", "size : " + alRestaurants.size());
        // The menu is prepared again so the phone item picks up the new list.
        if (isAdded())
            getActivity().invalidateOptionsMenu();
    }

    /**
     * Adapter over the category list; getItem returns the category so onItemClick can pass it on,
     * and every row id is 0.
     */
    public static class FoodCategoryAdapter extends BaseAdapter {

        private List<FoodCategory> mCategoryList;

        public FoodCategoryAdapter(List<FoodCategory> categories) {
            mCategoryList = categories;
        }

        @Override
        public int getCount() {
            // The list must be non-null; the presenter passes response.categoryList straight
            // through.
            return mCategoryList.size();
        }

        @Override
        public Object getItem(int position) {
            return mCategoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            TextView rootView;
            if (view == null) {
                // The root of food_category_item must be a TextView for this cast; recycled rows
                // are reused as they are.
                rootView = (TextView) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.food_category_item, viewGroup, false);
            } else {
                rootView = (TextView) view;
            }

            rootView.setText(mCategoryList.get(position).realmGet$category());
            return rootView;
        }
    }
}
