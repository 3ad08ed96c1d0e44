// Stand-in for kotlinx.serialization.internal.EnumSerializer under its R8 name: the two private fields its descriptor lambda (merged into app.di.SwitchableSupplier) reads.
package v2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class v_2 {
    /** values */
    public Enum[] a;

    /** overriddenDescriptor; null means the descriptor is built from the constant names */
    public PluginGeneratedSerialDescriptor b;
}
