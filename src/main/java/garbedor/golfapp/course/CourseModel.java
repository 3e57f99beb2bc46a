/*
 * Fetches the course for CoursePresenter through the injected CMSService and reports the result
 * back to that presenter as either a course or a failure message.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.CourseResponse;

import javax.inject.Inject;

public class CourseModel
{
    private CoursePresenter mPresenter;

    @Inject
    CMSService service;

    public CourseModel(CoursePresenter mPresenter)
    {
        this.mPresenter = mPresenter;
        // Fills the service field at construction, so retrieveCourse can be called on any
        // constructed model.
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void retrieveCourse(final boolean isForceUpdate)
    {
        service.getCourse(new CMSService.APIResponse<CourseResponse>()
        {
            @Override
            public void onSuccess(CourseResponse courseResponse)
            {
                // A successful response with no result is still reported as a failure.
                if (courseResponse.result != null)
                {
                    mPresenter.courseRetrieved(courseResponse.result);
                }
                else
                {
                    mPresenter.courseRetrieveFailed("Error when retrieving course list");
                }
            }

            @Override
            public void onFailed(int responseCode, String responseMessage)
            {
                mPresenter.courseRetrieveFailed(responseMessage);
            }
        }, !isForceUpdate);
    }
}
