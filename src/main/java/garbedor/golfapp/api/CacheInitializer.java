/*
 * Fills the app's local cache from CMSService (beacons, content, weather, courses, events, food,
 * promotions, gallery) and prefetches the image URLs those responses carry. All work shares one
 * counter, mRemainingRequests: it is raised before each service call or Picasso fetch and lowered
 * in its success or failure callback. Each callback then calls checkRemainingRequests, which tells
 * the listener once, when the count first reaches zero. Weather and the image fetches start inside
 * earlier callbacks, before those callbacks check the count, so completion waits for them. Each
 * public entry point injects the service before starting any request.
 */
package garbedor.golfapp.api;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.api.beans.BeaconsResponse;
import garbedor.golfapp.api.beans.ContentResponse;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.CourseMarker;
import garbedor.golfapp.api.beans.CourseResponse;
import garbedor.golfapp.api.beans.Event;
import garbedor.golfapp.api.beans.EventResponse;
import garbedor.golfapp.api.beans.FoodResponse;
import garbedor.golfapp.api.beans.GalleryPicture;
import garbedor.golfapp.api.beans.GalleryResponse;
import garbedor.golfapp.api.beans.MultiCourseResponse;
import garbedor.golfapp.api.beans.Promotion;
import garbedor.golfapp.api.beans.PromotionResponse;
import garbedor.golfapp.api.beans.WeatherResponse;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CacheInitializer {


    /**
     * Set through the Dagger component at the start of each init method; it is null until one of
     * them has run.
     */
    @Inject
    CMSService service;
    /**
     * Receives cacheComplete once; checkRemainingRequests clears it after firing, and every init
     * method sets it again.
     */
    private CacheInitializerListener mCacheListener;
    /**
     * Counts pending service calls and Picasso fetches only, not the file downloads on
     * mDownloadManager. Each increment has exactly one decrement, in either the success or the
     * failure callback, so a failed request never holds completion back.
     */
    private int mRemainingRequests = 0;
    /**
     * Writes image files into the external cache directory, next to the Picasso prefetch.
     */
    private ThinDownloadManager mDownloadManager = new ThinDownloadManager();


    /**
     * Full refresh; beacons are requested before the stored data is cleared, and weather is
     * started later from the content callback.
     */
    public void initCache(Context context, CacheInitializerListener listener) {

        GolfApplication.getDaggerComponent().inject(this);
        mCacheListener = listener;
        getBeacons();
        // Each course's lastModifiedDate is copied into a new Date before deleteAllButScore runs,
        // so getCourse can compare against plain dates rather than stored Course objects; the list
        // keeps the stored order, and the comparison is by index.
        List<Course> oldCoursesList = new ArrayList<>(RealmHelper.loadElementList(Course.class, false));
        List<Date> oldCoursesDates = new ArrayList<>();
        for (int i = 0; i < oldCoursesList.size(); i++) {
            oldCoursesDates.add(new Date(oldCoursesList.get(i).realmGet$lastModifiedDate().getTime()));
        }
        // The old dates must be read above this call; every fetch below it starts after the
        // clearing.
        RealmHelper.deleteAllButScore();
        getContent();
        // The resource flag picks the endpoint: multi-course also prefetches course info images,
        // while single-course prefetches only markers of courses that changed.
        if (context.getResources().getBoolean(R.bool.isMultiCourseEnabled)) {
            getCourses(context);
        } else {
            getCourse(context, oldCoursesDates);
        }
        getEvents(context);
        getFood();
        getPromotions(context);
        getGallery(context);
    }

    /**
     * Replaces the listener and adds to the shared counter, so if a full init is still running
     * only this listener is told, once both are done.
     */
    public void initEventsCache(Context context, CacheInitializerListener listener){

        GolfApplication.getDaggerComponent().inject(this);
        mCacheListener = listener;
        getEvents(context);
    }

    /**
     * Uses the multi-course endpoint whatever the resource flag says.
     */
    public void initCoursesCache(Context context, CacheInitializerListener listener){

        GolfApplication.getDaggerComponent().inject(this);
        mCacheListener = listener;
        getCourses(context);
    }

    /**
     * On success it accounts for two requests: itself, and the weather call it starts.
     */
    private void getContent() {
        mRemainingRequests++;
        service.getContent(new CMSService.APIResponse<ContentResponse>() {
            @Override
            public void onSuccess(ContentResponse response) {
                mRemainingRequests--;
                // The weather request is started only after content succeeds, because it needs the
                // club coordinates. It is started before the check, so completion waits for it.
                String coordinates = response.infos.realmGet$coords().realmGet$lat() + "," + response.infos.realmGet$coords().realmGet$lng();
                getWeather(coordinates);
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }


    private void getBeacons() {
        mRemainingRequests++;
        service.getBeacons(new CMSService.APIResponse<BeaconsResponse>() {
            @Override
            public void onSuccess(BeaconsResponse response) {
                mRemainingRequests--;
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }


    /**
     * Marker images are prefetched only for courses with no saved date at their index, or whose
     * lastModifiedDate is later than that saved date.
     */
    private void getCourse(final Context ctx, final List<Date> oldCoursesDates) {
        mRemainingRequests++;
        service.getCourse(new CMSService.APIResponse<CourseResponse>() {
            @Override
            public void onSuccess(CourseResponse response) {
                mRemainingRequests--;
                for (int i = 0; i < response.result.size(); i++) {
                    Course course = response.result.get(i);
                    // Example: with saved dates [d0, d1] and three downloaded courses, course 2
                    // always qualifies because size 2 <= index 2; course 0 qualifies only if
                    // strictly after d0, so an equal date skips it.
                    if (oldCoursesDates.size() <= i || course.realmGet$lastModifiedDate().after(oldCoursesDates.get(i))) {
                        RealmList<CourseMarker> markers = course.realmGet$markerList();
                        if (markers != null) {
                            for (CourseMarker marker : markers) {
                                downloadPic(ctx, marker.realmGet$imageURL());
                            }
                        }
                    }
                }
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    /**
     * Prefetches every course info image and every marker image, with no date check; either list
     * may be null.
     */
    private void getCourses(final Context context) {
        mRemainingRequests++;
        service.getCourses(new CMSService.APIResponse<MultiCourseResponse>() {
            @Override
            public void onSuccess(MultiCourseResponse response) {
                mRemainingRequests--;
                if (response.courseInfoList != null) {
                    for (CourseInfo courseInfo : response.courseInfoList) {
                        downloadPic(context, courseInfo.realmGet$imageURL());
                    }
                }
                if (response.courses != null) {
                    for (Course course : response.courses) {
                        if (course.realmGet$markerList() != null) {
                            for (CourseMarker marker : course.realmGet$markerList()) {
                                downloadPic(context, marker.realmGet$imageURL());
                            }
                        }
                    }
                }
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    private void getEvents(final Context ctx) {
        mRemainingRequests++;
        service.getEvents(new CMSService.APIResponse<EventResponse>() {
            @Override
            public void onSuccess(EventResponse response) {
                mRemainingRequests--;
                // The check runs once every image is queued, so completion also comes when no
                // image URL is set and nothing downloads.
                if (response.result != null && response.result.size()>0) {
                    for (Event event : response.result) {
                        downloadPic(ctx, event.realmGet$categoryImageURL());
                    }
                }
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    /**
     * Receives a "lat,lng" string built from the content response.
     */
    private void getWeather(String coordinates) {
        mRemainingRequests++;
        service.getWeather(coordinates, new CMSService.APIResponse<WeatherResponse>() {
            @Override
            public void onSuccess(WeatherResponse response) {
                mRemainingRequests--;
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }


    private void getFood() {
        mRemainingRequests++;
        service.getFood(new CMSService.APIResponse<FoodResponse>() {
            @Override
            public void onSuccess(FoodResponse response) {
                mRemainingRequests--;
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });

    }

    /**
     * Each promotion can start up to two fetches, one for each URL that is set.
     */
    private void getPromotions(final Context ctx) {
        mRemainingRequests++;
        service.getPromotions(new CMSService.APIResponse<PromotionResponse>() {
            @Override
            public void onSuccess(PromotionResponse response) {
                mRemainingRequests--;
                if (response.promotionList != null && response.promotionList.size()>0) {
                    for (Promotion promotion : response.promotionList) {
                        downloadPic(ctx, promotion.realmGet$imageUrl());
                        downloadPic(ctx, promotion.realmGet$categoryImageUrl());
                    }
                }
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    private void getGallery(final Context ctx) {
        mRemainingRequests++;
        service.getGallery(new CMSService.APIResponse<GalleryResponse>() {
            @Override
            public void onSuccess(GalleryResponse response) {
                mRemainingRequests--;
                if (response.pictureList != null && response.pictureList.size()>0) {
                    for (GalleryPicture picture : response.pictureList) {
                        downloadPic(ctx, picture.realmGet$imageUrl());
                    }
                }
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    /**
     * Caches one image two ways: a counted Picasso fetch, and an uncounted file download into the
     * external cache directory.
     */
    private void downloadPic(Context context, final String url) {
        if (StringUtils.isNull(url)) {
            return;
        }

        // A URL that StringUtils.isNull rejects has already returned above, so it never touches
        // the count; here the count rises before the fetch starts, and the Picasso callbacks are
        // its only decrement.
        mRemainingRequests++;
        // NO_CACHE makes Picasso go to the network rather than answer from its disk cache; fetch
        // stores the image without displaying it.
        Picasso.with(context)
                .load(url)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .fetch(new Callback() {
                    @Override
                    public void onSuccess() {
                        Log.e("aa", "pic downloaded : " + url);
                        mRemainingRequests--;
                        checkRemainingRequests();
                    }

                    @Override
                    public void onError() {
                        Log.e("on error", "on error called");
                        mRemainingRequests--;
                        checkRemainingRequests();
                    }
                });

        // The name comes from the URL alone, so two URLs that yield the same name share one path
        // and the second is not downloaded.
        String fileName = URLUtil.guessFileName(url, null, null);
        final String filePath = context.getExternalCacheDir().toString() + "/" + fileName;

        File file = new File(filePath);
        // An existing file is left as it is; a download starts only when nothing is at that path.
        if (file.exists()) {
            Log.e("cache", "file path exists");
        } else {
            Log.e("Alex cache", "file path not exists");
            Uri destinationUri = Uri.parse(filePath);
            Uri downloadUri = Uri.parse(url);

            // Queued with high priority and the default retry policy; its result only affects the
            // file, never the counter or the listener.
            mDownloadManager.add(new DownloadRequest(downloadUri)
                    .setRetryPolicy(new DefaultRetryPolicy())
                    .setDestinationURI(destinationUri)
                    .setPriority(DownloadRequest.Priority.HIGH)
                    .setDownloadContext(context)
                    .setStatusListener(new DownloadStatusListenerV1() {
                        @Override
                        public void onDownloadComplete(DownloadRequest downloadRequest) {
                            Log.e("Alex", "photo downloaded");
                            File file = new File(filePath);
                            if (file.exists()) {
                                file.renameTo(new File(filePath));
                                Log.e("Alex", "photo renamed");
                            }
                        }

                        @Override
                        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                file.delete();
                            }
                        }

                        @Override
                        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
                        }
                    }));
        }
    }

    /**
     * Fires the first time the count reaches zero; the listener is then let go, so a later request
     * that raises the count and finishes does not report completion again.
     */
    private void checkRemainingRequests() {
        if (mRemainingRequests == 0 && mCacheListener != null) {
            CacheInitializerListener listener = mCacheListener;
            mCacheListener = null;
            listener.cacheComplete();
        }
    }

    /**
     * cacheComplete is called from inside whichever callback brings the count to zero.
     */
    public interface CacheInitializerListener {
        void cacheComplete();
    }
}
