/*
 * Loads the promotion list through an injected CMSService and reports back to the PromoPresenter
 * that created it. Success forwards the response's promotion list; failure forwards only the
 * message and drops the error code.
 */
package garbedor.golfapp.promo;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.PromotionResponse;

import javax.inject.Inject;

public class PromoModel {

    @Inject
    CMSService service;

    private PromoPresenter mPresenter;

    public PromoModel(PromoPresenter presenter){
        mPresenter = presenter;
        // Fills the service field, which stays null until this returns, so retrievePromos depends
        // on it.
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void retrievePromos() {
        service.getPromotions(new CMSService.APIResponse<PromotionResponse>() {
            @Override
            public void onSuccess(PromotionResponse response) {
                mPresenter.promosRetrieved(response.promotionList);
            }

            @Override
            public void onFailed(int error, String message) {
                mPresenter.onFailed(message);
            }
        });
    }
}
