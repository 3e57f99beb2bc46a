/*
 * Each public method gets a Retrofit Call from mApi and passes it to enqueue, together with an
 * optional Keeper. The Keeper writes a successful answer to Realm before the caller's onSuccess
 * runs, so the caller can read the stored rows at once. The useCache variants answer straight from
 * Realm when rows exist, calling onSuccess on the caller's thread before the method returns and
 * never touching the network. Failures reach onFailed with either an HTTP code or -1.
 */
package garbedor.golfapp.api;

import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.api.beans.BeaconInfo;
import garbedor.golfapp.api.beans.BeaconsResponse;
import garbedor.golfapp.api.beans.ContentResponse;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.CourseResponse;
import garbedor.golfapp.api.beans.EventResponse;
import garbedor.golfapp.api.beans.FoodResponse;
import garbedor.golfapp.api.beans.GalleryResponse;
import garbedor.golfapp.api.beans.MultiCourseResponse;
import garbedor.golfapp.api.beans.PromotionResponse;
import garbedor.golfapp.api.beans.StringResponse;
import garbedor.golfapp.api.beans.SubmitFeedbackBean;
import garbedor.golfapp.api.beans.TournamentResponse;
import garbedor.golfapp.api.beans.TournamentTeamList;
import garbedor.golfapp.api.beans.UserResponse;
import garbedor.golfapp.api.beans.WeatherResponse;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's access to the club's CMS: every call is enqueued and answered on the main thread.
 * The answers that the app reads back (the club info, beacons, courses and holes, the user) are
 * kept in Realm, each replacing the rows of its classes (the beans have no primary key).
 */
public class CMSService {

    /**
     * Media type for the raw JSON bodies that addPlayer and uploadScore build from a JSONObject.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Filled by GolfApplication's Dagger component after construction, so it is null until then.
     */
    @Inject
    Bus bus;

    private final CMSServiceAPIDeclaration mApi;

    public CMSService(CMSServiceAPIDeclaration api) {
        mApi = api;
    }

    public void getContent(APIResponse<ContentResponse> callback) {
        enqueue(mApi.getContent(), callback, new Keeper<ContentResponse>() {
            @Override
            public void keep(ContentResponse response) {
                // infos is a single object; save deletes every row of its class first, so only the
                // latest club info is kept.
                RealmHelper.save(response.infos);
            }
        });
    }

    public void getBeacons(APIResponse<BeaconsResponse> callback) {
        enqueue(mApi.getBeacons(), callback, new Keeper<BeaconsResponse>() {
            @Override
            public void keep(BeaconsResponse response) {
                // Replaces every stored BeaconInfo; GolfApplication builds its regions from these
                // rows.
                RealmHelper.saveList(BeaconInfo.class, response.infos);
            }
        });
    }

    public void getCourse(APIResponse<CourseResponse> callback) {
        getCourse(callback, false);
    }

    /**
     * useCache only helps when holes are stored; with none stored, or with useCache false, the
     * network is asked and its answer replaces every Course row.
     */
    public void getCourse(APIResponse<CourseResponse> callback, boolean useCache) {
        List<Course> holes = RealmHelper.loadElementList(Course.class);
        if (useCache && !holes.isEmpty()) {
            CourseResponse response = new CourseResponse();
            response.result = holes;
            callback.onSuccess(response);
            return;
        }
        enqueue(mApi.getCourse(), callback, new Keeper<CourseResponse>() {
            @Override
            public void keep(CourseResponse response) {
                RealmHelper.saveList(Course.class, response.result);
            }
        });
    }

    public void getCourses(APIResponse<MultiCourseResponse> callback) {
        getCourses(callback, false);
    }

    public void getCourses(APIResponse<MultiCourseResponse> callback, boolean useCache) {
        List<CourseInfo> courses = RealmHelper.loadElementList(CourseInfo.class);
        // The cache is used only when CourseInfo rows exist. The hole list is then whatever Course
        // rows are stored, which may be empty.
        if (useCache && !courses.isEmpty()) {
            MultiCourseResponse response = new MultiCourseResponse();
            response.courseInfoList = courses;
            response.courses = RealmHelper.loadElementList(Course.class);
            callback.onSuccess(response);
            return;
        }
        enqueue(mApi.getCourses(), callback, new Keeper<MultiCourseResponse>() {
            @Override
            public void keep(MultiCourseResponse response) {
                // Two separate transactions, one per class; each replaces all rows of that class.
                RealmHelper.saveList(CourseInfo.class, response.courseInfoList);
                RealmHelper.saveList(Course.class, response.courses);
            }
        });
    }

    /**
     * The holes of one course of the multi-course list: those kept from getCourses' guides, else
     * the network's (not kept, as they would replace the other courses' holes).
     */
    public void getHoles(int courseId, APIResponse<CourseResponse> callback, boolean useCache) {
        // For example, courseId 3 with no kept holes goes to the network, even when useCache is
        // true.
        List<Course> holes = RealmHelper.loadHoles(courseId);
        if (useCache && !holes.isEmpty()) {
            CourseResponse response = new CourseResponse();
            response.result = holes;
            callback.onSuccess(response);
            return;
        }
        // The null keeper leaves Realm untouched.
        enqueue(mApi.getHoles(courseId), callback, null);
    }

