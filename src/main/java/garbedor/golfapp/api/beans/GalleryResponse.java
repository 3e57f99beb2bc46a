/*
 * Gson target whose results array becomes a list of GalleryPicture objects.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GalleryResponse {

    @SerializedName("results")
    public List<GalleryPicture> pictureList;
}
