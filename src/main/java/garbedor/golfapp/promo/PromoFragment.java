/*
 * Lists promotions in a grid and can open one category straight away. onCreateView binds the grid,
 * stores any category passed in the arguments and creates a PromoPresenter. onViewCreated asks the
 * presenter to load; it later calls populatePromos with the results, which installs a
 * PromoListAdapter and replays the stored category as a click. Real and replayed clicks both go to
 * the presenter, which opens the detail screen. The presenter is created in onCreateView because
 * onViewCreated uses it right after.
 */
package garbedor.golfapp.promo;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.Promotion;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Acts as the grid's item-click listener, registered in populatePromos.
 */
public class PromoFragment extends Fragment implements AdapterView.OnItemClickListener{

    @BindView(R.id.promo_listView)
    GridView mGridListView;
    /**
     * Recreated with every view, so a new load starts each time the view is rebuilt.
     */
    private PromoPresenter mPresenter;
    private String mPendingSubSection;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.promotions();
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.promo_fragment, container, false);
        ButterKnife.bind(this,view);

        // The pending category is read here and consumed in populatePromos after the data loads,
        // which also takes it out of the arguments so a recreated view does not open it again.
        if(getArguments() != null)
            mPendingSubSection = getArguments().getString(Constant.SUB_SECTION,null);
        mPresenter = new PromoPresenter(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the load; results arrive through populatePromos and failures through the
        // presenter's onFailed.
        mPresenter.retrievePromos();
    }

    public void populatePromos(List<Promotion> promotions) {
        // A new adapter is made per result set, and it keeps the given list itself rather than a
        // copy.
        mGridListView.setAdapter(new PromoListAdapter(promotions, getResources()));
        mGridListView.setOnItemClickListener(this);
        // Runs after the adapter is set, because the replayed click reads its item through the
        // adapter.
        checkPendingSubSection(promotions);
    }

    private void checkPendingSubSection(List<Promotion> promotions) {
        // For example, with categories [Golf, Food] and a pending Food, position is 1 and item 1
        // is clicked; with a pending Spa, the state is cleared and nothing opens.
        if(mPendingSubSection != null) {
           int position = foundMatchingSubSection(promotions, mPendingSubSection);
           getArguments().remove(Constant.SUB_SECTION);
           mPendingSubSection = null;
           if(position != -1)
               mGridListView.performItemClick(null,position,0);
        }
    }

    /**
     * Returns the first index whose category equals subsection exactly (case-sensitive), or -1
     * when none does; a promotion with a null category throws here.
     */
    private int foundMatchingSubSection(List<Promotion> promotions, String subsection) {
        for(int i=0; i< promotions.size(); i++) {
            if(promotions.get(i).realmGet$category().equals(subsection))
                return i;
        }

        return -1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter's getItem, so it is the Promotion at that position.
        mPresenter.promoClicked((Promotion) parent.getItemAtPosition(position));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // Hides the about_app item when the menu holds one; the null check covers menus without
        // it.
        MenuItem item = menu.findItem(R.id.about_app);
        if(item != null)
            item.setVisible(false);
    }

    /**
     * Static, so it holds no reference to the fragment and works only from the list and the
     * resources it is given.
     */
    public static class PromoListAdapter extends  BaseAdapter {

        private List<Promotion> mPromoList;
        private RoundedCornersTransformation mTopRadiusTransform;

        public PromoListAdapter(List<Promotion> promoList, Resources resources){
            mPromoList = promoList;
            // A single transform is shared by every row and rounds only the top corners, by
            // promo_corner_radius.
            mTopRadiusTransform = new RoundedCornersTransformation(resources.getDimensionPixelOffset(R.dimen.promo_corner_radius), 0, RoundedCornersTransformation.CornerType.TOP);
        }

        @Override
        public int getCount() {
            return mPromoList.size();
        }

        @Override
        public Object getItem(int position) {
            return mPromoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click listener ignores ids.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the grid recycles a row, otherwise inflates promo_list_item;
            // either way the row is cast to ViewGroup.
            final ViewGroup itemView = convertView == null? (ViewGroup)LayoutInflater.from(parent.getContext()).inflate(R.layout.promo_list_item, parent,false) : (ViewGroup) convertView;
            Promotion promotion = mPromoList.get(position);
            ImageView imageView = (ImageView)itemView.findViewById(R.id.promo_pic);
            // Cancelling first stops a pending load for the row's previous item from landing in
            // the recycled view.
            Picasso.with(parent.getContext()).cancelRequest(imageView);
            // Without an image URL the recycled view is cleared of the previous row's image.
            if(StringUtils.isSet(promotion.realmGet$categoryImageUrl())) {
                // fit waits for the view's measured size and centerCrop fills it, so images of any
                // aspect ratio fill the cell.
                Picasso.with(parent.getContext()).load(promotion.realmGet$categoryImageUrl())
                       .transform( mTopRadiusTransform)
                       .fit()
                       .centerCrop()
                       .noPlaceholder()
                       .into(imageView);
            } else {
                imageView.setImageDrawable(null);
            }
            ((TextView)itemView.findViewById(R.id.promo_category)).setText(promotion.realmGet$category());
            return itemView;
        }
    }
}
