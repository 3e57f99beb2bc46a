/*
 * Holds typed references to the views of the activity_feedback layout: three text views and a
 * ViewPagerFixed. Static factories either inflate that layout or attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads do the work through ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_feedback. The constructor is protected, so instances come from those
 * factories as a concrete subclass.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;
import garbedor.golfapp.widget.ViewPagerFixed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
	@NonNull
	public final TextView tvBack;
	@NonNull
	public final TextView tvExit;
	@NonNull
	public final TextView title;
	@NonNull
	public final ViewPagerFixed viewPager;
	
	/**
	 * Parameters arrive as title, tvBack, tvExit, viewPager, which is not the field order, so a
	 * subclass must pass the views in this parameter order or the fields get the wrong widgets.
	 */
	protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView title
		, TextView tvBack
		, TextView tvExit
		, ViewPagerFixed viewPager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvBack = tvBack;
		this.tvExit = tvExit;
		this.title = title;
		this.viewPager = viewPager;
	}
	
	@NonNull
	public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
	}
	
	@NonNull
	public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null root and attachToRoot false, the layout is inflated detached, so the caller
		// adds the returned root view to a parent itself.
		return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
	}
	
	public static ActivityFeedbackBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
	}
}
