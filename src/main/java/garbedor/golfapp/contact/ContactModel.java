/*
 * Turns a CMSService content request into a single ClubInfo for ContactPresenter: the constructor
 * injects the service, and each callback branch ends in clubInfoRetrieved.
 */
package garbedor.golfapp.contact;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.api.beans.ContentResponse;

import javax.inject.Inject;

/**
 * Gets the club content from CMSService, stores it, and falls back to the stored copy offline.
 */
public class ContactModel {

    @Inject
    CMSService service;
    private ContactPresenter mPresenter;

    public ContactModel(ContactPresenter presenter) {
        mPresenter = presenter;
        // Has to come before retrieveClubInfo, which uses service.
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void retrieveClubInfo() {
        service.getContent(new CMSService.APIResponse<ContentResponse>() {
            @Override
            public void onSuccess(ContentResponse contentResponse) {
                // infos is handed on as is; the presenter checks it for null before showing it.
                mPresenter.clubInfoRetrieved(contentResponse.infos);
            }

            @Override
            public void onFailed(int code, String msg) {
                // The failure code and message are dropped; whatever RealmHelper has stored is
                // handed on instead.
                mPresenter.clubInfoRetrieved(RealmHelper.loadElement(ClubInfo.class));
            }
        });
    }
}
