/*
 * Shows one golf hole of a course: its title, par and stroke index, a picture for the selected tee
 * marker, a row of marker buttons and a distance-to-hole panel. The fragment only displays and
 * forwards input: arrow, button and marker clicks go to a CoursePresenter, which calls back into
 * updateHoleInfos, updateView, the arrow setters and the distance methods. A CourseInfo given to
 * newInstance is handed to the presenter; without one, the presenter is asked to retrieve the
 * course once the view exists. When the arguments carry a hole index, the fragment stays on that
 * hole with both arrows disabled.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.Constant;
import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.CourseMarker;
import garbedor.golfapp.api.beans.MaleAndFemaleValue;
import garbedor.golfapp.api.beans.RestaurantModel;
import garbedor.golfapp.localrule.LocalRuleActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CourseFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    /**
     * Bundle key for the CourseInfo; it is written only by newInstance and read only in onCreate.
     */
    private static final String ARG_COURSE_INFO = "_course_info";
    @Nullable
    private CourseInfo mCourseInfo;

    @BindView(R.id.hole_number)
    TextView  mHoleNumberTextView;
    @BindView(R.id.par_count)
    TextView  mParCountTextView;
    @BindView(R.id.stroke_index_count)
    TextView  mStrokeIndex;
    @BindView(R.id.left_arrow)
    ImageButton mLeftArrow;
    @BindView(R.id.right_arrow)
    ImageButton mRightArrow;
    @BindView(R.id.coursemarker_container)
    LinearLayout mCourseMarkerContainer;
    @BindView(R.id.course_picture)
    ImageView mCourseImgView;

    @BindView(R.id.pro_tips_btn)
    Button mProTipsButton;
    @BindView(R.id.flyover_btn)
    Button mFlyoversButton;
    @BindView(R.id.hole_location_btn)
    Button mHoleLocButton;
    @BindView(R.id.scorecard_btn)
    Button mScorecardButton;

    @BindView(R.id.distance_to_hole_container)
    DistanceToHoleView mDistanceToHoleView;


    /**
     * Turned false when the arguments fix a hole index; from then on both arrow setters ignore
     * every call, so the presenter cannot re-enable the arrows.
     */
    private boolean mArrowsEnabled = true;

    private CoursePresenter mPresenter;

    /**
     * Buttons rebuilt for each new course; the position of a button in this list equals its
     * marker's index in the course marker list and its tag.
     */
    private ArrayList<RadioButton> mCourseMarkerButtons;
    /**
     * Last button recorded by updateMarkerSelection, kept so it can be unchecked when another
     * marker is chosen.
     */
    private RadioButton mSelectedCourseMarkerButton;

    private CourseMarker mCourseMarker;
    /**
     * Course last shown; updateView compares its id with the incoming course to decide whether to
     * preload images and rebuild the marker buttons.
     */
    private Course mCourse;

    /**
     * With a null CourseInfo no arguments Bundle is set at all, so getArguments() stays null
     * unless the caller adds one later (for example to pass a hole index).
     */
    public static CourseFragment newInstance(@Nullable CourseInfo courseInfo)
    {
        CourseFragment fragment = new CourseFragment();
        Bundle args = null;
        if(courseInfo != null)
        {
            args = new Bundle();
            args.putParcelable(ARG_COURSE_INFO, courseInfo);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Records the course guide screen once per fragment creation, before the arguments are
        // read.
        AnalyticsHelper.courseGuide();
        setHasOptionsMenu(true);
        if(getArguments() != null)
        {
            if(getArguments().containsKey(ARG_COURSE_INFO))
            {
                mCourseInfo = getArguments().getParcelable(ARG_COURSE_INFO);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.course_fragment, container, false);
        ButterKnife.bind(this, view);
        // The Presenter
        if(mCourseInfo != null)
        {
            // Both constructors receive this fragment, so the presenter is created only after
            // ButterKnife has bound the views it will update.
            mPresenter = new CoursePresenter(this, mCourseInfo);
        }
        else
        {
            mPresenter = new CoursePresenter(this);
        }
        // Clicks
        mLeftArrow.setOnClickListener(this);
        mRightArrow.setOnClickListener(this);
        mProTipsButton.setOnClickListener(this);
        mFlyoversButton.setOnClickListener(this);
        mHoleLocButton.setOnClickListener(this);
        mScorecardButton.setOnClickListener(this);
        // If argument contains currentHoleIndex, disable UI
        if(getArguments() != null && getArguments().containsKey(Constant.HOLE_INDEX))
        {
            // Set currentHoleIndex
            int currentHoleIndex = getArguments().getInt(Constant.HOLE_INDEX);
            // The hole index is passed before the arrows are locked; the two setter calls must
            // come before mArrowsEnabled is set to false, because the setters do nothing once the
            // flag is false.
            mPresenter.setCurrentHoleIndex(currentHoleIndex);
            // Disable arrow buttons
            setLeftArrowEnabled(false);
            setRightArrowEnabled(false);
            mArrowsEnabled = false;
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        if(mCourseInfo == null)
        {
            // Only when no CourseInfo was supplied; a course passed in is handled by the presenter
            // from its constructor argument instead.
            mPresenter.retrieveCourse();
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The title is changed only under MainActivity; other host activities keep their own
        // title.
        if(getActivity() instanceof MainActivity)
        {
            ActionBar ab = ((MainActivity)getActivity()).getSupportActionBar();
            if(ab != null)
            {
                ab.setTitle(R.string.course);
            }
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        if(getActivity() instanceof MainActivity)
        {
            ActionBar ab = ((MainActivity)getActivity()).getSupportActionBar();
            if(ab != null)
            {
                // The title is switched back to the plural form only when the multi-course
                // resource flag is true; otherwise it is left unchanged.
                if(getResources().getBoolean(R.bool.isMultiCourseEnabled))
                {
                    ab.setTitle(getResources().getString(R.string.courses));
                }
            }
        }
    }

    /**
     * Non-null only when onCreateOptionsMenu inflated the emergency-contact menu;
     * onPrepareOptionsMenu uses it as the signal to show the phone item.
     */
    Menu foodMenu;

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        // The about item may come from the host activity's menu; it is hidden on this screen
        // whenever present.
        MenuItem item = menu.findItem(R.id.about_app);
        if(item != null)
        {
            item.setVisible(false);
        }
        MenuItem item2 = menu.findItem(R.id.local_rule);
        if(item2 != null)
        {
            // Visibility follows the show_local_rule resource flag, so the item is hidden unless
            // that flag is true.
            if(getResources().getBoolean(R.bool.show_local_rule))
            {
                item2.setVisible(true);
            }
            else
            {
                item2.setVisible(false);
            }

        }
        if(foodMenu != null)
        {
            MenuItem foodItem = menu.findItem(R.id.phone_call);
            if(foodItem != null)
                foodItem.setVisible(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Exactly one of the two menus is inflated, chosen by the show_emergency_contact resource
        // flag.
        if(getResources().getBoolean(R.bool.show_emergency_contact))
        {
            inflater.inflate(R.menu.food_phone_menu, menu);
            foodMenu = menu;
        }
        else
        {
            inflater.inflate(R.menu.local_rule_menu, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Returning true marks the item as handled; the final false lets the activity or other
        // fragments process any other item.
        if (item.getItemId() == R.id.local_rule)
        {
            // Open local rule activity
            if(getActivity() != null)
            {
                getActivity().startActivity(new Intent(getActivity(), LocalRuleActivity.class));
            }
            return true;
        }
        if(item.getItemId() == R.id.phone_call)
        {
            RestaurantModel model = new RestaurantModel("", getResources().getString(R.string.emergency_contact));
            ArrayList<RestaurantModel> array = new ArrayList<>();
            array.add(model);
            PhoneCallFragment fragment = PhoneCallFragment.newInstance();
            // Any exception thrown while showing the dialog, including one from a null activity,
            // is caught and printed, so the item still counts as handled.
            try
            {
                fragment.show(getActivity().getSupportFragmentManager(), "dialog2" );
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * The position argument is not used; the title text is shown exactly as the presenter supplies
     * it.
     */
    public void updateHoleInfos(String holeTitle, int position, int par, MaleAndFemaleValue strokeIndex)
    {
        mHoleNumberTextView.setText(holeTitle);
        mParCountTextView.setText(String.format(getString(R.string.par_count), String.valueOf(par)));
        // Builds HTML with the male value as plain text and the female value in bold and colored;
        // for male 5 and female 7 this renders as "Stroke index 5/7" with the 7 highlighted.
        String strokeIndexHtml = "Stroke index " + strokeIndex.realmGet$male() + "/" +
                "<b><font color=#c8280c>" +strokeIndex.realmGet$female()+"</b></font>";
        mStrokeIndex.setText(Html.fromHtml(strokeIndexHtml));
    }

    /**
     * markerIdx must be below the number of marker buttons built for the course, since
     * updateMarkerSelection indexes that list with it.
     */
    public void updateView(Course course, int markerIdx, boolean useAnimation)
    {

        // Check if it is different course
        boolean isNewCourse = false;
        // A new course means no course was shown yet or the ids differ; the same course with
        // another marker only moves the selection and reloads the picture.
        if(mCourse == null || mCourse.realmGet$id() != course.realmGet$id())
        {
            isNewCourse = true;
            preloadPics(course);
        }
        mCourse = course;

        mCourseMarker = course.realmGet$markerList().get(markerIdx);

        if(isNewCourse)
        {
            // Buttons are rebuilt only for a new course, so switching markers keeps the existing
            // buttons and their checked states.
            updateMarkersLabelsAndBackground();
        }
        // Mark selection
        updateMarkerSelection(markerIdx);

        // A marker without an image URL leaves the previously shown picture in place.
        if(StringUtils.isNull(mCourseMarker.realmGet$imageURL()))
            return;

        if(useAnimation)
        {
            Picasso.with(mCourseImgView.getContext()).load(mCourseMarker.realmGet$imageURL()).into(mCourseImgView, new Callback()
            {
                @Override
                public void onSuccess()
                {
                    // After a successful load the image fades from transparent to opaque over 100
                    // ms; a failed load leaves the view unchanged.
                    Animation fadeIn = new AlphaAnimation( 0, 1 );
                    fadeIn.setInterpolator(new AccelerateInterpolator());
                    fadeIn.setDuration(100);
                    mCourseImgView.startAnimation(fadeIn);
                }

                @Override
                public void onError()
                {

                }
            });
        }
        else
        {
            // Without animation, Picasso's own fade is turned off so the image appears at once.
            Picasso.with(mCourseImgView.getContext()).load(mCourseMarker.realmGet$imageURL()).noFade().into(mCourseImgView);
        }
    }

    /**
     * Both setters are no-ops once the fragment is locked to a single hole (see mArrowsEnabled).
     */
    public void setLeftArrowEnabled(boolean enabled)
    {
        if(mArrowsEnabled)
        {
            mLeftArrow.setEnabled(enabled);
        }
    }
    public void setRightArrowEnabled(boolean enabled)
    {
        if(mArrowsEnabled)
        {
            mRightArrow.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View view)
    {
        // Views are compared by identity against the bound fields; clicks on any other view are
        // ignored.
        if(view.equals(mLeftArrow))
        {
            mPresenter.leftArrowClicked();
        }
        else if(view.equals(mRightArrow))
        {
            mPresenter.rightArrowClicked();
        }
        else if(view.equals(mProTipsButton))
        {
            mPresenter.proTipsButtonClicked();
        }
        else if(view.equals(mFlyoversButton))
        {
            mPresenter.flyoverButtonClicked();
        }
        else if(view.equals(mHoleLocButton))
        {
            mPresenter.holeLocButtonClicked();
        }
        else if(view.equals(mScorecardButton))
        {
            mPresenter.scorecardButtonClicked();
        }
    }

    /**
     * The tag holds the marker index set in createMarkerButton; only a check calls the presenter,
     * not the uncheck done by updateMarkerSelection.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(!isChecked)
            return;
        Integer markerIndex = (Integer)buttonView.getTag();
        // Set marker to view
        mPresenter.courseMarkerClicked(markerIndex);
    }

    /**
     * Prefetches the marker images into Picasso's cache so later marker switches show them
     * quickly; the loop starts at index 1, so the first marker's image is not prefetched here.
     */
    private void preloadPics(Course course)
    {
        Log.e("a", "preloadPics");
        Picasso picasso = Picasso.with(mCourseImgView.getContext());
        picasso.setLoggingEnabled(true);
        for (int i = 1; i < course.realmGet$markerList().size(); i++)
        {
            if (StringUtils.isSet(course.realmGet$markerList().get(i).realmGet$imageURL()))
            {
                Picasso.with(mCourseImgView.getContext()).load(course.realmGet$markerList().get(i).realmGet$imageURL()).fetch();
            }
        }
    }

    private void updateMarkersLabelsAndBackground()
    {
        // Calculate number of course markers that should appear here
        int markerMax = getContext().getResources().getInteger(R.integer.maximum_marker_count);
        // A positive maximum_marker_count caps the buttons; with a cap of 4 and 6 markers, 4
        // buttons are built, and a cap of 0 or less shows all 6.
        int markerCount = markerMax > 0 ? Math.min(markerMax, mCourse.realmGet$markerList().size()) : mCourse.realmGet$markerList().size();

        // First reset previous list
        if(mCourseMarkerButtons != null)
        {
            // Removes the buttons of the previous course before the new row is added.
            mCourseMarkerButtons.clear();
            mCourseMarkerContainer.removeAllViews();
        }
        // Init marker button list
        mCourseMarkerButtons = new ArrayList<>();
        // Loop adding radiobutton
        for(int i = 0; i < markerCount; i++)
        {
            CourseMarker marker = mCourse.realmGet$markerList().get(i);
            RadioButton markerButton = createMarkerButton(marker, i);
            mCourseMarkerButtons.add(markerButton);
            mCourseMarkerContainer.addView(markerButton);
        }
    }


    private Drawable getBackgroundDrawable(String hexCode)
    {
        // Stroke width of 2 dp in pixels, for example 6 px on a screen with density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // The marker color name is expected as a hex string without "#"; Color.parseColor throws
        // IllegalArgumentException for text it cannot parse.
        int color = Color.parseColor("#"+hexCode);

        StateListDrawable stateListDrawable = null;
        try
        {
            // mutate() gives this drawable its own state, so recoloring the stroke does not change
            // other buttons or other uses of the same selector resource. If the resource is
            // missing, null is returned and the button gets no background.
            stateListDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.roundstroke_white_background_selector).mutate();
        }
        catch (Resources.NotFoundException ex)
        {
            ex.printStackTrace();
        }
        if(stateListDrawable != null)
        {
            // The child drawables are changed in this button's own mutated constant state, so each
            // child is expected to be a GradientDrawable.
            DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
            if (drawableContainerState != null)
            {
                Drawable[] children = drawableContainerState.getChildren();

                for (Drawable child : children)
                {
                    GradientDrawable gradientDrawableChild = (GradientDrawable) child;
                    if(gradientDrawableChild != null)
                    {
                        gradientDrawableChild.setStroke(size, color);
                    }
                }
            }
        }

        return stateListDrawable;
    }

    /**
     * Marker buttons are not in a RadioGroup, so unchecking the previous one is done here by hand;
     * that uncheck reaches onCheckedChanged with false and is ignored there.
     */
    private void updateMarkerSelection(int selectedMarkerIndex)
    {
        if(mSelectedCourseMarkerButton != null)
        {
            mSelectedCourseMarkerButton.setChecked(false);
        }

        mSelectedCourseMarkerButton = mCourseMarkerButtons.get(selectedMarkerIndex);
    }

    private RadioButton createMarkerButton(CourseMarker courseMarker, Integer idx)
    {
        int height = getResources().getDimensionPixelSize(R.dimen.button_normal_height);
        int paddingCust = getResources().getDimensionPixelSize(R.dimen.course_marker_button_padding);
        int marginCust = getResources().getDimensionPixelSize(R.dimen.course_marker_button_margin);

        // A width of 0 with weight 1 makes every marker button take an equal share of the
        // container width.
        LinearLayout.LayoutParams btParams = new LinearLayout.LayoutParams(0, height);
        btParams.setMargins(marginCust, marginCust,marginCust,marginCust);
        btParams.weight = 1;

        RadioButton markerButton = new RadioButton(getContext());
        // Removes the radio circle, so the checked state shows only through the background
        // selector.
        markerButton.setButtonDrawable(null);
        markerButton.setBackground(getBackgroundDrawable(courseMarker.realmGet$colorName()));
        markerButton.setGravity(Gravity.CENTER);
        // The index stored as the tag is read back in onCheckedChanged to tell the presenter which
        // marker was chosen.
        markerButton.setTag(idx);
        markerButton.setText(courseMarker.realmGet$label());
        markerButton.setPadding(paddingCust, paddingCust, paddingCust, paddingCust);
        markerButton.setLayoutParams(btParams);
        markerButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        markerButton.setOnCheckedChangeListener(this);
        return markerButton;
    }

    public boolean isDistanceFromHoleVisible()
    {
        return mDistanceToHoleView.getVisibility() == View.VISIBLE;
    }

    /**
     * show() runs only if the panel is not already visible, so repeated calls do not show it
     * again.
     */
    public void showDistanceFromHole()
    {
        if(!mDistanceToHoleView.isVisible())
        {
            mDistanceToHoleView.show();
        }
    }

    public void updateDistanceFromHole(float distanceToHole)
    {
        mDistanceToHoleView.updateDistance(distanceToHole);
    }

    public void hideDistanceFromHole()
    {
        mDistanceToHoleView.hide();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();
    }


}
