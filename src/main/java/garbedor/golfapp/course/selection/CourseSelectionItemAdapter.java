/*
 * Makes one ViewPager page for each CourseInfo. Each page shows the name, the hole count, the
 * summed par and an optional rounded image. A tap on a page passes that course to the listener.
 * setItems swaps in a new list and notifies observers, such as the pager and the indicator. Each
 * page's view is also its key, so isViewFromObject compares identity and destroyItem removes that
 * same view.
 */
package garbedor.golfapp.course.selection;

import garbedor.golfapp.R;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class CourseSelectionItemAdapter extends PagerAdapter {

    private Context context;

    /**
     * This is null until setItems runs, and getCount then reports 0, so the pager asks for no
     * pages.
     */
    private List<CourseInfo> items;

    private CourseSelectionListener courseSelectionListener;

    CourseSelectionItemAdapter(Context context) {
        this.context = context;
    }

    void setCourseSelectionListener(CourseSelectionListener courseSelectionListener) {
        this.courseSelectionListener = courseSelectionListener;
    }

    void setItems(List<CourseInfo> items) {
        // The list is stored by reference, not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return inflateAndPopulateSelectionItem(LayoutInflater.from(context), container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes up 93% of the pager's width.
        return 0.93f;
    }

    private ConstraintLayout inflateAndPopulateSelectionItem(LayoutInflater inflater, ViewGroup container, int position) {
        ConstraintLayout constraintLayout = (ConstraintLayout) inflater.inflate(R.layout.fragment_course_selection_item,
                container, false);

        // A null entry still gets an empty page added, so the page positions stay in line with the
        // list.
        final CourseInfo courseInfo = items.get(position);

        if (courseInfo != null) {

            TextView nameLabel = constraintLayout.findViewById(R.id.course_name_label);
            TextView detailsLabel = constraintLayout.findViewById(R.id.course_details_label);
            ImageView imageView = constraintLayout.findViewById(R.id.course_image_view);

            nameLabel.setText(courseInfo.name);
            detailsLabel.setText(courseSummary(courseInfo));
            // An image is loaded only when the URL is non-empty; otherwise the layout's default
            // stays.
            if (courseInfo.imageURL != null && !courseInfo.imageURL.isEmpty()) {
                // The radius is read in pixels as a float and rounded for the transformation, with
                // a margin of 0.
                float borderSize = context.getResources().getDimension(R.dimen.multi_course_selection_item_border_radius);
                Picasso.with(context).load(courseInfo.imageURL).centerCrop().fit().transform(new RoundedCornersTransformation(Math.round(borderSize), 0)).into(imageView);
            }

            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so a later setCourseSelectionListener
                    // also reaches pages that already exist.
                    if (courseSelectionListener != null) {
                        courseSelectionListener.onCourseSelected(courseInfo);
                    }
                }
            });
        }
        // The page has to be in the container before it is returned as its key.
        container.addView(constraintLayout);

        return constraintLayout;
    }

    private String courseSummary(CourseInfo courseInfo) {
        // The count includes null holes, but only holes with a par add to the total. Example: male
        // pars 4 and 3, plus one hole with a null par, give a count of 3 and a total of 7.
        int holeCount = courseInfo.holes.size();
        int totalPar = 0;
        for (Course course : courseInfo.holes) {
            if (course != null && course.par != null) {
                totalPar += course.par.male;
            }
        }

        return context.getString(R.string.course_selection_course_summary, holeCount, totalPar);
    }
}
