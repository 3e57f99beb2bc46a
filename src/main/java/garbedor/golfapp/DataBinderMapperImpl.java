/*
 * Turns a layout resource id plus an inflated view into the matching binding object for nine
 * layouts, and maps view tags back to layout resource ids. A request first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns the resource id into a small internal id. The switch then
 * checks that the view's tag reads "layout/<name>_0" before building the binding. getLayoutId runs
 * the other way through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Both
 * nested holders fill their tables only when first touched, by Java's class initialization rules.
 */
package garbedor.golfapp;

import garbedor.golfapp.databinding.ActivityFeedbackBindingImpl;
import garbedor.golfapp.databinding.ChildFragment1LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment2LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment3LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment4LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment5LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment6LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment7LayoutBindingImpl;
import garbedor.golfapp.databinding.LaySmileyRatingBindingImpl;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_CHILDFRAGMENT1LAYOUT = 2;

  private static final int LAYOUT_CHILDFRAGMENT2LAYOUT = 3;

  private static final int LAYOUT_CHILDFRAGMENT3LAYOUT = 4;

  private static final int LAYOUT_CHILDFRAGMENT4LAYOUT = 5;

  private static final int LAYOUT_CHILDFRAGMENT5LAYOUT = 6;

  private static final int LAYOUT_CHILDFRAGMENT6LAYOUT = 7;

  private static final int LAYOUT_CHILDFRAGMENT7LAYOUT = 8;

  private static final int LAYOUT_LAYSMILEYRATING = 9;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above; a new layout needs an
   * entry here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_1_layout, LAYOUT_CHILDFRAGMENT1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_2_layout, LAYOUT_CHILDFRAGMENT2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_3_layout, LAYOUT_CHILDFRAGMENT3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_4_layout, LAYOUT_CHILDFRAGMENT4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_5_layout, LAYOUT_CHILDFRAGMENT5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_6_layout, LAYOUT_CHILDFRAGMENT6LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_7_layout, LAYOUT_CHILDFRAGMENT7LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_smiley_rating, LAYOUT_LAYSMILEYRATING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view's tag is the only check of which layout was inflated, so a missing tag is an
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // Example: layoutId R.layout.activity_feedback maps to 1; the tag must then equal
          // "layout/activity_feedback_0", else an IllegalArgumentException names the tag received.
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDFRAGMENT1LAYOUT: {
          if ("layout/child_fragment_1_layout_0".equals(tag)) {
            return new ChildFragment1LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for child_fragment_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDFRAGMENT2LAYOUT: {
          if ("layout/child_fragment_2_layout_0".equals(tag)) {
            return new ChildFragment2LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for child_fragment_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDFRAGMENT3LAYOUT: {
          if ("layout/child_fragment_3_layout_0".equals(tag)) {
            return new ChildFragment3LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for child_fragment_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDFRAGMENT4LAYOUT: {
          if ("layout/child_fragment_4_layout_0".equals(tag)) {
            return new ChildFragment4LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for child_fragment_4_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDFRAGMENT5LAYOUT: {
          if ("layout/child_fragment_5_layout_0".equals(tag)) {
            return new ChildFragment5LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for child_fragment_5_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDFRAGMENT6LAYOUT: {
          if ("layout/child_fragment_6_layout_0".equals(tag)) {
            return new ChildFragment6LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for child_fragment_6_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDFRAGMENT7LAYOUT: {
          if ("layout/child_fragment_7_layout_0".equals(tag)) {
            return new ChildFragment7LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for child_fragment_7_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYSMILEYRATING: {
          if ("layout/lay_smiley_rating_0".equals(tag)) {
            return new LaySmileyRatingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lay_smiley_rating is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so for a known layout whose first view has a tag this overload
      // still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags absent from the table both give 0, for example "layout/unknown_0" gives
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so only 0 converts, to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list holding the base adapters mapper from the data binding library,
    // built new on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-id-to-name table, sized for 2 but filled with one entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: tag string to R.layout id; its keys must match the tags
   * tested in getDataBinder exactly.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/child_fragment_1_layout_0", R.layout.child_fragment_1_layout);
      sKeys.put("layout/child_fragment_2_layout_0", R.layout.child_fragment_2_layout);
      sKeys.put("layout/child_fragment_3_layout_0", R.layout.child_fragment_3_layout);
      sKeys.put("layout/child_fragment_4_layout_0", R.layout.child_fragment_4_layout);
      sKeys.put("layout/child_fragment_5_layout_0", R.layout.child_fragment_5_layout);
      sKeys.put("layout/child_fragment_6_layout_0", R.layout.child_fragment_6_layout);
      sKeys.put("layout/child_fragment_7_layout_0", R.layout.child_fragment_7_layout);
      sKeys.put("layout/lay_smiley_rating_0", R.layout.lay_smiley_rating);
    }
  }
}
