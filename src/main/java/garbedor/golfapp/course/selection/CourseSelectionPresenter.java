/*
 * Links the fragment and the model. It passes the retrieval request on, gives a successful list to
 * the fragment and dismisses the loader. On failure it only dismisses the loader.
 */
package garbedor.golfapp.course.selection;

import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.widget.LoaderFragment;

import java.util.List;

public class CourseSelectionPresenter {

    private CourseSelectionFragment courseSelectionFragment;

    private CourseSelectionModel courseSelectionModel;

    public CourseSelectionPresenter(CourseSelectionFragment courseSelectionFragment) {
        this.courseSelectionFragment = courseSelectionFragment;
        // The model keeps a reference back to this presenter so that it can deliver results.
        courseSelectionModel = new CourseSelectionModel(this);
    }

    public void retrieveCourses() {
        courseSelectionModel.retrieveCourses();
    }

    public void coursesRetrieved(List<CourseInfo> courses) {
        // Results that arrive after the fragment is detached, being removed or hidden are dropped.
        // setCourses then never touches unbound views, and the loader is left undismissed in that
        // case.
        if (courseSelectionFragment.isDetached() || courseSelectionFragment.isRemoving() || !courseSelectionFragment.isVisible()) {
            return;
        }

        updateCourses(courses);
        LoaderFragment.dismiss(courseSelectionFragment);
    }

    public void coursesRetrieveFailed(String message) {
        LoaderFragment.dismiss(courseSelectionFragment);
    }

    private void updateCourses(List<CourseInfo> courses) {
        courseSelectionFragment.setCourses(courses);
    }
}
