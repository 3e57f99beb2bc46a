/*
 * Concrete binding for child_fragment_2_layout, whose four smiley-rating sections are separate
 * included bindings. Static tables tell mapBindings where each piece lands in a 10-slot array.
 * Slot 0 is the root NestedScrollView, slot 1 the LinearLayout holding the includes, slots 2 to 5
 * the four includes and slots 6 to 9 the views with ids. The dirty flags hold one bit per include
 * plus a bit for the whole binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all four includes.
 */
package garbedor.golfapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

public class ChildFragment2LayoutBindingImpl extends ChildFragment2LayoutBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		// Index 1 names the LinearLayout in slot 1 as the parent of the includes. At matching
		// positions, the arrays list each include's tag name, its slot (2 to 5) and its layout
		// resource.
		sIncludes.setIncludes(1
			, new String[] {"lay_smiley_rating","lay_smiley_rating","lay_smiley_rating","lay_smiley_rating"}
			, new int[] {2,3,4,5}
			, new int[] {garbedor.golfapp.R.layout.lay_smiley_rating,garbedor.golfapp.R.layout.lay_smiley_rating,garbedor.golfapp.R.layout.lay_smiley_rating,garbedor.golfapp.R.layout.lay_smiley_rating});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(garbedor.golfapp.R.id.tvTitle, 6);
		sViewsWithIds.put(garbedor.golfapp.R.id.tvCommentsLabel, 7);
		sViewsWithIds.put(garbedor.golfapp.R.id.etComments, 8);
		sViewsWithIds.put(garbedor.golfapp.R.id.btnCourse, 9);
	}
	// views
	@NonNull
	private final NestedScrollView mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView1;

	public ChildFragment2LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 10 slots: the root, the LinearLayout, four includes and four views with ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private ChildFragment2LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 4 local fields, one per include; their ids 0 to 3 are the values onFieldChange switches
		// on.
		super(bindingComponent, root, 4
			, (android.widget.Button) bindings[9]
			, (android.widget.EditText) bindings[8]
			, (garbedor.golfapp.databinding.LaySmileyRatingBinding) bindings[2]
			, (garbedor.golfapp.databinding.LaySmileyRatingBinding) bindings[3]
			, (garbedor.golfapp.databinding.LaySmileyRatingBinding) bindings[4]
			, (garbedor.golfapp.databinding.LaySmileyRatingBinding) bindings[5]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[6]
			);
		this.mboundView0 = (NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x10L is flag 4, the bit for the binding as a whole; the include bits 0x1L to
				// 0x8L stay clear while each include is invalidated directly below.
				mDirtyFlags = 0x10L;
		}
		includeSmileyStaff1.invalidateAll();
		includeSmileyStaff2.invalidateAll();
		includeSmileyStaff3.invalidateAll();
		includeSmileyStaff4.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// This binding's own flags are checked first, then each include in order, and the first
		// one with pending work returns true.
		if (includeSmileyStaff1.hasPendingBindings()) {
			return true;
		}
		if (includeSmileyStaff2.hasPendingBindings()) {
			return true;
		}
		if (includeSmileyStaff3.hasPendingBindings()) {
			return true;
		}
		if (includeSmileyStaff4.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Each include receives the same owner as this binding, after the parent's own call.
		includeSmileyStaff1.setLifecycleOwner(lifecycleOwner);
		includeSmileyStaff2.setLifecycleOwner(lifecycleOwner);
		includeSmileyStaff3.setLifecycleOwner(lifecycleOwner);
		includeSmileyStaff4.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids do not follow the include numbers: 0 is staff 2, 1 is staff 1, 2 is
		// staff 4 and 3 is staff 3, matching the flag mapping below; any other id returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeIncludeSmileyStaff2((garbedor.golfapp.databinding.LaySmileyRatingBinding) object, fieldId);
			case 1 :
				return onChangeIncludeSmileyStaff1((garbedor.golfapp.databinding.LaySmileyRatingBinding) object, fieldId);
			case 2 :
				return onChangeIncludeSmileyStaff4((garbedor.golfapp.databinding.LaySmileyRatingBinding) object, fieldId);
			case 3 :
				return onChangeIncludeSmileyStaff3((garbedor.golfapp.databinding.LaySmileyRatingBinding) object, fieldId);
		}
		return false;
	}
	// field id 0 stands for a change of the whole included binding
	private boolean onChangeIncludeSmileyStaff2(garbedor.golfapp.databinding.LaySmileyRatingBinding IncludeSmileyStaff2, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeSmileyStaff1(garbedor.golfapp.databinding.LaySmileyRatingBinding IncludeSmileyStaff1, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeSmileyStaff4(garbedor.golfapp.databinding.LaySmileyRatingBinding IncludeSmileyStaff4, int fieldId) {
		// Example: a change to include 4 with field id 0 ORs 0x4L into the flags, turning 0x10L
		// into 0x14L, and returns true so the library requests a rebind; any other field id leaves
		// the flags alone and returns false.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeSmileyStaff3(garbedor.golfapp.databinding.LaySmileyRatingBinding IncludeSmileyStaff3, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The taken flags are only cleared, not consulted: all four includes are executed in order
		// 1 to 4 on every pass.
		executeBindingsOn(includeSmileyStaff1);
		executeBindingsOn(includeSmileyStaff2);
		executeBindingsOn(includeSmileyStaff3);
		executeBindingsOn(includeSmileyStaff4);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): includeSmileyStaff2
		flag 1 (0x2L): includeSmileyStaff1
		flag 2 (0x4L): includeSmileyStaff4
		flag 3 (0x8L): includeSmileyStaff3
		flag 4 (0x10L): null
	flag mapping end*/
}
