/*
 * Mediates between PromoFragment and PromoModel. The fragment calls retrievePromos, which shows a
 * loader and starts the model; the model answers through promosRetrieved or onFailed. Clicks
 * arrive through promoClicked and open PromoDetailActivity with the promotion as a parcelable
 * extra.
 */
package garbedor.golfapp.promo;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.api.beans.Promotion;
import garbedor.golfapp.widget.AlertDialogHelper;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.Intent;

import java.util.List;

public class PromoPresenter {

    private PromoFragment mView;
    private PromoModel    mModel;

    public PromoPresenter(PromoFragment view){
        mView = view;
        mModel = new PromoModel(this);
    }

    public void promoClicked(Promotion promotion) {
        launchPromoDetailActivity(promotion);
    }


    public void retrievePromos() {
        LoaderFragment.show(mView);
        mModel.retrievePromos();
    }

    public void promosRetrieved(List<Promotion> promotions) {
        // Results that arrive after the fragment has left its activity are dropped, because
        // populatePromos would touch views and resources; the loader is not dismissed in that
        // case.
        if(mView.isDetached() || mView.isRemoving() || !mView.isAdded())
            return;

        mView.populatePromos(promotions);
        LoaderFragment.dismiss(mView);
    }


    private void launchPromoDetailActivity(Promotion promotion) {
        Intent intent = new Intent(mView.getContext(),PromoDetailActivity.class);
        intent.putExtra(Constant.PROMO, promotion);

        mView.startActivity(intent);
    }

    public void onFailed(String message) {
        // Dismisses the loader first; the error dialog is shown through the child fragment manager
        // only while the fragment is still added.
        LoaderFragment.dismiss(mView);
        if (mView.isAdded())
            AlertDialogHelper.getInstance(mView.getString(R.string.error), message).show(mView.getChildFragmentManager(), "");
    }
}
