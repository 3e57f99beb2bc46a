/*
 * Serves as the third feedback page: four smiley rows rate tees, fairways, greens and bunkers, and
 * the facilities button stores those ratings and the course comment in a FeedbackBean handed to
 * the host as step 3. Any unrated row yields step -1 with a null bean instead. Its callback
 * handling and rating lookup match the staff page, and it uses the same rating-row binding type.
 */
package garbedor.golfapp.feedback;

import garbedor.golfapp.R;
import garbedor.golfapp.databinding.ChildFragment3LayoutBinding;
import garbedor.golfapp.databinding.LaySmileyRatingBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ChildFragment3 extends Fragment {
     iFeedbackButtonClick iFeedbackButtonClick;

     FeedbackBean model;
    ChildFragment3LayoutBinding mBinding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Rebuilt with each view, so answers are not kept across view recreation.
        model = new FeedbackBean();
        mBinding=DataBindingUtil.inflate(inflater,R.layout.child_fragment_3_layout,container,false);
            View rootView = mBinding.getRoot();
        setupViews();

        return rootView;
    }

    private void setupViews() {

        // Row 1 is tees, 2 is fairways, 3 is greens and 4 is bunkers; the setters below keep this
        // mapping even though they run in a different order.
        mBinding.includeSmileyStaff1.tvSmileyTitle.setText(getString(R.string.tees_feedback));
        mBinding.includeSmileyStaff2.tvSmileyTitle.setText(getString(R.string.fairways_feedback));
        mBinding.includeSmileyStaff3.tvSmileyTitle.setText(getString(R.string.greens_feedback));
        mBinding.includeSmileyStaff4.tvSmileyTitle.setText(getString(R.string.bunkers_feedback));
        mBinding.btnFacilities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iFeedbackButtonClick != null) {


                    // The model is only written after all four rows pass the check.
                    if(isValidMove()){
                        model.setFairwaysFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff2));
                        model.setGreensFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff3));
                        model.setBunkersFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff4));
                        model.setTeesFeedback(getSelectedRadioButton(mBinding.includeSmileyStaff1));
                        // The comment is stored exactly as typed, including when it is empty.
                        model.setCourseComments(mBinding.etFacilities.getText().toString());

                        iFeedbackButtonClick.onFeedbackNextButtonClick(3, model);
                    }else{
                    iFeedbackButtonClick.onFeedbackNextButtonClick(-1, null);
                }

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the exit control visible on this page.
        if(iFeedbackButtonClick!= null)
        iFeedbackButtonClick.manageExitVisibility(View.VISIBLE);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host does not implement the callback type.
        iFeedbackButtonClick = (iFeedbackButtonClick) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iFeedbackButtonClick = null;
    }
    /**
     * Returns 1 to 5 for the first checked button in the row, or -1 when none is checked; if only
     * the fifth is checked it returns 5.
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
     * All four rows must be rated; with tees unrated it returns false before checking the other
     * rows.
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
