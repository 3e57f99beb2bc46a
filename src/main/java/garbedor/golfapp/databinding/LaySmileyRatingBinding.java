package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for lay_smiley_rating, the rating row included in the feedback pages: its question text
 * and five radio buttons.
 */
public abstract class LaySmileyRatingBinding extends ViewDataBinding {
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
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.rootSmileyRating = rootSmileyRating;
        this.tvSmileyTitle = tvSmileyTitle;
    }

    @NonNull
    public static LaySmileyRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LaySmileyRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LaySmileyRatingBinding>inflateInternal(inflater, R.layout.lay_smiley_rating, root, attachToRoot, component);
    }

    @NonNull
    public static LaySmileyRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LaySmileyRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LaySmileyRatingBinding>inflateInternal(inflater, R.layout.lay_smiley_rating, null, false, component);
    }

    public static LaySmileyRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LaySmileyRatingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LaySmileyRatingBinding)bind(component, view, R.layout.lay_smiley_rating);
    }
}
