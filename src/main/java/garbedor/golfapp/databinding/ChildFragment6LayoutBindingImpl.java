/*
 * Concrete binding for child_fragment_6_layout: it maps the views into seven slots, passes them
 * and the two rating rows to ChildFragment6LayoutBinding, and keeps a long dirty mask. The
 * constructor's invalidateAll sets the mask to 0x4, a row change sets that row's bit, and
 * executeBindings clears the mask under the lock before binding both rows.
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

/**
 * Concrete binding for child_fragment_6_layout with no variables of its own; all work is passing
 * rebinds to the two included rating bindings.
 */
public class ChildFragment6LayoutBindingImpl extends ChildFragment6LayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 the root scroll view, 1 the inner layout, 2 and 3 the two rows, 4 to 6 the
    // comments field, the anonymous box and the submit button.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Both rows sit inside slot 1, each from lay_smiley_rating.
    sIncludes.setIncludes(1, 
        new String[] {"lay_smiley_rating", "lay_smiley_rating"},
        new int[] {2, 3},
        new int[] {R.layout.lay_smiley_rating, R.layout.lay_smiley_rating});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etComments, 4);
    sViewsWithIds.put(R.id.cbAnonymous, 5);
    sViewsWithIds.put(R.id.btnSubmit, 6);
  }
  // views
  @NonNull
  private final android.support.v4.widget.NestedScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ChildFragment6LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 must cover slots 0 to 6 used by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChildFragment6LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields, one per row; onFieldChange numbers row 1 as 0 and row 2 as 1.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[6]
      , (android.widget.CheckBox) bindings[5]
      , (android.widget.EditText) bindings[4]
      , (garbedor.golfapp.databinding.LaySmileyRatingBinding) bindings[2]
      , (garbedor.golfapp.databinding.LaySmileyRatingBinding) bindings[3]
      );
    this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
    // The lookup tags are cleared once the views are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Lets this binding be found again from its root view.
    setRootTag(root);
    // Schedules the first bind, so both rows are bound before any change arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, above the two row bits, and marks a full rebind; it overwrites the mask.
        mDirtyFlags = 0x4L;
    }
    // The rows are invalidated as well, or their own bindings would not rerun.
    includeSmileyStaff1.invalidateAll();
    includeSmileyStaff2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A row with pending work makes the page pending even when this mask is zero.
    if (includeSmileyStaff1.hasPendingBindings()) {
        return true;
    }
    if (includeSmileyStaff2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both rows follow the same lifecycle owner as the page.
    includeSmileyStaff1.setLifecycleOwner(lifecycleOwner);
    includeSmileyStaff2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing.
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeSmileyStaff1((garbedor.golfapp.databinding.LaySmileyRatingBinding) object, fieldId);
      case 1 :
        return onChangeIncludeSmileyStaff2((garbedor.golfapp.databinding.LaySmileyRatingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSmileyStaff1(garbedor.golfapp.databinding.LaySmileyRatingBinding IncludeSmileyStaff1, int fieldId) {
    // Only field id 0 marks the row dirty; a report on row 2 with id 0 turns a mask of 0 into 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeSmileyStaff2(garbedor.golfapp.databinding.LaySmileyRatingBinding IncludeSmileyStaff2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      // Clearing under the lock keeps a change that arrives during binding for the next pass.
      mDirtyFlags = 0;
    }
    // Row 1 is bound before row 2.
    executeBindingsOn(includeSmileyStaff1);
    executeBindingsOn(includeSmileyStaff2);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeSmileyStaff1
      flag 1 (0x2L): includeSmileyStaff2
      flag 2 (0x4L): null
    flag mapping end*/
}
