// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl under its R8 name: the private fields its lambdas (merged into mqtt.ValueMapper and app.discovery.TaskDispatcher) read.
package t2;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class f_2 implements SerialDescriptor {
    /** elementNames */
    public String[] e;

    /** elementDescriptors */
    public SerialDescriptor[] f;

    /** typeParametersDescriptors */
    public SerialDescriptor[] j;
}
