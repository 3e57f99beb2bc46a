/*
 * Base binding for one rating row: a concrete subclass passes the five radio buttons, the row
 * layout and its title text view to the constructor, which keeps them in public final fields.
 * Feedback pages set tvSmileyTitle to name the question and read the buttons back, where
 * ChildFragment4 treats checkBox n as score n.
 */
package garbedor.golfapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for lay_smiley_rating, the rating row included in the feedback pages: its question text
 * and five radio buttons.
 */
public abstract class LaySmileyRatingBinding extends ViewDataBinding {
    /**
     * checkBox1 through checkBox5 give scores 1 to 5 when read by
     * ChildFragment4.getSelectedRadioButton.
     */
    @NonNull
    public final AppCompatRadioButton checkBox1;
    @NonNull
    public final AppCompatRadioButton checkBox2;
    @NonNull
    public final AppCompatRadioButton checkBox3;
    @NonNull
    public final AppCompatRadioButton checkBox4;
    @NonNull
    public final AppCompatRadioButton checkBox5;
    @NonNull
    public final LinearLayout rootSmileyRating;
    /**
     * Set by each page to the question the row asks.
     */
    @NonNull
    public final TextView tvSmileyTitle;

    protected LaySmileyRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton checkBox1
        , AppCompatRadioButton checkBox2
        , AppCompatRadioButton checkBox3
        , AppCompatRadioButton checkBox4
        , AppCompatRadioButton checkBox5
        , LinearLayout rootSmileyRating
        , TextView tvSmileyTitle
    ) {
        // _localFieldCount comes from the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.rootSmileyRating = rootSmileyRating;
        this.tvSmileyTitle = tvSmileyTitle;
    }
}
