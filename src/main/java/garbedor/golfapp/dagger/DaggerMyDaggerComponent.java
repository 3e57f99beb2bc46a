/*
 * Wires the app's injection graph from three caller-supplied modules. The Builder collects them
 * and build() checks that all three are present. The constructor then turns each module into a
 * Provider and creates one MembersInjector per injectable type from those providers. After that,
 * the get methods hand out the service, bus and uploader straight from the providers, and each
 * inject call passes its target to the injector prepared for it. No provider here caches anything:
 * every request asks the module again, and the module returns the object it was built with, so all
 * consumers share the same three instances.
 */
package garbedor.golfapp.dagger;

import garbedor.golfapp.NetworkStateReceiver;
import garbedor.golfapp.NetworkStateReceiver_MembersInjector;
import garbedor.golfapp.TournamentScoreAsyncUploader;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.CMSService_MembersInjector;
import garbedor.golfapp.api.CacheInitializer;
import garbedor.golfapp.api.CacheInitializer_MembersInjector;
import garbedor.golfapp.club.ClubModel;
import garbedor.golfapp.club.ClubModel_MembersInjector;
import garbedor.golfapp.contact.ContactModel;
import garbedor.golfapp.contact.ContactModel_MembersInjector;
import garbedor.golfapp.course.CourseModel;
import garbedor.golfapp.course.CourseModel_MembersInjector;
import garbedor.golfapp.course.selection.CourseSelectionModel;
import garbedor.golfapp.course.selection.CourseSelectionModel_MembersInjector;
import garbedor.golfapp.event.EventModel;
import garbedor.golfapp.event.EventModel_MembersInjector;
import garbedor.golfapp.feedback.FeedbackModel;
import garbedor.golfapp.feedback.FeedbackModel_MembersInjector;
import garbedor.golfapp.food.FoodModel;
import garbedor.golfapp.food.FoodModel_MembersInjector;
import garbedor.golfapp.login.LoginModel;
import garbedor.golfapp.login.LoginModel_MembersInjector;
import garbedor.golfapp.myaccount.MyAccountModel;
import garbedor.golfapp.myaccount.MyAccountModel_MembersInjector;
import garbedor.golfapp.photos.PhotosModel;
import garbedor.golfapp.photos.PhotosModel_MembersInjector;
import garbedor.golfapp.promo.PromoModel;
import garbedor.golfapp.promo.PromoModel_MembersInjector;
import garbedor.golfapp.register.RegisterModel;
import garbedor.golfapp.register.RegisterModel_MembersInjector;
import garbedor.golfapp.scorecard.HandicapEntryModel;
import garbedor.golfapp.scorecard.HandicapEntryModel_MembersInjector;
import garbedor.golfapp.scorecard.ScoreCardGameModel;
import garbedor.golfapp.scorecard.ScoreCardGameModel_MembersInjector;
import garbedor.golfapp.scorecard.ScoreCardModel;
import garbedor.golfapp.scorecard.ScoreCardModel_MembersInjector;
import garbedor.golfapp.splash.SplashModel;
import garbedor.golfapp.splash.SplashModel_MembersInjector;
import garbedor.golfapp.weather.WeatherModel;
import garbedor.golfapp.weather.WeatherModel_MembersInjector;

