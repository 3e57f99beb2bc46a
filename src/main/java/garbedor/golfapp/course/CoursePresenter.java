/*
 * Drives the hole-by-hole course screen. It keeps the list of holes, which comes from the model or
 * from a CourseInfo passed in, and tracks the current hole and marker. From these it pushes hole
 * details, arrow states and the distance to the pin into the fragment. Every button handler except
 * the scorecard one returns early until courseRetrieved has stored the list. Once the holes
 * arrive, the video of each hole with a non-null URL is queued for download into the external
 * cache under a temporary name, and renamed when complete. flyoverButtonClicked plays a video only
 * once the file exists under its final name.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.Constant;
import garbedor.golfapp.LocationService;
import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.VideoPlayerActivity;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.Coords;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.widget.AlertDialogHelper;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.List;

public class CoursePresenter {

    private CourseModel mModel;
    private CourseFragment mView;
    private List<Course> mCourseList;
    /**
     * Index into mCourseList. The arrow handlers change it by one without a bounds check, so it
     * stays in range only because updateCourse disables the arrow at each end.
     */
    private int mCurrentHoleIndex = 0;
    /**
     * Reset to 0 whenever the hole changes, so a new hole always opens on its first marker.
     */
    private int mCurrentCourseMarkerIndex = 0;
    private LocationService mLocationService;
    private CourseInfo mCourseInfo;
    /**
     * A single download manager that queues the requests from every downloadVideo call.
     */
    private ThinDownloadManager mFileDlMng = new ThinDownloadManager();
    /**
     * Appended to the cache path while a download runs, so an unfinished file never carries the
     * final name that flyoverButtonClicked checks.
     */
    private static final String TEMP_SUFFIX = "_temp";
    /**
     * True until setCurrentHoleIndex is called. After that, retrieveCourse shows no loader and
     * passes false to the model.
     */
    private boolean mustUseNetwork = true;

    CoursePresenter(CourseFragment fragment) {
        mView = fragment;
        mModel = new CourseModel(this);
        mLocationService = new LocationService();
    }

    CoursePresenter(CourseFragment fragment, CourseInfo courseInfo) {
        mView = fragment;
        mModel = new CourseModel(this);
        mLocationService = new LocationService();
        mCourseInfo = courseInfo;
        // courseRetrieved keeps the list only when the fragment is added and is not detached or
        // being removed. If this runs before then, mCourseList stays null and the buttons stay
        // inert.
        courseRetrieved(mCourseInfo.realmGet$holes());
    }

    public void retrieveCourse() {
        // The loader is dismissed again in courseRetrieved or courseRetrieveFailed.
        if(mustUseNetwork)
            LoaderFragment.show(mView);
        mModel.retrieveCourse(mustUseNetwork);
    }

    public void setCurrentHoleIndex(int index) {
        // Read by updateCourse when the list arrives, so this chooses the first hole shown.
        mCurrentHoleIndex = index;
        mustUseNetwork = false;
    }

    public void leftArrowClicked() {
        // The buttons do nothing while the holes have not loaded (a failed retrieval).
        if (mCourseList == null) return;
        mCurrentHoleIndex--;
        // The distance shown belonged to the old hole, so it is hidden and location updates stop.
        // The user must press the location button again.
        mCurrentCourseMarkerIndex = 0;
        // Passes true on a hole change, whereas marker clicks pass false.
        updateCourse(true);
        mView.hideDistanceFromHole();
        mLocationService.stopLocationUpdates();
    }

    public void rightArrowClicked() {
        if (mCourseList == null) return;
        mCurrentHoleIndex++;
        mCurrentCourseMarkerIndex = 0;
        updateCourse(true);
        mView.hideDistanceFromHole();
        mLocationService.stopLocationUpdates();
    }

    public void courseMarkerClicked(int markerIndex) {
        if (mCourseList == null) return;
        mCurrentCourseMarkerIndex = markerIndex;
        updateCourse(false);
    }

    public void holeLocButtonClicked() {
        if (mCourseList == null) return;

        // Acts as a toggle. If the distance is hidden, location updates start and the view is
        // shown only when getLocation reports that a location is available.
        if (!mView.isDistanceFromHoleVisible()) {
            boolean locAvailable = mLocationService.getLocation(mView.getContext(), new LocationService.LocationUpdateListener() {
                @Override
                public void locationUpdated(Location location) {
                    // Reads mCurrentHoleIndex at each update, not at click time.
                    Coords courseCoords = mCourseList.get(mCurrentHoleIndex).realmGet$position();
                    Location courseLoc = new Location(LocationManager.GPS_PROVIDER);
                    courseLoc.setLatitude(courseCoords.realmGet$lat());
                    courseLoc.setLongitude(courseCoords.realmGet$lng());

                    // distanceTo gives meters; for example, 150 m is shown as about 164.04 yards.
                    float distanceToHole = location.distanceTo(courseLoc);
                    mView.updateDistanceFromHole(convertMetersInYards(distanceToHole));
                }
            });
            if (locAvailable) {
                mView.showDistanceFromHole();
            }

        } else {
            mView.hideDistanceFromHole();
            mLocationService.stopLocationUpdates();
        }

    }

    public void flyoverButtonClicked() {
        if (mCourseList == null) return;

        // Derives the name from the URL exactly as downloadVideo does, so both arrive at the same
        // cache path.
        String fileName= URLUtil.guessFileName(mCourseList.get(mCurrentHoleIndex).realmGet$videoURL(),null,null);
        String filePath = mView.getContext().getExternalCacheDir().toString() + "/" + fileName;
        File checkFile = new File(filePath);
        // The final name exists only after a completed download has been renamed. While a download
        // is pending or has failed, the user gets a toast instead.
        if (checkFile.exists()) {
            Log.e("aa", "EXIST;");
            Intent vidIntent = new Intent(mView.getContext(), VideoPlayerActivity.class);
            Bundle extra = new Bundle();
            extra.putString(Constant.VIDEO_PATH, filePath);
            vidIntent.putExtras(extra);
            mView.getContext().startActivity(vidIntent);
        } else {

            Log.e("aa", "DID NOT EXIST;");
            Toast.makeText(mView.getContext(), R.string.video_downloading, Toast.LENGTH_SHORT).show();

        }
    }

    public void proTipsButtonClicked() {
        if (mCourseList == null) return;
        Intent proTipIntent = new Intent(mView.getContext(),ProTipActivity.class);
        proTipIntent.putExtra(Constant.TIPS,mCourseList.get(mCurrentHoleIndex).realmGet$tips());
        mView.startActivity(proTipIntent);
        ((AppCompatActivity)mView.getContext()).getSupportActionBar().hide();

    }

    void scorecardButtonClicked() {
        // Inside MainActivity this opens the scorecard with mCourseInfo, which is null when the
        // one-argument constructor was used. Inside CourseActivity it closes the screen, and any
        // other host gets nothing.
        if (mView.getActivity() instanceof MainActivity) {
            ((MainActivity)mView.getActivity()).showScoreCardFragment(mCourseInfo);
        } else if(mView.getActivity() instanceof CourseActivity) {
            mView.getActivity().finish();
        }
    }

    public void courseRetrieved(List<Course> courseList) {
        // Drops results that arrive after the fragment has left the screen, which leaves the
        // loader as it is.
        if (!mView.isDetached() && !mView.isRemoving() && mView.isAdded()) {
            mCourseList = courseList;
            updateCourse(false);
            LoaderFragment.dismiss(mView);
            // Downloads start only after the first hole has been displayed.
            downloadAllVideos();
        }
    }

    /**
     * Tells the user why the holes are missing; until they load, the buttons do nothing.
     */
    public void courseRetrieveFailed(String errorMessage) {
        LoaderFragment.dismiss(mView);
        // The loader is always dismissed, but the error dialog needs an attached fragment to get
        // its child fragment manager.
        if (mView.isAdded())
            AlertDialogHelper.getInstance(mView.getString(R.string.error), errorMessage).show(mView.getChildFragmentManager(), "");
    }

    private void updateCourse(boolean updateImage) {

        Course currentHole = mCourseList.get(mCurrentHoleIndex);

        // Restores the session user from Realm when no session exists yet.
        if (UserSession.getSession() == null) {
            User user = RealmHelper.loadElement(User.class);
            if (user != null) {
                UserSession.setSessionUser(user);
            }
        }

        // With no session, neither the view nor the arrows are updated.
        if (UserSession.getSession() != null) {

            if (currentHole.realmGet$par() != null) {

                // The initial value is overwritten by both branches below.
                int par = 1;

                if (UserSession.getSession().isMale()) {
                    par = currentHole.realmGet$par().realmGet$male();
                } else {
                    par = currentHole.realmGet$par().realmGet$female();
                }

                // The hole number shown is 1-based, so index 0 displays as hole 1.
                mView.updateHoleInfos(currentHole.realmGet$name(), mCurrentHoleIndex + 1, par, currentHole.realmGet$strokeIndex());

            }

            mView.updateView(currentHole, mCurrentCourseMarkerIndex, updateImage);

            // With a single hole, index 0 is also the last, so the right arrow is disabled too.
            if (mCurrentHoleIndex == 0) {
                mView.setLeftArrowEnabled(false);
                mView.setRightArrowEnabled(mCourseList.size() > 1);
            } else if (mCurrentHoleIndex == mCourseList.size() - 1) {
                // On the last hole only the left arrow works; with three holes, that is index 2.
                mView.setLeftArrowEnabled(true);
                mView.setRightArrowEnabled(false);
            } else {
                mView.setLeftArrowEnabled(true);
                mView.setRightArrowEnabled(true);
            }
        }

    }

    private void downloadAllVideos() {
        // Queues one request per hole, in list order.
        for (int i=0; i<mCourseList.size(); ++i) {
            downloadVideo(mView.getContext(), mCourseList.get(i).realmGet$videoURL());
        }
    }

    private void downloadVideo(Context context, final String url) {
        // URLs that StringUtils.isNull flags are skipped.
        if (StringUtils.isNull(url)) {
            return;
        }



        String fileName = URLUtil.guessFileName(url,null,null);
        String filePath = context.getExternalCacheDir().toString() + "/" + fileName;


        File checkFile = new File(filePath);
        // An already cached video is not downloaded again.
        if (checkFile.exists()) {
            return;
        }

        // Download into a temporary file and rename it once complete
        Uri localCacheFileUri = Uri.parse(filePath + TEMP_SUFFIX);
        Uri downloadUri = Uri.parse(url);

        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(localCacheFileUri).setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadContext(context)
                .setStatusListener(new DownloadStatusListenerV1() {
                    @Override
                    public void onDownloadComplete(DownloadRequest downloadRequest) {
                        Log.e("aa", "VIDEO downloaded");
                        File tempFile = new File(filePath + TEMP_SUFFIX);
                        if (tempFile.exists()) {
                            // Renaming is what makes the video playable through
                            // flyoverButtonClicked.
                            tempFile.renameTo(new File(filePath));
                            Log.e("aa", "VIDEO renamed");

                        }
                    }

                    @Override
                    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                        // A failed download removes its partial temporary file.
                        File tempFile = new File(filePath + TEMP_SUFFIX);
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                    }

                    @Override
                    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {

                    }
                });

        // The request is queued here; the listener callbacks run later, when it finishes.
        mFileDlMng.add(downloadRequest);
    }

    private float convertMetersInYards(float meters) {
        // 1.09361 yards per meter, so 100 m gives 109.361 yards.
        return (float) (meters * 1.09361);
    }



}
