/*
 * Connects ScoreCardFragment's four scoring-mode buttons to the views in its layout and clears
 * them again on unbind; the binding remembers its fragment so that unbind can run once.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScoreCardFragment_ViewBinding implements Unbinder {
  private ScoreCardFragment target;

  /**
   * Each lookup is required: a missing view, or one that isn't a Button, makes the call throw with
   * the field name in the message.
   */
  @UiThread
  public ScoreCardFragment_ViewBinding(ScoreCardFragment target, View source) {
    this.target = target;

    target.mStablefordButton = Utils.findRequiredViewAsType(source, R.id.stableford_button, "field 'mStablefordButton'", Button.class);
    target.mStrokePlayButton = Utils.findRequiredViewAsType(source, R.id.strokeplay_button, "field 'mStrokePlayButton'", Button.class);
    target.mMatchPlayButton = Utils.findRequiredViewAsType(source, R.id.matchplay_button, "field 'mMatchPlayButton'", Button.class);
    target.mTournamentButton = Utils.findRequiredViewAsType(source, R.id.tournament_button, "field 'mTournamentButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    ScoreCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStablefordButton = null;
    target.mStrokePlayButton = null;
    target.mMatchPlayButton = null;
    target.mTournamentButton = null;
  }
}
