/*
 * Shows the gallery as a grid of square thumbnails and opens the full-screen viewer for a tapped
 * picture. onCreateView creates a PhotosPresenter, and onViewCreated asks it to fetch pictures.
 * The presenter calls displayPhotos with the filtered list and gets tap positions back through
 * photoClicked. PhotosAdapter loads each thumbnail with Picasso, resized and center-cropped to a
 * square one third of the screen width.
 */
package garbedor.golfapp.photos;

import garbedor.golfapp.R;
import garbedor.golfapp.Utils;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.GalleryPicture;

import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PhotosFragment extends Fragment implements AdapterView.OnItemClickListener{

    private PhotosPresenter mPresenter;
    @BindView(R.id.photo_grid)
    GridView mPhotoGrid;

    public PhotosFragment(){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a photos-screen analytics event and turns on the options menu so
        // onPrepareOptionsMenu can hide the about item.
        AnalyticsHelper.photos();
        setHasOptionsMenu(true);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.photos_fragment, container, false);
        mPresenter = new PhotosPresenter(this);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts only after ButterKnife has bound mPhotoGrid, because displayPhotos
        // writes to that grid.
        mPresenter.retrievePhotos();
    }

    public void displayPhotos(List<GalleryPicture> pictureList){
        List<String> urlList = new ArrayList<>();
        for (int i=0; i < pictureList.size(); i++){
            urlList.add(pictureList.get(i).realmGet$imageUrl());
        }

        int width = Utils.getScreenWidth(getActivity());
        // Integer division: a 1080 px wide screen gives 360 px cells, and a 1081 px one also gives
        // 360, dropping the leftover pixel.
        int itemWidth = (width)/3;
        mPhotoGrid.setAdapter(new PhotosAdapter(urlList, itemWidth));
        // Grid positions follow pictureList order, and the presenter relies on that when it
        // indexes its own list on a tap.
        mPhotoGrid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPresenter.photoClicked(position);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        //hides about option.
        MenuItem mi = menu.findItem(R.id.about_app);
        if (mi != null){
            mi.setVisible(false);
        }
    }

    public static class PhotosAdapter extends BaseAdapter {

        private List<String> mPicUrlList;
        private int mPicWidth;

        public PhotosAdapter(List<String> picUrlList, int picWidth){
            mPicUrlList = picUrlList;
            mPicWidth = picWidth;
        }

        @Override
        public int getCount() {
            return mPicUrlList.size();
        }

        @Override
        public Object getItem(int position) {
            return mPicUrlList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A recycled view may still have a Picasso load pending for an earlier position.
            // Cancelling it keeps that old image from landing in the reused cell.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                view = inflater.inflate(R.layout.photo_grid_elem, viewGroup, false);
            }

            else {
                // The cast assumes the root of photo_grid_elem is an ImageView.
                ImageView img = (ImageView)view;
                Picasso.with(viewGroup.getContext()).cancelRequest(img);
            }
            view.setBackgroundColor(Color.RED);
            // Both resize sides are mPicWidth, and centerCrop fills that square by cropping the
            // longer side of the picture.
            Picasso.with(viewGroup.getContext())
                    .load(mPicUrlList.get(position))
                    .resize(mPicWidth,mPicWidth)
                    .centerCrop()
                    .noPlaceholder()
                    .into((ImageView)view);
            return view;
        }
    }
}
