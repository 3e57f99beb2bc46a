/*
 * Fetches the event list through the injected CMS service and reports the result back to the
 * presenter that created this model.
 */
package garbedor.golfapp.event;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.EventResponse;

import javax.inject.Inject;

public class EventModel {
    @Inject
    CMSService service;

    private EventPresenter mPresenter;

    /**
     * Injection runs in the constructor, so service is set before retrieveEvents can be called.
     */
    public EventModel(EventPresenter presenter){
        this.mPresenter = presenter;
        /* Inject this Class */
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void retrieveEvents() {
        service.getEvents(new CMSService.APIResponse<EventResponse>() {
            @Override
            public void onSuccess(EventResponse response) {
                mPresenter.eventsRetrieved(response.result);
            }

            // Only the message reaches the presenter; the code is dropped.
            @Override
            public void onFailed(int code, String message) {mPresenter.onEventsFailed(message);

            }
        });
    }
}
