/*
 * Serves the data side of the food screen. It fetches the food menu and the club content through
 * the injected CMSService and reads the header text from the ClubInfo stored in Realm. Each result
 * goes back to the FoodPresenter given to the constructor.
 */
package garbedor.golfapp.food;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.api.beans.ContentResponse;
import garbedor.golfapp.api.beans.FoodResponse;

import javax.inject.Inject;

public class FoodModel {

    @Inject
    CMSService service;
    private FoodPresenter mPresenter;

    public FoodModel(FoodPresenter presenter) {
        mPresenter = presenter;
        // Injection fills service, and every network method uses it, so injection runs here before
        // any retrieve call can be made.
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void retrieveMenu() {
        service.getFood(new CMSService.APIResponse<FoodResponse>() {
            @Override
            public void onSuccess(FoodResponse response) {
                // Only the category list of the response is passed on; a failure goes to onFailed
                // with the response text, and the presenter then clears the loader.
                mPresenter.menuRetrieved(response.categoryList);
            }

            @Override
            public void onFailed(int statusCode, String response) {
                mPresenter.onFailed(response);
            }
        });
    }

    public void retrieveHeaderText() {
        ClubInfo clubInfo = RealmHelper.loadElement(ClubInfo.class);
        // Falls back to an empty string when no ClubInfo is stored or its food_beverages value
        // fails StringUtils.isNull, so the presenter always gets a header text.
        if (clubInfo != null && !StringUtils.isNull(clubInfo.realmGet$food_beverages())) {
            mPresenter.headerTextRetrieved(clubInfo.realmGet$food_beverages());
        } else {
            mPresenter.headerTextRetrieved("");
        }
    }

    public void retrieveContentFromCMS() {
        service.getContent(new CMSService.APIResponse<ContentResponse>() {
            @Override
            public void onSuccess(ContentResponse contentResponse) {
                // The club info is saved before the presenter is notified, so later Realm reads,
                // such as retrieveHeaderText, see the new values.
                RealmHelper.save(contentResponse.infos);
                mPresenter.onContentUpdated(contentResponse);
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }
}
