/*
 * Declares what the rest of the app sees of the injection graph: three getters for the shared
 * service, event bus and uploader, plus one inject overload for each class that needs its members
 * filled. The @Component annotation lists the three modules that supply those objects, and
 * DaggerMyDaggerComponent implements the interface through its Builder.
 */
package garbedor.golfapp.dagger;

import garbedor.golfapp.NetworkStateReceiver;
import garbedor.golfapp.TournamentScoreAsyncUploader;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.CacheInitializer;
import garbedor.golfapp.club.ClubModel;
import garbedor.golfapp.contact.ContactModel;
import garbedor.golfapp.course.CourseModel;
import garbedor.golfapp.course.selection.CourseSelectionModel;
import garbedor.golfapp.event.EventModel;
import garbedor.golfapp.feedback.FeedbackModel;
import garbedor.golfapp.food.FoodModel;
import garbedor.golfapp.login.LoginModel;
import garbedor.golfapp.myaccount.MyAccountModel;
import garbedor.golfapp.photos.PhotosModel;
import garbedor.golfapp.promo.PromoModel;
import garbedor.golfapp.register.RegisterModel;
import garbedor.golfapp.scorecard.HandicapEntryModel;
import garbedor.golfapp.scorecard.ScoreCardGameModel;
import garbedor.golfapp.scorecard.ScoreCardModel;
import garbedor.golfapp.splash.SplashModel;
import garbedor.golfapp.weather.WeatherModel;

import com.squareup.otto.Bus;

import dagger.Component;

/**
 * All three modules are required, because each one returns a fixed object handed to it rather than
 * constructing one.
 */
@Component(modules = { CMSDaggerModule.class, OttoDaggerModule.class, TournamentScoreUploaderDaggerModule.class })
public interface MyDaggerComponent {
    CMSService getCMSService();
    Bus getOttoBus();
    TournamentScoreAsyncUploader getTournamentScoreUploader();

    // Each overload fills the members of an object created elsewhere, so the call must come before
    // that object uses those members.
    void inject(CacheInitializer cacheInit);
    void inject(ClubModel clubModel);
    void inject(CourseModel courseModel);
    void inject(CourseSelectionModel courseSelectionModel);
    void inject(EventModel eventModel);
    void inject(FoodModel foodModel);
    void inject(LoginModel loginModel);
    void inject(PhotosModel photosModel);
    void inject(PromoModel promoModel);
    void inject(RegisterModel registerModel);
    void inject(WeatherModel weatherModel);
    // The CMS service can be handed out by getCMSService and also injected here, where it receives
    // the bus.
    void inject(CMSService service);
    void inject(NetworkStateReceiver networkStateReceiver);
    void inject(ScoreCardGameModel scoreCardGameModel);
    void inject(MyAccountModel myAccountModel);
    void inject(ContactModel contactModel);
    void inject(ScoreCardModel scoreCardModel);
    void inject(HandicapEntryModel handicapEntryModel);
    void inject(TournamentScoreAsyncUploader tournamentScoreAsyncUploader);
    void inject(SplashModel splashModel);
    void inject(FeedbackModel feedbackModel);
}
