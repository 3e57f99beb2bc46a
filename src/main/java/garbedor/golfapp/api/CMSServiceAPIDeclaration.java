/*
 * Retrofit turns each method into an HTTP request, built from the method's annotation and
 * parameters. Each path is relative, so it resolves against the base URL that RetroFitHelper
 * gives. Form-encoded POSTs send their @Field values, @Query and @Path put arguments into the URL,
 * and @Body parameters go either through the Retrofit converter or, for a RequestBody, as given.
 * Each method returns an unstarted Call, which CMSService enqueues.
 */
package garbedor.golfapp.api;

import garbedor.golfapp.api.beans.BeaconsResponse;
import garbedor.golfapp.api.beans.ContentResponse;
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

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The club's CMS REST API, built by RetroFitHelper. The APP-KEY, CLUB-ID and Authorization
 * headers are added by its interceptor.
 */
public interface CMSServiceAPIDeclaration {
    @GET("content")
    Call<ContentResponse> getContent();

    @GET("beacons")
    Call<BeaconsResponse> getBeacons();

    @GET("course")
    Call<CourseResponse> getCourse();

    @GET("courses")
    Call<MultiCourseResponse> getCourses();

    /**
     * The courseId is put into the path; for example 12 gives courses/12/holes.
     */
    @GET("courses/{courseId}/holes")
    Call<CourseResponse> getHoles(@Path("courseId") int courseId);

    @GET("events")
    Call<EventResponse> getEvents();

    /**
     * Sent as ?latlng= followed by the caller's string, which is URL-encoded by Retrofit.
     */
    @GET("weather")
    Call<WeatherResponse> getWeather(@Query("latlng") String latLng);

    @GET("food")
    Call<FoodResponse> getFood();

    @GET("promotions")
    Call<PromotionResponse> getPromotions();

    @GET("gallery")
    Call<GalleryResponse> getGallery();

    @FormUrlEncoded
    @POST("login")
    Call<UserResponse> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("register")
    Call<UserResponse> register(@Field("email") String email, @Field("password") String password,
                                @Field("name") String name, @Field("type") String type);

    /**
     * The Java parameter name gender is sent as the form field "gender"; CMSService passes its sex
     * argument here.
     */
    @FormUrlEncoded
    @POST("user")
    Call<UserResponse> updateInfos(@Field("email") String email, @Field("password") String password,
                                   @Field("password_confirmation") String passwordConfirmation,
                                   @Field("name") String name, @Field("gender") String gender,
                                   @Field("type") String type, @Field("age") String age,
                                   @Field("handicap") String handicap);

    @FormUrlEncoded
    @POST("password/reset")
    Call<StringResponse> resetPassword(@Field("email") String email);

    /**
     * The feedback bean is serialised by the converter that RetroFitHelper sets up.
     */
    @POST("feedback")
    Call<StringResponse> uploadFeedback(@Body SubmitFeedbackBean feedback);

    /**
     * The tournament PIN is sent as a query parameter; the multi-course variant below uses the
     * same one.
     */
    @GET("tournament")
    Call<TournamentResponse> getTournament(@Query("pin") String pin);

    @GET("multicourse/tournament")
    Call<TournamentResponse> getMultiCourseTournament(@Query("pin") String pin);

    /**
     * A raw RequestBody skips the converter; CMSService builds it from a JSONObject.
     */
    @POST("tournament/players")
    Call<TournamentTeamList> addPlayer(@Body RequestBody body);

    @POST("multicourse/tournament/players")
    Call<TournamentTeamList> addMultiCoursePlayer(@Body RequestBody body);

    /**
     * TournamentScoreAsyncUploader sends each scorecard here through CMSService.uploadScore.
     */
    @POST("tournament/scores")
    Call<StringResponse> uploadScore(@Body RequestBody body);
}
