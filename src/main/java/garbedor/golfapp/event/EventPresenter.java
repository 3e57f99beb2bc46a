/*
 * Sits between EventFragment and EventModel: it shows the loader, asks the model for events, and
 * on the model's callback fills the list and dismisses the loader.
 */
package garbedor.golfapp.event;

import garbedor.golfapp.api.beans.Event;
import garbedor.golfapp.widget.LoaderFragment;

import java.util.List;

public class EventPresenter {
    private EventModel mModel;
    private EventFragment mView;

    public EventPresenter(EventFragment eventFragment){
        this.mView = eventFragment;
        // The model keeps a reference back to this presenter so it can deliver results.
        this.mModel = new EventModel(this);
    }

    public void retrieveEvents() {
        LoaderFragment.show(mView);
        mModel.retrieveEvents();
    }

    public void eventsRetrieved(List<Event> eventList) {
        // Results that arrive after the fragment has left are dropped, and in that case the loader
        // is not dismissed here.
        if(!mView.isDetached() && !mView.isRemoving() && mView.isAdded()) {
        mView.populateEvents(eventList);
        LoaderFragment.dismiss(mView);
        }
    }

    public void onEventsFailed(String message) {
        LoaderFragment.dismiss(mView);
    }
}
