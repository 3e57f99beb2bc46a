/*
 * Gson target whose results array becomes promotionList.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionResponse {

    @SerializedName("results")
    public List<Promotion> promotionList;

}
