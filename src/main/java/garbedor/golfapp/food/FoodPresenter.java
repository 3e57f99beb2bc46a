/*
 * Links FoodFragment to FoodModel: fragment requests go to the model, and model results come back
 * here to be forwarded to the fragment. A loader is shown before the menu request and dismissed
 * after a success or a failure.
 */
package garbedor.golfapp.food;

import garbedor.golfapp.Constant;
import garbedor.golfapp.api.beans.ContentResponse;
import garbedor.golfapp.api.beans.FoodCategory;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.Intent;

import java.util.List;

public class FoodPresenter {

    private FoodFragment mView;
    private FoodModel mModel;

    public FoodPresenter(FoodFragment view) {
        mView = view;
        mModel = new FoodModel(this);
    }

    public void retrieveHeaderText() {
        mModel.retrieveHeaderText();
    }

    public void retrieveMenu() {
        LoaderFragment.show(mView);
        mModel.retrieveMenu();
    }

    public void foodCategoryClicked(FoodCategory category) {
        launchFoodMenuActivity(category);
    }

    public void headerTextRetrieved(String text) {
        // The fragment may be detached or removed by the time a result arrives; these checks skip
        // view updates in that case.
        if (!mView.isDetached() && !mView.isRemoving() && mView.isAdded()) {
            mView.setListViewHeader(text);
        }
    }

    public void menuRetrieved(List<FoodCategory> categoryList) {
        if (!mView.isDetached() && !mView.isRemoving() && mView.isAdded()) {
            mView.populateFoodCategoryListView(categoryList);
            // After a success the loader is dismissed only while the view is still attached.
            LoaderFragment.dismiss(mView);
        }
    }

    private void launchFoodMenuActivity(FoodCategory category) {
        Intent intent = new Intent(mView.getContext(), FoodCategoryDetailActivity.class);
        // The category travels as the FOOD_MENU extra, which FoodCategoryDetailActivity reads back
        // with getParcelableExtra.
        intent.putExtra(Constant.FOOD_MENU, category);
        mView.startActivity(intent);
    }

    public void updateContentFromCMS() {
        mModel.retrieveContentFromCMS();
    }

    public void onFailed(String message) {
        // The message is not shown; only the loader is cleared.
        LoaderFragment.dismiss(mView);
    }

    public void onContentUpdated(ContentResponse contentResponse) {
        mView.updateContent(contentResponse);
    }
}
