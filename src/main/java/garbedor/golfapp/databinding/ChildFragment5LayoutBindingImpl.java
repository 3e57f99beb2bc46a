/*
 * Concrete data binding for child_fragment_5_layout: it maps the inflated views into ten slots,
 * hands the views and four included rating rows to ChildFragment5LayoutBinding, and tracks pending
 * work in a long dirty mask. invalidateAll, which the constructor calls, sets the mask to 0x10; a
 * change reported by a row sets that row's bit, hasPendingBindings checks the mask and then each
 * row, and executeBindings clears the mask under the object lock and binds the rows.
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
 * Concrete binding for child_fragment_5_layout with no variables of its own; all work is passing
 * rebinds to the four included rating bindings.
 */
public class ChildFragment5LayoutBindingImpl extends ChildFragment5LayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 is the scroll view root, 1 the inner linear layout, 2 to 5 the four included
    // rows, 6 to 9 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The four rows are included inside slot 1, each from lay_smiley_rating, and land in slots 2,
    // 3, 4 and 5.
    sIncludes.setIncludes(1, 
        new String[] {"lay_smiley_rating", "lay_smiley_rating", "lay_smiley_rating", "lay_smiley_rating"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.lay_smiley_rating, R.layout.lay_smiley_rating, R.layout.lay_smiley_rating,
            R.layout.lay_smiley_rating});
    sViewsWithIds = new SparseIntArray();
    // tvTitle takes slot 6 and the next three ids take slots 7, 8 and 9, matching the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.tvCommentsLabel, 7);
    sViewsWithIds.put(R.id.etOverallExperience, 8);
    sViewsWithIds.put(R.id.btnOverallExperience, 9);
  }
  // views
  @NonNull
  private final android.support.v4.widget.NestedScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ChildFragment5LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the array the private constructor casts from;
    // the size 10 must cover slots 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ChildFragment5LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed local fields, one per included row, numbered 0 to 3 in
    // onFieldChange.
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
    // The tags these views carried for lookup are cleared once the views are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Lets this binding be found again from its root view.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind, so the rows are bound even before any
    // change.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4, above the four row bits, and marks a full rebind; it overwrites the mask
        // rather than being OR-ed in.
        mDirtyFlags = 0x10L;
    }
    // The rows are invalidated too, since their own bindings would not rerun otherwise.
    includeSmileyStaff1.invalidateAll();
    includeSmileyStaff2.invalidateAll();
    includeSmileyStaff3.invalidateAll();
    includeSmileyStaff4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the mask under the same lock its writers use.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A row with pending work makes this binding pending as well, even when its own mask is zero.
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
    super.setLifecycleOwner(lifecycleOwner);
    // Each row gets the same owner, so anything lifecycle-aware inside it follows this binding's
    // lifecycle.
    includeSmileyStaff1.setLifecycleOwner(lifecycleOwner);
    includeSmileyStaff2.setLifecycleOwner(lifecycleOwner);
    includeSmileyStaff3.setLifecycleOwner(lifecycleOwner);
    includeSmileyStaff4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing.
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids do not follow row order: 0 is row 2, 1 is row 1, 2 is row 4 and 3 is row 3,
    // matching the flag mapping below.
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
    // Only field id 0 marks the row dirty; any other id returns false and requests no rebind. A
    // report on row 2 with id 0 turns a mask of 0 into 0x1, and hasPendingBindings then returns
    // true.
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
    // Copying and clearing under the lock means a change arriving while the rows bind sets fresh
    // bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Rows are bound in order 1 to 4.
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
