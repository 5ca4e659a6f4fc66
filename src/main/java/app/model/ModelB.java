/*
 * Empty class with only a no-argument constructor and no state.
 */
package app.model;

public class ModelB {

    public ModelB() {
    }
}
