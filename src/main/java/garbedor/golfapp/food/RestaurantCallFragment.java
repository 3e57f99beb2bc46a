/*
 * Shows a centered dialog listing restaurants that arrive as a JSON string. newInstance stores
 * that JSON and a source label in the arguments bundle. onCreateView parses the JSON with Gson
 * into RestaurantModel items and hands them to RestaurantCallAdapter in a vertical RecyclerView.
 * onStart then stretches the dialog window to full width.
 */
package garbedor.golfapp.food;

import garbedor.golfapp.R;
import garbedor.golfapp.api.beans.RestaurantModel;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 *
 * {@link RestaurantCallFragment} shows the list of restaurants available.
 * A normal DialogFragment Created with parameters
 */
public class RestaurantCallFragment extends DialogFragment{

    public RestaurantCallFragment() {
        // Required empty public constructor
    }

    /**
     * data must be a JSON array of RestaurantModel objects, because onCreateView parses it back
     * with that list type; From is kept under the "from" key.
     */
    public static RestaurantCallFragment newInstance(String data, String From){
        RestaurantCallFragment fragment = new RestaurantCallFragment();
        Bundle b=new Bundle();
        b.putString("restaurantList",data);
        b.putString("from", From);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This relies on the fragment being shown as a dialog, so that getDialog() returns a
        // window to center.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        View rootView = inflater.inflate(R.layout.dialog_restaurants_phone, container,
                false);

        if(getArguments() != null && getArguments().containsKey("restaurantList")){
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // RestaurantModel objects rather than untyped maps.
            Type listType = new TypeToken<ArrayList<RestaurantModel>>(){}.getType();
            ArrayList<RestaurantModel> data = new Gson().fromJson(getArguments().getString("restaurantList"),listType);
            // Gson returns null for a null or empty string. In that case no adapter is set and the
            // cancel listener is not attached, so the bare inflated layout is returned.
            if (data != null) {
                RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.restaurant_dialog_rv);
                for(RestaurantModel model: data){
                    Log.e("name",model.getRestName());
                }
                RestaurantCallAdapter adapter = new RestaurantCallAdapter(getActivity(), data);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                recyclerView.setAdapter(adapter);


                TextView tvCancel = (TextView)rootView.findViewById(R.id.tvCancel);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
            }
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        try{
            // The layout is set in onStart, after the dialog window is attached, so the width
            // becomes MATCH_PARENT while the height follows the content. Any failure is only
            // printed, and the dialog keeps its default size.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
