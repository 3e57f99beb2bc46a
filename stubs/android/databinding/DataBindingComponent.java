package android.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent (android.databinding 3.x, not
 * served): the app declares no binding adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
