/*
 * Serves as the first page of the feedback flow: it shows a smiley-rating row already filled in
 * and locked, then tells the hosting activity through the iFeedbackButtonClick callback that the
 * user pressed the start button. The callback is taken from the context in onAttach and cleared in
 * onDetach, so both the click handler and onResume check it for null.
 */
package garbedor.golfapp.feedback;

import garbedor.golfapp.R;
import garbedor.golfapp.databinding.ChildFragment1LayoutBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ChildFragment1 extends Fragment {
     iFeedbackButtonClick iFeedbackButtonClick;

     FeedbackBean model;
    ChildFragment1LayoutBinding mBinding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        model = new FeedbackBean();
        mBinding=DataBindingUtil.inflate(inflater,R.layout.child_fragment_1_layout,container,false);
            View rootView = mBinding.getRoot();
        setUpViews();
        return rootView;
    }

    private void setUpViews() {
        mBinding.tvSmileyTitle.setVisibility(View.GONE);

        // All five buttons are checked and then disabled, so the row is a fixed display the user
        // cannot change.
        mBinding.checkBox1.setChecked(true);
        mBinding.checkBox2.setChecked(true);
        mBinding.checkBox3.setChecked(true);
        mBinding.checkBox4.setChecked(true);
        mBinding.checkBox5.setChecked(true);

        mBinding.checkBox1.setEnabled(false);
        mBinding.checkBox2.setEnabled(false);
        mBinding.checkBox3.setEnabled(false);
        mBinding.checkBox4.setEnabled(false);
        mBinding.checkBox5.setEnabled(false);

        mBinding.btnLetsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iFeedbackButtonClick!= null) {
                    // Reports step 1 with a fresh, empty FeedbackBean rather than the model field.
                    iFeedbackButtonClick.onFeedbackNextButtonClick(1, new FeedbackBean());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the exit control on this first page; the later pages show it again in their
        // onResume.
        if(iFeedbackButtonClick!= null)
            iFeedbackButtonClick.manageExitVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement the callback type.
        iFeedbackButtonClick = (iFeedbackButtonClick) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iFeedbackButtonClick = null;
    }


}
