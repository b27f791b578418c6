/*
 * Stores one float and, on each accept call, casts the target to FloatTarget and sets that float
 * on it.
 */
package unnamed;

public final class FloatValueSetter implements ObjectConsumer {
    public final float valueToSet;

    public FloatValueSetter(float valueToSet) {
        super();
        this.valueToSet = valueToSet;
    }

    @Override
    public final void accept(Object target) {
        ((FloatTarget)target).setFloat(this.valueToSet);
    }
}
