/*
 * Runs a multi-page golf club feedback questionnaire in a seven-page pager. Pages report progress
 * through onFeedbackNextButtonClick, and each call carries the step to show next plus a bean
 * holding the answers of the page just left. The activity copies each section's answers into its
 * own FeedbackBean. At step 6 it formats everything into one plain-text message and hands it, with
 * the anonymity flag, to FeedbackPresenter. The presenter answers with updatePager on success,
 * which shows the final page, or with onFeedbackFailed, which shows an error dialog; Back steps
 * one page at a time, and Exit asks for confirmation before closing and dropping all answers.
 */
package garbedor.golfapp.feedback;

import garbedor.golfapp.R;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.widget.AlertDialogHelper;
import garbedor.golfapp.widget.ViewPagerFixed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Acts as the view for FeedbackPresenter and as the iFeedbackButtonClick callback target for the
 * pager's pages.
 */
public class FeedbackActivity extends AppCompatActivity implements iFeedbackButtonClick {

    /**
     * Pages 0 to 6 are supplied by FeedbackViewPagerAdapter; the current item drives Back, Exit
     * visibility and the final page.
     */
    private ViewPagerFixed viewPager;

    TextView tvBack, tvExit, title;
    /**
     * Accumulates the answers of every section across steps, because each step's bean only carries
     * the page that was just finished.
     */
    FeedbackBean model;
    /**
     * Set in onStart rather than onCreate, so each return to the started state builds a fresh
     * presenter and, through it, a fresh FeedbackModel.
     */
    FeedbackPresenter mPresenter;
    boolean isSendAnonymous;
    /**
     * Replaced with a new builder at step 6, so the field only holds the most recently formatted
     * message.
     */
    StringBuilder builder;

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter = new FeedbackPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        model = new FeedbackBean();
        builder = new StringBuilder("");
        viewPager = (ViewPagerFixed) findViewById(R.id.view_pager);
        title = (TextView) findViewById(R.id.title);
        tvBack = (TextView) findViewById(R.id.tvBack);
        tvExit = (TextView) findViewById(R.id.tvExit);
        title.setText(getString(R.string.feedback_title));
        // The adapter creates its fragments through getSupportFragmentManager, so they belong to
        // this activity.
        viewPager.setAdapter(new FeedbackViewPagerAdapter(getSupportFragmentManager()));
        viewPager.setPagingEnabled(false);
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitFeedback();
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back label shares the hardware back logic, stepping one page back
                // instead of always leaving.
                onBackPressed();
            }
        });
    }

    @Override
    public void onFeedbackNextButtonClick(final int step, FeedbackBean bean) {
        switch (step) {
            // Page 0 collects no answers, so leaving it only moves the pager.
            case 1:
                viewPager.setCurrentItem(step);
                break;
            case 2:
                viewPager.setCurrentItem(step);
                model.setArrivalWelcomeFeedback(bean.getArrivalWelcomeFeedback());
                model.setStaffFriendlyPoliteFeedback(bean.getStaffFriendlyPoliteFeedback());
                model.setStaffAdditionalComments(bean.getStaffAdditionalComments());
                model.setStaffCommunicationFeedback(bean.getStaffCommunicationFeedback());
                model.setStaffKnowledgeFeedback(bean.getStaffKnowledgeFeedback());
                break;
            case 3:
                viewPager.setCurrentItem(step);
                model.setTeesFeedback(bean.getTeesFeedback());
                model.setFairwaysFeedback(bean.getFairwaysFeedback());
                model.setBunkersFeedback(bean.getBunkersFeedback());
                model.setGreensFeedback(bean.getGreensFeedback());
                model.setCourseComments(bean.getCourseComments());
                break;
            case 4:
                viewPager.setCurrentItem(step);
                model.setCloakroomChangingFeedback(bean.getCloakroomChangingFeedback());
                model.setGeneralCleanliness(bean.getGeneralCleanliness());
                model.setClubHouse(bean.getClubHouse());
                model.setProShop(bean.getProShop());
                model.setFacilitiesComments(bean.getFacilitiesComments());
                break;
            case 5:
                viewPager.setCurrentItem(step);
                model.setPresentationFeedback(bean.getPresentationFeedback());
                model.setFoodQualityFeedback(bean.getFoodQualityFeedback());
                model.setServiceFeedback(bean.getServiceFeedback());
                model.setValueForMoneyFeedback(bean.getValueForMoneyFeedback());
                model.setFoodComments(bean.getFoodComments());
                break;
            // The pager is not moved here; page 6 is shown only once the presenter reports success
            // through updatePager, so a failed send leaves the user on the last question page.
            case 6:
                model.setOverAllFeedback(bean.getOverAllFeedback());
                model.setOverAllComments(bean.getOverAllComments());
                // A new builder makes a retry after a failed send produce the message once rather
                // than appending to the earlier text.
                builder = new StringBuilder();
                // Ratings are appended as raw ints; a rating of 4 for arrival gives the line "How
                // was your welcome on arrival ?: 4", and an unanswered rating prints its default
                // 0.
                builder.append("Feedback\n\n" + "How was your welcome on arrival ?: ").append(model.getArrivalWelcomeFeedback());
                builder.append("\nWere the staff friendly & polite at all times?: ").append(model.getStaffFriendlyPoliteFeedback());
                builder.append("\nDid staff communicate with you clearly?: ").append(model.getStaffCommunicationFeedback());
                builder.append("\nWere the staff knowledgeable?: ").append(model.getStaffKnowledgeFeedback());
                // Optional comment lines are added only when StringUtils.isNull does not flag the
                // text, so blank sections leave no empty label.
                if (!StringUtils.isNull(model.getStaffAdditionalComments())) {
                    builder.append("\nStaff additional feedback: ").append(model.getStaffAdditionalComments());
                }

                builder.append("\n\nTees: ").append(model.getTeesFeedback());
                builder.append("\nFairways: ").append(model.getFairwaysFeedback());
                builder.append("\nGreens: ").append(model.getGreensFeedback());
                builder.append("\nBunkers: ").append(model.getBunkersFeedback());
                if (!StringUtils.isNull(model.getCourseComments())) {
                    builder.append("\nCourse additional feedback: ").append(model.getCourseComments());
                }

                builder.append("\n\nGeneral Cleanliness: ").append(model.getGeneralCleanliness());
                builder.append("\nClub House: ").append(model.getClubHouse());
                builder.append("\nPro Shop: ").append(model.getProShop());
                builder.append("\nCloakroom/Changing Rooms: ").append(model.getCloakroomChangingFeedback());
                if (!StringUtils.isNull(model.getFacilitiesComments())) {
                    builder.append("\nFacility additional feedback: ").append(model.getFacilitiesComments());
                }

                builder.append("\n\nPresentation: ").append(model.getPresentationFeedback());
                builder.append("\nFood quality: ").append(model.getFoodQualityFeedback());
                builder.append("\nService quality: ").append(model.getServiceFeedback());
                builder.append("\nValue for money: ").append(model.getValueForMoneyFeedback());
                if (!StringUtils.isNull(model.getFoodComments())) {
                    builder.append("\nFood additional feedback: ").append(model.getFoodComments());
                }

                // The expectation rating and the overall values are read from this step's bean;
                // the expectation rating is never copied into model.
                builder.append("\n\nDid we meet your expectations?: ").append(bean.getMeetOverAllExpectation());
                builder.append("\nHow would you rate your visit overall?: ").append(bean.getOverAllFeedback());
                if (!StringUtils.isNull(bean.getOverAllComments())) {
                    builder.append("\nOver all additional feedback: ").append(bean.getOverAllComments());
                }
                // The flag travels to FeedbackModel, which blanks the user's email and name in the
                // request when it is true.
                isSendAnonymous = bean.isSendInfoAnonymous();
                mPresenter.submitFeedback(isSendAnonymous, builder.toString());
                break;
            // Shows the oops dialog and leaves both the page and the collected answers as they
            // are.
            case -1:
                missedFeedback();
                break;
            // Ends the activity; the accumulated model is not kept anywhere else.
            case 7:
                finish();
                break;
        }
    }

    @Override
    public void manageExitVisibility(int visibility) {
        // The visibility argument is unused; the pager's current item decides, hiding Exit on the
        // intro page 0 and the thank-you page 6.
        if (viewPager.getCurrentItem() != 0 && viewPager.getCurrentItem() != 6) {
            tvExit.setVisibility(View.VISIBLE);
        } else {
            tvExit.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the missing-answer dialog with the same custom title and body layouts as
     * exitFeedback, but with the oops image and message.
     */
    private void missedFeedback() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.DialogTheme);
        LayoutInflater li = getLayoutInflater();
        TextView title = (TextView) li.inflate(R.layout.layout_dialog_title, null);
        title.setText(R.string.feedback_oops);
        // set title
        alertDialogBuilder.setCustomTitle(title);
        View view = li.inflate(R.layout.layout_feedback_cancel, null);
        TextView tvMsg = (TextView) view.findViewById(R.id.message);
        ImageView imgThankYou = (ImageView) view.findViewById(R.id.imgThankYou);
        imgThankYou.setImageResource(R.drawable.ic_smiley_oops);
        tvMsg.setText(R.string.feedback_missed_msg);
        // A null listener means the button only dismisses the dialog.
        alertDialogBuilder.setPositiveButton(R.string.feedback_back, null);
        alertDialogBuilder.setView(view);
        // create alert dialog

        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Success callback from the presenter: Exit is hidden so the user cannot discard an already
     * sent form from the thank-you page.
     */
    public void updatePager() {
        tvExit.setVisibility(View.GONE);
        viewPager.setCurrentItem(6);
    }

    /**
     * The dialog has an empty title and the presenter's error text; the pager stays put, so the
     * user can submit again.
     */
    public void onFeedbackFailed(String error) {
        AlertDialogHelper.getInstance("", error).show(getSupportFragmentManager(), "");
    }

    /**
     * Page 0 leaves the activity, and pages 1 to 5 go back one page (page 3 goes to page 2). On
     * page 6, the thank-you page, back presses are ignored.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else if (viewPager.getCurrentItem() == 1) {
            viewPager.setCurrentItem(0);
        } else if (viewPager.getCurrentItem() == 2) {
            viewPager.setCurrentItem(1);
        } else if (viewPager.getCurrentItem() == 3) {
            viewPager.setCurrentItem(2);
        } else if (viewPager.getCurrentItem() == 4) {
            viewPager.setCurrentItem(3);
        } else if (viewPager.getCurrentItem() == 5) {
            viewPager.setCurrentItem(4);
        }
    }

    /**
     * Confirmation before leaving mid-form: the positive button finishes the activity and discards
     * all answers, and the negative button only dismisses.
     */
    private void exitFeedback() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.DialogTheme);
        LayoutInflater li = getLayoutInflater();
        TextView title = (TextView) li.inflate(R.layout.layout_dialog_title, null);
        title.setText(R.string.exit_feedback);
        // set title
        alertDialogBuilder.setCustomTitle(title);
        View view = li.inflate(R.layout.layout_feedback_cancel, null);
        TextView tvMsg = (TextView) view.findViewById(R.id.message);
        ImageView imgThankYou = (ImageView) view.findViewById(R.id.imgThankYou);
        imgThankYou.setImageResource(R.drawable.ic_smiley);
        tvMsg.setText(R.string.feedback_cancel_msg);
        alertDialogBuilder.setNegativeButton(R.string.feedback_cancel, null);
        alertDialogBuilder.setPositiveButton(R.string.feedback_exit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialogBuilder.setView(view);
        // create alert dialog

        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

        // Button colours are set after show() because AlertDialog creates its buttons only when it
        // is shown.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }
}
