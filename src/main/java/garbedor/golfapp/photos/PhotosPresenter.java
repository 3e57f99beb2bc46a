/*
 * Connects PhotosFragment and PhotosModel. It shows a loader and starts the fetch, removes
 * pictures without a URL and hands the rest to the fragment, and turns a grid tap into a launch of
 * PhotoFullScreen. The filtered list is kept in mPictureList, so a tap position from the grid
 * indexes the same entry the grid shows.
 */
package garbedor.golfapp.photos;

import garbedor.golfapp.Constant;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.api.beans.GalleryPicture;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhotosPresenter {

    private PhotosModel mModel;
    private PhotosFragment mView;
    private List<GalleryPicture> mPictureList;

    public PhotosPresenter(PhotosFragment view){
        mView = view;
        mModel = new PhotosModel(this);
    }

    public void retrievePhotos(){
        LoaderFragment.show(mView);
        mModel.retrievePhotos();
    }

    /**
     * mPictureList is null until photosRetrieved runs. Taps arrive only after that, because the
     * grid gets its adapter and click listener in displayPhotos.
     */
    public void photoClicked(int index){
        launchFullScreenPhoto(mPictureList, index);
    }

    public void photosRetrieved(List<GalleryPicture> pictureList){
        // Results that arrive after the fragment has left its activity are dropped, and in that
        // case the loader is not dismissed.
        if (mView.isDetached() || mView.isRemoving() || !mView.isAdded()){
            return;
        }
        // Removes entries in place, so the caller's list changes too. The list must support
        // Iterator.remove.
        removeEmptyUrlPictures(pictureList);
        mPictureList = pictureList;
        mView.displayPhotos(mPictureList);
        LoaderFragment.dismiss(mView);
    }

    private void removeEmptyUrlPictures(List<GalleryPicture> picList){
        Iterator<GalleryPicture> iter = picList.iterator();
        while((iter.hasNext())){
            GalleryPicture galleryPicture = iter.next();
            if (StringUtils.isNull(galleryPicture.realmGet$imageUrl())){
                iter.remove();
            }
        }
    }

    private void launchFullScreenPhoto(List<GalleryPicture> picList, int selectedIndex){
        Intent intent = new Intent(mView.getActivity(), PhotoFullScreen.class);
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only an
        // ArrayList.
        intent.putParcelableArrayListExtra(Constant.PIC_LIST, new ArrayList<>(picList));
        intent.putExtra(Constant.INDEX, selectedIndex);
        mView.startActivity(intent);
    }

    /**
     * The error message is not shown; only the loader is dismissed.
     */
    public void onFailed(String error){
        LoaderFragment.dismiss(mView);
    }
}
