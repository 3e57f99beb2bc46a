/*
 * Shows the menu items of one food category in a list and offers a phone action for up to three
 * club restaurants. onCreate reads the FoodCategory passed as a parcelable extra and binds its
 * title and items through FoodDetailsAdapter. It then builds alRestaurants from the ClubInfo
 * stored in Realm. onCreateOptionsMenu reads that list to decide whether the phone item is shown,
 * and onOptionsItemSelected hands the same list, as JSON, to RestaurantCallFragment.
 */
package garbedor.golfapp.food;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.api.beans.FoodCategory;
import garbedor.golfapp.api.beans.FoodMenu;
import garbedor.golfapp.api.beans.RestaurantModel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class FoodCategoryDetailActivity extends AppCompatActivity {

    @BindView(R.id.menu_title)
    TextView mMenuTitle;
    @BindView(R.id.food_menu_listView)
    ListView mFoodMenuListView;
    /**
     * Holds the inflated options menu so that the phone item can be looked up by id.
     */
    Menu foodMenu;

    /**
     * Restaurants whose name and phone number are both present; the options menu and the phone
     * action read this list.
     */
    private ArrayList<RestaurantModel> alRestaurants;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_category_details_activity);
        // Binding must come before fillListView, which writes into mMenuTitle and
        // mFoodMenuListView.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Null when the extra is absent; fillListView and the adapter both handle that case and
        // show an empty list with no title set.
        FoodCategory category = getIntent().getParcelableExtra(Constant.FOOD_MENU);
        fillListView(category);
        AnalyticsHelper.foodAndBeveragesDetails();
        // onCreateOptionsMenu reads this list's size directly, so this assignment has to happen
        // before the menu is created.
        alRestaurants = getRestaurantModels();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_share_black_24dp, null);
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, getResources().getColor(R.color.white));
        getMenuInflater().inflate(R.menu.food_phone_menu, menu);
        foodMenu = menu;
        // The phone item appears only when at least one restaurant slot is complete. For example,
        // slot 1 with a name and a number plus slot 2 with a name but no number gives a size of 1,
        // so the item is shown.
        if (alRestaurants.size()>0) {
            foodMenu.findItem(R.id.phone_call).setVisible(true);
        } else {
            foodMenu.findItem(R.id.phone_call).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen and returns to whatever started it.
            finish();
            return true;
        } else if (item.getItemId() == R.id.phone_call) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson writes the list as a JSON
            // array of RestaurantModel objects; the dialog receives it as a string.
            String restaurantList = gson.toJson(alRestaurants, new TypeToken<ArrayList<RestaurantModel>>() {
            }.getType());
            final RestaurantCallFragment modal = RestaurantCallFragment.newInstance(restaurantList, "");
            if (getSupportFragmentManager() != null) {
                modal.show(getSupportFragmentManager(), "dialog2");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    private ArrayList<RestaurantModel> getRestaurantModels() {
        // ClubInfo is null when nothing has been stored yet; the check below then returns an empty
        // list, which hides the phone item.
        ClubInfo clubInfo = RealmHelper.loadElement(ClubInfo.class);
        ArrayList<RestaurantModel> alRestaurants = new ArrayList<RestaurantModel>();
        if (null != clubInfo) {
            // Each of the three slots is added only when both its name and its phone number pass
            // StringUtils.isNull, and the result keeps slot order 1, 2, 3.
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
        }
        return alRestaurants;
    }

    private void fillListView(FoodCategory category) {
        if (category != null) {
            // When no category was passed, the title keeps whatever the layout sets.
            mMenuTitle.setText(category.realmGet$category());
        }
        mFoodMenuListView.setAdapter(new FoodCategoryDetailActivity.FoodDetailsAdapter(category));
    }

    /**
     * Adapter over the menu list of a single FoodCategory; rows are rendered by position alone,
     * because no item objects or ids are exposed.
     */
    public static class FoodDetailsAdapter extends BaseAdapter {

        private FoodCategory mFoodCategory;

        public FoodDetailsAdapter(FoodCategory foodCategory) {
            mFoodCategory = foodCategory;
        }

        @Override
        public int getCount() {
            // A null category yields zero rows, so getView never reaches the menuList call in that
            // case.
            return mFoodCategory != null ? mFoodCategory.realmGet$menuList().size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewGroup rootView;
            // A recycled row is reused when one is given; the root of food_menu_item must be a
            // ViewGroup for this cast.
            if (view == null) {
                rootView = (ViewGroup) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.food_menu_item, viewGroup, false);
            } else {
                rootView = (ViewGroup) view;
            }

            // The description has its trailing carriage return stripped by
            // StringUtils.removeEndingCR, and Html.fromHtml then renders any HTML markup as styled
            // text.
            FoodMenu foodMenu = mFoodCategory.realmGet$menuList().get(position);

            ((TextView) rootView.findViewById(R.id.menu_name)).setText(foodMenu.realmGet$title());
            ((TextView) rootView.findViewById(R.id.menu_description))
                    .setText(Html.fromHtml(StringUtils.removeEndingCR(foodMenu.realmGet$description())));
            ((TextView) rootView.findViewById(R.id.menu_price)).setText(foodMenu.realmGet$price());
            return rootView;
        }
    }
}
