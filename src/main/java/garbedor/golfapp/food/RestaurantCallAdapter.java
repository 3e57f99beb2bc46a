/*
 * Shows restaurants in a RecyclerView; each row displays the restaurant's toString text and dials
 * its phone number through Utils.launchPhoneCall when tapped. The activity passed in is the one
 * used to start the call.
 */
package garbedor.golfapp.food;

import garbedor.golfapp.R;
import garbedor.golfapp.Utils;
import garbedor.golfapp.api.beans.RestaurantModel;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RestaurantCallAdapter extends RecyclerView.Adapter<RestaurantCallAdapter.RestaurantViewHolder> {

    /**
     * Both the item count and the row data come from this list, so it must be non-null.
     */
    public ArrayList<RestaurantModel> mRestaurants;
    public FragmentActivity activity;

    public RestaurantCallAdapter(FragmentActivity activity, ArrayList<RestaurantModel> mRestaurants) {
        this.activity = activity;
        this.mRestaurants = mRestaurants;
    }

    @Override
    public RestaurantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_restaurant_call, parent, false);
        return new RestaurantViewHolder(mainView);
    }

    @Override
    public void onBindViewHolder(RestaurantViewHolder holder, int position) {
        // Picks the restaurant by the holder's adapter position rather than by the position
        // argument.
        final int itemPosition = holder.getAdapterPosition();
        holder.setText(mRestaurants.get(itemPosition));
    }

    @Override
    public int getItemCount() {
        return mRestaurants.size();
    }

    class RestaurantViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rlyMain;
        View viewDivider;
        AppCompatTextView tvName, tvCode;
        LinearLayout llyFlagHolder;

        RestaurantViewHolder(View itemView) {
            super(itemView);
            // The root of row_restaurant_call must be a LinearLayout and restaurant_name_tv must
            // be an AppCompatTextView, or these casts throw ClassCastException.
            rlyMain = (LinearLayout) itemView;
            tvName = (AppCompatTextView) rlyMain.findViewById(R.id.restaurant_name_tv);
        }

        void setText(final RestaurantModel restaurant) {
            tvName.setText(restaurant.toString());
            // A new listener is set on every bind, so a recycled row dials the restaurant it now
            // shows, not the one it showed before.
            rlyMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("phone", restaurant.getRestPhoneNumber());
                    Utils.launchPhoneCall(activity, restaurant.getRestPhoneNumber());
                }
            });
        }
    }
}
