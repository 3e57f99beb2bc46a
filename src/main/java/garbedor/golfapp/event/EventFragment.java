/*
 * Shows a list of events fetched through a presenter, and lets the user add an event to the
 * calendar, share it, or open its web link. The fragment builds its EventPresenter in onCreateView
 * and binds the ListView with Butter Knife there. Only in onViewCreated does it ask the presenter
 * to load, so the list field is already set when populateEvents later receives the results. Each
 * row's buttons share one listener, the adapter, which finds the event through the row position
 * stored in the button's tag.
 */
package garbedor.golfapp.event;

import garbedor.golfapp.R;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.Utils;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.Event;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EventFragment extends Fragment {

    @BindView(R.id.event_list)
    ListView mEventListView;

    private EventPresenter mPresenter;

    public EventFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Send Event */
        AnalyticsHelper.events();
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.event_fragment, container, false);
        // Created on each view creation, so a recreated view gets a new presenter and model.
        mPresenter = new EventPresenter(this);
        /* Bind Views */
        ButterKnife.bind(this,root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /* Load the events */
        mPresenter.retrieveEvents();
    }

    public void populateEvents(List<Event> events){
        // Replaces any previous adapter with one over the given list; the adapter holds that same
        // list reference.
        mEventListView.setAdapter(new EventAdapter(events));

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.about_app);
        // Hides the about item while this fragment contributes to the menu; a missing item is
        // simply ignored.
        if(item!=null)
            item.setVisible(false);
    }

    public static class EventAdapter extends BaseAdapter implements View.OnClickListener {
            private List<Event> mEventList;
            /**
             * Shared by every adapter; it prints a two-digit day, the abbreviated month name in
             * the default locale, and a four-digit year.
             */
            private static SimpleDateFormat sDateFormat = new SimpleDateFormat("dd MMM yyyy");

            public EventAdapter(List<Event> eventList){
                this.mEventList = eventList;
            }

        @Override
        public int getCount() {
            return mEventList.size();
        }

        @Override
        public Object getItem(int position) {
            // The adapter reads mEventList by position itself, so this returns null here and 0
            // from getItemId for every row.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row when the list supplies one, otherwise inflates a new row
                // without attaching it. Every field below is reset, so no value from the row's
                // earlier event survives.
                ViewGroup eventV = (ViewGroup)(convertView == null? LayoutInflater.from(parent.getContext()).inflate(R.layout.event_list_elem,parent,false):convertView);
                Event e = mEventList.get(position);

                ((TextView)eventV.findViewById(R.id.date_textView)).setText(formatDate(e.realmGet$date()));
                ImageView icon = ((ImageView)eventV.findViewById(R.id.event_icon));
                // Cancels any load still aimed at this reused ImageView so a slower earlier image
                // cannot land on the new event; noPlaceholder leaves the view as it is until the
                // new image arrives.
                Picasso.with(parent.getContext()).cancelRequest(icon);
                Picasso.with(parent.getContext()).load(e.realmGet$categoryImageURL()).fit().centerCrop().noPlaceholder().into(icon);
                ((TextView)eventV.findViewById(R.id.title_textView)).setText(e.realmGet$title());
                ((TextView)eventV.findViewById(R.id.description_textView)).setText(e.realmGet$description());

            eventV.findViewById(R.id.add_calendar_button).setOnClickListener(this);
            eventV.findViewById(R.id.share_button).setOnClickListener(this);
                // The tag is the position the shared onClick uses to find the event. It must be
                // reset on every bind because rows are reused for other positions.
                eventV.findViewById(R.id.add_calendar_button).setTag(position);
                eventV.findViewById(R.id.share_button).setTag(position);

                // The link button is shown and wired only when StringUtils.isNull rejects the url.
                // INVISIBLE keeps its space so the row layout does not shift, and removing the
                // listener stops a reused row from opening the previous event's link.
                if(!StringUtils.isNull(e.realmGet$url())){
                    eventV.findViewById(R.id.url_button).setTag(position);
                    eventV.findViewById(R.id.url_button).setOnClickListener(this);
                    eventV.findViewById(R.id.url_button).setVisibility(View.VISIBLE);
                }else{
                    eventV.findViewById(R.id.url_button).setVisibility(View.INVISIBLE);
                    eventV.findViewById(R.id.url_button).setOnClickListener(null);
                }


                return eventV;
        }

        private String formatDate(Date date){
                return sDateFormat.format(date);
        }

            @Override
            public void onClick(View view) {
                // Unboxes the Integer position that getView stored on each of the three buttons.
                int index = (int)view.getTag();
                Event e = mEventList.get(index);
                if(view.getId() ==R.id.add_calendar_button){
              // Passes the event time as epoch milliseconds taken from the Date.
              Utils.addEventToCalendar(view.getContext(),e.realmGet$title(),e.realmGet$date().getTime());
            }else if(view.getId() == R.id.share_button){
                // The shared text is the description, a dash, then the date as
                // day/month/four-digit year; a description of "Open day" gives "Open day - "
                // followed by that date.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String dateString = dateFormat.format(e.realmGet$date());
                String message = e.realmGet$description()+" - "+dateString;
                Utils.shareMessage(view.getContext(),e.realmGet$title(),message);
            }else if(view.getId() == R.id.url_button){
            try {

              // The link opens only if it passes isValidUrl, and the form returned by getValidUrl
              // is what gets parsed. If no app can handle the view intent, the exception is
              // printed and nothing else happens.
              if (StringUtils.isValidUrl(e.realmGet$url())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.getValidUrl(e.realmGet$url())));
                view.getContext().startActivity(intent);
              }
            } catch (ActivityNotFoundException ex) {
              ex.printStackTrace();
            }
            }
            }

        }
    }
