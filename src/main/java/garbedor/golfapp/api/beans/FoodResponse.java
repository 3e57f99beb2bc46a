/*
 * Gson target for a food response whose results array holds FoodCategory objects.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoodResponse {

    @SerializedName("results")
    public List<FoodCategory> categoryList;
}
