/*
 * Hosts the app's navigation drawer and swaps each screen into the content_main container as a
 * fragment. Drawer picks, push extras and callbacks from fragments (course selection, score cards)
 * all go through updateCurrentView, which may clear the fragment back stack and may push the new
 * fragment onto it. On create it shows the club screen unless a push section picks another, then
 * checks Bluetooth and opens any beacon link carried in the intent; onNewIntent repeats that
 * beacon check. While resumed it registers itself with GolfApplication as the monitoring activity
 * and enables monitoring, and it unregisters on pause.
 */
package garbedor.golfapp;

import garbedor.golfapp.about.FragmentAboutApp;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.MaleAndFemaleValue;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.booking.TeeBookingFragment;
import garbedor.golfapp.club.ClubFragment;
import garbedor.golfapp.contact.ContactFragment;
import garbedor.golfapp.course.CourseFragment;
import garbedor.golfapp.course.selection.CourseSelectionFragment;
import garbedor.golfapp.course.selection.CourseSelectionListener;
import garbedor.golfapp.event.EventFragment;
import garbedor.golfapp.food.FoodFragment;
import garbedor.golfapp.golftell.GolftellFragment;
import garbedor.golfapp.myaccount.MyAccountFragment;
import garbedor.golfapp.photos.PhotosFragment;
import garbedor.golfapp.promo.PromoFragment;
import garbedor.golfapp.scorecard.MatchPlayCompute;
import garbedor.golfapp.scorecard.SavedScoreCardFragment;
import garbedor.golfapp.scorecard.ScoreCardFragment;
import garbedor.golfapp.scorecard.ScoreCardGameFragment;
import garbedor.golfapp.scorecard.StablefordCompute;
import garbedor.golfapp.social.SocialFragment;
import garbedor.golfapp.weather.WeatherFragment;
import garbedor.golfapp.web.WebViewFragment;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import org.altbeacon.beacon.BeaconManager;

