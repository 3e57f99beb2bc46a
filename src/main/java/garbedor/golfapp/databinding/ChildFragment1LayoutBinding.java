/*
 * Typed holder for child_fragment_1_layout: a button, five AppCompatRadioButtons kept in fields
 * named checkBox1 to checkBox5, a LinearLayout named rootSmileyRating and four text views. As in
 * the other bindings here, the inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * with the layout id. Every field is final and is set once in the protected constructor.
 */
package garbedor.golfapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ChildFragment1LayoutBinding extends ViewDataBinding {
	@NonNull
	public final Button btnLetsGo;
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
	public final TextView tvDesc1;
	@NonNull
	public final TextView tvDesc2;
	@NonNull
	public final TextView tvSmileyTitle;
	@NonNull
	public final TextView tvTitle;
	
	/**
	 * Parameters follow the field order here, while the subclass's id table numbers the views in a
	 * different order, so the subclass is where slot numbers are matched to these parameters.
	 */
	protected ChildFragment1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, Button btnLetsGo
		, AppCompatRadioButton checkBox1
		, AppCompatRadioButton checkBox2
		, AppCompatRadioButton checkBox3
		, AppCompatRadioButton checkBox4
		, AppCompatRadioButton checkBox5
		, LinearLayout rootSmileyRating
		, TextView tvDesc1
		, TextView tvDesc2
		, TextView tvSmileyTitle
		, TextView tvTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnLetsGo = btnLetsGo;
		this.checkBox1 = checkBox1;
		this.checkBox2 = checkBox2;
		this.checkBox3 = checkBox3;
		this.checkBox4 = checkBox4;
		this.checkBox5 = checkBox5;
		this.rootSmileyRating = rootSmileyRating;
		this.tvDesc1 = tvDesc1;
		this.tvDesc2 = tvDesc2;
		this.tvSmileyTitle = tvSmileyTitle;
		this.tvTitle = tvTitle;
	}
	
	@NonNull
	public static ChildFragment1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ChildFragment1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true the inflated layout is added to root; when it is false, root
		// only supplies layout parameters and may be null.
		return ViewDataBinding.<ChildFragment1LayoutBinding>inflateInternal(inflater, garbedor.golfapp.R.layout.child_fragment_1_layout, root, attachToRoot, component);
	}
	
	@NonNull
	public static ChildFragment1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ChildFragment1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ChildFragment1LayoutBinding>inflateInternal(inflater, garbedor.golfapp.R.layout.child_fragment_1_layout, null, false, component);
	}
	
	public static ChildFragment1LayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ChildFragment1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the layout id selecting this binding type for the view.
		return (ChildFragment1LayoutBinding)bind(component, view, garbedor.golfapp.R.layout.child_fragment_1_layout);
	}
}
