/*
 * Collects the food ratings of the feedback wizard: four smiley rows titled presentation, food
 * quality, service and value for money, plus a free comment. On the button press, isValidMove asks
 * getSelectedRadioButton about each row. If every row has a value, the ratings and the comment go
 * into a FeedbackBean and the host receives step 5 with it; otherwise the host receives -1 with
 * null. The host is the attaching Context, cast to iFeedbackButtonClick in onAttach and dropped in
 * onDetach, so a click after detaching does nothing.
 */
package garbedor.golfapp.feedback;

import garbedor.golfapp.R;
import garbedor.golfapp.databinding.ChildFragment5LayoutBinding;
import garbedor.golfapp.databinding.LaySmileyRatingBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Food feedback step: presentation, food quality, service and value for money must all be rated
 * before step 5 is sent.
 */
public class ChildFragment5 extends Fragment {
     iFeedbackButtonClick iFeedbackButtonClick;

     /**
      * A fresh bean is made on every onCreateView, so it carries only this step's fields, set at
      * the moment of the click.
      */
     FeedbackBean model;
    ChildFragment5LayoutBinding mBinding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        model = new FeedbackBean();
        mBinding=DataBindingUtil.inflate(inflater,R.layout.child_fragment_5_layout,container,false);
            View rootView = mBinding.getRoot();
        setupViews();

        return rootView;
    }

    private void setupViews() {

        mBinding.includeSmileyStaff1.tvSmileyTitle.setText(getString(R.string.presentation_feedback));
        mBinding.includeSmileyStaff2.tvSmileyTitle.setText(getString(R.string.food_quality_feedback));
        mBinding.includeSmileyStaff3.tvSmileyTitle.setText(getString(R.string.service_quality_feedback));
        mBinding.includeSmileyStaff4.tvSmileyTitle.setText(getString(R.string.value_for_money_feedback));
        mBinding.btnOverallExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an attached host the click is ignored, since there is nowhere to send
                // the result.
                if (iFeedbackButtonClick != null) {
                    if(isValidMove()){
                        model.setPresentationFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff1));
                        model.setFoodQualityFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff2));
                        model.setServiceFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff3));
                        model.setValueForMoneyFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff4));
                        model.setFoodComments(mBinding.etOverallExperience.getText().toString());

                        iFeedbackButtonClick.onFeedbackNextButtonClick(5, model);
                    }else{
                        // -1 with a null bean tells the host the step is incomplete; nothing is
                        // stored in the bean.
                        iFeedbackButtonClick.onFeedbackNextButtonClick(-1, null);
                    }

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if(iFeedbackButtonClick!= null)
        iFeedbackButtonClick.manageExitVisibility(View.VISIBLE);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the attaching context does not implement
        // iFeedbackButtonClick.
        iFeedbackButtonClick = (iFeedbackButtonClick) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iFeedbackButtonClick = null;
    }
    /**
     * Checks the five boxes in order and returns the position of the first checked one, so with
     * boxes 2 and 4 both checked the result is 2; with none checked it is -1.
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


    /**
     * Stops at the first of the four rows that has no box checked.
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

}