public class MainActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener,
        CourseSelectionListener {

  private static final String TAG = "MainActivity";
  /**
   * Request code that links the requestPermissions call in the dialog to the branch in
   * onRequestPermissionsResult.
   */
  private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

  /**
   * Kept as a field so push handling can mark the menu item that matches the screen it opens.
   */
  private NavigationView mNavigationView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    ActionBarDrawerToggle toggle =
        new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close);
    drawer.setDrawerListener(toggle);
    toggle.syncState();
    mNavigationView = (NavigationView) findViewById(R.id.nav_view);
    mNavigationView.setNavigationItemSelectedListener(this);

    // Hands the resources to StringUtils' static field before the first fragment below is created.
    StringUtils.sRes = getResources();

    // A push that names a known section picks the opening screen. Otherwise the club screen is the
    // default, and its menu item is checked so the drawer matches it.
    if (!checkExtrasFromPush()) {
      //default
      mNavigationView.setCheckedItem(R.id.menu_club);
      updateCurrentView(new ClubFragment());
      updateActionBarTitle(R.string.club);
    }

    // The Bluetooth check only warns, so the beacon link below is opened even when Bluetooth is
    // off or unsupported.
    verifyBluetooth();
    checkBeaconNotification();
  }

  /**
   * Below Android M nothing happens here; onResume registers the activity either way. On M and
   * later, with no grant, an explanation dialog is shown, and its OK button starts the runtime
   * request whose answer arrives in onRequestPermissionsResult.
   */
  private void checkLocationPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (this.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
        final AlertDialog alertDialog = new AlertDialog.Builder(
            new ContextThemeWrapper(this, R.style.AlertDialog)).create();
        alertDialog.setTitle("This app needs location access");
        alertDialog.setMessage(
            "Please grant location access so this app can detect beacons in the background.");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
            new DialogInterface.OnClickListener() {
              @TargetApi(23) @Override public void onClick(DialogInterface dialog, int which) {
                requestPermissions(new String[] { android.Manifest.permission.ACCESS_COARSE_LOCATION },
                    PERMISSION_REQUEST_COARSE_LOCATION);
              }
            });
        alertDialog.show();
      } else {
        //We have the location permission granted, so we can start the scanning from here
        ((GolfApplication) this.getApplicationContext()).setMonitoringActivity(this);
      }
    }
  }

  /**
   * Opens the link that a beacon notification put in the url extra, then removes url and uuid so a
   * later call on the same intent does not open it again. An intent with no extras, or with extras
   * but no url, is only logged.
   */
  private void checkBeaconNotification() {
    if (getIntent() != null && getIntent().getExtras() != null) {
      if (getIntent().getExtras().containsKey("url")) {
        Utils.openBrowser(this, getIntent().getStringExtra("url"));

        Log.e(TAG, getIntent().getExtras().getString("url"));
        Log.e(TAG, getIntent().getExtras().getString("uuid"));
        getIntent().removeExtra("url");
        getIntent().removeExtra("uuid");
      } else {
        Log.e(TAG, "not contains url");
      }
    } else {
      Log.e(TAG, "intent extras null");
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[],
      int[] grantResults) {
    switch (requestCode) {
      // Any other request code is ignored.
      case PERMISSION_REQUEST_COARSE_LOCATION: {
        // grantResults is empty when the request is cancelled, which counts as not granted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          Log.d(TAG, "coarse location permission granted");
          ((GolfApplication) this.getApplicationContext()).setMonitoringActivity(this);
        } else {
          // A denial only shows a notice; monitoring registration is left to onResume, which sets
          // it on every resume.
          final AlertDialog alertDialog = new AlertDialog.Builder(
              new ContextThemeWrapper(this, R.style.AlertDialog)).create();
          alertDialog.setTitle("Functionality limited");
          alertDialog.setMessage(
              "Since location access has not been granted, this app will not be able to discover beacons when in the background.");
          alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
              new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              });
          alertDialog.show();
        }
      }
    }
  }

  /**
   * Check push extras from one signal.
   *
   * Need to check for those extras when the push launches the application
   *
   * @return true if found extras and set ui accordingly. False if no extras found
   */
  private boolean checkExtrasFromPush() {
    // Only two section values are recognized: "event" opens the events screen, and "promotion"
    // opens the promotions screen with the subsection passed on. Any other value returns false, so
    // onCreate falls back to the club screen, with the section extra already removed.
    if (getIntent() != null && getIntent().hasExtra(Constant.SECTION)) {
      String section = getIntent().getStringExtra(Constant.SECTION);
      String subSection = null;
      if (getIntent().hasExtra(Constant.SECTION)) {
        subSection = getIntent().getStringExtra(Constant.SUB_SECTION);
      }
      // Removing the section keeps a recreated activity (a rotation) from opening it again.
      getIntent().removeExtra(Constant.SECTION);

      if (section.equals("event")) {
        mNavigationView.setCheckedItem(R.id.menu_events);
        updateCurrentView(new EventFragment());
        updateActionBarTitle(R.string.events);
        return true;
      } else if (section.equals("promotion")) {
        mNavigationView.setCheckedItem(R.id.menu_promos);
        Fragment fragment = new PromoFragment();
        // The promo fragment gets SUB_SECTION as an argument only when a subsection string was
        // read from the intent.
        if (subSection != null) {
          Bundle bundle = new Bundle();
          bundle.putString(Constant.SUB_SECTION, subSection);
          fragment.setArguments(bundle);
        }
        updateCurrentView(fragment);
        updateActionBarTitle(R.string.promotions);
        return true;
      }
    }

    return false;
  }

  /**
   * Match play test with fixed sample data.
   */
  private void launchMatchPlayTest() {
    List<int[]> players_scores = new ArrayList<>();
    players_scores.add(new int[] { 5, 6, 7, 5, 2, 1, 8, 4, 4, 6, 4, 5, 3, 5, 8, 4, 5, 5 });
    players_scores.add(new int[] { 6, 5, 2, 6, 3, 4, 5, 3, 4, 5, 5, 5, 3, 4, 4, 8, 5, 2 });

    User player1 = new User();
    player1.realmSet$gender("male");
    player1.realmSet$handicap("10");
    player1.realmSet$name("playerA");

    User player2 = new User();
    player2.realmSet$gender("male");
    player2.realmSet$handicap("5");
    player2.realmSet$name("playerB");

    List<User> players = new ArrayList<>();
    players.add(player1);
    players.add(player2);

    List<Course> courseHoles = new ArrayList<>();
    int[] pars = {
        4, 5, 3, 4, 5, 4, 3, 5, 4, 4, 4, 4, 3, 5, 3, 4, 3, 4
    };

    int[] indexes_strokes = {
        1, 5, 2, 16, 4, 18, 11, 10, 12, 3, 15, 6,
        13, 9, 7, 8, 14, 17
    };

    for (int index = 0; index < 18; index++) {
      Course course = new Course();
      MaleAndFemaleValue par = new MaleAndFemaleValue();
      par.realmSet$male(pars[index]);
      course.realmSet$par(par);

      MaleAndFemaleValue indexStroke = new MaleAndFemaleValue();
      indexStroke.realmSet$male(indexes_strokes[index]);
      course.realmSet$strokeIndex(indexStroke);

      courseHoles.add(course);
    }

    Log.e("aa", "MatchPlayCompute");

    MatchPlayCompute.findWinner(courseHoles, players, players_scores);
  }

  /**
   * Stableford test with fixed sample data.
   */
  private void launchStablefordTest() {
    List<int[]> players_scores = new ArrayList<>();
    players_scores.add(new int[] { 5, 6, 7, 5, 2, 1, 8, 4, 4, 6, 7, 5, 3, 5, 8, 4, 5, 5 });
    players_scores.add(new int[] { 6, 5, 2, 6, 3, 3, 5, 6, 4, 5, 2, 3, 2, 4, 4, 5, 5, 2 });

    User player1 = new User();
    player1.realmSet$gender("male");
    player1.realmSet$handicap("10");
    player1.realmSet$name("playerA");

    User player2 = new User();
    player2.realmSet$gender("male");
    player2.realmSet$handicap("5");
    player2.realmSet$name("playerB");

    List<User> players = new ArrayList<>();
    players.add(player1);
    players.add(player2);

    List<Course> courseHoles = new ArrayList<>();
    int[] pars = {
        4, 5, 3, 4, 5, 4, 3, 5, 4, 4, 4, 4, 3, 5, 3, 4, 3, 4
    };

    int[] indexes_strokes = {
        1, 5, 2, 16, 4, 18, 11, 10, 12, 3, 15, 6,
        13, 9, 7, 8, 14, 17
    };

    for (int index = 0; index < 18; index++) {
      Course course = new Course();
      MaleAndFemaleValue par = new MaleAndFemaleValue();
      par.realmSet$male(pars[index]);
      course.realmSet$par(par);

      MaleAndFemaleValue indexStroke = new MaleAndFemaleValue();
      indexStroke.realmSet$male(indexes_strokes[index]);
      course.realmSet$strokeIndex(indexStroke);

      courseHoles.add(course);
    }

    Log.e("aa", "MatchPlayCompute");

    MatchPlayCompute.findWinner(courseHoles, players, players_scores);

    Log.e("aa", "StablefordCompute");
    for (int index = 0; index < players.size(); index++) {
      int computeScore =
          StablefordCompute.computeScore(courseHoles, players.get(index), players_scores.get(index));

      Log.e("aa", "Player " + (index + 1) + " : " + computeScore + " pts");
    }
  }

  /**
   * An open drawer is closed first. Otherwise an entry is popped only when the back stack has one,
   * so back on a root screen does nothing and the activity is not finished.
   */
  @Override public void onBackPressed() {
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
        super.onBackPressed();
      }
    }
  }

  /**
   * Most items replace the screen through updateCurrentView, which clears the back stack. The
   * course item goes through showCourseHome, and the web items may start another activity instead.
   * The drawer closes and true is returned for every id, including unknown ones, so the tapped
   * item is shown as selected.
   */
  @Override public boolean onNavigationItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.golftell:
        updateCurrentView(GolftellFragment.newInstance());
        // The Golftell screen gets an empty title rather than a string resource.
        updateActionBarTitle("");
        break;
      case R.id.menu_account:
        updateCurrentView(new MyAccountFragment());
        updateActionBarTitle(R.string.account);
        break;
      case R.id.menu_booking:
        updateCurrentView(new TeeBookingFragment());
        updateActionBarTitle(R.string.booking);
        break;
      case R.id.menu_club:
        updateCurrentView(new ClubFragment());
        updateActionBarTitle(R.string.club);
        break;
      case R.id.menu_contact:
        updateCurrentView(new ContactFragment());
        updateActionBarTitle(R.string.contact);
        break;
      case R.id.menu_course:
        showCourseHome();
        break;
      case R.id.menu_events:
        updateCurrentView(new EventFragment());
        updateActionBarTitle(R.string.events);
        break;
      case R.id.menu_food:
        updateCurrentView(new FoodFragment());
        updateActionBarTitle(R.string.food);
        break;
      case R.id.menu_photos:
        updateCurrentView(new PhotosFragment());
        updateActionBarTitle(R.string.photos);
        break;
      case R.id.menu_promos:
        updateCurrentView(new PromoFragment());
        updateActionBarTitle(R.string.promotions);
        break;
      case R.id.menu_social:
        updateCurrentView(new SocialFragment());
        updateActionBarTitle(R.string.social);
        break;
      case R.id.menu_weather:
        updateCurrentView(new WeatherFragment());
        updateActionBarTitle(R.string.weather);
        break;
      case R.id.menu_web_item_1:
        // A resource flag chooses between an in-app WebViewFragment with its own title and handing
        // the URL to another app through ACTION_VIEW.
        if (getResources().getBoolean(R.bool.webMenuOpenInApp1)) {
          updateCurrentView(WebViewFragment.newInstance(getString(R.string.webMenuURL1)));
          updateActionBarTitle(R.string.webMenuTitle1);
        } else {
          Intent webIntent =
              new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.webMenuURL1)));
          startActivity(webIntent);
        }
        break;
      case R.id.menu_web_item_2:
        if (getResources().getBoolean(R.bool.webMenuOpenInApp2)) {
          updateCurrentView(WebViewFragment.newInstance(getString(R.string.webMenuURL2)));
          updateActionBarTitle(R.string.webMenuTitle2);
        } else {
          Intent webIntent =
              new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.webMenuURL2)));
          startActivity(webIntent);
        }
        break;
      case R.id.menu_web_item_3:
        // When this flag is false, the item only closes the drawer.
        if (getResources().getBoolean(R.bool.webMenuOpenInApp3)) {
          openAppViaUrlSchema();
        }
        break;
    }
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    drawer.closeDrawer(GravityCompat.START);
    return true;
  }

  /**
   * Open another app via url schema. If not found, open play store.
   */
  private void openAppViaUrlSchema() {
    // queryIntentActivities confirms that some activity handles the custom scheme before it is
    // started, since startActivity would otherwise throw ActivityNotFoundException. When none is
    // found, the app's store page is opened instead.
    Uri uri = Uri.parse("brs://launch");
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    boolean isAppInstalled =
        getPackageManager().queryIntentActivities(intent, 0).size() > 0 ? true : false;
    if (isAppInstalled) {
      startActivity(intent);
    } else {

      String packageName = "com.brsgolf.members";
      Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
      Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
      startActivity(marketIntent);
    }
  }

  /**
   * Copies params so the caller's bundle is left unchanged, adds the course info, and shows the
   * game with the back stack cleared, which makes the game the new root.
   */
  public void showScoreCardGame(Bundle params, CourseInfo courseInfo) {
    Bundle newParams = new Bundle(params);
    newParams.putParcelable(Constant.COURSE_INFO, courseInfo);
    Fragment fragment = new ScoreCardGameFragment();
    fragment.setArguments(newParams);
    updateCurrentView(fragment, false, true);
    updateActionBarTitle(R.string.empty);
  }

  /**
   * Shown through the default path, so the back stack is cleared and the saved card becomes the
   * root.
   */
  public void showSavedScoreCardGame(Bundle bundle) {
    Fragment fragment = new SavedScoreCardFragment();
    fragment.setArguments(bundle);
    updateCurrentView(fragment);
    updateActionBarTitle(R.string.empty);
  }

  /**
   * Pushed onto the back stack without clearing it, so back returns to the previous screen.
   */
  public void showScoreCardFragment(CourseInfo courseInfo) {
    updateCurrentView(ScoreCardFragment.newInstance(courseInfo), true, false);
  }

  /**
   * A resource flag chooses between the course selection list and a single course screen, and
   * either one becomes the root. A pick in the list returns through onCourseSelected.
   */
  public void showCourseHome() {
    if (getResources().getBoolean(R.bool.isMultiCourseEnabled)) {
      updateCurrentView(new CourseSelectionFragment(), false, true);
    } else {
      updateCurrentView(new CourseFragment(), false, true);
    }
  }

  /**
   * The chosen course is pushed on top of the selection root, so back returns to the list.
   */
  @Override public void onCourseSelected(CourseInfo courseInfo) {
    updateCurrentView(CourseFragment.newInstance(courseInfo), true, false);
  }

  private void updateActionBarTitle(int title) {
    getSupportActionBar().setTitle(getString(title));
  }

  private void updateActionBarTitle(String title) {
    getSupportActionBar().setTitle(title);
  }

  /**
   * Default path: clears the back stack and replaces the content without recording the
   * transaction, so the fragment becomes the new root.
   */
  private void updateCurrentView(Fragment fragment) {
    updateCurrentView(fragment, false, true);
  }

  /**
   * Clearing is immediate and runs before the replace, so the new transaction is never among the
   * popped entries. When backstack is true the replace is recorded, so back reverses it.
   * invalidateOptionsMenu rebuilds the options menu after each swap.
   */
  private void updateCurrentView(Fragment fragment, boolean backstack, boolean clearBackStack) {
    if (clearBackStack) {
      clearFragmentBackstack();
    }
    if (backstack) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.content_main, fragment)
          .addToBackStack(null)
          .commit();
    } else {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.content_main, fragment)
          .commit();
    }
    invalidateOptionsMenu();
  }

  /**
   * Popping the first entry with POP_BACK_STACK_INCLUSIVE removes it and everything above it in
   * one step; for example, three entries drop to zero. An empty stack is left as it is.
   */
  private void clearFragmentBackstack() {
    FragmentManager fm = getSupportFragmentManager();
    if (fm.getBackStackEntryCount() > 0) {
      fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(),
          FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
  }

  /**
   * The activity is registered and monitoring is enabled on every resume, even while the
   * permission dialog is still pending; checkLocationPermission only adds the request on top.
   */
  @Override public void onResume() {
    super.onResume();
    GolfApplication application = ((GolfApplication) this.getApplicationContext());
    checkLocationPermission();
    application.setMonitoringActivity(this);
    application.enableMonitoring();
  }

  /**
   * Clearing the reference leaves the application with no monitoring activity while this screen is
   * paused.
   */
  @Override public void onPause() {
    super.onPause();
    ((GolfApplication) this.getApplicationContext()).setMonitoringActivity(null);
  }

  /**
   * checkAvailability returning false means Bluetooth is off. A RuntimeException from the beacon
   * manager is taken to mean the device has no Bluetooth LE support. Both cases only show a
   * dialog, and startup continues.
   */
  private void verifyBluetooth() {
    try {
      if (!BeaconManager.getInstanceForApplication(this).checkAvailability()) {
        final AlertDialog alertDialog = new AlertDialog.Builder(
            new ContextThemeWrapper(this, R.style.AlertDialog)).create();
        alertDialog.setTitle("Bluetooth not enabled");
        alertDialog.setMessage("Please enable bluetooth in settings and restart this application.");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
            new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
        alertDialog.show();
      }
    } catch (RuntimeException e) {
      final AlertDialog alertDialog =
          new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialog)).create();
      alertDialog.setTitle("Bluetooth LE not available");
      alertDialog.setMessage("Sorry, this device does not support Bluetooth LE.");
      alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
          new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          });
      alertDialog.show();
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu
    getMenuInflater().inflate(R.menu.about_menu, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {

    // The about screen is shown by tag rather than through updateCurrentView, so the content and
    // the back stack stay as they are.
    if (item.getItemId() == R.id.about_app) {
      FragmentAboutApp fragment = FragmentAboutApp.newInstance();
      if (getSupportFragmentManager() != null) {
        fragment.show(getSupportFragmentManager(), "dialog2");
      }

      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * The new intent replaces getIntent(), so the check reads the beacon's link it brings.
   */
  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    checkBeaconNotification();
  }
}
