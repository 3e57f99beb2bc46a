/*
 * Shows one player's name above a Counter limited to 0 to 99. The name comes from the User in the
 * arguments, and an optional starting value comes from Constant.VALUE. The listener stored before
 * the view is created is handed to the counter.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.widget.Counter;
import garbedor.golfapp.widget.CounterListener;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CounterTitleFragment extends Fragment{

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.counter)
    Counter mCounter;


    private CounterListener mListener;

    /**
     * -1 means no starting value was supplied, which leaves the counter's own initial value in
     * place.
     */
    private int mValue = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.counter_with_title, container, false);

        ButterKnife.bind(this, view);

        // The interval is set before any starting value is applied.
        mCounter.setInterval(0, 99);

        if(getArguments().containsKey(Constant.VALUE)){
            mValue = getArguments().getInt(Constant.VALUE);
        }

        // The arguments must carry a User under Constant.USER, or reading its name fails.
        User player = getArguments().getParcelable(Constant.USER);
        mTitle.setText(player.realmGet$name());

        // setCounterListener must be called before the view is created; a listener set later is
        // only stored and does not reach this counter.
        mCounter.setListener(mListener);
        // A negative argument is treated like a missing one and is not applied.
        if(mValue >= 0){
            mCounter.setValue(mValue);
        }

        return view;
    }

    public void setCounterListener(CounterListener listener){
        mListener = listener;
    }


}
