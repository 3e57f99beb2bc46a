/*
 * Concrete binding for child_fragment_1_layout, which has no variables. The static table assigns
 * eleven view ids to slots 1 to 11, and mapBindings fills a 12-slot array while walking the
 * inflated tree, with slot 0 for the root LinearLayout. The private constructor casts each slot
 * into the matching base field. Construction ends by clearing the root tag, tagging the root with
 * this binding and marking it dirty. With nothing bound, executeBindings only resets the flag.
 */
package garbedor.golfapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ChildFragment1LayoutBindingImpl extends ChildFragment1LayoutBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(garbedor.golfapp.R.id.tvTitle, 1);
		sViewsWithIds.put(garbedor.golfapp.R.id.tvDesc1, 2);
		sViewsWithIds.put(garbedor.golfapp.R.id.rootSmileyRating, 3);
		sViewsWithIds.put(garbedor.golfapp.R.id.tvSmileyTitle, 4);
		sViewsWithIds.put(garbedor.golfapp.R.id.checkBox1, 5);
		sViewsWithIds.put(garbedor.golfapp.R.id.checkBox2, 6);
		sViewsWithIds.put(garbedor.golfapp.R.id.checkBox3, 7);
		sViewsWithIds.put(garbedor.golfapp.R.id.checkBox4, 8);
		sViewsWithIds.put(garbedor.golfapp.R.id.checkBox5, 9);
		// The id tvDesc_2 fills slot 10, which the constructor hands to the tvDesc2 field.
		sViewsWithIds.put(garbedor.golfapp.R.id.tvDesc_2, 10);
		sViewsWithIds.put(garbedor.golfapp.R.id.btnLetsGo, 11);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ChildFragment1LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private ChildFragment1LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the base constructor's parameter order, not in slot order. For
		// example, btnLetsGo is the first parameter but reads slot 11, and tvTitle is the last but
		// reads slot 1.
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[11]
			, (android.support.v7.widget.AppCompatRadioButton) bindings[5]
			, (android.support.v7.widget.AppCompatRadioButton) bindings[6]
			, (android.support.v7.widget.AppCompatRadioButton) bindings[7]
			, (android.support.v7.widget.AppCompatRadioButton) bindings[8]
			, (android.support.v7.widget.AppCompatRadioButton) bindings[9]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[1]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1L is flag 0, the only flag, so this marks the whole binding dirty until
				// executeBindings clears it.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Only this binding's own flag is checked, since the layout has no included bindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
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
