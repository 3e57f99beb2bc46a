/*
 * Shows the final thank-you screen: when resumed it hides the host's exit control, and its done
 * button reports step 7, with no bean, to the host attached in onAttach.
 */
package garbedor.golfapp.feedback;

import garbedor.golfapp.R;
import garbedor.golfapp.databinding.ChildFragment7LayoutBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Thank-you step, shown after a successful submit: its button sends step 7, which closes the
 * wizard.
 */
public class ChildFragment7 extends Fragment {
     iFeedbackButtonClick iFeedbackButtonClick;

    ChildFragment7LayoutBinding mBinding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding=DataBindingUtil.inflate(inflater,R.layout.child_fragment_7_layout,container,false);
            View rootView = mBinding.getRoot();
        // There is no validation here; the host receives only the step number, and the bean is
        // null.
        mBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iFeedbackButtonClick != null) {
                    iFeedbackButtonClick.onFeedbackNextButtonClick(7, null);
                }
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the rating steps, this one asks the host to hide the exit control.
        if(iFeedbackButtonClick!= null)
        iFeedbackButtonClick.manageExitVisibility(View.GONE);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        iFeedbackButtonClick = (iFeedbackButtonClick) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a done click after detaching is ignored.
        iFeedbackButtonClick = null;
    }

}