import android.content.BroadcastReceiver;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMyDaggerComponent implements MyDaggerComponent {
    /**
     * Built once in initialize and shared by getCMSService and by every injector created from it.
     */
    private Provider<CMSService> provideCMSServiceProvider;

    /**
     * Feeds getOttoBus and the injectors for CMSService and NetworkStateReceiver, the only two
     * types here that receive the bus.
     */
    private Provider<Bus> provideOttoBusProvider;

    /**
     * Used by getTournamentScoreUploader and, among the injectors, only by the ScoreCardGameModel
     * one.
     */
    private Provider<TournamentScoreAsyncUploader> provideTournamentScoreUploaderProvider;

    /**
     * One injector per injectable type, each set in initialize and not reassigned afterward, so
     * the inject methods need no setup of their own.
     */
    private MembersInjector<CacheInitializer> cacheInitializerMembersInjector;

    private MembersInjector<ClubModel> clubModelMembersInjector;

    private MembersInjector<CourseModel> courseModelMembersInjector;

    private MembersInjector<CourseSelectionModel> courseSelectionModelMembersInjector;

    private MembersInjector<EventModel> eventModelMembersInjector;

    private MembersInjector<FoodModel> foodModelMembersInjector;

    private MembersInjector<LoginModel> loginModelMembersInjector;

    private MembersInjector<PhotosModel> photosModelMembersInjector;

    private MembersInjector<PromoModel> promoModelMembersInjector;

    private MembersInjector<RegisterModel> registerModelMembersInjector;

    private MembersInjector<WeatherModel> weatherModelMembersInjector;

    private MembersInjector<CMSService> cMSServiceMembersInjector;

    private MembersInjector<NetworkStateReceiver> networkStateReceiverMembersInjector;

    private MembersInjector<ScoreCardGameModel> scoreCardGameModelMembersInjector;

    private MembersInjector<MyAccountModel> myAccountModelMembersInjector;

    private MembersInjector<ContactModel> contactModelMembersInjector;

    private MembersInjector<ScoreCardModel> scoreCardModelMembersInjector;

    private MembersInjector<HandicapEntryModel> handicapEntryModelMembersInjector;

    private MembersInjector<SplashModel> splashModelMembersInjector;

    private MembersInjector<FeedbackModel> feedbackModelMembersInjector;

    /**
     * Private, so instances come from Builder.build(), which has already checked that every module
     * is non-null before this runs.
     */
    private DaggerMyDaggerComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Returns a fresh, empty Builder; all three modules must be set on it before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The providers are created first because every injector built afterward captures them; an
     * injector created before its provider would capture a null field value instead.
     */
    private void initialize(final Builder builder) {
        this.provideCMSServiceProvider =
                CMSDaggerModule_ProvideCMSServiceFactory.create(builder.cMSDaggerModule);
        this.provideOttoBusProvider =
                OttoDaggerModule_ProvideOttoBusFactory.create(builder.ottoDaggerModule);
        this.provideTournamentScoreUploaderProvider =
                TournamentScoreUploaderDaggerModule_ProvideTournamentScoreUploaderFactory.create(
                        builder.tournamentScoreUploaderDaggerModule);
        // This injector and the other single-argument ones built from provideCMSServiceProvider
        // give their types the CMS service alone; only ScoreCardGameModel also gets the uploader,
        // and none of them gets the bus.
        this.cacheInitializerMembersInjector =
                CacheInitializer_MembersInjector.create(provideCMSServiceProvider);
        this.clubModelMembersInjector = ClubModel_MembersInjector.create(provideCMSServiceProvider);
        this.courseModelMembersInjector =
                CourseModel_MembersInjector.create(provideCMSServiceProvider);
        this.courseSelectionModelMembersInjector =
                CourseSelectionModel_MembersInjector.create(provideCMSServiceProvider);
        this.eventModelMembersInjector =
                EventModel_MembersInjector.create(provideCMSServiceProvider);
        this.foodModelMembersInjector = FoodModel_MembersInjector.create(provideCMSServiceProvider);
        this.loginModelMembersInjector =
                LoginModel_MembersInjector.create(provideCMSServiceProvider);
        this.photosModelMembersInjector =
                PhotosModel_MembersInjector.create(provideCMSServiceProvider);
        this.promoModelMembersInjector =
                PromoModel_MembersInjector.create(provideCMSServiceProvider);
        this.registerModelMembersInjector =
                RegisterModel_MembersInjector.create(provideCMSServiceProvider);
        this.weatherModelMembersInjector =
                WeatherModel_MembersInjector.create(provideCMSServiceProvider);
        // CMSService receives only the bus, so injecting the service never touches the CMS
        // provider and cannot loop back into itself.
        this.cMSServiceMembersInjector = CMSService_MembersInjector.create(provideOttoBusProvider);
        // The noOp injector stands for the BroadcastReceiver supertype, which has nothing to
        // inject, so the receiver's injection draws only on the bus provider.
        this.networkStateReceiverMembersInjector =
                NetworkStateReceiver_MembersInjector.create(
                        MembersInjectors.<BroadcastReceiver>noOp(), provideOttoBusProvider);
        // The only injector that takes two providers: score-card game models receive both the CMS
        // service and the tournament uploader.
        this.scoreCardGameModelMembersInjector =
                ScoreCardGameModel_MembersInjector.create(
                        provideCMSServiceProvider, provideTournamentScoreUploaderProvider);
        this.myAccountModelMembersInjector =
                MyAccountModel_MembersInjector.create(provideCMSServiceProvider);
        this.contactModelMembersInjector =
                ContactModel_MembersInjector.create(provideCMSServiceProvider);
        this.scoreCardModelMembersInjector =
                ScoreCardModel_MembersInjector.create(provideCMSServiceProvider);
        this.handicapEntryModelMembersInjector =
                HandicapEntryModel_MembersInjector.create(provideCMSServiceProvider);
        this.splashModelMembersInjector =
                SplashModel_MembersInjector.create(provideCMSServiceProvider);
        this.feedbackModelMembersInjector =
                FeedbackModel_MembersInjector.create(provideCMSServiceProvider);
    }

    /**
     * Each getter calls through its factory on every use; if a module was constructed with a null
     * object, the matching getter throws NullPointerException at call time rather than at build
     * time.
     */
    @Override
    public CMSService getCMSService() {
        return provideCMSServiceProvider.get();
    }

    @Override
    public Bus getOttoBus() {
        return provideOttoBusProvider.get();
    }

    @Override
    public TournamentScoreAsyncUploader getTournamentScoreUploader() {
        return provideTournamentScoreUploaderProvider.get();
    }

    /**
     * Each inject overload delegates to the injector built for exactly that parameter type, and
     * the overload is chosen by the argument's static type at the call site.
     */
    @Override
    public void inject(CacheInitializer cacheInit) {
        cacheInitializerMembersInjector.injectMembers(cacheInit);
    }

    @Override
    public void inject(ClubModel clubModel) {
        clubModelMembersInjector.injectMembers(clubModel);
    }

    @Override
    public void inject(CourseModel courseModel) {
        courseModelMembersInjector.injectMembers(courseModel);
    }

    @Override
    public void inject(CourseSelectionModel courseSelectionModel) {
        courseSelectionModelMembersInjector.injectMembers(courseSelectionModel);
    }

    @Override
    public void inject(EventModel eventModel) {
        eventModelMembersInjector.injectMembers(eventModel);
    }

    @Override
    public void inject(FoodModel foodModel) {
        foodModelMembersInjector.injectMembers(foodModel);
    }

    @Override
    public void inject(LoginModel loginModel) {
        loginModelMembersInjector.injectMembers(loginModel);
    }

    @Override
    public void inject(PhotosModel photosModel) {
        photosModelMembersInjector.injectMembers(photosModel);
    }

    @Override
    public void inject(PromoModel promoModel) {
        promoModelMembersInjector.injectMembers(promoModel);
    }

    @Override
    public void inject(RegisterModel registerModel) {
        registerModelMembersInjector.injectMembers(registerModel);
    }

    @Override
    public void inject(WeatherModel weatherModel) {
        weatherModelMembersInjector.injectMembers(weatherModel);
    }

    @Override
    public void inject(CMSService service) {
        cMSServiceMembersInjector.injectMembers(service);
    }

    @Override
    public void inject(NetworkStateReceiver networkStateReceiver) {
        networkStateReceiverMembersInjector.injectMembers(networkStateReceiver);
    }

    @Override
    public void inject(ScoreCardGameModel scoreCardGameModel) {
        scoreCardGameModelMembersInjector.injectMembers(scoreCardGameModel);
    }

    @Override
    public void inject(MyAccountModel myAccountModel) {
        myAccountModelMembersInjector.injectMembers(myAccountModel);
    }

    @Override
    public void inject(ContactModel contactModel) {
        contactModelMembersInjector.injectMembers(contactModel);
    }

    @Override
    public void inject(ScoreCardModel scoreCardModel) {
        scoreCardModelMembersInjector.injectMembers(scoreCardModel);
    }

    @Override
    public void inject(HandicapEntryModel handicapEntryModel) {
        handicapEntryModelMembersInjector.injectMembers(handicapEntryModel);
    }

    /**
     * No injector field exists for the uploader, so a no-op injector is fetched for the call and
     * the uploader is left unchanged.
     */
    @Override
    public void inject(TournamentScoreAsyncUploader tournamentScoreAsyncUploader) {
        MembersInjectors.<TournamentScoreAsyncUploader>noOp()
                .injectMembers(tournamentScoreAsyncUploader);
    }

    @Override
    public void inject(SplashModel splashModel) {
        splashModelMembersInjector.injectMembers(splashModel);
    }

    @Override
    public void inject(FeedbackModel feedbackModel) {
        feedbackModelMembersInjector.injectMembers(feedbackModel);
    }

    /**
     * Collects the three modules. Each setter rejects null immediately and returns this for
     * chaining, and calling a setter a second time replaces the module set earlier.
     */
    public static final class Builder {
        private CMSDaggerModule cMSDaggerModule;

        private OttoDaggerModule ottoDaggerModule;

        private TournamentScoreUploaderDaggerModule tournamentScoreUploaderDaggerModule;

        private Builder() {}

        /**
         * Checks the modules in a fixed order, so when several are missing the message names the
         * first unset one: CMS, then Otto, then the uploader. Each call builds a new component
         * from the modules held at that moment.
         */
        public MyDaggerComponent build() {
            if (cMSDaggerModule == null) {
                throw new IllegalStateException("cMSDaggerModule must be set");
            }
            if (ottoDaggerModule == null) {
                throw new IllegalStateException("ottoDaggerModule must be set");
            }
            if (tournamentScoreUploaderDaggerModule == null) {
                throw new IllegalStateException("tournamentScoreUploaderDaggerModule must be set");
            }
            return new DaggerMyDaggerComponent(this);
        }

        public Builder cMSDaggerModule(CMSDaggerModule cMSDaggerModule) {
            if (cMSDaggerModule == null) {
                throw new NullPointerException("cMSDaggerModule");
            }
            this.cMSDaggerModule = cMSDaggerModule;
            return this;
        }

        public Builder ottoDaggerModule(OttoDaggerModule ottoDaggerModule) {
            if (ottoDaggerModule == null) {
                throw new NullPointerException("ottoDaggerModule");
            }
            this.ottoDaggerModule = ottoDaggerModule;
            return this;
        }

        public Builder tournamentScoreUploaderDaggerModule(
                TournamentScoreUploaderDaggerModule tournamentScoreUploaderDaggerModule) {
            if (tournamentScoreUploaderDaggerModule == null) {
                throw new NullPointerException("tournamentScoreUploaderDaggerModule");
            }
            this.tournamentScoreUploaderDaggerModule = tournamentScoreUploaderDaggerModule;
            return this;
        }
    }
}
