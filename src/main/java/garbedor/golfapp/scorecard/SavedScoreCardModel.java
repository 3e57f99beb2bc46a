/*
 * Holds a reference to its SavedScoreCardPresenter and has no other behavior.
 */
package garbedor.golfapp.scorecard;

public class SavedScoreCardModel {

    private SavedScoreCardPresenter mPresenter;


    public SavedScoreCardModel(SavedScoreCardPresenter presenter) {
        mPresenter = presenter;
    }
}
