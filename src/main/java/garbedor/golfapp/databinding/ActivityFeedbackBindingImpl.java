/*
 * Concrete binding for activity_feedback. A static table gives four view ids slots 1 to 4 in the
 * array that mapBindings fills while walking the inflated tree, and slot 0 holds the root
 * LinearLayout. The private constructor casts those slots into the base fields, tags the root and
 * marks the binding dirty. No variables or observed fields exist, so the dirty flag only records a
 * pending rebind, and executeBindings clears it.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tvBack, 1);
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(R.id.tvExit, 3);
		sViewsWithIds.put(R.id.view_pager, 4);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 is the length of the bindings array: slot 0 for the root and slots 1 to 4 from the id
		// table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[2] is passed first because the base constructor takes title before tvBack,
		// although the table numbers tvBack as 1.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (garbedor.golfapp.widget.ViewPagerFixed) bindings[4]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// The root's tag is cleared first, and setRootTag then tags the root with this binding, so
		// a later bind on the same view can find it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Every id is accepted and nothing is stored, since there are no variables to set.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
