/*
 * The adapter calls this with the CourseInfo of the page that was tapped.
 */
package garbedor.golfapp.course.selection;

import garbedor.golfapp.api.beans.CourseInfo;

public interface CourseSelectionListener {
    void onCourseSelected(CourseInfo courseInfo);
}
