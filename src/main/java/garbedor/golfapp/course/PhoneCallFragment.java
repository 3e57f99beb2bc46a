/*
 * A dialog that shows the emergency contact title, number and subtitle from string resources.
 * Cancel dismisses it, and Call hands the same number resource to Utils.launchPhoneCall. The
 * dialog is centered, and in onStart it is stretched to full width with its height fitted to the
 * content.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.R;
import garbedor.golfapp.Utils;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PhoneCallFragment extends DialogFragment {


    public static PhoneCallFragment newInstance() {
        return new PhoneCallFragment();
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {


        // Requires the fragment to be shown as a dialog, because otherwise getDialog returns null.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        View view = inflater.inflate(R.layout.dialog_phone_call,
                container, false);

        AppCompatTextView titleContactTv = (AppCompatTextView)view.findViewById(R.id.title_tv);
        AppCompatTextView restaurantPhoneTv = (AppCompatTextView)view.findViewById(R.id.restaurant_phone);
        AppCompatTextView restaurantPhoneDescTV = (AppCompatTextView)view.findViewById(R.id.restaurant_phone_desc);
        TextView tvCancel = (TextView)view.findViewById(R.id.tvCancel);
        TextView tvCall = (TextView)view.findViewById(R.id.tvCall);

        titleContactTv.setText(getResources().getString(R.string.emergency_contact_title));
        // The displayed number and the dialed number come from the same resource, so they always
        // match.
        restaurantPhoneTv.setText(getResources().getString(R.string.emergency_contact));
        restaurantPhoneDescTV.setText(getResources().getString(R.string.emergency_contact_subtitle));


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CALL LINE
                Utils.launchPhoneCall(getActivity(),getResources().getString(R.string.emergency_contact));

            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Set once the dialog window exists. A failure here is only logged, and the dialog
            // keeps its default size.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public void onResume() {
        super.onResume();
    }




}
