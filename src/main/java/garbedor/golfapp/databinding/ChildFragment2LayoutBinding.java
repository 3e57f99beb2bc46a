/*
 * Typed holder for child_fragment_2_layout: a button, a comments EditText, two text views, and
 * four included lay_smiley_rating layouts exposed as LaySmileyRatingBinding objects rather than
 * plain views. The constructor stores each included binding and registers this binding as its
 * container, so the subclass can invalidate, check and execute the parent and its four children
 * together. The static inflate and bind overloads go through DataBindingUtil's default component
 * to the layout id, as in the other bindings here.
 */
package garbedor.golfapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ChildFragment2LayoutBinding extends ViewDataBinding {
	@NonNull
	public final Button btnCourse;
	@NonNull
	public final EditText etComments;
	@NonNull
	public final LaySmileyRatingBinding includeSmileyStaff1;
	@NonNull
	public final LaySmileyRatingBinding includeSmileyStaff2;
	@NonNull
	public final LaySmileyRatingBinding includeSmileyStaff3;
	@NonNull
	public final LaySmileyRatingBinding includeSmileyStaff4;
	@NonNull
	public final TextView tvCommentsLabel;
	@NonNull
	public final TextView tvTitle;
	
	/**
	 * The subclass supplies _localFieldCount; the concrete one passes 4, one local field per
	 * included binding.
	 */
	protected ChildFragment2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, Button btnCourse
		, EditText etComments
		, LaySmileyRatingBinding includeSmileyStaff1
		, LaySmileyRatingBinding includeSmileyStaff2
		, LaySmileyRatingBinding includeSmileyStaff3
		, LaySmileyRatingBinding includeSmileyStaff4
		, TextView tvCommentsLabel
		, TextView tvTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCourse = btnCourse;
		this.etComments = etComments;
		this.includeSmileyStaff1 = includeSmileyStaff1;
		// Each setContainedBinding call follows its assignment because it uses the stored field;
		// the library uses the container link to route an included binding's rebind requests
		// through this parent.
		setContainedBinding(this.includeSmileyStaff1);
		this.includeSmileyStaff2 = includeSmileyStaff2;
		setContainedBinding(this.includeSmileyStaff2);
		this.includeSmileyStaff3 = includeSmileyStaff3;
		setContainedBinding(this.includeSmileyStaff3);
		this.includeSmileyStaff4 = includeSmileyStaff4;
		setContainedBinding(this.includeSmileyStaff4);
		this.tvCommentsLabel = tvCommentsLabel;
		this.tvTitle = tvTitle;
	}
	
	@NonNull
	public static ChildFragment2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ChildFragment2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ChildFragment2LayoutBinding>inflateInternal(inflater, garbedor.golfapp.R.layout.child_fragment_2_layout, root, attachToRoot, component);
	}
	
	@NonNull
	public static ChildFragment2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ChildFragment2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflated detached with a null root, so no parent layout parameters are applied to the
		// layout's root view.
		return ViewDataBinding.<ChildFragment2LayoutBinding>inflateInternal(inflater, garbedor.golfapp.R.layout.child_fragment_2_layout, null, false, component);
	}
	
	public static ChildFragment2LayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ChildFragment2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
		return (ChildFragment2LayoutBinding)bind(component, view, garbedor.golfapp.R.layout.child_fragment_2_layout);
	}
}
