/*
 * Serves as the second feedback page: four smiley rows ask about the staff, and the course button
 * copies each row's 1-to-5 rating and the typed comment into a FeedbackBean, then passes it to the
 * host as step 2. If any row has no choice, the host gets step -1 with a null bean instead. The
 * host callback is bound in onAttach and cleared in onDetach, so the button handler and onResume
 * check it first.
 */
package garbedor.golfapp.feedback;

import garbedor.golfapp.R;
import garbedor.golfapp.databinding.ChildFragment2LayoutBinding;
import garbedor.golfapp.databinding.LaySmileyRatingBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ChildFragment2 extends Fragment {
     iFeedbackButtonClick iFeedbackButtonClick;

     FeedbackBean model;
    ChildFragment2LayoutBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A new bean is made on each view creation, so a recreated view starts with no stored
        // answers.
        model = new FeedbackBean();
        mBinding=DataBindingUtil.inflate(inflater,R.layout.child_fragment_2_layout,container,false);
            View rootView = mBinding.getRoot();
        setupViews();

        return rootView;
    }

    private void setupViews() {

        // The four included rows share one layout and differ only in the title set here.
        mBinding.includeSmileyStaff1.tvSmileyTitle.setText(getString(R.string.question_welcome_on_arrival));
        mBinding.includeSmileyStaff2.tvSmileyTitle.setText(getString(R.string.question_staff_polite));
        mBinding.includeSmileyStaff3.tvSmileyTitle.setText(getString(R.string.question_staff_communicate));
        mBinding.includeSmileyStaff4.tvSmileyTitle.setText(getString(R.string.question_staff_knowledgeable));

        mBinding.btnCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iFeedbackButtonClick != null) {


                    // Nothing is written to the model unless all four rows are rated, so a failed
                    // attempt leaves it unchanged.
                    if(isValidMove()){
                        model.setArrivalWelcomeFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff1));
                        model.setStaffFriendlyPoliteFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff2));
                        model.setStaffCommunicationFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff3));
                        model.setStaffKnowledgeFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff4));
                        model.setStaffAdditionalComments(mBinding.etComments.getText().toString());

                        iFeedbackButtonClick.onFeedbackNextButtonClick(2, model);

                    }else{
                        iFeedbackButtonClick.onFeedbackNextButtonClick(-1, null);
                    }

                }
            }
        });
    }

    /**
     * Stops at the first unrated row; rows rated 4, 2, none, 5 make it return false at the third
     * row.
     */
    private boolean isValidMove() {
        if(getSelectedRadioButton(mBinding.includeSmileyStaff1)==-1){

            return false;
        }
        if(getSelectedRadioButton(mBinding.includeSmileyStaff2)==-1){

            return false;
        }
        if(getSelectedRadioButton(mBinding.includeSmileyStaff3)==-1){

            return false;
        }
        if(getSelectedRadioButton(mBinding.includeSmileyStaff4)==-1){

            return false;
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the exit control, which the first page hides.
        if(iFeedbackButtonClick!= null)
            iFeedbackButtonClick.manageExitVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        iFeedbackButtonClick = (iFeedbackButtonClick) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iFeedbackButtonClick = null;
    }
    /**
     * Maps a row to the position of its first checked button, scanning from 1 to 5. If only the
     * third is checked it returns 3, and with none checked it returns -1, which isValidMove treats
     * as unrated. If more than one were checked, the lowest position would win.
     */
    int getSelectedRadioButton(LaySmileyRatingBinding layout_item) {

        if(layout_item.checkBox1.isChecked()){

            return  1;
        }
        if(layout_item.checkBox2.isChecked()){
            return  2;
        }

        if(layout_item.checkBox3.isChecked()){
            return  3;
        }

        if(layout_item.checkBox4.isChecked()){
            return  4;
        }

        if(layout_item.checkBox5.isChecked()){
            return  5;
        }


        return -1;
    }


}
