package garbedor.golfapp;

/**
 * Empty marker class.
 */
public class DataBindingInfo {
}
