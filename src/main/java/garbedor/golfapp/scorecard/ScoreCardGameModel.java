/*
 * Fetches a course's holes for the scorecard screen and turns the current card into a JSON body
 * for tournament score uploads. Network results flow back to ScoreCardGamePresenter through its
 * courseInfosRetrieved and courseInfosRetrieveFailed callbacks. For uploads, the presenter's
 * hole-by-player score list is walked hole by hole. A hole gets per-player entries only once every
 * player has a positive stroke count, and the tournament's scoring system decides how points,
 * score and strokes are filled before the body goes to the uploader.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.TournamentScoreAsyncUploader;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseResponse;
import garbedor.golfapp.api.beans.Tournament;
import garbedor.golfapp.api.beans.User;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreCardGameModel
{
    @Inject
    CMSService service;

    @Inject
    TournamentScoreAsyncUploader uploader;

    private ScoreCardGamePresenter mPresenter;

    /**
     * Injection runs in the constructor, so service and uploader are set as soon as the object
     * exists.
     */
    public ScoreCardGameModel(ScoreCardGamePresenter presenter)
    {
        mPresenter = presenter;
        GolfApplication.getDaggerComponent().inject(this);
    }
    
    /**
     * A positive id loads that course's holes; zero or less, which the presenter sends when it has
     * no CourseInfo, falls back to getCourse. Either way the response's result list or the failure
     * message goes to the presenter.
     */
    public void loadCourseInfos(int courseId)
    {
        if (courseId > 0)
        {
            service.getHoles(courseId, new CMSService.APIResponse<CourseResponse>()
            {
                @Override
                public void onSuccess(CourseResponse courseResponse)
                {
                    mPresenter.courseInfosRetrieved(courseResponse.result);
                }

                @Override
                public void onFailed(int errorCode, String message)
                {
                    mPresenter.courseInfosRetrieveFailed(message);
                }
            }, true);
        }
        else
        {
            service.getCourse(new CMSService.APIResponse<CourseResponse>()
            {
                @Override
                public void onSuccess(CourseResponse courseResponse)
                {
                    mPresenter.courseInfosRetrieved(courseResponse.result);
                }

                @Override
                public void onFailed(int errorCode, String message)
                {
                    mPresenter.courseInfosRetrieveFailed(message);
                }
            }, true);
        }
    }

    public void uploadScores(Tournament tournament, List<Course> courseList, List<int[]> scoreList, List<User> playerList)
    {
        JSONObject body = buildJSONPOSTBody(tournament,
                courseList,
                scoreList,
                playerList);

        uploader.updateScore(body);
    }

    /**
     * Produces {"card": {"group_id", "sheet": [...]}} with one sheet entry per hole, in list
     * order. A JSONException is printed and the partly built object is still returned.
     */
    private JSONObject buildJSONPOSTBody(Tournament tournament, List<Course> courseList, List<int[]> scoreList, List<User> playerList)
    {
        JSONObject jsonObject = new JSONObject();

        try
        {
            JSONObject card = new JSONObject();
            card.put("group_id", tournament.groupId);
            
            JSONArray sheet = new JSONArray();

            // Match play hands each hole the whole round, transposed to player-by-hole; other
            // systems get only this hole's row.
            for (int i = 0; i < scoreList.size(); i++)
            {
                if (hasEveryOnePlayed(scoreList.get(i)))
                {
                    // type 3: match play
                    if (tournament.typeId == ScoringSystem.MATCH_PLAY)
                    {
                        sheet.put(buildMatchHoleObj(courseList,
                                        i,
                                        transformHolePlayerStrokeListToPlayerHoleStrokeArray(scoreList),
                                        playerList));
                    }
                    else
                    {
                        sheet.put(buildHoleObj(tournament, courseList, i, scoreList.get(i), playerList));
                    }
                }
                else
                {
                    sheet.put(buildEmptyHoleObject(i));
                }
            }

            card.put("sheet", sheet);
            jsonObject.put("card", card);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Hole numbers are zero-based list indexes, here and in the filled hole objects.
     */
    private JSONObject buildEmptyHoleObject(int holeIndex) throws JSONException
    {
        JSONObject holeObj = new JSONObject();

        holeObj.put("hole", holeIndex);
        holeObj.put("score", new JSONArray());

        return holeObj;
    }

    /**
     * Any stroke count of zero or below makes the hole count as unplayed, so one unscored player
     * leaves the whole hole empty in the upload.
     */
    private boolean hasEveryOnePlayed(int[] holeScoreList)
    {
        boolean everyOnePlayed = true;

        for (int i = 0; i < holeScoreList.length; i++)
        {
            if (holeScoreList[i] <= 0)
            {
                everyOnePlayed = false;
            }
        }

        return everyOnePlayed;
    }

    /**
     * Turns scoreList.get(hole)[player] into result[player][hole], so 18 holes of 3 players become
     * 3 rows of 18. The width comes from the first entry, so an empty list throws.
     */
    public int[][] transformHolePlayerStrokeListToPlayerHoleStrokeArray(List<int[]> scoreList)
    {
        int[][] scoreDetails = new int[scoreList.get(0).length][scoreList.size()];

        for (int i = 0; i < scoreList.size(); i++)
        {
            for (int j = 0; j < scoreList.get(0).length; j++)
            {
                scoreDetails[j][i] = scoreList.get(i)[j];
            }
        }

        return scoreDetails;
    }

    /**
     * Stableford turns each player's strokes into points against that player's adjusted par for
     * this hole and sends the points as both points and score. Stroke play sends the raw strokes
     * in all three fields. Any other type id leaves the score array empty.
     */
    private JSONObject buildHoleObj(Tournament tournament, List<Course> courseList, int holeIndex, int[] holeScoreList, List<User> playerList) throws JSONException
    {
        JSONObject holeObj = new JSONObject();
        holeObj.put("hole", holeIndex);
        JSONArray scoreArr = new JSONArray();

        // type 1: stableford, type 2: stroke play
        if (tournament.typeId == ScoringSystem.STABLEFORD)
        {
            for (int i = 0; i < playerList.size(); i++)
            {
                // points
                int strokes = holeScoreList[i];

                int[] adjustedParArr = StablefordCompute.computeAdjustedPar(courseList, playerList.get(i));
                int adjustedPar = adjustedParArr[holeIndex];
                int points = StablefordCompute.getHolePoints(strokes, adjustedPar);

                scoreArr.put(buildUserScoreObj(points, points, strokes, playerList.get(i)));
            }
        }
        else if (tournament.typeId == ScoringSystem.STROKE_PLAY)
        {
            for (int i = 0; i < playerList.size(); i++)
            {
                // strokes
                int strokes = holeScoreList[i];

                int score = strokes;
                int points = strokes;

                scoreArr.put(buildUserScoreObj(points, score, strokes, playerList.get(i)));
            }
        }

        holeObj.put("score", scoreArr);

        return holeObj;
    }

    /**
     * Strokes come from the player-by-hole array and double as points. Score is the player's entry
     * for this hole in the match result detail, which is recomputed from every hole on each call.
     */
    private JSONObject buildMatchHoleObj(List<Course> courseList, int holeIndex, int[][] scoreDetails, List<User> playerList) throws JSONException
    {
        JSONObject holeObj = new JSONObject();
        holeObj.put("hole", holeIndex);
        JSONArray scoreArr = new JSONArray();

        int[][] resultDetail = MatchPlayCompute.getDetailedWins(courseList, playerList, scoreDetails);

        for (int i = 0; i < playerList.size(); i++)
        {
            int strokes = scoreDetails[i][holeIndex];
            int points = strokes;
            int score = resultDetail[i][holeIndex];

            scoreArr.put(buildUserScoreObj(points, score, strokes, playerList.get(i)));
        }

        holeObj.put("score", scoreArr);

        return holeObj;
    }

    private JSONObject buildUserScoreObj(int points, int score, int strokes, User user) throws JSONException
    {
        JSONObject userScore = new JSONObject();
        userScore.put("points", points);
        userScore.put("score", score);
        userScore.put("strokes", strokes);
        userScore.put("user_id", user.realmGet$id());
        return userScore;
    }
}
