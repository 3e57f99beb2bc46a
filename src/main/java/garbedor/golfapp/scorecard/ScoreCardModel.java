/*
 * Looks up a tournament by the code the user entered and reports the outcome to ScoreCardPresenter
 * through tournamentRetrieved or tournamentRetrieveFailed. A successful response with no result is
 * treated as a wrong code, and the multi-course lookup also accepts the tournament only when it
 * belongs to the given course. Service failures pass the service's message through unchanged.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.TournamentResponse;

import javax.inject.Inject;

public class ScoreCardModel
{
    @Inject
    CMSService service;

    private ScoreCardPresenter mPresenter;

    /**
     * The CMSService field is injected here, so it is ready before either lookup runs.
     */
    ScoreCardModel(ScoreCardPresenter presenter)
    {
        mPresenter = presenter;
        GolfApplication.getDaggerComponent().inject(this);
    }

    void getTournament(String code)
    {
        // Failures reach the presenter only as a message; the error code is not used.
        service.getTournament(code, new CMSService.APIResponse<TournamentResponse>()
        {
            @Override
            public void onSuccess(TournamentResponse tournamentResponse)
            {
                if (tournamentResponse.result != null)
                {
                    mPresenter.tournamentRetrieved(tournamentResponse.result);
                }
                else
                {
                    mPresenter.tournamentRetrieveFailed("You have entered an incorrect tournament code");
                }
            }

            @Override
            public void onFailed(int errorCode, String message)
            {
                mPresenter.tournamentRetrieveFailed(message);
            }
        });
    }

    /**
     * courseId is final so the anonymous callback can compare it with the tournament's course when
     * the response arrives.
     */
    void getMultiCourseTournament(String code, final int courseId)
    {
        service.getMultiCourseTournament(code, new CMSService.APIResponse<TournamentResponse>()
        {
            @Override
            public void onSuccess(TournamentResponse tournamentResponse)
            {
                if (tournamentResponse.result != null)
                {
                    // Rejects the tournament when courseId is not positive or differs from the
                    // tournament's course.
                    if (courseId > 0 && tournamentResponse.result.courseId == courseId)
                    {
                        mPresenter.tournamentRetrieved(tournamentResponse.result);
                    }
                    else
                    {
                        mPresenter.tournamentRetrieveFailed("This tournament is for a different course. " +
                                "Please change course and try again.");
                    }
                }
                else
                {
                    mPresenter.tournamentRetrieveFailed("You have entered an incorrect tournament code");
                }
            }

            @Override
            public void onFailed(int errorCode, String message)
            {
                mPresenter.tournamentRetrieveFailed(message);
            }
        });
    }
}
