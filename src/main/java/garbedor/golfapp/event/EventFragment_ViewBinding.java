/*
 * Wires EventFragment's list field to the event_list view found under the given root, and clears
 * that field again on unbind.
 */
package garbedor.golfapp.event;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EventFragment_ViewBinding implements Unbinder {
  private EventFragment target;

  @UiThread
  public EventFragment_ViewBinding(EventFragment target, View source) {
    this.target = target;

    // Fails if event_list is absent or is not a ListView, rather than leaving the field null.
    target.mEventListView = Utils.findRequiredViewAsType(source, R.id.event_list, "field 'mEventListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEventListView = null;
  }
}
