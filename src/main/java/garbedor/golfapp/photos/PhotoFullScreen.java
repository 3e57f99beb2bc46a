/*
 * Shows gallery pictures full screen, one per ViewPager page, with a toolbar titled "n/total" that
 * slides away while a picture is zoomed. onCreate reads the picture list and starting index from
 * the launching Intent and gives the list to PhotoAdapter. It registers the activity as page
 * listener, so each page change retitles the toolbar and shows it again. Each
 * PhotoFullscreenFragment loads its picture with Picasso into a PhotoViewAttacher-wrapped view and
 * calls hideToolbar or showToolbar on the activity as the zoom scale crosses thresholds. The share
 * item downloads the current picture again in the background, writes it to a PNG and passes its
 * content URI to a chooser.
 */
package garbedor.golfapp.photos;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.api.beans.GalleryPicture;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoFullScreen extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.pager)
    ViewPager mPager;

    /**
     * Guards hideToolbar so a second slide is ignored while one is running, and makes showToolbar
     * cancel the running slide first; it is cleared only in onAnimationEnd.
     */
    private boolean mAnimationRunning = false;
    /**
     * Holds the pictures from the Intent. Their indexes equal pager positions, so the share action
     * can look a picture up by the pager's current item.
     */
    List<GalleryPicture> picList;
    /**
     * Denominator of the toolbar title. It is set only in onCreate.
     */
    int mListSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos_fullscreen_activity);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The launching Intent must carry the list under Constant.PIC_LIST, because size() is
        // called on it on the next line. PhotosPresenter.launchFullScreenPhoto supplies it.
        picList = getIntent().getParcelableArrayListExtra(Constant.PIC_LIST);
        mListSize = picList.size();
        // Falls back to the first picture when no index extra is present.
        int selectedIndex = getIntent().getIntExtra(Constant.INDEX, 0);
        mPager.setAdapter(new PhotoAdapter(getSupportFragmentManager(), picList));
        mPager.addOnPageChangeListener(this);
        mPager.setCurrentItem(selectedIndex);
        // The title is set here because onPageSelected is not called when the pager already sits
        // at the requested item, for example index 0 on a new pager.
        updateActionBarTitle(selectedIndex);
        getSupportActionBar().setShowHideAnimationEnabled(true);

    }

    /**
     * Slides the toolbar back to its resting position; a toolbar slide still running is cancelled
     * first, so a hide that has not finished cannot drop the show.
     */
    public void showToolbar(){

        // Stops the slide in progress before this one sets its own listener, so this slide starts
        // from wherever the toolbar is now.
        if (mAnimationRunning) mToolbar.animate().cancel();

        mAnimationRunning = true;

        // translationY 0 is the toolbar's laid-out position. The decelerate interpolator eases it
        // into place.
        mToolbar.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        mAnimationRunning = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }

    /**
     * Slides the toolbar up by its bottom edge so it leaves the screen; a toolbar whose bottom is
     * at 168 px moves to translationY -168. A call made while any toolbar slide is running,
     * including a show, is dropped, so a burst of scale callbacks during one pinch starts only one
     * slide.
     */
    public void hideToolbar(){
        if (mAnimationRunning) return;

        mAnimationRunning = true;

        mToolbar.animate()
                .translationY(-mToolbar.getBottom())
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        mAnimationRunning = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }

    /**
     * Home closes the activity. Share downloads the current page's picture with GetImageFromURL,
     * which calls shareImage when the download succeeds. The share branch does not return true; it
     * falls through to the super call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        else if (item.getItemId() == R.id.share){
            int currentPosition = mPager.getCurrentItem();
            // The pager position indexes picList directly because the adapter was built from the
            // same list.
            GalleryPicture picInfo = picList.get(currentPosition);
            Log.d("image url", " to share is: " +picInfo.realmGet$imageUrl());
            new GetImageFromURL().execute(picInfo.realmGet$imageUrl());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Each page change retitles the toolbar and brings it back, so a toolbar hidden while zooming
     * the previous page does not stay hidden.
     */
    @Override
    public void onPageSelected(int position) {
        updateActionBarTitle(position);
        showToolbar();

    }



    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Positions start at 0 and titles at 1: position 2 of 5 pictures shows "3/5".
     */
    private void updateActionBarTitle(int selectedIndex){
        getSupportActionBar().setTitle((selectedIndex+1)+"/"+mListSize);
    }

    /**
     * Creates one PhotoFullscreenFragment per list entry. The picture travels as a Parcelable
     * argument, so the fragment needs no constructor arguments when the FragmentManager recreates
     * it.
     */
    public static class PhotoAdapter extends FragmentPagerAdapter {

        private List<GalleryPicture> mPicList;

        public PhotoAdapter(FragmentManager fm, List<GalleryPicture> picList) {
            super(fm);
            mPicList = picList;
        }

        @Override
        public Fragment getItem(int position) {
            PhotoFullscreenFragment f = new PhotoFullscreenFragment();
            Bundle args = new Bundle();
            args.putParcelable(Constant.PIC, mPicList.get(position));
            f.setArguments(args);
            return f;
        }

        @Override
        public int getCount() {
            return mPicList.size();
        }
    }

    /**
     * Shows one picture in a pinch-zoomable view. It must be hosted by PhotoFullScreen, because
     * getActivity() is cast to that class to hide or show the toolbar.
     */
    public static class PhotoFullscreenFragment extends Fragment{

        PhotoViewAttacher mAttacher;

        public PhotoFullscreenFragment(){
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

            ViewGroup rootView = (ViewGroup) inflater.inflate(
                    R.layout.photo_fullscreen_pager_elem, container, false);

            GalleryPicture pictureInfo = getArguments().getParcelable(Constant.PIC);

            final ImageView imgView = (ImageView) rootView.findViewById(R.id.pic);
            mAttacher = new PhotoViewAttacher(imgView);
            mAttacher.setOnScaleChangeListener(new PhotoViewAttacher.OnScaleChangeListener() {
                @Override
                public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                    // The gap between the thresholds stops the toolbar from flickering around a
                    // single value. At scale 1.12 neither branch runs and the toolbar keeps its
                    // last state; above 1.15 it hides, below 1.1 it returns.
                    if (mAttacher.getScale() > 1.15){
                        ((PhotoFullScreen)getActivity()).hideToolbar();
                    }
                    else if (mAttacher.getScale() < 1.1){
                        ((PhotoFullScreen)getActivity()).showToolbar();
                    }
                }
            });

            Picasso.with(container.getContext())
                    .load(pictureInfo.realmGet$imageUrl())
                    .into(imgView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Stores the loaded bitmap in the shared static field, then updates
                            // the attacher so its zoom matrix fits the new drawable's size.
                            PhotoFullScreen.currentBmp = ((BitmapDrawable) imgView.getDrawable()).getBitmap();
                            mAttacher.update();
                        }

                        @Override
                        public void onError() {

                        }
                    });

            return rootView;
        }
    }

    /**
     * Starts a chooser for ACTION_SEND with the PNG written by getLocalBitmapUri; the read-URI
     * flag lets the receiving app open the stream. When the PNG could not be written, a toast
     * says so and no chooser starts.
     */
    public void shareImage(Bitmap bmp){
        Uri imageUri = getLocalBitmapUri(bmp);
        if (imageUri == null) {
            Toast.makeText(this, R.string.share_photo_failed, Toast.LENGTH_LONG).show();
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_photo_title)));
    }

    /**
     * Downloads the URL passed to execute() off the main thread. Back on the main thread it shares
     * the decoded bitmap or shows a network-error toast.
     */
    public class GetImageFromURL extends AsyncTask<String, Void, Bitmap> {

        URL url;
        HttpURLConnection connection;
        Bitmap bitmap;
        int type;
        private String Content = "";
        private String Error = null;
        int response_code = 0;
        int index;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            try {
                // Only the first URL passed to execute() is used.
                url = new URL(urls[0]);
                connection = (HttpURLConnection) url.openConnection();
                try (InputStream in = connection.getInputStream()) {
                    // decodeStream returns null when the bytes are not a decodable image.
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    // The connection is released whether reading succeeds or throws.
                    connection.disconnect();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                Error = e.getMessage();

            } catch (IOException e) {
                e.printStackTrace();
                Error = e.getMessage();
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap img) {

            super.onPostExecute(img);
            // Error is set only when an exception was caught. A null image with no error means the
            // download finished but decoding failed, and it gets the same toast.
            if (Error != null) {
                Toast.makeText(PhotoFullScreen.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();;
            }
            else if (img != null) {
                shareImage(img);
            }
            else {
                Toast.makeText(PhotoFullScreen.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();;
            }

        }

    }

    static Bitmap currentBmp;

    /**
     * Tints the share icon white through DrawableCompat, then inflates the share menu. Returning
     * true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Drawable d = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_share_black_24dp, null);
        Drawable wrapDrawable = DrawableCompat.wrap(d);
        DrawableCompat.setTint(wrapDrawable, getResources().getColor(R.color.white));
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    /**
     * Writes the bitmap to a timestamped PNG in the app's external pictures folder and returns its
     * content URI from the app's FileProvider, which the receiving app can open. Returns null
     * when the file cannot be opened.
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
            File file =  new File(getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            try {
                // A failed close is only logged, and the URI is still returned for the file.
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The authority is the package name plus ".fileprovider". It has to match a
            // FileProvider this app registers for this folder.
            bmpUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
}
