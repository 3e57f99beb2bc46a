/*
 * Concrete binding for child_fragment_3_layout. It maps the inflated tree into a ten-slot array,
 * hands the named views and the four included rating bindings to the parent constructor, and keeps
 * the scroll-view root and the inner LinearLayout for itself. It declares no variables, so its
 * binding work only drives the four nested bindings. A 64-bit dirty mask records pending work:
 * invalidateAll sets 0x10, a whole-object change on an included binding sets that binding's bit,
 * and executeBindings clears the mask under the instance lock before running each nested binding.
 * hasPendingBindings is true if the mask or any nested binding has work left.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ChildFragment3LayoutBindingImpl extends ChildFragment3LayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 is the scroll-view root, 1 the LinearLayout holding the includes, 2 to 5 the
    // four rating layouts, and 6 to 9 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The includes hang off slot 1. Their bindings fill slots 2 to 5 in array order, so staff1
    // lands at 2 and staff4 at 5.
    sIncludes.setIncludes(1, 
        new String[] {"lay_smiley_rating", "lay_smiley_rating", "lay_smiley_rating", "lay_smiley_rating"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.lay_smiley_rating, R.layout.lay_smiley_rating, R.layout.lay_smiley_rating,
            R.layout.lay_smiley_rating});
    sViewsWithIds = new SparseIntArray();
    // These views are located by resource id. Each maps to the slot the private constructor reads
    // its reference from, e.g. tvTitle at 6 becomes the parent's last argument.
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.tvCommentsLabel, 7);
    sViewsWithIds.put(R.id.etFacilities, 8);
    sViewsWithIds.put(R.id.btnFacilities, 9);
  }
  // views
  @NonNull
  private final android.support.v4.widget.NestedScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ChildFragment3LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once to fill the array. Chaining through this(...) lets the array
    // exist before super must be called.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ChildFragment3LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of local field slots, one per include, matching ids 0 to 3 in onFieldChange.
    // Arguments follow the parent's parameter order, not slot order.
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
    this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
    // The tag only helped mapBindings locate this container, so it is cleared once the reference
    // is held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, which is what a later bind(view) on the root finds.
    setRootTag(root);
    // Also overwrites the all-ones start value of mDirtyFlags with 0x10, so the first scheduled
    // pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed: earlier per-include bits are dropped because each include is
        // invalidated right after.
        mDirtyFlags = 0x10L;
    }
    includeSmileyStaff1.invalidateAll();
    includeSmileyStaff2.invalidateAll();
    includeSmileyStaff3.invalidateAll();
    includeSmileyStaff4.invalidateAll();
    // Schedules executeBindings for later rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock executeBindings holds while reading and clearing the mask.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Nested bindings track their own pending state, so each is asked; the first with work
    // short-circuits.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding keeps all four nested bindings on the same lifecycle owner as this parent.
    super.setLifecycleOwner(lifecycleOwner);
    includeSmileyStaff1.setLifecycleOwner(lifecycleOwner);
    includeSmileyStaff2.setLifecycleOwner(lifecycleOwner);
    includeSmileyStaff3.setLifecycleOwner(lifecycleOwner);
    includeSmileyStaff4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, since the layout has no variables; any id reports true.
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow registration order, not names: 0 is staff2, 1 staff1, 2 staff4, 3 staff3. Each
    // maps to the bit in the flag table below.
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
  private boolean onChangeIncludeSmileyStaff2(garbedor.golfapp.databinding.LaySmileyRatingBinding IncludeSmileyStaff2, int fieldId) {
    // Field id 0 is the library's id for a change to the whole object; any other property change
    // returns false and marks nothing dirty.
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
    // Copying and zeroing in one locked step means a change arriving mid-pass sets fresh bits for
    // another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs each nested binding's pending work immediately, staff1 through staff4.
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