    public void getEvents(APIResponse<EventResponse> callback) {
        enqueue(mApi.getEvents(), callback, null);
    }

    public void getWeather(String latLng, APIResponse<WeatherResponse> callback) {
        enqueue(mApi.getWeather(latLng), callback, null);
    }

    public void getFood(APIResponse<FoodResponse> callback) {
        enqueue(mApi.getFood(), callback, null);
    }

    public void getPromotions(APIResponse<PromotionResponse> callback) {
        enqueue(mApi.getPromotions(), callback, null);
    }

    public void getGallery(APIResponse<GalleryResponse> callback) {
        enqueue(mApi.getGallery(), callback, null);
    }

    public void login(String email, String password, APIResponse<UserResponse> callback) {
        // USER_KEEPER replaces the stored User, so login, register and updateInfos each leave only
        // the latest user.
        enqueue(mApi.login(email, password), callback, USER_KEEPER);
    }

    public void register(String email, String password, String name, String type,
                         APIResponse<UserResponse> callback) {
        enqueue(mApi.register(email, password, name, type), callback, USER_KEEPER);
    }

    public void updateInfos(String email, String password, String passwordConfirmation, String name,
                            String sex, String type, String age, String handicap,
                            APIResponse<UserResponse> callback) {
        enqueue(mApi.updateInfos(email, password, passwordConfirmation, name, sex, type, age, handicap),
                callback, USER_KEEPER);
    }

    public void resetPassword(String email, APIResponse<StringResponse> callback) {
        enqueue(mApi.resetPassword(email), callback, null);
    }

    public void uploadFeedback(SubmitFeedbackBean feedback, APIResponse<StringResponse> callback) {
        enqueue(mApi.uploadFeedback(feedback), callback, null);
    }

    public void getTournament(String pin, APIResponse<TournamentResponse> callback) {
        enqueue(mApi.getTournament(pin), callback, null);
    }

    public void getMultiCourseTournament(String pin, APIResponse<TournamentResponse> callback) {
        enqueue(mApi.getMultiCourseTournament(pin), callback, null);
    }

    public void addPlayer(JSONObject body, APIResponse<TournamentTeamList> callback,
                          boolean isMultiCourseEnabled) {
        // The JSONObject is sent as its string form with the JSON media type, bypassing the
        // Retrofit converter.
        RequestBody requestBody = RequestBody.create(JSON, body.toString());
        // The flag picks the endpoint; both endpoints answer with a TournamentTeamList.
        enqueue(isMultiCourseEnabled ? mApi.addMultiCoursePlayer(requestBody) : mApi.addPlayer(requestBody),
                callback, null);
    }

    /**
     * Sends a tournament scorecard (TournamentScoreAsyncUploader builds and resends it).
     */
    public void uploadScore(JSONObject body, APIResponse<StringResponse> callback) {
        enqueue(mApi.uploadScore(RequestBody.create(JSON, body.toString())), callback, null);
    }

    /**
     * Stateless, so one instance serves all three user calls.
     */
    private static final Keeper<UserResponse> USER_KEEPER = new Keeper<UserResponse>() {
        @Override
        public void keep(UserResponse response) {
            RealmHelper.save(response.result);
        }
    };

    /**
     * A failure gives the HTTP code, or -1 when no answer came, and the message of the error
     * body's StringResponse.
     */
    private static <T> void enqueue(Call<T> call, final APIResponse<T> callback, final Keeper<T> keeper) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A non-2xx answer goes to onFailed; no keeper runs and Realm is not changed.
                if (!response.isSuccessful()) {
                    // The HTTP status text is the fallback message.
                    String message = response.message();
                    try {
                        // For example, an error body that parses with a message field passes that
                        // message on; an HTML error page fails to parse and the status text stays.
                        StringResponse error = new Gson().fromJson(response.errorBody().charStream(), StringResponse.class);
                        if (error != null && error.message != null)
                            message = error.message;
                    } catch (RuntimeException e) {
                        // not a StringResponse: the HTTP status text stays
                    }
                    callback.onFailed(response.code(), message);
                    return;
                }
                // The keeper runs before onSuccess, so the Realm rows are already replaced when
                // the caller reacts.
                if (keeper != null)
                    keeper.keep(response.body());
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // No HTTP answer at all, such as no network, a timeout, or a body that could not
                // be converted, gives the code -1.
                callback.onFailed(-1, t.getMessage());
            }
        });
    }

    /**
     * Stores a successful answer; it is called only after a 2xx response.
     */
    private interface Keeper<T> {
        void keep(T response);
    }

    /**
     * For each request, one of the two methods is called once. With a useCache hit, that call
     * happens before the requesting method returns.
     */
    public interface APIResponse<T> {
        void onSuccess(T response);

        void onFailed(int errorCode, String errorMessage);
    }
}
