/*
 * Fetches the gallery through the injected CMSService and reports back to the presenter that
 * created this model: the picture list on success, the failure message on failure.
 */
package garbedor.golfapp.photos;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.GalleryResponse;

import javax.inject.Inject;

public class PhotosModel {

    private PhotosPresenter mPresenter;
    @Inject CMSService service;

    public PhotosModel(PhotosPresenter presenter){
        mPresenter = presenter;
        // Injection runs in the constructor, so service is set before retrievePhotos can be
        // called.
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void retrievePhotos(){
        service.getGallery(new CMSService.APIResponse<GalleryResponse>() {
            @Override
            public void onSuccess(GalleryResponse responseInfo) {
                mPresenter.photosRetrieved(responseInfo.pictureList);
            }

            @Override
            public void onFailed(int status, String message) {
                mPresenter.onFailed(message);
            }
        });
    }

}
