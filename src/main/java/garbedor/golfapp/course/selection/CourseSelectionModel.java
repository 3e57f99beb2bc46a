/*
 * Fetches the course list through the injected CMSService and reports the outcome to the
 * presenter. The constructor performs the injection, so retrieveCourses can be called right away.
 * A successful response that has no list is reported as a failure.
 */
package garbedor.golfapp.course.selection;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.MultiCourseResponse;

import javax.inject.Inject;

public class CourseSelectionModel {

    @Inject
    CMSService service;

    private CourseSelectionPresenter presenter;

    public CourseSelectionModel(CourseSelectionPresenter presenter) {
        this.presenter = presenter;
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void retrieveCourses() {
        service.getCourses(new CMSService.APIResponse<MultiCourseResponse>() {
            @Override
            public void onSuccess(MultiCourseResponse response) {
                // A response without a list goes down the failure path with a fixed message.
                if (response.courseInfoList != null) {
                    presenter.coursesRetrieved(response.courseInfoList);
                } else {
                    presenter.coursesRetrieveFailed("Error when retrieving course list");
                }
            }

            @Override
            public void onFailed(int code, String message) {
                System.err.println("Ooops! - " + message);
                presenter.coursesRetrieveFailed(message);
            }
        }, true);
    }
}
